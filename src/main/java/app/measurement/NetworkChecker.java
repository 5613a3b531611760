/*
 * Reports whether an active network is connected, and counts a missing ConnectivityManager, no
 * active network or a SecurityException as not connected.
 */
package app.measurement;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkChecker extends BaseChecker {

    public NetworkChecker(ServiceContext service) {
        super(service);
    }

    public final boolean isNetworkConnected() {
        // ensureInitialized must pass before the system service is read.
        ensureInitialized();
        NetworkInfo info = null;
        ConnectivityManager manager = (ConnectivityManager) service.appContext.getSystemService(
                Context.CONNECTIVITY_SERVICE);

        if (manager != null) {
            try {
                info = manager.getActiveNetworkInfo();
            } catch (SecurityException e) {
                // without access the network counts as unavailable
            }
        }

        return info != null && info.isConnected();
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }
}
