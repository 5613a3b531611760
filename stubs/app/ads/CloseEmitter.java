package app.ads;

import java.util.Set;

/** Stand-in for the ads SDK's close emitter. */
public class CloseEmitter extends ListenerEmitter {
    public CloseEmitter(Set<ListenerPair> listeners) {
        super(listeners);
    }
}
