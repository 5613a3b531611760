package app.ads;

import java.util.Set;

/** Stand-in for the ads SDK's app event emitter. */
public class AppEventEmitter extends ListenerEmitter {
    public AppEventEmitter(Set<ListenerPair> listeners) {
        super(listeners);
    }

    public final void dispatchAppEvent(String name, String value) {
        notifyListeners(listener -> ((AdEventListener) listener).onAppEvent(name, value));
    }
}
