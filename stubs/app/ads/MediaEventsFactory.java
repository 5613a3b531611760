package app.ads;

/** Stand-in for an ads SDK Dagger factory: a plain value for each call. */
public final class MediaEventsFactory implements ValueProvider {
    public MediaEventsFactory(Object input1, Object input2, Object input3, Object input4) {
    }

    @Override
    public Object get() {
        return new Object();
    }
}
