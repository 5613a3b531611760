/*
 * Runs a timestamped action on one of two targets chosen by kind. Kind 0 passes the timestamp to a
 * TimedComponent. Any other kind treats the target as an ActivityTracker and handles an activity
 * resume at that time. The resume path restarts the activity timer when tracking is enabled or the
 * background flag is set, removes any pending pause task, clears the background flag, and updates
 * the session if the host is active.
 */
package app.measurement;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final long timestamp;

    public DispatchTask(HostedComponent component, long timestamp, int kind) {
        this.kind = kind;
        this.target = component;
        this.timestamp = timestamp;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                ((TimedComponent) this.target).handleTime(this.timestamp);
                return;
            default:
                ActivityTracker tracker = (ActivityTracker) this.target;
                long time = this.timestamp;
                tracker.verifyThread();
                tracker.ensureInitialized();
                tracker.host.getLogger().verbose.logWithArg("Activity resumed, time", time);
                // The background flag is read here, before it is cleared below. Because of that
                // order, a resume after a background period restarts the timer even when tracking
                // is disabled.
                if (tracker.host.config.isTrackingEnabled() || tracker.host.getPrefs().backgroundFlag.get()) {
                    ActivityTimer timer = tracker.activityTimer;
                    timer.tracker.verifyThread();
                    timer.timeout.cancel();
                    timer.startTime = time;
                    // Setting start and last time to the same value means time measured from this
                    // resume begins at zero.
                    timer.lastTime = time;
                }
                androidx.appcompat.widget.a0_2 pauseTask = tracker.pauseTask;
                ((ActivityTracker) pauseTask.b).verifyThread();
                TimedPostTask timedPostTask = (TimedPostTask) pauseTask.a;
                // The pending task may be null when no pause was posted; only a posted one is
                // removed from the handler.
                if (timedPostTask != null) {
                    ((ActivityTracker) pauseTask.b).handler.removeCallbacks(timedPostTask);
                }
                ((ActivityTracker) pauseTask.b).host.getPrefs().backgroundFlag.set(false);
                SessionManager sessionManager = tracker.sessionManager;
                sessionManager.tracker.verifyThread();
                if (sessionManager.tracker.host.isActive()) {
                    // Uses the current clock time, not the resume timestamp this task carries.
                    sessionManager.update(sessionManager.tracker.host.clock.now(), false);
                    return;
                }
                return;
        }
    }
}
