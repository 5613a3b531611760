package app.ads;

import java.util.HashSet;

/** Stand-in for an ads SDK Dagger factory: a plain value for each call. */
public final class TrackerRegistryFactory implements ValueProvider {
    public TrackerRegistryFactory(Object input1, Object input2, Object input3) {
    }

    @Override
    public Object get() {
        return new HashSet<>();
    }
}
