/*
 * On the client thread, checks the service client's thread and initialization, then queues a
 * ReferenceRequestTask. That task carries the shared AtomicReference, the app id, the origin and
 * app metadata built at run time.
 */
package app.measurement;

import java.util.concurrent.atomic.AtomicReference;

public final class ResetTask implements Runnable {
    public final AtomicReference pendingRef;
    public final String origin;
    public final MeasurementFacade owner;
    public final String appId;

    public ResetTask(MeasurementFacade facade, AtomicReference reference, String appId, String origin) {
        this.owner = facade;
        this.pendingRef = reference;
        this.appId = appId;
        this.origin = origin;
    }

    public final void run() {
        ServiceClient client = this.owner.host.getServiceClient();
        AtomicReference reference = this.pendingRef;
        String appId = this.appId;
        String origin = this.origin;
        client.verifyThread();
        client.verifyInitialized();
        client.enqueue(new ReferenceRequestTask(client, reference, appId, origin, client.createAppInfo(false)));
    }
}
