package app.ads;

/** Stand-in for an ads SDK Dagger factory: a plain value for each call. */
public final class TrackerHubFactory implements ValueProvider {
    public TrackerHubFactory(Object input1, Object input2, Object input3, Object input4, Object input5, Object input6, Object input7, Object input8, Object input9, Object input10, Object input11) {
    }

    @Override
    public Object get() {
        return new Object();
    }
}
