/*
 * Records that the user dismissed the revert popup with cancel. It logs POPUP_REVERT_CLICK_CANCEL
 * with the session id and does nothing else, leaving the image and edit state as they were.
 */
package app.remove.erase;


import android.os.Bundle;


import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ixvelio.app.remove.screen.editor.EditPhotoActivity;

public final class RevertCancelClick extends Lambda implements Function0 {
    public final EditPhotoActivity activity;

    public RevertCancelClick(EditPhotoActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        String sessionId = activity.getSessionId();
        Bundle bundle = new Bundle();
        // A null session id is sent as an empty string.
        bundle.putString("session_id", sessionId == null ? "" : sessionId);
        AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("POPUP_REVERT_CLICK_CANCEL", bundle);
        return Unit.INSTANCE;
    }
}
