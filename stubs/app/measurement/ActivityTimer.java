package app.measurement;

/**
 * Stand-in for the Firebase measurement engagement timer: the time of the last resume, and the
 * pending timeout.
 */
public final class ActivityTimer {
    public final ActivityTracker tracker;
    public final DelayedTask timeout;
    public long startTime;
    public long lastTime;

    public ActivityTimer(ActivityTracker tracker) {
        this.tracker = tracker;
        this.timeout = new DelayedTask(tracker.host) {
            @Override
            public void onInactive() {
            }
        };
    }
}
