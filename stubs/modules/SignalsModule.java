package modules;

import app.ads.ValueProvider;

/** Stand-in for the ads SDK's signals module provider. */
public final class SignalsModule {
    public static final ValueProvider INSTANCE = Object::new;

    private SignalsModule() {
    }
}
