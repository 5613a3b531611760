package modules;

import app.ads.ValueProvider;

/** Stand-in for the ads SDK's header module provider. */
public final class HeaderModule {
    public static final ValueProvider HEADER_SOURCE = Object::new;

    private HeaderModule() {
    }
}
