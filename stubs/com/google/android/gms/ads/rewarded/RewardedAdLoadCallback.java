// Stand-in for the Google Mobile Ads rewarded load callback (play-services-ads is not served).
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAdLoadCallback {
    /**
     * No onAdFailedToLoad here, unlike the real callback.
     */
    public void onAdLoaded(RewardedAd ad) {
    }
}
