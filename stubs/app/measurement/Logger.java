package app.measurement;

import android.util.Log;

/**
 * Stand-in for the Firebase measurement logger: writes each record to the Android log under
 * "FA".
 */
public class Logger {
    public final LogHelper error = new LogHelper(this, Log.ERROR, false, false);
    public final LogHelper internalError = new LogHelper(this, Log.ERROR, true, false);
    public final LogHelper warning = new LogHelper(this, Log.WARN, false, false);
    public final LogHelper debug = new LogHelper(this, Log.DEBUG, false, false);
    public final LogHelper verbose = new LogHelper(this, Log.VERBOSE, false, false);

    public void log(int level, boolean tagEnabled, boolean throwOnError, String message, Object first, Object second, Object third) {
        StringBuilder text = new StringBuilder(message);
        for (Object argument : new Object[]{first, second, third}) {
            if (argument != null) {
                text.append(", ").append(argument);
            }
        }
        // Prints at every level, unlike Firebase's logger, which first checks Log.isLoggable for
        // its tag.
        Log.println(level, tagEnabled ? "FA-SVC" : "FA", text.toString());
    }
}
