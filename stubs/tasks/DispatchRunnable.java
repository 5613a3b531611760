package tasks;

import app.measurement.ActivityTracker;
import app.measurement.TimedPostTask;

/**
 * Stand-in for the Firebase measurement runnable that the pause task posts (kind 9): on the
 * worker, the app is flagged as backgrounded, which the next resume clears.
 */
public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DispatchRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ActivityTracker tracker = (ActivityTracker) ((TimedPostTask) target).holder.b;
        tracker.verifyThread();
        tracker.host.getPrefs().backgroundFlag.set(true);
    }
}
