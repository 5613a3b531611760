package clicks;

import app.ads.AdEventListener;
import app.ads.ListenerAction;

/** Stand-in for the ads SDK's click event, handed to each listener. */
public final class ClickEvent implements ListenerAction {
    public static final ClickEvent INSTANCE = new ClickEvent();

    @Override
    public void apply(Object listener) {
        ((AdEventListener) listener).onAdClicked();
    }
}
