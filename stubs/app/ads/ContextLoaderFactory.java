package app.ads;

/** Stand-in for an ads SDK Dagger factory: a plain value for each call. */
public final class ContextLoaderFactory implements ValueProvider {
    public ContextLoaderFactory(Object input) {
    }

    @Override
    public Object get() {
        return new Object();
    }
}
