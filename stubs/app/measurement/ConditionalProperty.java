package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for Firebase's ConditionalUserPropertyParcel: a named string value from one origin.
 */
public final class ConditionalProperty implements Parcelable {
    public static final Parcelable.Creator<ConditionalProperty> CREATOR = new Parcelable.Creator<ConditionalProperty>() {
        @Override
        public ConditionalProperty createFromParcel(Parcel parcel) {
            return new ConditionalProperty(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public ConditionalProperty[] newArray(int size) {
            return new ConditionalProperty[size];
        }
    };

    public final String name;
    public final String value;
    public final String origin;

    public ConditionalProperty(String name, String value, String origin) {
        this.name = name;
        this.value = value;
        this.origin = origin;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes three plain strings with no SafeParcel header, unlike Firebase's
     * ConditionalUserPropertyParcel, a SafeParcelable that carries more fields.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name);
        parcel.writeString(value);
        parcel.writeString(origin);
    }
}
