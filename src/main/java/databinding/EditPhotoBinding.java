/*
 * Inflates edit_photo without a parent and looks up each editor control once, keeping them in
 * final fields for the editor screen. The root must be a FrameLayout because inflate casts it. A
 * view whose id the layout lacks is left as null in its field instead of failing here.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import ixvelio.app.remove.R;
import ixvelio.app.remove.customview.DetectedObjectsView;
import ixvelio.app.remove.customview.EditToolsView;
import ixvelio.app.remove.customview.IxveLioPadView;
import ixvelio.app.remove.customview.SpotlightView;

/** Hand-written view binding of edit_photo, the editor screen. */
public final class EditPhotoBinding implements ViewBinding {
    public final FrameLayout root;
    public final Button actionButton;
    public final View aiToolTipAnchor;
    public final Button backButton;
    public final View brushCursor;
    public final Button compareButton;
    public final DetectedObjectsView detectedObjectsView;
    public final IxveLioPadView editPadView;
    public final EditToolsView editToolsView;
    public final Button removeButton;
    public final Button revertButton;
    public final SpotlightView spotlightView;
    public final Button undoButton;
    /**
     * The stub stays uninflated until a caller inflates it. After that, this field still refers to
     * the stub object, which has removed itself from the tree, not to the tutorial view it
     * produced.
     */
    public final ViewStub viewStubTutorial;

    /**
     * The constructor is private, so the root always comes from inflate. Each lookup searches the
     * whole tree under root, so each id should appear once in the layout.
     */
    private EditPhotoBinding(FrameLayout root) {
        this.root = root;
        this.actionButton = root.findViewById(R.id.actionButton);
        this.aiToolTipAnchor = root.findViewById(R.id.aiToolTipAnchor);
        this.backButton = root.findViewById(R.id.backButton);
        this.brushCursor = root.findViewById(R.id.brushCursor);
        this.compareButton = root.findViewById(R.id.compareButton);
        this.detectedObjectsView = root.findViewById(R.id.detectedObjectsView);
        this.editPadView = root.findViewById(R.id.editPadView);
        this.editToolsView = root.findViewById(R.id.editToolsView);
        this.removeButton = root.findViewById(R.id.removeButton);
        this.revertButton = root.findViewById(R.id.revertButton);
        this.spotlightView = root.findViewById(R.id.spotlightView);
        this.undoButton = root.findViewById(R.id.undoButton);
        this.viewStubTutorial = root.findViewById(R.id.viewStubTutorial);
    }

    public static EditPhotoBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the layout's own root comes back unattached.
        // The caller must add it to a window or parent, and layout_ attributes on that root get no
        // parent to apply to.
        return new EditPhotoBinding((FrameLayout) inflater.inflate(R.layout.edit_photo, null, false));
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
