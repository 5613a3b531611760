package reporting;

import app.ads.AdEventListener;
import app.ads.ListenerAction;

/** Stand-in for the ads SDK's click report event, handed to each listener. */
public final class ClickReport implements ListenerAction {
    public static final ClickReport INSTANCE = new ClickReport();

    @Override
    public void apply(Object listener) {
        ((AdEventListener) listener).onAdClicked();
    }
}
