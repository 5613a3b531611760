package internal;

import com.google.common.util.concurrent.Futures;

/** Stand-in for Guava's ImmediateFuture: a future already done with its value. */
public final class ImmediateFuture extends FutureImpl {
    public static final ImmediateFuture NULL = new ImmediateFuture(null);

    public ImmediateFuture(Object value) {
        super(Futures.immediateFuture(value));
    }
}
