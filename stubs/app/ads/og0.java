package app.ads;

import java.util.HashSet;

/** Stand-in for an ads SDK Dagger factory: a plain value for each call. */
public final class og0 implements fe2 {
    /** Which of the merged factories this is. */
    public final int variant;

    public og0(Object input1, Object input2, int variant) {
        this.variant = variant;
    }

    @Override
    public Object a() {
        return variant == 3 ? new HashSet<>() : new Object();
    }
}
