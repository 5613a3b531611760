/*
 * Inflates detected_objects into a given parent and binds its two tab buttons, close button, count
 * text and list by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import ixvelio.app.remove.R;

/** Hand-written view binding of detected_objects, merged into DetectedObjectsView. */
public final class DetectedObjectsBinding implements ViewBinding {
    public final ViewGroup root;
    public final Button closeButton;
    public final TextView objectCount;
    public final LinearLayout objectList;
    public final Button tabOther;
    public final Button tabPerson;

    /**
     * findViewById returns null for an id absent from the layout, and nothing here checks for
     * that.
     */
    private DetectedObjectsBinding(ViewGroup root) {
        this.root = root;
        this.closeButton = root.findViewById(R.id.closeButton);
        this.objectCount = root.findViewById(R.id.objectCount);
        this.objectList = root.findViewById(R.id.objectList);
        this.tabOther = root.findViewById(R.id.tabOther);
        this.tabPerson = root.findViewById(R.id.tabPerson);
    }

    /**
     * inflate(resource, parent) attaches the layout's views to parent, so the binding's root is
     * parent itself and every id is looked up in it.
     */
    public static DetectedObjectsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        inflater.inflate(R.layout.detected_objects, parent);
        return new DetectedObjectsBinding(parent);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
