/*
 * Decides whether an event can be bundled. On the client thread it runs the thread and
 * initialization checks, then tests service availability. If that check fails it answers the
 * callback at once with an empty byte array. Otherwise it queues a BundleSendTask on the service
 * client, which answers the callback later.
 */
package app.measurement;

import availability.ServicesAvailability;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import internal.ResultCallback;

import java.util.Objects;

public final class BundleTask implements Runnable {
    public final String appPackage;
    public final ResultCallback callback;
    public final AppMeasurementDynamiteService service;
    public final Event params;

    public BundleTask(AppMeasurementDynamiteService service, ResultCallback callback, Event event, String appPackage) {
        this.service = service;
        this.callback = callback;
        this.params = event;
        this.appPackage = appPackage;
    }

    public final void run() {
        ServiceClient client = this.service.x.getServiceClient();
        ResultCallback callback = this.callback;
        Event event = this.params;
        String appPackage = this.appPackage;
        client.verifyThread();
        client.verifyInitialized();
        ResultDispatcher dispatcher = client.host.getResultDispatcher();
        Objects.requireNonNull(dispatcher);
        // Any nonzero result from the availability check counts as unavailable or out of date. The
        // empty array, not null, sets this case apart from a failed remote call in BundleSendTask.
        if (ServicesAvailability.instance.checkAvailability(dispatcher.host.context, 12451000) != 0) {
            client.host.getLogger().warning.logInfo("Not bundling data. Service unavailable or out of date");
            client.host.getResultDispatcher().sendBytes(callback, new byte[0]);
            return;
        }
        // This task does not answer the callback on this path; the queued task does that in its
        // finally block.
        client.enqueue(new BundleSendTask(client, event, appPackage, callback));
    }
}
