/*
 * Round-trips AppMetadata and BundleWrapper through an Android Parcel using their CREATORs. Two
 * tests write the SafeParcel layout by hand with SafeParcelWriter to control which field ids
 * appear: one shows the defaults a reader leaves for absent fields, and the other shows that a
 * field written with the wrong size is refused. Each read first rewinds the parcel, because
 * writing leaves the position at the end.
 */
package app.measurement;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MeasurementParcelsTest {
    /**
     * Writing leaves the data position after the last byte; reading from there would find nothing,
     * so the position goes back to 0.
     */
    private static Parcel rewound(Parcel parcel) {
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void appMetadataRoundTripsThroughAParcel() {
        // Each argument is a distinct value, so a field read back into the wrong slot shows up as
        // a mismatch in the lists below.
        final AppMetadata sent = new AppMetadata("ixvelio.app.remove", "gmp", "fid", "state", 1L, 181L, "1.8.1", false,
                true, 42L, "store", 2L, 3L, 5, false, true, "start", Boolean.TRUE, 9L,
                new ArrayList<>(Collections.singletonList("publisher")), "end", "previous", "relative", "host");
        final Parcel parcel = Parcel.obtain();
        sent.writeToParcel(parcel, 0);
        final AppMetadata read = AppMetadata.CREATOR.createFromParcel(rewound(parcel));
        assertEquals(Arrays.asList("ixvelio.app.remove", "gmp", "fid", "state", "1.8.1", "store", "start", "end", "previous", "relative", "host"),
                Arrays.asList(read.appId, read.gmpAppId, read.firebaseInstanceId, read.measurementEnabledState, read.appVersionName,
                        read.appStore, read.startTimeString, read.lastBundleEndTimestamp, read.previousHostName,
                        read.lastBundleRelativeEndTimestamp, read.hostName));
        assertEquals(Arrays.asList(1L, 181L, 42L, 2L, 3L, 9L), Arrays.asList(read.deprecatedLong1, read.appVersion, read.longitude,
                read.deprecatedLong2, read.dynamiteVersion, read.maxAppVersion));
        assertEquals(Arrays.asList(false, true, false, true, true), Arrays.asList(read.measurementEnabled, read.developerModeEnabled,
                read.isEnabled, read.deprecatedBoolean, read.adAdIdReportingEnabled));
        assertEquals(5, read.eventSamplingRate);
        assertEquals(Collections.singletonList("publisher"), read.approvedPublisherList);
    }

    @Test
    public void absentFieldsKeepTheirDefaultsAndUnknownOnesAreSkipped() {
        final Parcel parcel = Parcel.obtain();
        // beginObjectHeader returns the start position; finishObjectHeader uses it to write the
        // object's total size back into the header.
        final int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, "app", false);
        // Field 20 is a long that none of the assertions below reads back; the read still succeeds
        // and the fields after it parse.
        SafeParcelWriter.writeLong(parcel, 20, 7L);
        // A null Boolean written with writeNull set to true leaves a header for field 21 with no
        // value behind it, and it reads back as null.
        SafeParcelWriter.writeBooleanObject(parcel, 21, null, true);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        final AppMetadata read = AppMetadata.CREATOR.createFromParcel(rewound(parcel));
        assertEquals("app", read.appId);
        // measurementEnabled is not in the parcel and reads as true, so its default is true and
        // not false.
        assertTrue(read.measurementEnabled);
        assertFalse(read.developerModeEnabled);
        // An absent longitude is left at Integer.MIN_VALUE, not zero.
        assertEquals(Integer.MIN_VALUE, read.longitude);
        assertNull(read.adAdIdReportingEnabled);
        // Absent string fields read as empty strings rather than null.
        assertEquals("", read.previousHostName);
        assertEquals("", read.lastBundleRelativeEndTimestamp);
    }

    @Test
    public void refusesAnAdIdFlagThatIsNotFourBytes() {
        final Parcel parcel = Parcel.obtain();
        final int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Field 21 is written as an eight-byte long, but the reader wants four bytes for this
        // flag, so parsing throws ParseException.
        SafeParcelWriter.writeLong(parcel, 21, 1L);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        assertThrows(SafeParcelReader.ParseException.class, () -> AppMetadata.CREATOR.createFromParcel(rewound(parcel)));
    }

    @Test
    public void bundleWrapperRoundTripsThroughAParcel() {
        final Bundle bundle = new Bundle();
        bundle.putLong("value", 12L);
        bundle.putString("currency", "EUR");
        final Parcel parcel = Parcel.obtain();
        new BundleWrapper(bundle).writeToParcel(parcel, 0);
        final BundleWrapper read = BundleWrapper.CREATOR.createFromParcel(rewound(parcel));
        // getLongValue reads the "value" key, here 12.
        assertEquals(Long.valueOf(12L), read.getLongValue());
        assertEquals("EUR", read.getString("currency"));
        final ArrayList<String> keys = new ArrayList<>();
        // The callback gets each key; the keys are sorted before comparing because their order is
        // not fixed.
        read.forEach(keys::add);
        Collections.sort(keys);
        assertArrayEquals(new String[]{"currency", "value"}, keys.toArray());
        // An empty bundle gives 0.0 from getDoubleValue, not null.
        assertEquals(Double.valueOf(0.0), new BundleWrapper(new Bundle()).getDoubleValue());
    }
}
