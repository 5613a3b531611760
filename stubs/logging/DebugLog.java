package logging;

import android.util.Log;

/** Stand-in for the SDK's debug logger: hands on to android.util.Log. */
public final class DebugLog {
    public static void log(String message) {
        Log.d("Ads", message);
    }
}
