package app.ads;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/** Stand-in for Dagger's DoubleCheck under the ads SDK's name: computes its provider's value once. */
public class CachedProvider implements ValueProvider {
    /** The marker Dagger's DoubleCheck keeps before the first value. */
    public static final Object EMPTY = new Object();

    private final Provider cached;

    public CachedProvider(ValueProvider provider) {
        cached = DoubleCheck.provider((Provider) provider);
    }

    @Override
    public Object get() {
        return cached.get();
    }
}
