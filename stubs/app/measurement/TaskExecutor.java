package app.measurement;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the Firebase measurement worker: one thread that runs the posted tasks in the
 * order PrioritizedTask gives them.
 */
public class TaskExecutor {
    public static final AtomicLong taskCounter = new AtomicLong(Long.MIN_VALUE);
    public final MeasurementHost host;
    private final ThreadPoolExecutor worker;
    private volatile Thread workerThread;

    public TaskExecutor(MeasurementHost host) {
        this.host = host;
        this.worker = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new PriorityBlockingQueue<>(), runnable -> {
            Thread thread = new Thread(runnable, "Measurement Worker");
            thread.setUncaughtExceptionHandler(new ExceptionLogger(this, "Thread death: Uncaught exception on worker thread"));
            workerThread = thread;
            return thread;
        });
    }

    public void post(Runnable runnable) {
        worker.execute(new PrioritizedTask(this, runnable, false, "Task exception on worker thread"));
    }

    public void checkThread() {
        if (Thread.currentThread() != workerThread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
