package app;

import app.ads.ValueProvider;

/** Stand-in for the ads SDK's app module; EXECUTOR is its executor provider. */
public class AppModule {
    public static final ValueProvider EXECUTOR = Object::new;
}
