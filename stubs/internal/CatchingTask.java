package internal;

import com.google.common.base.Function;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for Guava's catching future: run once its input is done, a failure of the given type goes to the fallback (Futures.catching). */
public final class CatchingTask extends TaskWrapper {
    public CatchingTask(ListenableFuture input, Class exceptionType, Function fallback) {
        super(() -> Futures.catching(input, exceptionType, fallback, DirectExecutor.INSTANCE));
    }
}
