package app.ads;

import java.util.HashSet;

/** Stand-in for an ads SDK Dagger factory: a plain value for each call. */
public final class uq0 implements fe2 {
    public uq0(Object input, int variant) {
    }

    @Override
    public Object a() {
        return new HashSet<>();
    }
}
