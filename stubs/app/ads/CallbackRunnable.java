package app.ads;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Stand-in for Guava's Futures callback listener (package-private in Guava): hands a done future's outcome to its callback. */
public class CallbackRunnable implements Runnable {
    public final Future future;
    public final FutureCallback callback;
    /**
     * Guava's callback listener takes no such number, and run never reads it here.
     */
    public final int variant;

    public CallbackRunnable(Future future, FutureCallback callback, int variant) {
        this.future = future;
        this.callback = callback;
        this.variant = variant;
    }

    @Override
    public void run() {
        final Object value;
        try {
            value = Futures.getDone(future);
        } catch (ExecutionException e) {
            callback.onFailure(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            callback.onFailure(e);
            return;
        }
        callback.onSuccess(value);
    }
}
