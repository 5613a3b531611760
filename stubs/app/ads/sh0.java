package app.ads;

import java.util.HashSet;

/** Stand-in for an ads SDK Dagger factory: a plain value for each call. */
public final class sh0 implements fe2 {
    /** Which of the merged factories this is. */
    public final int variant;

    public sh0(Object input, int variant) {
        this.variant = variant;
    }

    @Override
    public Object a() {
        return variant == 1 ? new HashSet<>() : new Object();
    }
}
