package app.ads;

import java.util.Set;

/** Stand-in for the ads SDK's click reporter. */
public class ClickReporter extends ListenerEmitter {
    public ClickReporter(Set<ListenerPair> listeners) {
        super(listeners);
    }
}
