package app.ads;

/** Stand-in for an ads SDK Dagger factory: a plain value for each call. */
public final class AdLoaderFactory implements ValueProvider {
    public AdLoaderFactory(Object input1, Object input2, Object input3) {
    }

    @Override
    public Object get() {
        return new Object();
    }
}
