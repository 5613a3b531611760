/*
 * Merges edit_tools into a parent view and then collects the tools-bar controls from that parent,
 * which also serves as the binding's root. The auto-AI toggle, brush options, size slider and
 * object count label are exposed as final fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.slider.Slider;

import ixvelio.app.remove.R;

/** Hand-written view binding of edit_tools, the tools bar merged into EditToolsView. */
public final class EditToolsBinding implements ViewBinding {
    public final ViewGroup root;
    public final ImageView autoAiActiveIcon;
    public final LinearLayout autoAiButton;
    public final ImageView autoAiIcon;
    public final LinearLayout brushOptions;
    public final Button brushButton;
    public final Slider brushSize;
    public final Button drawButton;
    public final Button eraserButton;
    public final TextView objectCount;

    /**
     * The lookups run against the parent, which may already hold other children. If an id is
     * repeated among them, whichever match findViewById reaches first wins.
     */
    private EditToolsBinding(ViewGroup root) {
        this.root = root;
        this.autoAiActiveIcon = root.findViewById(R.id.autoAiActiveIcon);
        this.autoAiButton = root.findViewById(R.id.autoAiButton);
        this.autoAiIcon = root.findViewById(R.id.autoAiIcon);
        this.brushOptions = root.findViewById(R.id.brushOptions);
        this.brushButton = root.findViewById(R.id.brushButton);
        this.brushSize = root.findViewById(R.id.brushSize);
        this.drawButton = root.findViewById(R.id.drawButton);
        this.eraserButton = root.findViewById(R.id.eraserButton);
        this.objectCount = root.findViewById(R.id.objectCount);
    }

    /**
     * Inflating with a non-null parent attaches the views to it. The constructor's lookups only
     * work because they run after this call; reversing the two steps would leave every field null.
     */
    public static EditToolsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        inflater.inflate(R.layout.edit_tools, parent);
        return new EditToolsBinding(parent);
    }

    /**
     * Declared as View even though root is a ViewGroup, so callers needing ViewGroup methods
     * should use the root field directly.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
