/*
 * Rebuilds a ResultParcel from a parcel laid out as a header giving the end position, followed by
 * tagged fields. The loop reads each field header, stores ids 1 to 7 in locals and skips any other
 * id. It then checks that it stopped at the end before constructing the result.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

public final class ResultParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        // Fields absent from the parcel keep these defaults: 0 for the ints and null for the
        // label.
        int first = 0;
        int second = 0;
        int third = 0;
        int fourth = 0;
        int sixth = 0;
        int seventh = 0;
        String label = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char) header) {
                case 1:
                    first = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    second = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    third = ParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    fourth = ParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    label = ParcelReader.readString(parcel, header);
                    break;
                case 6:
                    sixth = ParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    seventh = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unrecognised ids are passed over, so extra fields do not stop decoding.
                    ParcelReader.skip(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // The label goes fifth, matching its field id, between the fourth and sixth ints.
        return new ResultParcel(first, second, third, fourth, label, sixth, seventh);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Returns an array typed as ResultParcel, with every slot null.
        return new ResultParcel[size];
    }
}
