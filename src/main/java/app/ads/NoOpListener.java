/*
 * Each of its six callbacks has an empty body, so an instance can be passed wherever an
 * AdLifecycleListener is required and no reaction is wanted.
 */
package app.ads;

/**
 * Default, no-op implementation of {@link AdLifecycleListener}.
 */
public final class NoOpListener implements AdLifecycleListener {
    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onRewarded(RewardInfo reward, String str, String str2) {
    }

    @Override
    public final void onAdOpened() {
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdStarted() {
    }

    @Override
    public final void onAdCompleted() {
    }
}
