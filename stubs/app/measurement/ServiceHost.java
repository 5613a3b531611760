package app.measurement;

/**
 * Stand-in for the Firebase measurement service that store queries run on.
 */
public final class ServiceHost {
    public final ServiceContext service;

    public ServiceHost(ServiceContext service) {
        this.service = service;
    }
}
