package app.measurement;

/**
 * Stand-in for the Firebase measurement session manager: keeps the time of the last session
 * update.
 */
public final class SessionManager {
    public final ActivityTracker tracker;
    public long lastUpdateTime;

    public SessionManager(ActivityTracker tracker) {
        this.tracker = tracker;
    }

    public void update(long time, boolean force) {
        lastUpdateTime = time;
    }
}
