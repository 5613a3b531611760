/*
 * Handles two kinds of click. Kind 0 shares a text message from the sharing dialog through the
 * system chooser and runs the dialog's share callback. It then records in shared preferences that
 * sharing was submitted and dismisses the dialog. Any other kind counts quick taps on the home
 * screen and, when the build-type comparison holds, opens the developer screen on the third tap in
 * a row.
 */
package app.popup;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.R;
import ixvelio.app.remove.IxveLioApplication;
import ixvelio.app.remove.screen.developer.DeveloperActivity;
import ixvelio.app.remove.screen.home.HomeActivity;

public final class ShareOrDeveloperClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ShareOrDeveloperClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SharingDialog sharingDialog = (SharingDialog) this.target;
                Intrinsics.checkNotNullParameter(sharingDialog, "this$0");
                // A SEND intent of type text/plain lets the chooser list any app that accepts
                // text; the null title leaves the chooser's default heading.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", sharingDialog.getString(R.string.popup_sharing_message));
                intent.setType("text/plain");
                sharingDialog.startActivity(Intent.createChooser(intent, null));
                Function0<Unit> function0 = sharingDialog.onShareCallback;
                if (function0 != null) {
                    function0.invoke();
                }
                // The preference is written only after the chooser started and the callback ran.
                // If the application instance is null, the throw below happens before dismiss and
                // leaves the dialog open.
                Context instance = IxveLioApplication.instance;
                if (instance != null) {
                    // apply writes to disk asynchronously but updates the in-memory preferences at
                    // once, so later reads of "submitted_sharing" in "snap_edit" see true right
                    // away.
                    instance.getSharedPreferences("snap_edit", Context.MODE_PRIVATE).edit().putBoolean("submitted_sharing", true).apply();
                    sharingDialog.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    throw null;
                }
            default:
                HomeActivity homeActivity = (HomeActivity) this.target;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                // Three quick taps open the developer screen on staging builds
                if (Intrinsics.areEqual("PROD", "STAG")) {
                    // A tap under 500 ms after the previous one extends the streak; a slower tap
                    // restarts it at 1. For example, taps at 0, 300 and 650 ms give counts 1, 2
                    // and 3, assuming the first comes long after any earlier tap, and the third
                    // opens the developer screen.
                    if (System.currentTimeMillis() - homeActivity.lastActionTime < 500) {
                        homeActivity.pendingState++;
                    } else {
                        homeActivity.pendingState = 1;
                    }
                    // Updated on every tap, so each gap is measured from the previous tap, not
                    // from the start of the streak.
                    homeActivity.lastActionTime = System.currentTimeMillis();
                    if (homeActivity.pendingState >= 3) {
                        homeActivity.startActivity(new Intent(homeActivity, DeveloperActivity.class));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
