package adevents;

import app.ads.AdEventListener;
import app.ads.ListenerAction;

/** Stand-in for the ads SDK's closed event, handed to each listener. */
public final class ClosedEvent implements ListenerAction {
    public static final ClosedEvent INSTANCE = new ClosedEvent();

    @Override
    public void apply(Object listener) {
        ((AdEventListener) listener).onAdClosed();
    }
}
