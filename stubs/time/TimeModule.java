package time;

import app.ads.ValueProvider;

/** Stand-in for the ads SDK's time module. */
public final class TimeModule {
    public static final ValueProvider TIME_SOURCE = Object::new;

    private TimeModule() {
    }
}
