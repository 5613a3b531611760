package internal;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stand-in for Guava's ForwardingFluentFuture: a ListenableTask handing every call on to the Guava
 * future in delegate. The other future stand-ins here are built on it.
 */
public class FutureImpl extends ForwardingListenableFuture implements ListenableTask {
    public final ListenableFuture delegate;

    public FutureImpl(ListenableFuture delegate) {
        this.delegate = delegate;
    }

    @Override
    protected ListenableFuture delegate() {
        return delegate;
    }
}
