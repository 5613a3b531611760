package app.measurement;

import android.os.RemoteException;

/**
 * Stand-in for the Firebase measurement service client. No remote service is bound here: a
 * caller sets {@code service}, and queued requests run at once against whatever is bound.
 */
public class ServiceClient {
    public final MeasurementHost host;
    public MeasurementService service;
    public long lastActiveTime;

    public ServiceClient(MeasurementHost host) {
        this.host = host;
    }

    public void verifyThread() {
        host.getTaskExecutor().checkThread();
    }

    public void verifyInitialized() {
    }

    public void enqueue(Runnable request) {
        request.run();
    }

    public AppMetadata createAppInfo(boolean forUpload) {
        return new AppMetadata(host.context.getPackageName(), null, null, null, 0L, 0L, null, true, false,
                Integer.MIN_VALUE, null, 0L, 0L, 0, true, false, null, null, 0L, null, null, "", "", null);
    }

    public void markActive() {
        lastActiveTime = host.clock.now();
    }

    public boolean isConnected() {
        return service != null;
    }

    public void disconnect() {
        service = null;
    }

    public void sendEvent(MeasurementService service, Event event, AppMetadata appMetadata) {
        if (event == null) {
            return;
        }
        try {
            service.sendEvent(event, appMetadata);
        } catch (RemoteException e) {
            host.getLogger().error.logWithArg("Failed to send event to the service", e);
        }
    }
}
