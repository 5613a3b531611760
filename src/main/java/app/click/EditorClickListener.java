/*
 * Routes a click by the flag given at construction to one of three targets: flag 0 switches an
 * edit-tools view into auto-AI mode, flag 1 logs a go-to-settings event and dismisses a permission
 * dialog before running its settings callback, and any other flag forwards to the photo editor's
 * auto-AI handler. Each branch casts the target, so it must be the type that the flag selects.
 */
package app.click;

import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.popup.PermissionDialogFragment;

import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;
import ixvelio.app.remove.customview.EditToolsView;
import ixvelio.app.remove.screen.editor.EditPhotoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class EditorClickListener implements View.OnClickListener {
    public final int flag;
    public final Object target;

    public EditorClickListener(Object obj, int i) {
        this.flag = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.flag) {
            case 0:
                EditToolsView editToolsView = (EditToolsView) this.target;
                Intrinsics.checkNotNullParameter(editToolsView, "this$0");
                // The plain and active icons are swapped before the mode changes, and
                // updateAutoAiMode runs last so it sees AUTO_AI already set.
                editToolsView.getBinding().autoAiIcon.setVisibility(View.INVISIBLE);
                editToolsView.getBinding().autoAiActiveIcon.setVisibility(View.VISIBLE);
                editToolsView.mode = EditToolsView.EditToolMode.AUTO_AI;
                editToolsView.updateAutoAiMode();
                return;
            case 1:
                PermissionDialogFragment permissionDialogFragment = (PermissionDialogFragment) this.target;
                Intrinsics.checkNotNullParameter(permissionDialogFragment, "this$0");
                Bundle bundle = new Bundle();
                FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
                analytics.logEvent("POPUP_PERMISSION_CLICK_GO_SETTING", bundle);
                // The settings callback runs only after the dialog's dismiss call, and only when a
                // callback has been set.
                permissionDialogFragment.dismiss();
                kotlin.jvm.functions.Function0<kotlin.Unit> function0 = permissionDialogFragment.onGoToSettings;
                if (function0 != null) {
                    function0.invoke();
                }
                return;
            default:
                EditPhotoActivity editPhotoActivity = (EditPhotoActivity) this.target;
                Intrinsics.checkNotNullParameter(editPhotoActivity, "this$0");
                editPhotoActivity.onAutoAiClick();
                return;
        }
    }
}
