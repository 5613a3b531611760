/*
 * Turns one View click into one of three actions, chosen by the integer kind given at construction
 * along with the object it acts on. Kind 0 treats the target as the rating dialog and sets a
 * three-star rating. Kind 1 treats it as the photo editor: it closes the tutorial spotlight, logs
 * an analytics event and forwards the click to the brush tool. Any other kind treats it as the
 * settings screen, logs a rate event and opens the rating dialog. The target's runtime type must
 * match the kind, or the cast in onClick throws.
 */
package app.popup;

import android.os.Bundle;
import android.view.View;

import analytics.AnalyticsHolder;

import com.google.firebase.analytics.FirebaseAnalytics;

import databinding.EditPhotoBinding;

import firebase.FirebaseAppInstance;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.screen.editor.EditPhotoActivity;
import ixvelio.app.remove.screen.setting.SettingActivity;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1, or any other value for the settings branch.
     */
    public final int kind;
    /**
     * Receiver of the action, stored untyped and cast only when clicked, so a wrong pairing fails
     * at click time rather than at construction.
     */
    public final Object target;

    public ActionClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                RatingDialogFragment ratingDialogFragment = (RatingDialogFragment) this.target;
                // Throws if the target is null, before the dialog is touched.
                Intrinsics.checkNotNullParameter(ratingDialogFragment, "this$0");
                ratingDialogFragment.setRating(3);
                return;
            case 1:
                EditPhotoActivity editPhotoActivity = (EditPhotoActivity) this.target;
                Intrinsics.checkNotNullParameter(editPhotoActivity, "this$0");
                editPhotoActivity.dismissSpotlight();
                Bundle bundle = new Bundle();
                // Lazily create the shared analytics instance
                if (AnalyticsHolder.instance == null) {
                    // The second null check inside the lock stops two threads that both saw null
                    // from each creating an instance. The outer check skips locking once the
                    // instance is set.
                    synchronized (AnalyticsHolder.lock) {
                        if (AnalyticsHolder.instance == null) {
                            FirebaseAppInstance firebaseApp = FirebaseAppInstance.getInstance();
                            firebaseApp.checkNotDeleted();
                            AnalyticsHolder.instance = FirebaseAnalytics.getInstance(firebaseApp.applicationContext);
                        }
                    }
                }
                FirebaseAnalytics instance = AnalyticsHolder.instance;
                // Fails here with a clear null error if creation above left the instance unset,
                // instead of inside logEvent.
                Intrinsics.checkNotNull(instance);
                instance.logEvent("TUTORIAL_VIEW_BRUSH_CLICK_SPOTLIGHT", bundle);
                // binding stays null until the activity assigns it, so a click before that throws
                // the uninitialized-property error below.
                EditPhotoBinding editPhotoBinding = editPhotoActivity.binding;
                if (editPhotoBinding != null) {
                    // Reuses the brush view's own click handling, after the spotlight is gone and
                    // the event is logged.
                    editPhotoBinding.editToolsView.getBrushView().performClick();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                SettingActivity settingActivity = (SettingActivity) this.target;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                Bundle bundle2 = new Bundle();
                if (AnalyticsHolder.instance == null) {
                    synchronized (AnalyticsHolder.lock) {
                        if (AnalyticsHolder.instance == null) {
                            FirebaseAppInstance firebaseApp = FirebaseAppInstance.getInstance();
                            firebaseApp.checkNotDeleted();
                            AnalyticsHolder.instance = FirebaseAnalytics.getInstance(firebaseApp.applicationContext);
                        }
                    }
                }
                FirebaseAnalytics instance2 = AnalyticsHolder.instance;
                Intrinsics.checkNotNull(instance2);
                instance2.logEvent("SETTING_CLICK_RATE", bundle2);
                // A new dialog object is built on every click, so each one starts with rating 0.
                new RatingDialogFragment().show(settingActivity.getSupportFragmentManager(), "RatingDialogFragment");
                return;
        }
    }
}
