package app.ads;

import java.util.HashSet;

/** Stand-in for an ads SDK Dagger factory: a plain value for each call. */
public final class FetcherFactory implements ValueProvider {
    /** Which of the merged factories this is. */
    public final int variant;

    public FetcherFactory(Object input, int variant) {
        this.variant = variant;
    }

    @Override
    public Object get() {
        return variant == 4 ? new HashSet<>() : new Object();
    }
}
