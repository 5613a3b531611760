package adflow

import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import ixvelio.app.remove.repository.AdsService

/** Keeps the loaded rewarded save ad for the next high-quality save. */
object AdLoadCallback : RewardedAdLoadCallback() {
    /**
     * Keeps only the latest loaded ad; a new load replaces any ad still waiting to be shown.
     */
    override fun onAdLoaded(ad: RewardedAd) {
        AdsService.fullScreenAd = ad
    }
}

/** When the rewarded ad closes: onRewarded if it was watched to the end, else onNotWatched. */
class AdsCallbackWrapper(private val onRewarded: () -> Unit, private val onNotWatched: () -> Unit) :
    FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        // Cleared before either callback runs, so a dismissed ad is never shown again.
        AdsService.fullScreenAd = null
        if (AdsService.rewardEarned) onRewarded() else onNotWatched()
    }
}
