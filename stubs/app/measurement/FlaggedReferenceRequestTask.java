package app.measurement;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the Firebase measurement request for user attributes, all of them when the flag
 * is set.
 */
public final class FlaggedReferenceRequestTask extends ReferenceRequestTask {
    public final boolean includeAll;

    public FlaggedReferenceRequestTask(ServiceClient client, AtomicReference reference, String origin, String name, AppMetadata appMetadata, boolean includeAll) {
        super(client, reference, origin, name, appMetadata);
        this.includeAll = includeAll;
    }

    @Override
    protected Object query(MeasurementService service) throws RemoteException {
        return service.getUserAttributesFor(appId, origin, includeAll, appMetadata);
    }
}
