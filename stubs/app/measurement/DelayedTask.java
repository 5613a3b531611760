package app.measurement;

/**
 * Stand-in for the Firebase measurement delayed runnable: the subclass says what happens when the
 * delay runs out; cancel drops a pending run.
 */
public abstract class DelayedTask {
    public final TaskHost host;
    public boolean cancelled;

    public DelayedTask(TaskHost host) {
        this.host = host;
    }

    public abstract void onInactive();

    public void cancel() {
        cancelled = true;
    }
}
