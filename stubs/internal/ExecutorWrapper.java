package internal;

import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/** Stand-in for Guava's rejection-propagating executor: a task that the executor refuses fails with the refusal. */
public final class ExecutorWrapper implements Executor {
    private final Executor executor;
    private final FutureImpl task;

    public ExecutorWrapper(Executor executor, FutureImpl task) {
        this.executor = executor;
        this.task = task;
    }

    @Override
    public void execute(Runnable command) {
        try {
            executor.execute(command);
        } catch (RejectedExecutionException e) {
            ((SettableFuture) task.delegate).setException(e);
        }
    }
}
