/*
 * Drives ClientEventHandler, which passes ad callbacks on to ten emitters. Each emitter wraps a
 * single listener that records "emitter:event" strings into events or collects each ErrorInfo into
 * errors. The listeners run on a direct executor, so every call is recorded before the handler
 * call returns, and order can be asserted right away. The tests cover the impression reported
 * before a video end, which callbacks reach which emitters and in what order, and how failures are
 * wrapped.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import adrequest.ErrorInfo;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import org.junit.Test;

public class ClientEventHandlerTest {
    private final List<String> events = new ArrayList<>();
    private final List<ErrorInfo> errors = new ArrayList<>();

    /**
     * Each listener tags its events with the emitter name, so one shared list shows which emitter
     * delivered each event. Errors go to their own list without a tag.
     */
    private Set<ListenerPair> listener(String emitter) {
        return Collections.singleton(new ListenerPair(new AdEventListener() {
            @Override public void onAdImpression() { events.add(emitter + ":impression"); }
            @Override public void onVideoEnd() { events.add(emitter + ":videoEnd"); }
            @Override public void onAdClicked() { events.add(emitter + ":clicked"); }
            @Override public void onAdLoaded() { events.add(emitter + ":loaded"); }
            @Override public void onAdStarted() { events.add(emitter + ":started"); }
            @Override public void onStatusChanged(int status) { events.add(emitter + ":status" + status); }
            @Override public void onAppEvent(String name, String value) { events.add(emitter + ":" + name + "=" + value); }
            @Override public void onAdFailedWithError(ErrorInfo error) { errors.add(error); }
        }, MoreExecutors.directExecutor()));
    }

    private final ClientEventHandler handler = new ClientEventHandler(new ClickEmitter(listener("session")),
            new ClickReporter(listener("metrics")), new StartEmitter(listener("lifecycle")), new CloseEmitter(listener("blocker")),
            new ShowEmitter(listener("enabler")), new AppEventEmitter(listener("app")), new AdStatusEmitter(listener("status")),
            new ImpressionEmitter(listener("impression")), new AdStateEmitter(listener("state")), new ErrorEmitter(listener("error")));

    @Test
    public void videoEndCountsOneImpressionBeforeIt() {
        // With no impression seen yet, onVideoEnd first reports an impression and then the video
        // end. The explicit onAdImpression is still forwarded. Once an impression has been
        // reported, later video ends report only themselves, even after events is cleared.
        handler.onVideoEnd();
        handler.onAdImpression();
        handler.onVideoEnd();
        assertEquals(List.of("impression:impression", "impression:videoEnd", "impression:impression", "impression:videoEnd"), events);
        events.clear();
        handler.onVideoEnd();
        assertEquals(List.of("impression:videoEnd"), events);
    }

    @Test
    public void fansCallbacksOutToTheirEmittersInOrder() {
        // Clicks reach the session and metrics emitters. Loaded and started each reach two
        // emitters. onAdLeftApplication reaches the status emitter as status 4. onVideoPause
        // reaches none of the recording listeners.
        handler.onAdClicked();
        handler.onAdLoaded();
        handler.onAdStarted();
        handler.onAdLeftApplication();
        handler.onAppEvent("reward", "5");
        handler.onVideoPause();
        assertEquals(List.of("session:clicked", "metrics:clicked", "status:loaded", "state:loaded", "lifecycle:started",
                "state:started", "status:status4", "app:reward=5"), events);
    }

    @Test
    public void wrapsFailuresAsCategoryEight() {
        // There are four failure calls but only three errors: onAdFailedToShow adds nothing to
        // errors. Each recorded error has code 8 and carries the original failure as its cause. A
        // bare code becomes a cause with that code and an empty message. A bare message becomes a
        // cause with code 0, that message and the domain "undefined".
        handler.onAdFailedToLoad(3);
        handler.onAdFailedWithMessage("no fill");
        final ErrorInfo original = new ErrorInfo(2, "network", "domain", null, null);
        handler.onAdFailedWithError(original);
        handler.onAdFailedToShow(original);
        assertEquals(3, errors.size());
        for (ErrorInfo error : errors) {
            assertEquals(8, error.code);
        }
        assertEquals(3, errors.get(0).cause.code);
        assertEquals("", errors.get(0).message);
        assertEquals(0, errors.get(1).cause.code);
        assertEquals("no fill", errors.get(1).message);
        assertEquals("undefined", errors.get(1).domain);
        assertSame(original, errors.get(2).cause);
    }
}
