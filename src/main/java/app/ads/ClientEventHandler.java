/*
 * Turns ad lifecycle callbacks into notifications on ten injected emitters, one per kind of event.
 * Impression state is shared through eventState.impressionRecorded, guarded by eventState's
 * monitor: onAdImpression sets it, and onVideoEnd uses it to emit an impression only if none was
 * recorded. The failure callbacks that report load errors build an ErrorInfo, wrap it with code 8
 * and send it through messenger. Pause, reward, custom click, status change and show-failure
 * callbacks do nothing.
 */
package app.ads;

import adevents.ClosedEvent;
import adevents.OpenedEvent;
import adevents.PlayEvent;
import adevents.VideoEndEvent;

public class ClientEventHandler extends AdEventListener {
    public final ClickEmitter sessionStore;
    public final ClickReporter metrics;
    public final StartEmitter lifecycle;
    public final CloseEmitter blocker;
    public final ShowEmitter enabler;
    public final AppEventEmitter dataWriter;
    public final AdStatusEmitter connector;
    public final ImpressionEmitter eventState;
    public final AdStateEmitter stateMachine;
    public final ErrorEmitter messenger;

    /**
     * Each argument is stored as is, though several parameter names differ from their fields, for
     * example observer goes to enabler and configSaver to connector.
     */
    public ClientEventHandler(final ClickEmitter sessions,
                              final ClickReporter metrix,
                              final StartEmitter lifecycle,
                              final CloseEmitter blocker,
                              final ShowEmitter observer,
                              final AppEventEmitter dataWriter,
                              final AdStatusEmitter configSaver,
                              final ImpressionEmitter state,
                              final AdStateEmitter stateMachine,
                              final ErrorEmitter messenger) {
        this.sessionStore = sessions;
        this.metrics = metrix;
        this.lifecycle = lifecycle;
        this.blocker = blocker;
        this.enabler = observer;
        this.dataWriter = dataWriter;
        this.connector = configSaver;
        this.eventState = state;
        this.stateMachine = stateMachine;
        this.messenger = messenger;
    }

    @Override
    public void onAdImpression() {
        // Holding the lock makes the notification and the flag update one step as seen from
        // onVideoEnd, which checks the same flag under the same lock.
        synchronized (eventState) {
            eventState.notifyListeners(impression.ImpressionEvent.INSTANCE);
            eventState.impressionRecorded = true;
        }
    }

    @Override
    public void onVideoPause() {
    }

    @Override
    public void onVideoPlay() {
        eventState.notifyListeners(PlayEvent.INSTANCE);
    }

    @Override
    public final void onAdOpened() {
        eventState.notifyListeners(OpenedEvent.INSTANCE);
    }

    @Override
    public void onAdStarted() {
        lifecycle.notifyStarted();
        // Start is reported to lifecycle first, then to the state machine.
        stateMachine.notifyListeners(androidx.lifecycle.m_2.z);
    }

    @Override
    public void onRewardGranted(RewardGrant reward) {
    }

    @Override
    public final void onAdFailedWithMessage(String message) {
        // With only a message, the error gets code 0 and the domain "undefined".
        adrequest.ErrorInfo error = new adrequest.ErrorInfo(0, message, "undefined", null, null);
        messenger.dispatch(AdErrors.wrap(8, error));
    }

    @Override
    @Deprecated
    public final void onAdFailedToLoad(int operation) {
        // The deprecated numeric form keeps the code and uses an empty message.
        adrequest.ErrorInfo error = new adrequest.ErrorInfo(operation, "", "undefined", null, null);
        messenger.dispatch(AdErrors.wrap(8, error));
    }

    @Override
    public final void onCustomClick(CustomAd ad, String assetName) {
    }

    /**
     * Show failures, in either form, produce no notification.
     */
    @Override
    public final void onAdFailedToShowWithCode(int code, String message) {
    }

    @Override
    public final void onAdFailedToShow(adrequest.ErrorInfo error) {
    }

    @Override
    public final void onAdFailedWithError(adrequest.ErrorInfo error) {
        messenger.dispatch(AdErrors.wrap(8, error));
    }

    @Override
    public final void onAdClicked() {
        // A click reaches two emitters, sessionStore first and then metrics.
        sessionStore.notifyListeners(clicks.ClickEvent.INSTANCE);
        metrics.notifyListeners(reporting.ClickReport.INSTANCE);
    }

    @Override
    public final void onAdClosed() {
        blocker.notifyListeners(ClosedEvent.INSTANCE);
    }

    @Override
    public final void onAdShown() {
        enabler.notifyListeners(androidx.appcompat.widget.o_2.B);
    }

    @Override
    public final void onVideoEnd() {
        // If the video ends with no impression recorded, one is emitted first, so listeners always
        // see an impression before video end; onAdImpression itself notifies without checking the
        // flag.
        ImpressionEmitter dataStore = eventState;
        synchronized (dataStore) {
            if (!dataStore.impressionRecorded) {
                dataStore.notifyListeners(impression.ImpressionEvent.INSTANCE);
                dataStore.impressionRecorded = true;
            }
            dataStore.notifyListeners(VideoEndEvent.INSTANCE);
        }
    }

    @Override
    public final void onAppEvent(String name, String value) {
        dataWriter.dispatchAppEvent(name, value);
    }

    @Override
    public final void onStatusChanged(int unused) {
    }

    @Override
    public final void onAdLeftApplication() {
        // Leaving the application is reported as status 4 on the same connector that onAdLoaded
        // notifies.
        connector.notifyStatus(4);
    }

    @Override
    public final void onAdLoaded() {
        connector.notifyLoaded();
        stateMachine.notifyListeners(LoadedEvent.INSTANCE);
    }

    @Override
    public void onRewardOffered(RewardOffer offer) {
    }

}
