package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for Firebase's UserAttributeParcel: a named string value from one origin.
 */
public final class UserAttribute implements Parcelable {
    public static final Parcelable.Creator<UserAttribute> CREATOR = new Parcelable.Creator<UserAttribute>() {
        @Override
        public UserAttribute createFromParcel(Parcel parcel) {
            return new UserAttribute(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public UserAttribute[] newArray(int size) {
            return new UserAttribute[size];
        }
    };

    public final String name;
    public final String value;
    public final String origin;

    public UserAttribute(String name, String value, String origin) {
        this.name = name;
        this.value = value;
        this.origin = origin;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Plain strings, unlike UserAttributeParcel's SafeParcel layout.
        parcel.writeString(name);
        parcel.writeString(value);
        parcel.writeString(origin);
    }
}
