package impression;

import app.ads.AdEventListener;
import app.ads.ListenerAction;

/** Stand-in for the ads SDK's impression event, handed to each listener. */
public final class ImpressionEvent implements ListenerAction {
    public static final ImpressionEvent INSTANCE = new ImpressionEvent();

    @Override
    public void apply(Object listener) {
        ((AdEventListener) listener).onAdImpression();
    }
}
