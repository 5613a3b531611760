package app.ads;

import android.util.Log;

import app.measurement.LogSink;

/** Stand-in for the SDK's logger: hands on to android.util.Log. */
public final class AdLog {
    public static LogSink sink;

    public static void warn(String message) {
        Log.w("Ads", message);
    }

    public static void error(String message) {
        Log.e("Ads", message);
    }
}
