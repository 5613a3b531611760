package adrequest;

/** Stand-in for the SDK's ad request parcel. */
public class AdRequestParcel {
}
