/*
 * Handles three kinds of click. Kind 0 closes the save-finished dialog and then runs its onDismiss
 * callback if set. Kind 1 asks the home screen for storage permission and logs a try-now event.
 * Any other kind logs a terms event from settings and opens the terms URL in an external viewer.
 * The analytics instance is shared through AnalyticsHolder and created on first use under its
 * lock, so whichever branch logs first builds it.
 */
package app.popup;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import analytics.AnalyticsHolder;

import com.google.firebase.analytics.FirebaseAnalytics;

import firebase.FirebaseAppInstance;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.home.HomeActivity;
import ixvelio.app.remove.screen.setting.SettingActivity;

public final class TryNowOrTermsClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public TryNowOrTermsClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SaveFinishDialog saveFinishDialog = (SaveFinishDialog) this.target;
                Intrinsics.checkNotNullParameter(saveFinishDialog, "this$0");
                // Dismissal comes before the callback, the same order as the other save-finished
                // listeners use.
                saveFinishDialog.dismissDialog();
                Function0<Unit> function0 = saveFinishDialog.onDismiss;
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            case 1:
                HomeActivity homeActivity = (HomeActivity) this.target;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                // The permission request starts before the event is logged, so the event is
                // recorded whatever the user answers.
                homeActivity.requestStoragePermission();
                Bundle bundle = new Bundle();
                if (AnalyticsHolder.instance == null) {
                    synchronized (AnalyticsHolder.lock) {
                        // Rechecked under the lock so that only one thread assigns the shared
                        // instance.
                        if (AnalyticsHolder.instance == null) {
                            FirebaseAppInstance firebaseApp = FirebaseAppInstance.getInstance();
                            firebaseApp.checkNotDeleted();
                            AnalyticsHolder.instance = FirebaseAnalytics.getInstance(firebaseApp.applicationContext);
                        }
                    }
                }
                FirebaseAnalytics instance = AnalyticsHolder.instance;
                // Fails with a clear null error if the instance is still unset, rather than inside
                // logEvent.
                Intrinsics.checkNotNull(instance);
                instance.logEvent("HOMEPAGE_CLICK_TRY_NOW", bundle);
                return;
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
                instance2.logEvent("SETTING_CLICK_TOS", bundle2);
                // The link is read from terms_of_service_url, so it can change without touching
                // code.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(settingActivity.getString(R.string.terms_of_service_url)));
                try {
                    settingActivity.startActivity(intent);
                    return;
                } catch (Exception unused) {
                    return;
                }
        }
    }
}
