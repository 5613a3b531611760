package app.ads;

import java.util.HashSet;

/** Stand-in for an ads SDK Dagger factory: a plain value for each call. */
public final class uw0 implements fe2 {
    public uw0(Object input1, Object input2, Object input3) {
    }

    @Override
    public Object a() {
        return new HashSet<>();
    }
}
