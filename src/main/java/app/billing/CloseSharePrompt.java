/*
 * Handles the close button of the saved-image popup. It logs an analytics event with the session
 * and image ids, then offers a sharing dialog unless a share was already submitted. The dialog's
 * share callback, SharingSubmittedFlag, sets submitted_sharing in the snap_edit preferences, so
 * after one submission the dialog is not offered again. SharingPrompt.shown also limits the offer
 * within the process.
 */
package app.billing;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.popup.SharingDialog;

import sharing.SharingPrompt;

import ixvelio.app.remove.IxveLioApplication;

public final class CloseSharePrompt extends Lambda implements Function0 {
    public final String sessionId;
    public final String imageId;
    public final ResultActivity host;

    public CloseSharePrompt(String str, String str2, ResultActivity resultActivity) {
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
        // Null ids are logged as empty strings, so the event always carries both keys.
        if (sessionId == null) {
            sessionId = "";
        }
        bundle.putString("session_id", sessionId);
        if (imageId == null) {
            imageId = "";
        }
        bundle.putString("image_id", imageId);
        AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("POPUP_SAVED_IMAGE_CLICK_CLOSE", bundle);
        FragmentActivity activity = this.host;
        // The host must be non-null, because it provides the fragment manager for the dialog.
        Objects.requireNonNull(activity);
        Context context = IxveLioApplication.instance;
        // Without an application instance the call ends in an exception thrown by
        // throwUninitializedPropertyAccessException. The throw null after it only satisfies the
        // compiler.
        if (context != null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("snap_edit", Context.MODE_PRIVATE);
            boolean submitted = sharedPreferences.getBoolean("submitted_sharing", false);
            if (!submitted) {
                // The prompt is shown at most once per process
                if (!SharingPrompt.shown) {
                    SharingDialog ratingPromptDialog = new SharingDialog();
                    // The shared callback records the submission in preferences, which closes off
                    // this branch on later clicks.
                    ratingPromptDialog.onShareCallback = SharingSubmittedFlag.INSTANCE;
                    ratingPromptDialog.show(activity.getSupportFragmentManager(), "");
                    SharingPrompt.shown = true;
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("instance");
        throw null;
    }
}
