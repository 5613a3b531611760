/*
 * One runnable with two behaviours, chosen by mode, which each constructor fixes. Mode 0, built
 * from a facade, queues a FlaggedReferenceRequestTask on the service client. Mode 1, built from a
 * ServiceClient, sends an event straight to the bound service. The generic fields are shared by
 * both modes: context, callback and payload hold the facade, the AtomicReference and a String in
 * mode 0, and the client, the AppMetadata and an Event in mode 1.
 */
package app.measurement;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class DispatchRunnable implements Runnable {
    public final boolean flag;
    public final Object callback;
    public final Object context;
    public final Object payload;
    public final String name;
    public final int mode;

    public DispatchRunnable(MeasurementFacade facade, AtomicReference reference, String name, String payload, boolean flag) {
        mode = 0;
        this.context = facade;
        this.callback = reference;
        this.name = name;
        this.payload = payload;
        this.flag = flag;
    }

    public DispatchRunnable(ServiceClient client, AppMetadata appInfo, boolean flag, Event event, String name) {
        mode = 1;
        this.context = client;
        this.callback = appInfo;
        this.flag = flag;
        this.payload = event;
        this.name = name;
    }

    public final void run() {
        // Any mode other than 0 takes the default branch, so the casts there rely on the second
        // constructor having been used.
        switch(mode) {
            case 0:
                MeasurementFacade facade = (MeasurementFacade) this.context;
        ServiceClient client = facade.host.getServiceClient();
        AtomicReference reference = (AtomicReference) this.callback;
        String name = this.name;
        String payload = (String) this.payload;
        boolean flag = this.flag;
        client.verifyThread();
        client.verifyInitialized();
        // The app metadata is built here, when the runnable runs after the checks, not when it was
        // constructed.
        client.enqueue(new FlaggedReferenceRequestTask(client, reference, name, payload, client.createAppInfo(false), flag));
                break;
            default:
            ServiceClient serviceClient = (ServiceClient) this.context;
        MeasurementService service = serviceClient.service;
        if (service == null) {
            serviceClient.host.getLogger().error.logInfo("Discarding data. Failed to send event to service");
        } else {
            Objects.requireNonNull((AppMetadata) this.callback, "null reference");
            // When flag is true, null is sent in place of the event; the metadata must be non-null
            // in either case.
            serviceClient.sendEvent(service, this.flag ? null : (Event) this.payload, (AppMetadata) this.callback);
            serviceClient.markActive();
        }
    }
        }

}
