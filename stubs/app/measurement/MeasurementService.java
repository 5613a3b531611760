package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;

/**
 * Stand-in for Play services' IMeasurementService binder interface.
 */
public interface MeasurementService {
    void sendEvent(Event event, AppMetadata appMetadata) throws RemoteException;

    void sendUserAttribute(UserAttribute userAttribute, AppMetadata appMetadata) throws RemoteException;

    void storeAppMetadata(AppMetadata appMetadata) throws RemoteException;

    void submitAppMetadata(AppMetadata appMetadata) throws RemoteException;

    byte[] exportEventData(Event event, String appId) throws RemoteException;

    void clearConditionalProperty(long timestamp, String name, String origin, String appId) throws RemoteException;

    String getAppInstanceId(AppMetadata appMetadata) throws RemoteException;

    void createConditionalProperty(ConditionalProperty conditionalProperty, AppMetadata appMetadata) throws RemoteException;

    List getUserAttributesFor(String origin, String name, boolean includeAll, AppMetadata appMetadata) throws RemoteException;

    List getUserAttributes(String appId, String origin, String name, boolean includeAll) throws RemoteException;

    List getConditionalPropertiesFor(String origin, String name, AppMetadata appMetadata) throws RemoteException;

    List getConditionalProperties(String appId, String origin, String name) throws RemoteException;

    void resetData(AppMetadata appMetadata) throws RemoteException;

    void setDefaultEventParameters(Bundle bundle, AppMetadata appMetadata) throws RemoteException;

    void runUploadBatch(AppMetadata appMetadata) throws RemoteException;
}
