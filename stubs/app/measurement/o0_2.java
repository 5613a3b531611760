package app.measurement;

import com.google.common.base.Objects;

/**
 * Stand-in for Guava's Objects.equal under the name R8 gave it: hands on to Guava.
 */
public final class o0_2 {
    public static boolean h(Object a, Object b) {
        return Objects.equal(a, b);
    }
}
