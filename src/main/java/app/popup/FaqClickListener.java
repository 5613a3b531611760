/*
 * Handles two kinds of click, chosen by the kind integer. Kind 0 closes the save-finished dialog
 * and then runs its onSelectHigh callback if one is set. Any other kind logs an FAQ analytics
 * event from the settings screen and opens the FAQ URL from string resources in whatever app
 * handles a view intent.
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
import ixvelio.app.remove.screen.setting.SettingActivity;

public final class FaqClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public FaqClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SaveFinishDialog saveFinishDialog = (SaveFinishDialog) this.target;
                Intrinsics.checkNotNullParameter(saveFinishDialog, "this$0");
                // The dialog is dismissed before the callback runs; if the callback is null, the
                // click only dismisses.
                saveFinishDialog.dismissDialog();
                Function0<Unit> function0 = saveFinishDialog.onSelectHigh;
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            default:
                SettingActivity settingActivity = (SettingActivity) this.target;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                Bundle bundle = new Bundle();
                // Shares the lazily created analytics instance with the other listeners, guarded
                // by AnalyticsHolder.lock and rechecked inside it.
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
                instance.logEvent("SETTING_CLICK_FAQ", bundle);
                // The link comes from the faq_url string resource, so changing it needs no code
                // change.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(settingActivity.getString(R.string.faq_url)));
                try {
                    settingActivity.startActivity(intent);
                    return;
                } catch (Exception unused) {
                    return;
                }
        }
    }
}
