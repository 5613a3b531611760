/*
 * Opens the premium plan screen from three places, each tagging it with its own source value. Kind
 * 0 opens it from the save-finished dialog ("download_image_banner"); kind 1 from the home pro
 * icon; any other kind from the settings plan entry. Only the dialog branch builds its intent
 * through PremiumPlanActivity.createIntent; the others put the "source" extra themselves.
 */
package app.popup;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.screen.home.HomeActivity;
import ixvelio.app.remove.screen.premium.PremiumPlanActivity;
import ixvelio.app.remove.screen.setting.SettingActivity;

public final class PremiumNavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public PremiumNavigationClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SaveFinishDialog saveFinishDialog = (SaveFinishDialog) this.target;
                Intrinsics.checkNotNullParameter(saveFinishDialog, "this$0");
                // requireContext throws once the fragment is detached, so the plan screen is
                // started while the fragment is still attached, and only then is the dialog
                // dismissed.
                saveFinishDialog.startActivity(PremiumPlanActivity.createIntent(saveFinishDialog.requireContext(), "download_image_banner"));
                saveFinishDialog.dismissDialog();
                return;
            case 1:
                HomeActivity homeActivity = (HomeActivity) this.target;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                Intent intent = new Intent(homeActivity, PremiumPlanActivity.class);
                // Separates this icon from the home banner, which sends "home_banner".
                intent.putExtra("source", "home_pro_icon");
                homeActivity.startActivity(intent);
                return;
            default:
                SettingActivity settingActivity = (SettingActivity) this.target;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                Intent intent2 = new Intent(settingActivity, PremiumPlanActivity.class);
                intent2.putExtra("source", "setting_premium_plan");
                settingActivity.startActivity(intent2);
                return;
        }
    }
}
