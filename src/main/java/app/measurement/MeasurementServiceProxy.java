/*
 * Client-side binder stub for the measurement service. Each method gets a data parcel from
 * obtainData, writes its arguments in a fixed order and sends it under a numeric transaction code.
 * Methods with no result use transact. Methods that return a value use transactWithReply,
 * unmarshal the reply with the matching CREATOR or reader, and recycle the reply before returning.
 * The write order and the code of each call must match what the remote side reads.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import binder.BinderProxy;
import internal.ParcelUtils;

public final class MeasurementServiceProxy extends BinderProxy implements MeasurementService {
  public MeasurementServiceProxy(IBinder binder) {
    // This interface descriptor, passed to BinderProxy, identifies the remote interface that these
    // transaction codes belong to.
    super(binder, "com.google.android.gms.measurement.internal.IMeasurementService");
  }

  @Override
  public final void sendUserAttribute(UserAttribute userAttribute, AppMetadata appMetadata) {
    Parcel parcel = obtainData();
    ParcelUtils.writeParcelable(parcel, userAttribute);
    ParcelUtils.writeParcelable(parcel, appMetadata);
    // Code 2 carries a user attribute; the attribute is written before appMetadata, and that order
    // must match the reading side.
    transact(2, parcel);
  }

  @Override
  public final void sendEvent(Event event, AppMetadata appMetadata) {
    Parcel parcel = obtainData();
    ParcelUtils.writeParcelable(parcel, event);
    ParcelUtils.writeParcelable(parcel, appMetadata);
    transact(1, parcel);
  }

  @Override
  public final void clearConditionalProperty(long timestamp, String name, String origin, String appId) {
    Parcel parcel = obtainData();
    // Only primitives and strings are written here, with no wrappers, so position alone identifies
    // them: timestamp, name, origin, then appId.
    parcel.writeLong(timestamp);
    parcel.writeString(name);
    parcel.writeString(origin);
    parcel.writeString(appId);
    transact(10, parcel);
  }

  @Override
  public final void createConditionalProperty(ConditionalProperty conditionalProperty, AppMetadata appMetadata) {
    Parcel parcel = obtainData();
    ParcelUtils.writeParcelable(parcel, conditionalProperty);
    ParcelUtils.writeParcelable(parcel, appMetadata);
    transact(12, parcel);
  }

  @Override
  public final void resetData(AppMetadata appMetadata) {
    Parcel parcel = obtainData();
    ParcelUtils.writeParcelable(parcel, appMetadata);
    transact(18, parcel);
  }

  @Override
  public final void runUploadBatch(AppMetadata appMetadata) {
    Parcel parcel = obtainData();
    ParcelUtils.writeParcelable(parcel, appMetadata);
    transact(20, parcel);
  }

  @Override
  public final void setDefaultEventParameters(Bundle bundle, AppMetadata appMetadata) {
    Parcel parcel = obtainData();
    ParcelUtils.writeParcelable(parcel, bundle);
    ParcelUtils.writeParcelable(parcel, appMetadata);
    transact(19, parcel);
  }

  @Override
  public final List getUserAttributes(String appId, String origin, String name, boolean includeAll) {
    Parcel parcel = obtainData();
    // the first argument is always sent as null
    parcel.writeString(null);
    parcel.writeString(origin);
    parcel.writeString(name);
    ClassLoader classLoader = ParcelUtils.classLoader;
    // The flag travels as an int after the two strings: 1 for true, 0 for false.
    parcel.writeInt(includeAll ? 1 : 0);
    Parcel reply = transactWithReply(15, parcel);
    // The list is rebuilt through UserAttribute.CREATOR, and the reply is recycled only after the
    // whole list has been read from it.
    ArrayList arrayList = reply.createTypedArrayList(UserAttribute.CREATOR);
    reply.recycle();
    return arrayList;
  }

  @Override
  public final void storeAppMetadata(AppMetadata appMetadata) {
    Parcel parcel = obtainData();
    ParcelUtils.writeParcelable(parcel, appMetadata);
    transact(4, parcel);
  }

  @Override
  public final List getConditionalProperties(String appId, String origin, String name) {
    Parcel parcel = obtainData();
    // the first argument is always sent as null
    parcel.writeString(null);
    parcel.writeString(origin);
    parcel.writeString(name);
    Parcel reply = transactWithReply(17, parcel);
    ArrayList arrayList = reply.createTypedArrayList(ConditionalProperty.CREATOR);
    reply.recycle();
    return arrayList;
  }

  @Override
  public final byte[] exportEventData(Event event, String appId) {
    Parcel parcel = obtainData();
    ParcelUtils.writeParcelable(parcel, event);
    parcel.writeString(appId);
    Parcel reply = transactWithReply(9, parcel);
    // createByteArray gives null if the service wrote a null array, so callers can receive null
    // here.
    byte[] bytes = reply.createByteArray();
    reply.recycle();
    return bytes;
  }

  @Override
  public final List getUserAttributesFor(String origin, String name, boolean includeAll, AppMetadata appMetadata) {
    Parcel parcel = obtainData();
    parcel.writeString(origin);
    parcel.writeString(name);
    ClassLoader classLoader = ParcelUtils.classLoader;
    parcel.writeInt(includeAll ? 1 : 0);
    // Unlike the calls that send appMetadata beside another parcelable, here it goes last, after
    // origin, name and the flag.
    ParcelUtils.writeParcelable(parcel, appMetadata);
    Parcel reply = transactWithReply(14, parcel);
    ArrayList arrayList = reply.createTypedArrayList(UserAttribute.CREATOR);
    reply.recycle();
    return arrayList;
  }

  @Override
  public final void submitAppMetadata(AppMetadata appMetadata) {
    Parcel parcel = obtainData();
    ParcelUtils.writeParcelable(parcel, appMetadata);
    transact(6, parcel);
  }

  @Override
  public final List getConditionalPropertiesFor(String origin, String name, AppMetadata appMetadata) {
    Parcel parcel = obtainData();
    parcel.writeString(origin);
    parcel.writeString(name);
    ParcelUtils.writeParcelable(parcel, appMetadata);
    Parcel reply = transactWithReply(16, parcel);
    ArrayList arrayList = reply.createTypedArrayList(ConditionalProperty.CREATOR);
    reply.recycle();
    return arrayList;
  }

  @Override
  public final String getAppInstanceId(AppMetadata appMetadata) {
    Parcel parcel = obtainData();
    ParcelUtils.writeParcelable(parcel, appMetadata);
    Parcel reply = transactWithReply(11, parcel);
    // A single string is read, and the reply is recycled before it is returned.
    String string = reply.readString();
    reply.recycle();
    return string;
  }
}
