package app.ads;

/** Stand-in for an ads SDK Dagger factory: a plain value for each call. */
public final class SessionRefsFactory implements ValueProvider {
    public SessionRefsFactory(Object input) {
    }

    @Override
    public Object get() {
        return new Object();
    }
}
