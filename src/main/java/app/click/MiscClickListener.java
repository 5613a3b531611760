/*
 * Handles three kinds of click chosen by the flag given at construction. Flag 0 puts an edit-tools
 * view into draw mode 1 and tells its onEraseModeChange listener false; flag 1 submits the star
 * rating chosen in a rating dialog; any other flag logs a dismiss event and hides the editor's
 * auto-AI tutorial. A five-star rating opens the store listing, any other positive rating opens a
 * feedback email, and no rating shows a toast and leaves the dialog open. Both submitting paths
 * store a submitted_rating flag in the app's private preferences.
 */
package app.click;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;
import util.EmailUtils;

import app.popup.RatingDialogFragment;

import ixvelio.app.remove.R;
import ixvelio.app.remove.IxveLioApplication;
import ixvelio.app.remove.customview.EditToolsView;
import ixvelio.app.remove.screen.editor.EditPhotoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MiscClickListener implements View.OnClickListener {
    public final int flag;
    public final Object target;

    public MiscClickListener(Object obj, int i) {
        this.flag = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.flag) {
            case 0:
                EditToolsView editToolsView = (EditToolsView) this.target;
                Intrinsics.checkNotNullParameter(editToolsView, "this$0");
                // The mode is set before refreshDrawMode so the refresh reads the new value;
                // listeners are then told erase mode is false.
                editToolsView.drawMode = 1;
                editToolsView.refreshDrawMode();
                kotlin.jvm.functions.Function1 function1 = editToolsView.onEraseModeChange;
                if (function1 != null) {
                    function1.invoke(Boolean.FALSE);
                }
                return;
            case 1:
                RatingDialogFragment ratingDialogFragment = (RatingDialogFragment) this.target;
                Intrinsics.checkNotNullParameter(ratingDialogFragment, "this$0");
                int rating = ratingDialogFragment.rating;
                // Only exactly 5 opens the store; any other positive value goes to email, and 0 or
                // below shows a toast.
                if (rating == 5) {
                    try {
                        // The market: URI needs a store app; if none handles it,
                        // ActivityNotFoundException falls back to the web listing.
                        ratingDialogFragment.startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse("market://details?id=ixvelio.app.remove")));
                    } catch (ActivityNotFoundException unused) {
                        ratingDialogFragment.startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse("https://play.google.com/store/apps/details?id=ixvelio.app.remove")));
                    }
                    // The application instance is a late-set field; reading it before it is set
                    // throws rather than returning null.
                    Context context = IxveLioApplication.instance;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("instance");
                        throw null;
                    }
                    // apply() writes the flag asynchronously, so the callback and dismiss below do
                    // not wait on disk.
                    context.getSharedPreferences("snap_edit", Context.MODE_PRIVATE).edit().putBoolean("submitted_rating", true).apply();
                    kotlin.jvm.functions.Function0<kotlin.Unit> function0 = ratingDialogFragment.onRatedListener;
                    if (function0 != null) {
                        function0.invoke();
                    }
                    ratingDialogFragment.dismiss();
                } else if (rating > 0) {
                    // Here the rated callback runs before the flag is saved and the email opens,
                    // the reverse of the five-star order.
                    kotlin.jvm.functions.Function0<kotlin.Unit> function02 = ratingDialogFragment.onRatedListener;
                    if (function02 != null) {
                        function02.invoke();
                    }
                    Context context2 = IxveLioApplication.instance;
                    if (context2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("instance");
                        throw null;
                    }
                    context2.getSharedPreferences("snap_edit", Context.MODE_PRIVATE).edit().putBoolean("submitted_rating", true).apply();
                    Context e0 = ratingDialogFragment.requireContext();
                    Object[] formatArgs = {"1.8.1"};
                    // The subject string is formatted with the version text as its one argument.
                    String subject = ratingDialogFragment.getResources().getString(R.string.rating_email_subject, formatArgs);
                    Intrinsics.checkNotNullExpressionValue(subject, "getString(R.string.ratin\u2026BuildConfig.VERSION_NAME)");
                    EmailUtils.sendEmail(e0, "contact@app-support.example", subject);
                    ratingDialogFragment.dismiss();
                } else {
                    // No stars chosen: the dialog stays open so the user can pick a rating.
                    Toast.makeText(ratingDialogFragment.requireActivity(), R.string.popup_rating_toast_no_rating, Toast.LENGTH_LONG).show();
                }
                return;
            default:
                EditPhotoActivity editPhotoActivity = (EditPhotoActivity) this.target;
                Intrinsics.checkNotNullParameter(editPhotoActivity, "this$0");
                Bundle bundle = new Bundle();
                FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
                analytics.logEvent("TUTORIAL_VIEW_AUTO_AI_CLICK_DISMISS", bundle);
                editPhotoActivity.hideAutoAiTutorial();
                return;
        }
    }
}
