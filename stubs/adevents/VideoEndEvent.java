package adevents;

import app.ads.AdEventListener;
import app.ads.ListenerAction;

/** Stand-in for the ads SDK's video end event, handed to each listener. */
public final class VideoEndEvent implements ListenerAction {
    public static final VideoEndEvent INSTANCE = new VideoEndEvent();

    @Override
    public void apply(Object listener) {
        ((AdEventListener) listener).onVideoEnd();
    }
}
