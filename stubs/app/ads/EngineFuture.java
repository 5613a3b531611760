package app.ads;

import com.google.common.util.concurrent.AbstractFuture;

/** Stand-in for the ads SDK's JavaScript engine future: a Guava future that the holder settles. */
public final class EngineFuture extends AbstractFuture {
    /** The future the queued jobs wait on: this one. */
    public final EngineFuture delegate = this;

    @Override
    public boolean setException(Throwable failure) {
        return super.setException(failure);
    }
}
