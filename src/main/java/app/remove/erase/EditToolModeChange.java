/*
 * Reacts to the user picking an editing tool: it logs the brush click, stores the mode on the edit
 * pad, and sets up the pad's drawing view and gestures for it. Choosing AUTO_AI also logs its own
 * event and, unless the view model reports it is busy, shows a scanning popup and starts an object
 * scan in the view model scope on the default dispatcher. Both the activity's binding and the
 * pad's binding must be set before this runs. Otherwise an uninitialized-property exception is
 * thrown after the first event is logged.
 */
package app.remove.erase;


import android.os.Bundle;


import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;
import databinding.EditPadBinding;
import databinding.EditPhotoBinding;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelKt;

import ixvelio.app.remove.R;
import ixvelio.app.remove.customview.EditToolsView;
import ixvelio.app.remove.customview.SnapDrawingView;
import ixvelio.app.remove.customview.IxveLioPadView;
import editor.EditPhotoViewModel;
import ixvelio.app.remove.screen.editor.EditPhotoActivity;

public final class EditToolModeChange extends Lambda implements Function1 {
    public final EditPhotoActivity activity;

    public EditToolModeChange(EditPhotoActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1) {
        EditToolsView.EditToolMode mode = (EditToolsView.EditToolMode) p1;
        Intrinsics.checkNotNullParameter(mode, "mode");

        String sessionId = activity.getSessionId();
        Bundle bundle = new Bundle();
        bundle.putString("session_id", sessionId == null ? "" : sessionId);
        // This event is logged for every mode, not only the brush.
        AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("EDITOR_CLICK_BRUSH", bundle);

        EditPhotoBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        IxveLioPadView editPad = binding.editPadView;
        // The pad keeps the chosen mode in its own field; this method writes it but never reads it
        // back.
        editPad.editToolMode = mode;
        EditPadBinding padBinding = editPad.binding;
        if (padBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SnapDrawingView drawingView = padBinding.drawingView;
        // The drawing view only holds an on/off auto-AI flag, so any mode other than AUTO_AI,
        // BRUSH included, turns it off. invalidate makes the view redraw with the new flag.
        drawingView.autoAiEnabled = mode == EditToolsView.EditToolMode.AUTO_AI;
        drawingView.invalidate();
        // Painting with the brush must not scroll or fling the pad
        editPad.setOneFingerScrollEnabled(mode != EditToolsView.EditToolMode.BRUSH);
        editPad.setFlingEnabled(mode != EditToolsView.EditToolMode.BRUSH);

        if (mode == EditToolsView.EditToolMode.AUTO_AI) {
            String autoAiSessionId = activity.getSessionId();
            Bundle autoAiBundle = new Bundle();
            autoAiBundle.putString("session_id", autoAiSessionId != null ? autoAiSessionId : "");
            AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("EDITOR_CLICK_AUTO_AI", autoAiBundle);
            // While the view model is busy, no loading popup or scan is started, so picking
            // AUTO_AI again then only produces the two analytics events.
            if (!activity.getViewModel().getBusy()) {
                String string = activity.getString(R.string.popup_loading_scan_objects);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.popup_loading_scan_objects)");
                activity.showLoading(string);
                EditPhotoViewModel viewModel = activity.getViewModel();
                // The launch time is taken in milliseconds as a double before the coroutine starts
                // and is handed to StartAIScanContinuation together with the view model.
                double currentTimeMillis = (double) System.currentTimeMillis();
                BuildersKt.launch(
                        ViewModelKt.getViewModelScope(viewModel),
                        Dispatchers.getDefault(),
                        CoroutineStart.DEFAULT,
                        new StartAIScanContinuation(viewModel, currentTimeMillis, null)
                );
            }
        }
        return Unit.INSTANCE;
    }
}
