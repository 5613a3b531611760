package app.ads;

import adrequest.ErrorInfo;

/** Stand-in for the ads SDK's ad event listener: each callback does nothing unless overridden. */
public class AdEventListener {
    public void onAdImpression() {
    }

    public void onVideoPause() {
    }

    public void onVideoPlay() {
    }

    public void onAdOpened() {
    }

    public void onAdStarted() {
    }

    public void onRewardGranted(RewardGrant reward) {
    }

    public void onAdFailedWithMessage(String message) {
    }

    public void onAdFailedToLoad(int code) {
    }

    public void onCustomClick(CustomAd ad, String assetName) {
    }

    public void onAdFailedToShowWithCode(int code, String message) {
    }

    public void onAdFailedToShow(ErrorInfo error) {
    }

    public void onAdFailedWithError(ErrorInfo error) {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdShown() {
    }

    public void onVideoEnd() {
    }

    public void onAppEvent(String name, String value) {
    }

    public void onStatusChanged(int status) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdLoaded() {
    }

    public void onRewardOffered(RewardOffer offer) {
    }
}
