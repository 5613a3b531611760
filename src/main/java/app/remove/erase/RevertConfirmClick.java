/*
 * Handles the revert choice in the revert popup. It logs POPUP_REVERT_CLICK_REVERT with the
 * session id, then launches RevertCoroutine for the editor's view model on the default dispatcher.
 * The event is logged before the work starts, and the method returns right after the launch
 * without waiting for the revert to finish.
 */
package app.remove.erase;


import android.os.Bundle;


import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelKt;

import editor.EditPhotoViewModel;
import ixvelio.app.remove.screen.editor.EditPhotoActivity;

public final class RevertConfirmClick extends Lambda implements Function0 {
    public final EditPhotoActivity activity;

    public RevertConfirmClick(EditPhotoActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        String sessionId = activity.getSessionId();
        Bundle bundle = new Bundle();
        bundle.putString("session_id", sessionId == null ? "" : sessionId);
        AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("POPUP_REVERT_CLICK_REVERT", bundle);

        // The same view model both owns the launch scope and is handed to RevertCoroutine, which
        // carries out the revert.
        EditPhotoViewModel viewModel = activity.getViewModel();
        // Runs in the view model scope, so the work is cancelled with the view model.
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(viewModel),
                Dispatchers.getDefault(),
                CoroutineStart.DEFAULT,
                new RevertCoroutine(viewModel, null)
        );
        return Unit.INSTANCE;
    }
}
