/*
 * Analytics-only callback for a click on the Other tab. It logs EDITOR_CLICK_TAB_OTHER with the
 * current session id and changes no UI or view model state itself.
 */
package app.remove.erase;


import android.os.Bundle;


import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ixvelio.app.remove.screen.editor.EditPhotoActivity;

public final class OtherTabClick extends Lambda implements Function0 {
    public final EditPhotoActivity activity;

    public OtherTabClick(EditPhotoActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        String sessionId = activity.getSessionId();
        Bundle bundle = new Bundle();
        // An absent session id is logged as an empty string rather than left out.
        bundle.putString("session_id", sessionId == null ? "" : sessionId);
        AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("EDITOR_CLICK_TAB_OTHER", bundle);
        return Unit.INSTANCE;
    }
}
