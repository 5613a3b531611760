/*
 * Asks the bound service to export data for one event and passes the resulting bytes, or null, to
 * the callback. The Event is kept in the field name and the string in the field event.
 */
package app.measurement;

import android.os.RemoteException;

import internal.ResultCallback;

public final class BundleSendTask implements Runnable {
    public final ResultCallback callback;
    public final String event;
    public final Event name;
    public final ServiceClient client;

    public BundleSendTask(ServiceClient client, Event event, String str, ResultCallback callback) {
        this.client = client;
        this.name = event;
        this.event = str;
        this.callback = callback;
    }

    public final void run() {
        // Stays null if no service is bound or the remote call fails, and that null is what the
        // callback then receives.
        byte[] bundle = null;
        try {
            MeasurementService service = this.client.service;
            if (service == null) {
                this.client.host.getLogger().error.logInfo("Discarding data. Failed to send event to service to bundle");
                // This return still runs the finally block, so the callback gets null on this path
                // too.
                return;
            }
            bundle = service.exportEventData(this.name, this.event);
            this.client.markActive();
        } catch (RemoteException e) {
            this.client.host.getLogger().error.logWithArg("Failed to send event to the service to bundle", e);
        } finally {
            this.client.host.getResultDispatcher().sendBytes(this.callback, bundle);
        }
    }
}
