package logging;

import android.util.Log;

/** Stand-in for the SDK's logger under its second name: hands on to android.util.Log. */
public final class AdLog {
    public static void logRemoteError() {
        Log.w("Ads", "Remote exception while calling the mediation adapter.");
    }
}
