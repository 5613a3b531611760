package logging;

/** Stand-in for the SDK's logger under a third name: hands on to DebugLog. */
public final class AppLog {
    public static void log(String message) {
        DebugLog.log(message);
    }
}
