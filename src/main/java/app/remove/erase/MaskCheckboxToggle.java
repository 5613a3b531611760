/*
 * Handles a tick on a detected object's mask checkbox. It logs a select or deselect event with the
 * session and mask id, flips that mask id in the drawing view's selected set, redraws, and
 * refreshes the activity UI. The selected flag only chooses the event name. The change to the set
 * is a toggle based on current membership, not on that flag.
 */
package app.remove.erase;


import android.os.Bundle;

import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;
import databinding.EditPadBinding;
import databinding.EditPhotoBinding;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ixvelio.app.remove.customview.SnapDrawingView;
import ixvelio.app.remove.customview.IxveLioPadView;
import ixvelio.app.remove.screen.editor.EditPhotoActivity;

public final class MaskCheckboxToggle extends Lambda implements Function2 {
    public final EditPhotoActivity activity;

    public MaskCheckboxToggle(EditPhotoActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object id, Object selected) {
        String maskId = (String) id;
        boolean isSelected = (Boolean) selected;
        Intrinsics.checkNotNullParameter(maskId, "maskId");

        if (isSelected) {
            String sessionId = activity.getSessionId();
            // The mask id arrives as text and must parse as an int, otherwise Integer.parseInt
            // throws NumberFormatException before anything is logged or changed. For example, "7"
            // is sent as mask_id 7.
            int parsedMaskId = Integer.parseInt(maskId);
            Bundle bundle = new Bundle();
            bundle.putString("session_id", sessionId != null ? sessionId : "");
            bundle.putInt("mask_id", parsedMaskId);
            AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("EDITOR_OBJECT_SELECT_CHECKBOX", bundle);
        } else {
            String sessionId = activity.getSessionId();
            int parsedMaskId = Integer.parseInt(maskId);
            Bundle bundle = new Bundle();
            bundle.putString("session_id", sessionId != null ? sessionId : "");
            bundle.putInt("mask_id", parsedMaskId);
            AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("EDITOR_OBJECT_DESELECT_CHECKBOX", bundle);
        }

        EditPhotoBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        IxveLioPadView editPad = binding.editPadView;
        EditPadBinding padBinding = editPad.binding;
        if (padBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SnapDrawingView drawingView = padBinding.drawingView;
        // Membership decides the change: an id already in the set is removed and an absent one is
        // added. Two calls with the same id therefore cancel out, whatever selected flags they
        // carried.
        if (drawingView.selectedMaskIds.contains(maskId)) {
            drawingView.selectedMaskIds.remove(maskId);
        } else {
            drawingView.selectedMaskIds.add(maskId);
        }
        drawingView.invalidate();

        // updateUi runs after the set has changed and the view was invalidated, so the activity
        // sees the new selection.
        activity.updateUi();
        return Unit.INSTANCE;
    }
}
