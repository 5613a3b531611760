/*
 * Sends any uncaught exception from a thread to the executor host's error log, with the stored
 * thread name as the message. Because the method is synchronized, threads that fail at the same
 * time log one after another.
 */
package app.measurement;

public final class ExceptionLogger implements Thread.UncaughtExceptionHandler {
    public final TaskExecutor executor;
    public final String threadName;

    public ExceptionLogger(TaskExecutor executor, String threadName) {
        this.executor = executor;
        this.threadName = threadName;
    }

    public final synchronized void uncaughtException(Thread thread, Throwable th) {
        this.executor.host.getLogger().error.logWithArg(this.threadName, th);
    }
}
