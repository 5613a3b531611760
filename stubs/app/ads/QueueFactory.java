package app.ads;

/** Stand-in for an ads SDK Dagger factory: a plain value for each call. */
public final class QueueFactory implements ValueProvider {
    public QueueFactory(Object input) {
    }

    @Override
    public Object get() {
        return new Object();
    }
}
