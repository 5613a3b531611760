/*
 * FutureTask that orders itself for a priority queue. Background tasks sort ahead of the others,
 * and tasks of the same kind run in creation order, using a shared sequence number. When a task
 * fails, the failure is logged under the task's name before the future is completed with the
 * exception.
 */
package app.measurement;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class PrioritizedTask extends FutureTask implements Comparable {
    public final boolean background;
    /**
     * Taken from a shared counter at construction, so each task gets a distinct, increasing index
     * until the counter wraps. Reaching Long.MAX_VALUE is logged by the constructors.
     */
    public final long index = TaskExecutor.taskCounter.getAndIncrement();
    public final TaskExecutor owner;
    public final String taskName;

    public PrioritizedTask(TaskExecutor taskExecutor, Runnable runnable, boolean background, String taskName) {
        super(runnable, null);
        this.owner = taskExecutor;
        this.taskName = taskName;
        this.background = background;
        if (this.index == Long.MAX_VALUE) {
            taskExecutor.host.getLogger().error.logInfo("Tasks index overflow");
        }
    }

    public final int compareTo(Object obj) {
        PrioritizedTask other = (PrioritizedTask) obj;
        boolean thisBackground = this.background;
        boolean otherBackground = other.background;
        if (thisBackground != otherBackground) {
            // For example, a background task compared with a foreground one returns -1, so it
            // comes first even if its index is larger.
            return thisBackground ? -1 : 1;
        }
        long thisIndex = this.index;
        long otherIndex = other.index;
        if (thisIndex < otherIndex) {
            return -1;
        }
        if (thisIndex > otherIndex) {
            return 1;
        }
        // Reached only when both indexes match, such as when a task is compared with itself. It is
        // logged as an internal error and reported as equal.
        this.owner.host.getLogger().internalError.logWithArg("Two tasks share the same index. index", this.index);
        return 0;
    }

    public final void setException(Throwable th) {
        this.owner.host.getLogger().error.logWithArg(this.taskName, th);
        // Logs first, then completes the future exceptionally, so a later get() throws the cause
        // wrapped in an ExecutionException.
        super.setException(th);
    }

    /**
     * Callable tasks all use one fixed message as their log name.
     */
    public PrioritizedTask(TaskExecutor taskExecutor, Callable callable, boolean background) {
        super(callable);
        this.owner = taskExecutor;
        this.taskName = "Task exception on worker thread";
        this.background = background;
        if (this.index == Long.MAX_VALUE) {
            taskExecutor.host.getLogger().error.logInfo("Tasks index overflow");
        }
    }
}
