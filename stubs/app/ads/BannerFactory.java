package app.ads;

/** Stand-in for an ads SDK Dagger factory: a plain value for each call. */
public final class BannerFactory implements ValueProvider {
    public BannerFactory(Object input) {
    }

    @Override
    public Object get() {
        return new Object();
    }
}
