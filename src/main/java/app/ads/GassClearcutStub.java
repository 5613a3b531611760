/*
 * Binder stub registered under the clearcut interface descriptor. It accepts transaction codes 2
 * through 8, reads each code's arguments from the incoming parcel and discards them, then writes
 * an empty success reply.
 */
package app.ads;

import android.os.Parcel;

import wrapper.WrappedObject;

public abstract class GassClearcutStub extends BinderStub implements GassClearcutInterface {
    public GassClearcutStub() {
        super("com.google.android.gms.gass.internal.clearcut.IGassClearcut");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) {
        // Arguments are read in the order they were written; codes 6 and 7 both expect a single
        // int.
        switch (code) {
            case 2:
                WrappedObject.Binding.fromBinder(parcel.readStrongBinder());
                parcel.readString();
                ParcelChecks.ensureConsumed(parcel);
                break;
            case 3:
                // Code 3 carries no arguments to read.
                break;
            case 4:
                parcel.createIntArray();
                ParcelChecks.ensureConsumed(parcel);
                break;
            case 5:
                parcel.createByteArray();
                ParcelChecks.ensureConsumed(parcel);
                break;
            case 6:
                parcel.readInt();
                ParcelChecks.ensureConsumed(parcel);
                break;
            case 7:
                parcel.readInt();
                ParcelChecks.ensureConsumed(parcel);
                break;
            case 8:
                WrappedObject.Binding.fromBinder(parcel.readStrongBinder());
                parcel.readString();
                parcel.readString();
                ParcelChecks.ensureConsumed(parcel);
                break;
            default:
                // Any other code returns false without writing anything to the reply.
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
