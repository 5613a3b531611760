/*
 * Rebuilds an AppMetadata from a Parcel. readHeader gives the end position, then a loop reads each
 * field header and dispatches on its id to the matching typed reader, and the collected locals go
 * to the AppMetadata constructor. Fields absent from the parcel keep the defaults set before the
 * loop. newArray supplies typed arrays for the Parcelable machinery.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import safeparcel.ParcelReader;

public final class AppMetadataCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    // dataEnd is the parcel position where this object's fields end; the loop stops there even if
    // the parcel holds more data afterwards.
    int dataEnd = ParcelReader.readHeader(parcel);
    String appId = null;
    String gmpAppId = null;
    String firebaseInstanceId = null;
    String measurementEnabledState = null;
    long deprecatedLong1 = 0;
    long appVersion = 0;
    String appVersionName = null;
    boolean measurementEnabled = true;
    boolean developerModeEnabled = false;
    // Stays Integer.MIN_VALUE, widened to long, when field 11 is absent.
    long longitude = -2147483648;
    String appStore = null;
    long deprecatedLong2 = 0;
    long dynamiteVersion = 0;
    int eventSamplingRate = 0;
    boolean isEnabled = true;
    boolean deprecatedBoolean = false;
    String startTimeString = null;
    Boolean adAdIdReportingEnabled = null;
    long maxAppVersion = 0;
    ArrayList approvedPublisherList = null;
    String lastBundleEndTimestamp = null;
    String previousHostName = "";
    String lastBundleRelativeEndTimestamp = "";
    String hostName = null;

    // Each pass handles one field header and its payload, so the position advances toward dataEnd.
    while (parcel.dataPosition() < dataEnd) {
      // The char cast keeps only the low 16 bits as the field id, while the full header int is
      // still passed to the readers; a header whose low 16 bits are 7, for example, lands in
      // appVersion.
      final int fieldId = parcel.readInt();
      switch ((char) fieldId) {
        case 2:
          appId = ParcelReader.readString(parcel, fieldId);
          break;
        case 3:
          gmpAppId = ParcelReader.readString(parcel, fieldId);
          break;
        case 4:
          firebaseInstanceId = ParcelReader.readString(parcel, fieldId);
          break;
        case 5:
          measurementEnabledState = ParcelReader.readString(parcel, fieldId);
          break;
        case 6:
          deprecatedLong1 = ParcelReader.readLong(parcel, fieldId);
          break;
        case 7:
          appVersion = ParcelReader.readLong(parcel, fieldId);
          break;
        // Some ids are written as char literals: '\b' is 8, '\t' is 9, '\n' is 10, '\f' is 12 and
        // '\r' is 13.
        case '\b':
          appVersionName = ParcelReader.readString(parcel, fieldId);
          break;
        case '\t':
          measurementEnabled = ParcelReader.readBoolean(parcel, fieldId);
          break;
        case '\n':
          developerModeEnabled = ParcelReader.readBoolean(parcel, fieldId);
          break;
        case 11:
          longitude = ParcelReader.readLong(parcel, fieldId);
          break;
        case '\f':
          appStore = ParcelReader.readString(parcel, fieldId);
          break;
        case '\r':
          deprecatedLong2 = ParcelReader.readLong(parcel, fieldId);
          break;
        case 14:
          dynamiteVersion = ParcelReader.readLong(parcel, fieldId);
          break;
        case 15:
          eventSamplingRate = ParcelReader.readInt(parcel, fieldId);
          break;
        case 16:
          isEnabled = ParcelReader.readBoolean(parcel, fieldId);
          break;
        case 18:
          deprecatedBoolean = ParcelReader.readBoolean(parcel, fieldId);
          break;
        case 19:
          startTimeString = ParcelReader.readString(parcel, fieldId);
          break;
        case 21:
          {
            // a zero-sized field stands for a null Boolean
            int size = ParcelReader.readSize(parcel, fieldId);
            if (size == 0) {
              adAdIdReportingEnabled = null;
              break;
            }
            // Any other size must be exactly 4 bytes before the int is read, and any nonzero int
            // gives true, so both 1 and 5 become Boolean.TRUE.
            ParcelReader.checkSize(parcel, fieldId, size, 4);
            adAdIdReportingEnabled = parcel.readInt() != 0;
            break;
          }
        case 22:
          maxAppVersion = ParcelReader.readLong(parcel, fieldId);
          break;
        case 23:
          approvedPublisherList = ParcelReader.readStringList(parcel, fieldId);
          break;
        case 24:
          lastBundleEndTimestamp = ParcelReader.readString(parcel, fieldId);
          break;
        case 25:
          previousHostName = ParcelReader.readString(parcel, fieldId);
          break;
        case 26:
          lastBundleRelativeEndTimestamp = ParcelReader.readString(parcel, fieldId);
          break;
        case 27:
          hostName = ParcelReader.readString(parcel, fieldId);
          break;
        // Ids with no case, such as 17 or 20, are skipped so that the fields after them still line
        // up.
        default:
          ParcelReader.skipField(parcel, fieldId);
          break;
      }
    }
    // Checks the position the loop ended at against dataEnd.
    ParcelReader.checkEnd(parcel, dataEnd);
    // Arguments follow field-id order and must match the AppMetadata constructor's parameter
    // order; many neighbours share a type, so a swap would still compile.
    return new AppMetadata(
        appId,
        gmpAppId,
        firebaseInstanceId,
        measurementEnabledState,
        deprecatedLong1,
        appVersion,
        appVersionName,
        measurementEnabled,
        developerModeEnabled,
        longitude,
        appStore,
        deprecatedLong2,
        dynamiteVersion,
        eventSamplingRate,
        isEnabled,
        deprecatedBoolean,
        startTimeString,
        adAdIdReportingEnabled,
        maxAppVersion,
        approvedPublisherList,
        lastBundleEndTimestamp,
        previousHostName,
        lastBundleRelativeEndTimestamp,
        hostName);
  }

  @Override
  public final Object[] newArray(int size) {
    return new AppMetadata[size];
  }
}
