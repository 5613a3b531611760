package modules;

import app.ads.ValueProvider;

/** Stand-in for the ads SDK's event module; EVENT_PROVIDER is its event provider. */
public class EventModule {
    public static final ValueProvider EVENT_PROVIDER = Object::new;
}
