/*
 * Wraps the home tutorial view once its stub has inflated. TutorialInflateListener builds it
 * through bind and stores it on the activity.
 */
package databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.*;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Hand-written view binding: the views its callers look up in the layout. */
public final class HomeTutorialBinding implements ViewBinding {
    public final FrameLayout root;
    public final TextView tvTutorial;

    public HomeTutorialBinding(FrameLayout root, TextView tvTutorial) {
        this.root = root;
        this.tvTutorial = tvTutorial;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * The cast requires the tutorial layout's root to be a FrameLayout, or a ClassCastException
     * follows. If the tvTutorial id is absent, that field is simply null.
     */
    public static HomeTutorialBinding bind(View view) {
        return new HomeTutorialBinding((FrameLayout) view, view.findViewById(ixvelio.app.remove.R.id.tvTutorial));
    }
}
