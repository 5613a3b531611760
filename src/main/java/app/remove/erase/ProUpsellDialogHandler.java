package app.remove.erase;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import pro.ProStatusCheck;

import ixvelio.app.remove.screen.editor.EditPhotoActivity;
import ixvelio.app.remove.screen.premium.PremiumPlanActivity;

/**
 * Callback for the quality dialog; takes the shown Dialog and always returns Unit.
 */
public final class ProUpsellDialogHandler extends Lambda implements Function1 {
	
	public final EditPhotoActivity activity;
	
	public ProUpsellDialogHandler(EditPhotoActivity editPhotoActivity) {
		super(1);
		this.activity = editPhotoActivity;
	}
	
	@Override
	public Object invoke(Object obj) {
		Dialog dialog = (Dialog) obj;
		// Pro users get the best quality directly, everyone else is sent to the plans screen
		if ((Boolean) g8.u0_2.c(null, new ProStatusCheck(null), 1, null)) {
			// Pro path applies BEST quality and closes the dialog; the non-pro path leaves the
			// dialog open while the plans screen launches.
			EditPhotoViewModel.applyQuality$default(this.activity.getViewModel(), ImageQuality.BEST, false, 2);
			dialog.dismiss();
		} else if (!(Boolean) g8.u0_2.c(null, new ProStatusCheck(null), 1, null)) {
			EditPhotoActivity activity = this.activity;
			// The "select_tier_popup" string is passed to the plans screen as where the user came
			// from.
			activity.launcher.launch(PremiumPlanActivity.createIntent(activity, "select_tier_popup"), null);
		}
		return Unit.INSTANCE;
	}
}
