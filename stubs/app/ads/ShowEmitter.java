package app.ads;

import java.util.Set;

/** Stand-in for the ads SDK's show emitter. */
public class ShowEmitter extends ListenerEmitter {
    public ShowEmitter(Set<ListenerPair> listeners) {
        super(listeners);
    }
}
