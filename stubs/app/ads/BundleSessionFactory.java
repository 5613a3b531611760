package app.ads;

/** Stand-in for an ads SDK Dagger factory: a plain value for each call. */
public final class BundleSessionFactory implements ValueProvider {
    public BundleSessionFactory(Object input1, Object input2, Object input3, Object input4, Object input5, Object input6, Object input7, Object input8) {
    }

    @Override
    public Object get() {
        return new Object();
    }
}
