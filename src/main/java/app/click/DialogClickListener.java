/*
 * Routes a click to one of two screens chosen by the flag, casting the stored target to the type
 * that branch needs. Flag 0 runs a detected-objects view's close callback; any other flag logs a
 * cancel event to Firebase Analytics and dismisses a permission dialog.
 */
package app.click;

import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.popup.PermissionDialogFragment;

import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;
import ixvelio.app.remove.customview.DetectedObjectsView;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; any value other than 0 takes the default branch, so the target
     * must match the flag or the cast throws ClassCastException.
     */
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
                // The close callback is optional; when none is set the click does nothing.
                if (function0 != null) {
                    function0.invoke();
                }
                return;
            default:
                PermissionDialogFragment permissionDialogFragment = (PermissionDialogFragment) this.target;
                Intrinsics.checkNotNullParameter(permissionDialogFragment, "this$0");
                Bundle bundle = new Bundle();
                FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
                analytics.logEvent("POPUP_PERMISSION_CLICK_CANCEL", bundle);
                permissionDialogFragment.dismiss();
                return;
        }
    }
}
