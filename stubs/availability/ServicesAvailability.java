package availability;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

/**
 * Stand-in for Play services' availability check under the name the tasks use; hands on to
 * GoogleApiAvailabilityLight (0 = available).
 */
public final class ServicesAvailability {
    public static final ServicesAvailability instance = new ServicesAvailability();

    public int checkAvailability(Context context, int minVersion) {
        return GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context, minVersion);
    }
}
