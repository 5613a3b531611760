/*
 * Handles the share button of the saved-image popup. It logs the click with the session and image
 * ids, then opens the system chooser for an ACTION_SEND intent that carries the image Uri as a
 * stream.
 */
package app.billing;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShareImageAction extends Lambda implements Function0 {
    public final String sessionId;
    public final String imageId;
    public final ResultActivity activity;
    public final Uri imageUri;

    public ShareImageAction(String str, String str2, ResultActivity resultActivity, Uri uri) {
        super(0);
        this.sessionId = str;
        this.imageId = str2;
        this.activity = resultActivity;
        this.imageUri = uri;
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
        AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("POPUP_SAVED_IMAGE_CLICK_SHARE", bundle);
        Activity activity = this.activity;
        Uri uri = this.imageUri;
        // The activity must be non-null, because it starts the chooser.
        Objects.requireNonNull(activity);
        // Without a Uri nothing is shared, but the click has already been logged.
        if (uri != null) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.STREAM", uri);
            intent.setType("image/*");
            activity.startActivity(Intent.createChooser(intent, null));
        }
        return Unit.INSTANCE;
    }
}
