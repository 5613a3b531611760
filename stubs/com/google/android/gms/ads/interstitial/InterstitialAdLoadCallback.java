// Stand-in for the Google Mobile Ads interstitial load callback (play-services-ads is not served).
package com.google.android.gms.ads.interstitial;

/**
 * No onAdFailedToLoad here, unlike the real callback.
 */
public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd ad) {
    }
}
