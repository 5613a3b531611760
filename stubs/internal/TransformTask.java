package internal;

import com.google.common.base.Function;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for Guava's transforming future: run once its input is done, it applies the function (Futures.transform). */
public final class TransformTask extends TaskWrapper {
    public TransformTask(ListenableFuture input, Function function) {
        super(() -> Futures.transform(input, function, DirectExecutor.INSTANCE));
    }
}
