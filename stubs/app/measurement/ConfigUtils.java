package app.measurement;

/**
 * Stand-in for the Firebase measurement state check made after a service call.
 */
public final class ConfigUtils {
    public static void verifyState() {
    }
}
