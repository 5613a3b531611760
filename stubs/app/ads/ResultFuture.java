package app.ads;

import com.google.common.util.concurrent.SettableFuture;

/** Stand-in for Guava's SettableFuture under the SDK's names: hands on to it. */
public final class ResultFuture {
    public final SettableFuture future = SettableFuture.create();

    public boolean complete(Object value) {
        return future.set(value);
    }

    public boolean fail(Throwable failure) {
        return future.setException(failure);
    }
}
