package app.ads;

/** Stand-in for an ads SDK Dagger factory: a plain value for each call. */
public final class AdCacheStoreFactory implements ValueProvider {
    public AdCacheStoreFactory(Object input) {
    }

    @Override
    public Object get() {
        return new Object();
    }
}
