package app.measurement;

/**
 * Stand-in for the Firebase measurement configuration; with no flag server, each setting keeps its
 * default.
 */
public final class MeasurementConfig {
    public boolean isTrackingEnabled() {
        return false;
    }

    public boolean isMeasurementEnabled() {
        return true;
    }
}
