package app.remove.erase;

import adflow.AdsConfigProvider;

import billing.ProStatusCheck;

import coroutines.BlockingUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ixvelio.app.remove.data.InterstitialAdsConfig;
import ixvelio.app.remove.repository.AdsService;
import ixvelio.app.remove.screen.editor.EditPhotoActivity;

import utils.BooleanUtils;

/**
 * Decides whether saving goes straight to the gallery or first through an ad.
 */
public final class CheckSaveImagePopupAction extends Lambda implements Function0 {
    public final EditPhotoActivity activity;

    public CheckSaveImagePopupAction(EditPhotoActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // runBlocking waits for the pro check on the calling thread.
        Boolean bool = (Boolean) BlockingUtils.runBlocking$default(null, new ProStatusCheck(null), 1, null);
        boolean isPro = bool.booleanValue();
        if (isPro) {
            activity.getViewModel().saveImageToGallery();
        } else {
            InterstitialAdsConfig config = AdsConfigProvider.INSTANCE.getInterstitialConfig();
            // A missing config counts as disabled, so the image is saved without an ad.
            Boolean enabled = config != null ? Boolean.valueOf(config.getSavedImagePopupEnabled()) : null;
            if (BooleanUtils.isTrue(enabled)) {
                AdsService.INSTANCE.showAdAt(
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
