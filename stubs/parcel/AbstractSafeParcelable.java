package parcel;

/**
 * Stand-in for Play services' AbstractSafeParcelable: the real class under the name the
 * parcelables use.
 */
public abstract class AbstractSafeParcelable extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
}
