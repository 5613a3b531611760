package app.ads;

/** Stand-in for an ads SDK Dagger factory: a plain value for each call. */
public final class PixelChainFactory implements ValueProvider {
    public PixelChainFactory(Object input) {
    }

    @Override
    public Object get() {
        return new Object();
    }
}
