package app.ads;

/** Stand-in for an ads SDK Dagger factory: a plain value for each call. */
public final class RenderTrackerFactory implements ValueProvider {
    public RenderTrackerFactory(Object input, int variant) {
    }

    @Override
    public Object get() {
        return new Object();
    }
}
