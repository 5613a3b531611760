package internal;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * Stand-in for Play Store's IGetInstallReferrerService binder interface.
 */
public interface ReferrerService {
    Bundle getInstallReferrer(Bundle request) throws RemoteException;
}
