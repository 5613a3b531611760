package app.ads;

import java.util.HashSet;

/** Stand-in for an ads SDK Dagger factory: a plain value for each call. */
public final class yt0 implements fe2 {
    /** Which of the merged factories this is. */
    public final int variant;

    public yt0(Object input, int variant) {
        this.variant = variant;
    }

    @Override
    public Object a() {
        return variant == 4 ? new HashSet<>() : new Object();
    }
}
