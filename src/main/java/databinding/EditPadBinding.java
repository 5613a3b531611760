/*
 * Binds the edit_pad layout inflated straight into a parent that the caller supplies. That parent
 * becomes the binding's root, and the drawing view is found beneath it once inflation is done.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import ixvelio.app.remove.R;
import ixvelio.app.remove.customview.SnapDrawingView;

/** Hand-written view binding of edit_pad, merged into the pad view. */
public final class EditPadBinding implements ViewBinding {
    public final ViewGroup root;
    public final SnapDrawingView drawingView;

    public EditPadBinding(ViewGroup root, SnapDrawingView drawingView) {
        this.root = root;
        this.drawingView = drawingView;
    }

    /**
     * The two-argument inflate attaches the layout to parent, so parent must be non-null. The
     * lookup has to come after inflation, because before it the drawing view is not yet in the
     * tree.
     */
    public static EditPadBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        inflater.inflate(R.layout.edit_pad, parent);
        return new EditPadBinding(parent, parent.findViewById(R.id.drawingView));
    }

    @Override
    public ViewGroup getRoot() {
        return root;
    }
}
