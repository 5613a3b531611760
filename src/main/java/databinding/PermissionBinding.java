/*
 * Holds the permission prompt's root, image, explanation text and two action rows, all supplied by
 * the caller. No inflation or lookup happens here.
 */
package databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.*;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Hand-written view binding: the views its callers look up in the layout. */
public final class PermissionBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView imgPermission;
    public final TextView tvPermission;
    public final LinearLayout vCancel;
    public final LinearLayout vGoSetting;

    /**
     * Cancel and go-to-settings are both LinearLayouts, so swapping them compiles but attaches
     * each action to the other row.
     */
    public PermissionBinding(ConstraintLayout root, ImageView imgPermission, TextView tvPermission, LinearLayout vCancel, LinearLayout vGoSetting) {
        this.root = root;
        this.imgPermission = imgPermission;
        this.tvPermission = tvPermission;
        this.vCancel = vCancel;
        this.vGoSetting = vGoSetting;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
