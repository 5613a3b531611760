package internal;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for Guava's async transforming future: run once its input is done, it follows the function's future (Futures.transformAsync). */
public final class TransformAsyncTask extends TaskWrapper {
    public TransformAsyncTask(ListenableFuture input, AsyncFunction function) {
        super(() -> Futures.transformAsync(input, function, DirectExecutor.INSTANCE));
    }
}
