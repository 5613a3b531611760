package modules;

import app.ads.ValueProvider;

/** Stand-in for the ads SDK's session input module provider. */
public final class SessionInputModule {
    public static final ValueProvider INSTANCE = Object::new;

    private SessionInputModule() {
    }
}
