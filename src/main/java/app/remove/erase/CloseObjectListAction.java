/*
 * Logs that the editor's detected-objects list was closed, tagged with the current session id, and
 * then hides that list. The analytics event is sent before the binding is checked, so the event is
 * still logged if the view binding is not set yet, and the call then throws.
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

public final class CloseObjectListAction extends Lambda implements Function0 {
    public final EditPhotoActivity activity;

    public CloseObjectListAction(EditPhotoActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        String sessionId = activity.getSessionId();
        Bundle bundle = new Bundle();
        // A null session id is sent as an empty string, so the event keeps the same parameter key.
        bundle.putString("session_id", sessionId == null ? "" : sessionId);
        AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("EDITOR_CLOSE_LIST_OBJECTS", bundle);

        EditPhotoBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // INVISIBLE keeps the list's layout space, unlike GONE, and OpenObjectListAction sets it
        // back to VISIBLE.
        binding.detectedObjectsView.setVisibility(ImageView.INVISIBLE);
        return Unit.INSTANCE;
    }
}
