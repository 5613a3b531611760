/*
 * Wraps an Android Bundle as a parcelable, iterable object that reads values by key and writes a
 * copy of the bundle into a Parcel between ParcelWriter header calls.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;

import internal.BundleIterator;
import parcel.AbstractSafeParcelable;
import writer.ParcelWriter;

public final class BundleWrapper extends AbstractSafeParcelable implements Iterable<String> {

    public static final Parcelable.Creator<BundleWrapper> CREATOR = new BundleCreator();

    public final Bundle bundle;

    public BundleWrapper(Bundle bundle) {
        this.bundle = bundle;
    }

    public final Object getValue(String name) {
        return bundle.get(name);
    }

    /**
     * Reads the fixed key "value"; Bundle.getLong and getDouble return zero for an absent key, so
     * these results are never null.
     */
    public final Long getLongValue() {
        return bundle.getLong("value");
    }

    public final Double getDoubleValue() {
        return bundle.getDouble("value");
    }

    public final String getString(String name) {
        return bundle.getString(name);
    }

    @Override
    public final Iterator<String> iterator() {
        return new BundleIterator(this);
    }

    @Override
    public final String toString() {
        return bundle.toString();
    }

    public final Bundle copyBundle() {
        return new Bundle(bundle);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned by beginHeader must reach finishHeader after the field is written;
        // the bundle copy goes in as field 2.
        int beginObjectHeader = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeBundle(parcel, 2, copyBundle(), false);
        ParcelWriter.finishHeader(parcel, beginObjectHeader);
    }
}
