package app.measurement;

/**
 * Stand-in for the Firebase measurement components that are handed a time on the worker.
 */
public abstract class TimedComponent extends HostedComponent {
    public TimedComponent(MeasurementHost host) {
        super(host);
    }

    public abstract void handleTime(long time);
}
