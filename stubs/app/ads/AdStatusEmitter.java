package app.ads;

import java.util.Set;

/** Stand-in for the ads SDK's ad status emitter. */
public class AdStatusEmitter extends ListenerEmitter {
    public AdStatusEmitter(Set<ListenerPair> listeners) {
        super(listeners);
    }

    public final void notifyStatus(int status) {
        notifyListeners(listener -> ((AdEventListener) listener).onStatusChanged(status));
    }

    public final void notifyLoaded() {
        notifyListeners(listener -> ((AdEventListener) listener).onAdLoaded());
    }
}
