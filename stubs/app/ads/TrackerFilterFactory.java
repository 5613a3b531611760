package app.ads;

/** Stand-in for an ads SDK Dagger factory: a plain value for each call. */
public final class TrackerFilterFactory implements ValueProvider {
    public TrackerFilterFactory(Object input1, Object input2, Object input3, int variant) {
    }

    @Override
    public Object get() {
        return new Object();
    }
}
