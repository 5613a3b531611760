package modules;

import app.ads.ValueProvider;

/** Stand-in for the ads SDK's session flag module provider. */
public final class SessionFlagModule {
    public static final ValueProvider INSTANCE = Object::new;

    private SessionFlagModule() {
    }
}
