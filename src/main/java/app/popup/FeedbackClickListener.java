/*
 * Handles two kinds of click. Kind 0 closes the save-finished dialog and then runs its onClose
 * callback if set. Any other kind logs a feedback event from the settings screen. It then passes
 * EmailUtils.sendEmail a subject line, built from the rating_email_subject format string and a
 * version text, together with a fixed recipient.
 */
package app.popup;

import android.os.Bundle;
import android.view.View;

import analytics.AnalyticsHolder;

import com.google.firebase.analytics.FirebaseAnalytics;

import firebase.FirebaseAppInstance;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.setting.SettingActivity;

import util.EmailUtils;

public final class FeedbackClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public FeedbackClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SaveFinishDialog saveFinishDialog = (SaveFinishDialog) this.target;
                Intrinsics.checkNotNullParameter(saveFinishDialog, "this$0");
                // Dismissal comes first, then the optional callback; with a null callback the
                // click only closes the dialog.
                saveFinishDialog.dismissDialog();
                Function0<Unit> function0 = saveFinishDialog.onClose;
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            default:
                SettingActivity settingActivity = (SettingActivity) this.target;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                Bundle bundle = new Bundle();
                if (AnalyticsHolder.instance == null) {
                    synchronized (AnalyticsHolder.lock) {
                        if (AnalyticsHolder.instance == null) {
                            FirebaseAppInstance firebaseApp = FirebaseAppInstance.getInstance();
                            firebaseApp.checkNotDeleted();
                            AnalyticsHolder.instance = FirebaseAnalytics.getInstance(firebaseApp.applicationContext);
                        }
                    }
                }
                FirebaseAnalytics instance = AnalyticsHolder.instance;
                Intrinsics.checkNotNull(instance);
                instance.logEvent("SETTING_CLICK_FEEDBACK", bundle);
                // The second argument fills the placeholder in rating_email_subject; the version
                // is a literal here, not read at runtime.
                String string = settingActivity.getString(R.string.rating_email_subject, "1.8.1");
                // Throws if getString returned null, before any email step starts.
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.ratin\u2026BuildConfig.VERSION_NAME)");
                // The settings activity serves as the context for sending, with the subject built
                // above and a fixed recipient.
                EmailUtils.sendEmail(settingActivity, "feedback@support.example", string);
                return;
        }
    }
}
