/*
 * Adapts a two-argument Kotlin function so that a (maskId, selected) pair is passed on to the
 * detected-objects view's current onObjectSelect callback, returning Unit whether or not one is
 * set.
 */
package app.click;

import ixvelio.app.remove.customview.DetectedObjectsView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ObjectSelectCallback extends Lambda implements Function2 {
    public final DetectedObjectsView view;

    public ObjectSelectCallback(DetectedObjectsView detectedObjectsView) {
        super(2);
        this.view = detectedObjectsView;
    }

    @Override
    public Object invoke(Object maskId, Object value) {
        // Arguments arrive untyped; a non-String first or non-Boolean second throws
        // ClassCastException, and a null maskId fails the null check.
        String maskId2 = (String) maskId;
        boolean booleanValue = ((Boolean) value).booleanValue();
        Intrinsics.checkNotNullParameter(maskId2, "maskId");
        kotlin.jvm.functions.Function2<String, Boolean, kotlin.Unit> onObjectSelect = this.view.getOnObjectSelect();
        if (onObjectSelect != null) {
            onObjectSelect.invoke(maskId2, Boolean.valueOf(booleanValue));
        }
        return Unit.INSTANCE;
    }
}
