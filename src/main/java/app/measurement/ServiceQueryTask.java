/*
 * Runs a query on the host's service API with three strings, preparing the service first.
 */
package app.measurement;

import java.util.concurrent.Callable;

public final class ServiceQueryTask implements Callable {
    public final ServiceHost host;
    public final String first;
    public final String second;
    public final String third;

    public ServiceQueryTask(ServiceHost host, String first, String second, String third) {
        this.host = host;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object call() {
        // prepare runs before api is read, and requireInitialized checks that api before the
        // query.
        host.service.prepare();
        ServiceApi api = host.service.api;
        ServiceContext.requireInitialized(api);

        return api.query(first, second, third);
    }
}
