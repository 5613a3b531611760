package internal;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.ScheduledFuture;

/**
 * Stand-in for Guava's TimeoutFuture: completes as its input does, or fails with a
 * TimeoutException once the timer fires first (see TimeoutTask).
 */
public final class TimeoutFuture extends FutureImpl {
    public final ListenableFuture input;
    public volatile ScheduledFuture timer;

    public TimeoutFuture(ListenableFuture input) {
        super(SettableFuture.create());
        this.input = input;
    }
}
