package app.ads;

/** Stand-in for an ads SDK Dagger factory: a plain value for each call. */
public final class SecondaryEventFactory implements ValueProvider {
    public SecondaryEventFactory(Object input1, Object input2, Object input3) {
    }

    @Override
    public Object get() {
        return new Object();
    }
}
