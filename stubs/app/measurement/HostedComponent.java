package app.measurement;

/**
 * Stand-in for the Firebase measurement base of the components that live on the host.
 */
public class HostedComponent {
    public final MeasurementHost host;

    public HostedComponent(MeasurementHost host) {
        this.host = host;
    }

    public void verifyThread() {
        host.getTaskExecutor().checkThread();
    }

    public void ensureInitialized() {
    }
}
