package app.ads;

/** Stand-in for the ads SDK's ad lifecycle listener. */
public interface AdLifecycleListener {
    void onAdClicked();

    void onRewarded(RewardInfo reward, String type, String amount);

    void onAdOpened();

    void onAdClosed();

    void onAdStarted();

    void onAdCompleted();
}
