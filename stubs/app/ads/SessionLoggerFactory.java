package app.ads;

/** Stand-in for an ads SDK Dagger factory: a plain value for each call. */
public final class SessionLoggerFactory implements ValueProvider {
    public SessionLoggerFactory(Object input) {
    }

    @Override
    public Object get() {
        return new Object();
    }
}
