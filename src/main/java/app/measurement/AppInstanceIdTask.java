/*
 * Fetches the app instance id from the bound measurement service for a caller and always hands a
 * result string, possibly null, to the callback. If analytics storage consent is not granted, it
 * clears both the recorder's cached id and the stored preference and never asks the service. A
 * non-null id from the service is written to those same two places, so the cache and the prefs
 * hold the same value. After a successful remote call the client is marked active.
 */
package app.measurement;

import android.os.RemoteException;

import internal.ResultCallback;

import java.util.Objects;

public final class AppInstanceIdTask implements Runnable {
    public final ResultCallback callback;
    public final ServiceClient client;
    public final AppMetadata request;

    public AppInstanceIdTask(ServiceClient client, AppMetadata request, ResultCallback callback) {
        this.client = client;
        this.request = request;
        this.callback = callback;
    }

    public final void run() {
        // Starts as null, so the finally block sends null when consent is denied, when no service
        // is bound, or when the remote call throws.
        String str = null;
        try {
            if (!this.client.host.getPrefs().getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                this.client.host.getLogger().debug.logInfo("Analytics storage consent denied; will not get app instance id");
                this.client.host.getRecorder().cachedAppInstanceId.set(null);
                this.client.host.getPrefs().appInstanceId.set(null);
            } else {
                MeasurementService service = this.client.service;
                if (service == null) {
                    this.client.host.getLogger().error.logInfo("Failed to get app instance id");
                } else {
                    Objects.requireNonNull(this.request, "null reference");
                    str = service.getAppInstanceId(this.request);
                    // A null reply leaves any previously stored id untouched in both places.
                    if (str != null) {
                        this.client.host.getRecorder().cachedAppInstanceId.set(str);
                        this.client.host.getPrefs().appInstanceId.set(str);
                    }
                    this.client.markActive();
                }
            }
        } catch (RemoteException e) {
            this.client.host.getLogger().error.logWithArg("Failed to get app instance id", e);
        } finally {
            // The finally block runs on every path, including a RemoteException, so the caller is
            // answered whatever happens above.
            this.client.host.getResultDispatcher().sendString(this.callback, str);
        }
    }
}
