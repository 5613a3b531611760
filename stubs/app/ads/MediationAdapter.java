package app.ads;

import adrequest.AdRequestParcel;
import android.os.RemoteException;
import wrapper.WrappedObject;

/** Stand-in for the ads SDK's mediation adapter interface. */
public interface MediationAdapter {
    void configure(Object settings) throws RemoteException;

    void loadStandard(String placementId, String serverParams, AdRequestParcel request, WrappedObject context,
                      LoadFailureListener failureListener, LoadCallback callback) throws RemoteException;

    void loadAlternate(String placementId, String serverParams, AdRequestParcel request, WrappedObject context,
                       LoadFailureListener failureListener, LoadCallback callback) throws RemoteException;
}
