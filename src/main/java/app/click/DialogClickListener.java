package app.click;

import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.popup.PermissionDialogFragment;

import ixvelio.app.remove.customview.DetectedObjectsView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared click listener whose flag picks the action: 0 closes a DetectedObjectsView, any other
 * value cancels a PermissionDialogFragment. Target must match the flag or the cast fails.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int flag;
    public final Object target;

    public DialogClickListener(Object obj, int i) {
        this.flag = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.flag) {
            case 0:
                DetectedObjectsView detectedObjectsView = (DetectedObjectsView) this.target;
                Intrinsics.checkNotNullParameter(detectedObjectsView, "this$0");
                kotlin.jvm.functions.Function0<kotlin.Unit> function0 = detectedObjectsView.onCloseListener;
                // The close listener is optional; with none set the click does nothing.
                if (function0 != null) {
                    function0.invoke();
                }
                return;
            default:
                PermissionDialogFragment permissionDialogFragment = (PermissionDialogFragment) this.target;
                Intrinsics.checkNotNullParameter(permissionDialogFragment, "this$0");
                Bundle bundle = new Bundle();
                // Lazily create the shared analytics instance
                if (w9.a_2.a == null) {
                    synchronized (w9.a_2.b) {
                        if (w9.a_2.a == null) {
                            q9.d_2 firebaseApp = q9.d_2.b();
                            firebaseApp.a();
                            w9.a_2.a = FirebaseAnalytics.getInstance(firebaseApp.a);
                        }
                    }
                }
                FirebaseAnalytics analytics = w9.a_2.a;
                Intrinsics.checkNotNull(analytics);
                // Logs the cancel with an empty bundle before dismissing the dialog.
                analytics.a.c(null, "POPUP_PERMISSION_CLICK_CANCEL", bundle, false, true, null);
                permissionDialogFragment.dismiss();
                return;
        }
    }
}
