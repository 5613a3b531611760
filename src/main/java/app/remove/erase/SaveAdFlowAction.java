/*
 * Runs the rewarded-ad path before saving. If AdsService holds a loaded rewarded ad, it clears the
 * reward flag, shows the ad, and attaches a callback wrapper with two follow-ups: a HIGH-quality
 * large-image save and a warning toast. With no ad loaded, it falls back to ShowSaveAdAction and
 * requests a new ad load.
 */
package app.remove.erase;

import adflow.AdLoadCallback;
import adflow.AdsCallbackWrapper;

import com.google.android.gms.ads.rewarded.RewardedAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import rewards.RewardListener;

import ixvelio.app.remove.repository.AdsService;
import ixvelio.app.remove.screen.editor.EditPhotoActivity;

public final class SaveAdFlowAction extends Lambda implements Function0 {
    public final EditPhotoActivity activity;

    public SaveAdFlowAction(EditPhotoActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        AdsService adsService = AdsService.INSTANCE;
        EditPhotoActivity activity = this.activity;

        Function0 showInterstitialAd = new ShowInterstitialAd(activity);
        Function0 watchAdToast = new WatchAdToastAction(activity);
        Function0 showSaveAd = new ShowSaveAdAction(activity);

        RewardedAd ad = AdsService.fullScreenAd;
        if (ad == null) {
            // No ad loaded: go on with the save ad and load a new one
            showSaveAd.invoke();
            adsService.loadAd(AdLoadCallback.INSTANCE);
        } else {
            // rewardEarned is cleared before show, so it starts out false for this showing.
            AdsService.rewardEarned = false;
            ad.show(activity, RewardListener.DEFAULT);
            // fullScreenAd is read again after show instead of reusing ad, and the callback is
            // attached only if it is still non-null at that point.
            RewardedAd currentAd = AdsService.fullScreenAd;
            if (currentAd != null) {
                currentAd.setFullScreenContentCallback(new AdsCallbackWrapper(showInterstitialAd, watchAdToast));
            }
        }
        return Unit.INSTANCE;
    }
}
