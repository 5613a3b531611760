package internal;

import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeoutException;

/**
 * Stand-in for Guava's TimeoutFuture.Fire, run both by the timer and when the input is done:
 * a done input completes the result and stops the timer; otherwise the result times out and the
 * input is cancelled.
 */
public final class TimeoutTask implements Runnable {
    private final TimeoutFuture future;

    public TimeoutTask(TimeoutFuture future) {
        this.future = future;
    }

    @Override
    public void run() {
        final SettableFuture result = (SettableFuture) future.delegate;
        if (future.input.isDone()) {
            result.setFuture(future.input);
            final ScheduledFuture timer = future.timer;
            if (timer != null) {
                timer.cancel(false);
            }
        } else if (result.setException(new TimeoutException("Timed out: " + future.input))) {
            future.input.cancel(true);
        }
    }
}
