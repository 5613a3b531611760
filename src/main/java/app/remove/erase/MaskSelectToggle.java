/*
 * Handles selecting or deselecting an object mask. It logs a select or deselect event with the
 * session and mask id, sets every detected object with that mask id to the given state, tells the
 * list adapter about the change, and refreshes the activity UI. Unlike the checkbox handler, the
 * selected flag is applied directly rather than toggled, so repeating a call leaves the state as
 * it is.
 */
package app.remove.erase;


import android.os.Bundle;

import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;
import databinding.EditPhotoBinding;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ixvelio.app.remove.customview.DetectedObjectsView;
import ixvelio.app.remove.network.model.DetectObjectModel;
import ixvelio.app.remove.screen.editor.EditPhotoActivity;

public final class MaskSelectToggle extends Lambda implements Function2 {
    public final EditPhotoActivity activity;

    public MaskSelectToggle(EditPhotoActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object id, Object selected) {
        String masId = (String) id;
        boolean isSelected = (Boolean) selected;
        Intrinsics.checkNotNullParameter(masId, "masId");

        if (isSelected) {
            String sessionId = activity.getSessionId();
            // masId must be numeric text; a non-numeric id makes parseInt throw before any event
            // is logged or any state is touched.
            int parsedMaskId = Integer.parseInt(masId);
            Bundle bundle = new Bundle();
            bundle.putString("session_id", sessionId != null ? sessionId : "");
            bundle.putInt("mask_id", parsedMaskId);
            AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("EDITOR_OBJECT_SELECT_MASK", bundle);
        } else {
            String sessionId = activity.getSessionId();
            int parsedMaskId = Integer.parseInt(masId);
            Bundle bundle = new Bundle();
            bundle.putString("session_id", sessionId != null ? sessionId : "");
            bundle.putInt("mask_id", parsedMaskId);
            AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("EDITOR_OBJECT_DESELECT_MASK", bundle);
        }

        EditPhotoBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        DetectedObjectsView detectedObjects = binding.detectedObjectsView;
        // Every matching model is updated, not just the first, so duplicate mask ids stay in step.
        // With no match the models stay unchanged, but the adapter is still told about the
        // selection.
        for (DetectObjectModel model : detectedObjects.objects) {
            if (Intrinsics.areEqual(model.getMaskId(), masId)) {
                model.setSelected(isSelected);
            }
        }
        detectedObjects.objectsAdapter.updateSelection(masId, isSelected);

        activity.updateUi();
        return Unit.INSTANCE;
    }
}
