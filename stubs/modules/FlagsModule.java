package modules;

import app.ads.ValueProvider;

/** Stand-in for the ads SDK's flags module provider. */
public final class FlagsModule {
    public static final ValueProvider INSTANCE = Object::new;

    private FlagsModule() {
    }
}
