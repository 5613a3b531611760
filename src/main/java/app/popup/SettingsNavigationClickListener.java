/*
 * For any kind other than 0, treats the target as the home screen and opens settings with a plain
 * explicit intent. Kind 0 expects the sharing dialog as its target.
 */
package app.popup;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.screen.home.HomeActivity;
import ixvelio.app.remove.screen.setting.SettingActivity;

public final class SettingsNavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SettingsNavigationClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SharingDialog sharingDialog = (SharingDialog) this.target;
                // Throws if the target is null; a wrong target type already failed at the cast
                // above.
                Intrinsics.checkNotNullParameter(sharingDialog, "this$0");
                return;
            default:
                HomeActivity homeActivity = (HomeActivity) this.target;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                // No extras are attached, so settings gets no information about where it was
                // opened from.
                homeActivity.startActivity(new Intent(homeActivity, SettingActivity.class));
                return;
        }
    }
}
