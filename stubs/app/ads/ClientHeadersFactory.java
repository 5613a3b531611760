package app.ads;

/** Stand-in for an ads SDK Dagger factory: a plain value for each call. */
public final class ClientHeadersFactory implements ValueProvider {
    public ClientHeadersFactory(Object input, int variant) {
    }

    @Override
    public Object get() {
        return new Object();
    }
}
