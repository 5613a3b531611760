package app.ads;

/** Stand-in for the ads SDK's flags that the overlay and listener code reads. */
public final class Flags {
    public static final Flag validatorWidth = new Flag("gads:validator:width", 320);
    public static final Flag validatorHeight = new Flag("gads:validator:height", 50);
    public static final Flag validatorUseWideViewPort = new Flag("gads:validator:use_wide_view_port", true);
    public static final Flag validatorLoadWithOverviewMode = new Flag("gads:validator:load_with_overview_mode", true);
    public static final Flag secondarySignalEnabled = new Flag("gads:secondary_signal:enabled", false);
    public static final Flag alternateListenerEnabled = new Flag("gads:alternate_listener:enabled", false);
}
