/*
 * Saves the edited image to the gallery, and puts an ON_SAVE ad in front of the save only for
 * users who have not bought the product. A pro user saves at once. Otherwise the interstitial ads
 * config decides: if it exists and enables the saved-image popup, AdsService shows the ad and gets
 * a SaveImageAction to run the save. In any other case the save runs directly.
 */
package app.remove.erase;

import app.core.AdsConfigProvider;

import premium.ProStatusCheck;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ixvelio.app.remove.data.InterstitialAdsConfig;
import ixvelio.app.remove.repository.AdsService;
import ixvelio.app.remove.screen.editor.EditPhotoActivity;

import util.BooleansKt;

public final class CheckSaveImagePopupAction extends Lambda implements Function0 {
    public final EditPhotoActivity activity;

    public CheckSaveImagePopupAction(EditPhotoActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        Boolean bool = ProStatusCheck.INSTANCE.isProductPurchased();
        boolean isPro = bool.booleanValue();
        if (isPro) {
            activity.getViewModel().saveImageToGallery();
        } else {
            InterstitialAdsConfig config = AdsConfigProvider.INSTANCE.getInterstitialAdsConfig();
            Boolean enabled = config != null ? Boolean.valueOf(config.getSavedImagePopupEnabled()) : null;
            if (BooleansKt.isTrue(enabled)) {
                // Here the save happens only through the SaveImageAction callback handed to
                // AdsService, not in this method itself.
                AdsService.INSTANCE.showAd(
                        activity,
                        AdsService.AdsPosition.ON_SAVE,
                        new SaveImageAction(activity));
            } else {
                activity.getViewModel().saveImageToGallery();
            }
        }
        return Unit.INSTANCE;
    }
}
