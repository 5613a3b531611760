package app.ads;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

/** Stand-in for the SDK's clock accessor: hands on to Play services' DefaultClock. */
public final class Clocks {
    public static Clock system() {
        return DefaultClock.getInstance();
    }
}
