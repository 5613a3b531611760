/*
 * Holds the loading overlay's root, its message text and its spinner image. The caller must find
 * all three and pass them in, because the class does no lookup of its own.
 */
package databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.*;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Hand-written view binding: the views its callers look up in the layout. */
public final class LoadingBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView vContent;
    public final ImageView vSpinner;

    /**
     * Each argument goes straight into a final field, so the binding cannot be pointed at
     * different views later.
     */
    public LoadingBinding(ConstraintLayout root, TextView vContent, ImageView vSpinner) {
        this.root = root;
        this.vContent = vContent;
        this.vSpinner = vSpinner;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
