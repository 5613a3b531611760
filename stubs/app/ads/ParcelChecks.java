package app.ads;

import android.os.BadParcelableException;
import android.os.Parcel;

/** Stand-in for Play services' parcel checks. */
public final class ParcelChecks {
    public static void ensureConsumed(Parcel parcel) {
        if (parcel.dataAvail() > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + parcel.dataAvail());
        }
    }
}
