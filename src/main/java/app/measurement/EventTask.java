/*
 * Moves a request for the given event name and origin onto the service client. When it runs, it
 * checks the thread and initialization, builds fresh app metadata, and queues a
 * CallbackRequestTask that answers the callback.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import internal.ResultCallback;

public final class EventTask implements Runnable {
    public final ResultCallback callback;
    public final String eventName;
    public final String eventOrigin;
    public final AppMeasurementDynamiteService service;

    public EventTask(AppMeasurementDynamiteService service, ResultCallback callback, String eventName, String eventOrigin) {
        this.service = service;
        this.callback = callback;
        this.eventName = eventName;
        this.eventOrigin = eventOrigin;
    }

    public final void run() {
        ServiceClient client = this.service.x.getServiceClient();
        ResultCallback callback = this.callback;
        String name = this.eventName;
        String origin = this.eventOrigin;
        client.verifyThread();
        client.verifyInitialized();
        client.enqueue(new CallbackRequestTask(client, name, origin, client.createAppInfo(false), callback));
    }
}
