package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.ArrayList;

import internal.ResultCallback;

/**
 * Stand-in for the Firebase measurement request for conditional properties whose reply goes to a
 * result receiver, as a list under "r" (empty when no service is bound or the call fails).
 */
public final class CallbackRequestTask implements Runnable {
    public final ServiceClient client;
    public final String name;
    public final String origin;
    public final AppMetadata appMetadata;
    public final ResultCallback callback;

    public CallbackRequestTask(ServiceClient client, String name, String origin, AppMetadata appMetadata, ResultCallback callback) {
        this.client = client;
        this.name = name;
        this.origin = origin;
        this.appMetadata = appMetadata;
        this.callback = callback;
    }

    @Override
    public void run() {
        ArrayList properties = new ArrayList();
        try {
            if (client.service != null) {
                properties.addAll(client.service.getConditionalPropertiesFor(name, origin, appMetadata));
            }
        } catch (RemoteException e) {
            client.host.getLogger().error.logWithArg("Failed to get conditional properties", e);
        } finally {
            Bundle result = new Bundle();
            result.putParcelableArrayList("r", properties);
            callback.onResult(result);
        }
    }
}
