package app.ads;

import adrequest.ErrorInfo;

import java.util.Set;

/** Stand-in for the ads SDK's error emitter. */
public class ErrorEmitter extends ListenerEmitter {
    public ErrorEmitter(Set<ListenerPair> listeners) {
        super(listeners);
    }

    public final void dispatch(Object error) {
        notifyListeners(listener -> ((AdEventListener) listener).onAdFailedWithError((ErrorInfo) error));
    }
}
