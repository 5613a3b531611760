package internal;

import com.google.common.util.concurrent.Futures;

/** Stand-in for Guava's ImmediateFailedFuture: a future already failed with its throwable. */
public final class FailedFuture extends FutureImpl {
    public FailedFuture(Throwable throwable) {
        super(Futures.immediateFailedFuture(throwable));
    }
}
