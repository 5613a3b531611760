package adevents;

import app.ads.AdEventListener;
import app.ads.ListenerAction;

/** Stand-in for the ads SDK's opened event, handed to each listener. */
public final class OpenedEvent implements ListenerAction {
    public static final OpenedEvent INSTANCE = new OpenedEvent();

    @Override
    public void apply(Object listener) {
        ((AdEventListener) listener).onAdOpened();
    }
}
