package app.ads;

import java.util.HashSet;

/** Stand-in for an ads SDK Dagger factory: a plain value for each call. */
public final class ListenerFactory implements ValueProvider {
    /** Which of the merged factories this is. */
    public final int variant;

    public ListenerFactory(Object input1, Object input2, int variant) {
        this.variant = variant;
    }

    @Override
    public Object get() {
        return variant == 3 ? new HashSet<>() : new Object();
    }
}
