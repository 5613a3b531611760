package app.measurement;

import android.os.RemoteException;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the Firebase measurement request for conditional properties: the reply, or an
 * empty list when no service is bound, goes into the reference, whose waiters are woken.
 */
public class ReferenceRequestTask implements Runnable {
    public final ServiceClient client;
    public final AtomicReference reference;
    public final String appId;
    public final String origin;
    public final AppMetadata appMetadata;

    public ReferenceRequestTask(ServiceClient client, AtomicReference reference, String appId, String origin, AppMetadata appMetadata) {
        this.client = client;
        this.reference = reference;
        this.appId = appId;
        this.origin = origin;
        this.appMetadata = appMetadata;
    }

    @Override
    public void run() {
        synchronized (reference) {
            try {
                reference.set(client.service == null ? Collections.emptyList() : query(client.service));
            } catch (RemoteException e) {
                client.host.getLogger().error.logWithArg("Failed to get conditional properties", e);
                reference.set(Collections.emptyList());
            } finally {
                reference.notifyAll();
            }
        }
    }

    protected Object query(MeasurementService service) throws RemoteException {
        return service.getConditionalPropertiesFor(appId, origin, appMetadata);
    }
}
