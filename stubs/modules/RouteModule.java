package modules;

import app.ads.ValueProvider;

/** Stand-in for the ads SDK's route module provider. */
public final class RouteModule {
    public static final ValueProvider ROUTE_SOURCE = Object::new;

    private RouteModule() {
    }
}
