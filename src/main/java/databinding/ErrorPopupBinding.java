/*
 * Carries the error popup's root, image, title, content text and go-to-settings row. The caller
 * finds these and passes them in; nothing here inflates or checks them.
 */
package databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.*;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Hand-written view binding: the views its callers look up in the layout. */
public final class ErrorPopupBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView imgMain;
    public final TextView tvContent;
    public final TextView tvTitle;
    public final LinearLayout vGoSetting;

    /**
     * Title and content are both TextViews, so passing them in swapped order compiles but shows
     * each text in the other's place.
     */
    public ErrorPopupBinding(ConstraintLayout root, ImageView imgMain, TextView tvContent, TextView tvTitle, LinearLayout vGoSetting) {
        this.root = root;
        this.imgMain = imgMain;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.vGoSetting = vGoSetting;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
