package app.ads;

import java.util.Set;

/** Stand-in for the ads SDK's start emitter. */
public class StartEmitter extends ListenerEmitter {
    public StartEmitter(Set<ListenerPair> listeners) {
        super(listeners);
    }

    public final void notifyStarted() {
        notifyListeners(listener -> ((AdEventListener) listener).onAdStarted());
    }
}
