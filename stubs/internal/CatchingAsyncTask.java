package internal;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for Guava's async catching future: run once its input is done, a failure of the given type goes to the fallback's future (Futures.catchingAsync). */
public final class CatchingAsyncTask extends TaskWrapper {
    public CatchingAsyncTask(ListenableFuture input, Class exceptionType, AsyncFunction fallback) {
        super(() -> Futures.catchingAsync(input, exceptionType, fallback, DirectExecutor.INSTANCE));
    }
}
