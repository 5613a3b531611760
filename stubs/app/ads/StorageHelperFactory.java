package app.ads;

/** Stand-in for an ads SDK Dagger factory: a plain value for each call. */
public final class StorageHelperFactory implements ValueProvider {
    public StorageHelperFactory(Object input1, Object input2, int variant) {
    }

    @Override
    public Object get() {
        return new Object();
    }
}
