package availability;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.common.ConnectionResult;

/**
 * Stand-in for Play services' availability check (GoogleApiAvailabilityLight, which insists on
 * the app's Play services manifest entry): reads the installed Play services version.
 */
public final class ServicesAvailability {
    public static final ServicesAvailability instance = new ServicesAvailability();

    public int checkAvailability(Context context, int minVersion) {
        try {
            final PackageInfo info = context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            // Unlike Play services, this never reports a disabled install.
            return info.versionCode >= minVersion ? ConnectionResult.SUCCESS : ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED;
        } catch (PackageManager.NameNotFoundException e) {
            return ConnectionResult.SERVICE_MISSING;
        }
    }
}
