/*
 * Logs that the detected-objects list was opened, with the session id, and makes that list
 * visible. CloseObjectListAction is its counterpart and hides the list again. The event is sent
 * before the binding is checked, so a missing binding still produces the event and then throws.
 */
package app.remove.erase;


import android.os.Bundle;
import android.widget.ImageView;

import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;
import databinding.EditPhotoBinding;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ixvelio.app.remove.screen.editor.EditPhotoActivity;

public final class OpenObjectListAction extends Lambda implements Function0 {
    public final EditPhotoActivity activity;

    public OpenObjectListAction(EditPhotoActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        String sessionId = activity.getSessionId();
        Bundle bundle = new Bundle();
        // A null session id is logged as an empty string.
        bundle.putString("session_id", sessionId == null ? "" : sessionId);
        AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("EDITOR_OPEN_LIST_OBJECTS", bundle);

        EditPhotoBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.detectedObjectsView.setVisibility(ImageView.VISIBLE);
        return Unit.INSTANCE;
    }
}
