package app.ads;

import com.google.common.util.concurrent.FutureCallback;
import java.util.concurrent.Future;

/** Stand-in for Guava's Futures callback listener under the JavaScript engine's name. */
public final class ListenerTask extends CallbackRunnable {
    public ListenerTask(Object future, Object callback, int variant) {
        super((Future) future, (FutureCallback) callback, variant);
    }
}
