/*
 * Holds two static values, each built once at class load by passing a debug-logging key string and
 * false to l0_2.d.
 */
package app.ads;

public final class DebugFlags {

    public static final com.airbnb.epoxy.l0_2 DEBUG_LOGGING_ENABLED;

    public static final com.airbnb.epoxy.l0_2 INTERCEPT_WEB_VIEW;

    static {
        DEBUG_LOGGING_ENABLED = com.airbnb.epoxy.l0_2.d("gads:debug_logging_feature:enable", false);
        INTERCEPT_WEB_VIEW = com.airbnb.epoxy.l0_2.d("gads:debug_logging_feature:intercept_web_view", false);
    }
}
