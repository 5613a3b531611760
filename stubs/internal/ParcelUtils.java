package internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for Play services' binder parcel helper: a parcelable goes as a presence flag, then
 * its fields.
 */
public final class ParcelUtils {
    public static final ClassLoader classLoader = ParcelUtils.class.getClassLoader();

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
