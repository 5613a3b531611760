package internal;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.SettableFuture;

/**
 * Stand-in for Guava's TrustedListenableFutureTask over an AsyncCallable: when run, it completes
 * with the future that the callable gives, or with the callable's failure (Futures.submitAsync).
 * The transform and catching stand-ins are such tasks.
 */
public class TaskWrapper extends FutureImpl implements Runnable {
    private final SubmitTask task;

    public TaskWrapper(SubmitTask task) {
        super(SettableFuture.create());
        this.task = task;
    }

    @Override
    public void run() {
        ((SettableFuture) delegate).setFuture(Futures.submitAsync(task, DirectExecutor.INSTANCE));
    }
}
