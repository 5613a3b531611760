/*
 * Handles an action in the Dialog it receives: when ProStatusCheck reports a purchase, the view
 * model saves the large image at BEST quality and the dialog is dismissed; otherwise the premium
 * plan screen is launched through the activity's launcher with the string select_tier_popup, and
 * the dialog stays open.
 */
package app.remove.erase;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import premium.ProStatusCheck;

import editor.ImageQuality;
import ixvelio.app.remove.screen.editor.EditPhotoActivity;
import ixvelio.app.remove.screen.premium.PremiumPlanActivity;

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
		if (ProStatusCheck.INSTANCE.isProductPurchased()) {
			this.activity.getViewModel().saveLargeImageToGallery(ImageQuality.BEST, false);
			dialog.dismiss();
		} else if (!ProStatusCheck.INSTANCE.isProductPurchased()) {
			EditPhotoActivity activity = this.activity;
			activity.launcher.launch(PremiumPlanActivity.createIntent(activity, "select_tier_popup"), null);
		}
		return Unit.INSTANCE;
	}
}
