package adevents;

import app.ads.AdEventListener;
import app.ads.ListenerAction;

/** Stand-in for the ads SDK's video play event, handed to each listener. */
public final class PlayEvent implements ListenerAction {
    public static final PlayEvent INSTANCE = new PlayEvent();

    @Override
    public void apply(Object listener) {
        ((AdEventListener) listener).onVideoPlay();
    }
}
