package app.ads;

/** Stand-in for an ads SDK Dagger factory: a plain value for each call. */
public final class AdMapFactory implements ValueProvider {
    public AdMapFactory(Object input, int variant) {
    }

    @Override
    public Object get() {
        return new Object();
    }
}
