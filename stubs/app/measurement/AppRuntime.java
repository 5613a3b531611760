package app.measurement;

/**
 * Stand-in for the Firebase measurement runtime that the install referrer lookup runs in.
 */
public final class AppRuntime {
    public final MeasurementHost services;

    public AppRuntime(MeasurementHost services) {
        this.services = services;
    }
}
