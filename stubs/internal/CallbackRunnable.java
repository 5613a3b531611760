package internal;

import java.util.concurrent.Future;

/** Stand-in for Guava's Futures callback listener under this name: app.ads.CallbackRunnable. */
public final class CallbackRunnable extends app.ads.CallbackRunnable {
    public CallbackRunnable(Future future, FutureCallback callback, int variant) {
        super(future, callback, variant);
    }
}
