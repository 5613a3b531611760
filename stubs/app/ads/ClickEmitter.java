package app.ads;

import java.util.Set;

/** Stand-in for the ads SDK's click emitter. */
public class ClickEmitter extends ListenerEmitter {
    public ClickEmitter(Set<ListenerPair> listeners) {
        super(listeners);
    }
}
