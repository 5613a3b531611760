package app.ads;

import java.util.Set;

/** Stand-in for the ads SDK's ad state emitter. */
public class AdStateEmitter extends ListenerEmitter {
    public AdStateEmitter(Set<ListenerPair> listeners) {
        super(listeners);
    }
}
