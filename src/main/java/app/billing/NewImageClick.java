/*
 * Handles the new-image button of the saved-image popup. It logs the click with the session and
 * image ids, then opens ImagePickerActivity through the host's launcher, whose result goes to
 * PickerResultHandler.
 */
package app.billing;

import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ixvelio.app.remove.screen.picker.ImagePickerActivity;

public final class NewImageClick extends Lambda implements Function0 {
    public final String sessionId;
    public final String imageId;
    public final ResultActivity host;

    public NewImageClick(String str, String str2, ResultActivity resultActivity) {
        super(0);
        this.sessionId = str;
        this.imageId = str2;
        this.host = resultActivity;
    }

    @Override
    public Object invoke() {
        String sessionId = this.sessionId;
        String imageId = this.imageId;
        final Bundle params = new Bundle();
        Bundle bundle = new Bundle();
        // Null ids become empty strings in the event.
        if (sessionId == null) {
            sessionId = "";
        }
        bundle.putString("session_id", sessionId);
        if (imageId == null) {
            imageId = "";
        }
        bundle.putString("image_id", imageId);
        AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("POPUP_SAVED_IMAGE_CLICK_NEW_IMAGE", bundle);
        ResultActivity host = this.host;
        // Launching through launcher rather than startActivity sends the picked image back to the
        // host's registered callback.
        host.launcher.launch(new Intent(host, ImagePickerActivity.class), null);
        return Unit.INSTANCE;
    }
}
