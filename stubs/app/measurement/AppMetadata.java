package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

import parcel.AbstractSafeParcelable;

/**
 * Stand-in for Firebase's AppMetadata parcel: writes the SafeParcel fields 2 to 27 that
 * AppMetadataCreator reads back.
 */
public final class AppMetadata extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AppMetadata> CREATOR = new AppMetadataCreator();

    public final String appId;
    public final String gmpAppId;
    public final String firebaseInstanceId;
    public final String measurementEnabledState;
    public final long deprecatedLong1;
    public final long appVersion;
    public final String appVersionName;
    public final boolean measurementEnabled;
    public final boolean developerModeEnabled;
    public final long longitude;
    public final String appStore;
    public final long deprecatedLong2;
    public final long dynamiteVersion;
    public final int eventSamplingRate;
    public final boolean isEnabled;
    public final boolean deprecatedBoolean;
    public final String startTimeString;
    public final Boolean adAdIdReportingEnabled;
    public final long maxAppVersion;
    public final List<String> approvedPublisherList;
    public final String lastBundleEndTimestamp;
    public final String previousHostName;
    public final String lastBundleRelativeEndTimestamp;
    public final String hostName;

    public AppMetadata(String appId, String gmpAppId, String firebaseInstanceId, String measurementEnabledState,
            long deprecatedLong1, long appVersion, String appVersionName, boolean measurementEnabled,
            boolean developerModeEnabled, long longitude, String appStore, long deprecatedLong2, long dynamiteVersion,
            int eventSamplingRate, boolean isEnabled, boolean deprecatedBoolean, String startTimeString,
            Boolean adAdIdReportingEnabled, long maxAppVersion, List<String> approvedPublisherList,
            String lastBundleEndTimestamp, String previousHostName, String lastBundleRelativeEndTimestamp,
            String hostName) {
        this.appId = appId;
        this.gmpAppId = gmpAppId;
        this.firebaseInstanceId = firebaseInstanceId;
        this.measurementEnabledState = measurementEnabledState;
        this.deprecatedLong1 = deprecatedLong1;
        this.appVersion = appVersion;
        this.appVersionName = appVersionName;
        this.measurementEnabled = measurementEnabled;
        this.developerModeEnabled = developerModeEnabled;
        this.longitude = longitude;
        this.appStore = appStore;
        this.deprecatedLong2 = deprecatedLong2;
        this.dynamiteVersion = dynamiteVersion;
        this.eventSamplingRate = eventSamplingRate;
        this.isEnabled = isEnabled;
        this.deprecatedBoolean = deprecatedBoolean;
        this.startTimeString = startTimeString;
        this.adAdIdReportingEnabled = adAdIdReportingEnabled;
        this.maxAppVersion = maxAppVersion;
        this.approvedPublisherList = approvedPublisherList;
        this.lastBundleEndTimestamp = lastBundleEndTimestamp;
        this.previousHostName = previousHostName;
        this.lastBundleRelativeEndTimestamp = lastBundleRelativeEndTimestamp;
        this.hostName = hostName;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, appId, false);
        SafeParcelWriter.writeString(parcel, 3, gmpAppId, false);
        SafeParcelWriter.writeString(parcel, 4, firebaseInstanceId, false);
        SafeParcelWriter.writeString(parcel, 5, measurementEnabledState, false);
        SafeParcelWriter.writeLong(parcel, 6, deprecatedLong1);
        SafeParcelWriter.writeLong(parcel, 7, appVersion);
        SafeParcelWriter.writeString(parcel, 8, appVersionName, false);
        SafeParcelWriter.writeBoolean(parcel, 9, measurementEnabled);
        SafeParcelWriter.writeBoolean(parcel, 10, developerModeEnabled);
        SafeParcelWriter.writeLong(parcel, 11, longitude);
        SafeParcelWriter.writeString(parcel, 12, appStore, false);
        SafeParcelWriter.writeLong(parcel, 13, deprecatedLong2);
        SafeParcelWriter.writeLong(parcel, 14, dynamiteVersion);
        SafeParcelWriter.writeInt(parcel, 15, eventSamplingRate);
        SafeParcelWriter.writeBoolean(parcel, 16, isEnabled);
        SafeParcelWriter.writeBoolean(parcel, 18, deprecatedBoolean);
        SafeParcelWriter.writeString(parcel, 19, startTimeString, false);
        SafeParcelWriter.writeBooleanObject(parcel, 21, adAdIdReportingEnabled, false);
        SafeParcelWriter.writeLong(parcel, 22, maxAppVersion);
        SafeParcelWriter.writeStringList(parcel, 23, approvedPublisherList, false);
        SafeParcelWriter.writeString(parcel, 24, lastBundleEndTimestamp, false);
        SafeParcelWriter.writeString(parcel, 25, previousHostName, false);
        SafeParcelWriter.writeString(parcel, 26, lastBundleRelativeEndTimestamp, false);
        SafeParcelWriter.writeString(parcel, 27, hostName, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
