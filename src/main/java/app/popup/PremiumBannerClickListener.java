/*
 * Routes clicks by kind. Kind 0 only dismisses the sharing dialog; kind 1 opens the premium plan
 * screen from home; any other kind opens it from settings. The "source" extra tells the plan
 * screen which entry point was used. The two navigation branches differ only in that value and in
 * the starting activity.
 */
package app.popup;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.screen.home.HomeActivity;
import ixvelio.app.remove.screen.premium.PremiumPlanActivity;
import ixvelio.app.remove.screen.setting.SettingActivity;

public final class PremiumBannerClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public PremiumBannerClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SharingDialog sharingDialog = (SharingDialog) this.target;
                Intrinsics.checkNotNullParameter(sharingDialog, "this$0");
                sharingDialog.dismiss();
                return;
            case 1:
                HomeActivity homeActivity = (HomeActivity) this.target;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                Intent intent = new Intent(homeActivity, PremiumPlanActivity.class);
                // Keeps the home banner apart from the home pro icon, which sends "home_pro_icon"
                // through PremiumNavigationClickListener.
                intent.putExtra("source", "home_banner");
                homeActivity.startActivity(intent);
                return;
            default:
                SettingActivity settingActivity = (SettingActivity) this.target;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                Intent intent2 = new Intent(settingActivity, PremiumPlanActivity.class);
                // Distinct from "setting_premium_plan", which the settings plan entry sends, so
                // the two settings entry points can be told apart.
                intent2.putExtra("source", "setting_premium_banner");
                settingActivity.startActivity(intent2);
                return;
        }
    }
}
