package app.ads;

import java.util.HashSet;

/** Stand-in for an ads SDK Dagger factory: a plain value for each call. */
public final class mi0 implements fe2 {
    public mi0(Object input1, Object input2, Object input3) {
    }

    @Override
    public Object a() {
        return new HashSet<>();
    }
}
