package app.measurement;

/**
 * Stand-in for the Firebase measurement front end that queues requests on the host's worker.
 */
public class MeasurementFacade {
    public final MeasurementHost host;

    public MeasurementFacade(MeasurementHost host) {
        this.host = host;
    }
}
