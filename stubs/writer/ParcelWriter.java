package writer;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Stand-in for Play services' SafeParcel writer under the names the parcelables use; hands on to
 * the real SafeParcelWriter.
 */
public final class ParcelWriter {
    /** Writes the object header with the given id and a size slot; returns where it starts. */
    public static int beginHeader(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void writeBundle(Parcel parcel, int id, Bundle bundle, boolean writeNull) {
        SafeParcelWriter.writeBundle(parcel, id, bundle, writeNull);
    }

    public static void finishHeader(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
