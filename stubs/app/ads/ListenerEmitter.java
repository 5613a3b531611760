package app.ads;

import java.util.Set;

/** Stand-in for the ads SDK's listener set: each listener is called on its own executor. */
public class ListenerEmitter {
    public final Set<ListenerPair> listeners;

    public ListenerEmitter(Set<ListenerPair> listeners) {
        this.listeners = listeners;
    }

    public final void notifyListeners(ListenerAction action) {
        for (ListenerPair pair : listeners) {
            pair.executor.execute(() -> action.apply(pair.listener));
        }
    }
}
