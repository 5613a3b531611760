/*
 * Binds the unlock-pro banner: bind finds the single text view inside a given frame and wraps both
 * together.
 */
package databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.*;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Hand-written view binding: the views its callers look up in the layout. */
public final class BannerIncludeBinding implements ViewBinding {
    public final FrameLayout root;
    public final TextView tvUnlockPro;

    public BannerIncludeBinding(FrameLayout root, TextView tvUnlockPro) {
        this.root = root;
        this.tvUnlockPro = tvUnlockPro;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * A missing tvUnlockPro throws with its resource name in the message, and the given view must
     * be a FrameLayout or the cast fails.
     */
    public static BannerIncludeBinding bind(View view) {
        TextView tvUnlockPro = androidx.viewbinding.ViewBindings.findChildViewById(view, ixvelio.app.remove.R.id.tvUnlockPro);
        if (tvUnlockPro == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ixvelio.app.remove.R.id.tvUnlockPro)));
        }
        return new BannerIncludeBinding((FrameLayout) view, tvUnlockPro);
    }
}
