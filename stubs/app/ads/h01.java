package app.ads;

import java.util.HashSet;

/** Stand-in for an ads SDK Dagger factory: a plain value for each call. */
public final class h01 implements fe2 {
    /** Whether this is the module's set contribution. */
    public final boolean contribution;

    public h01(g8.o0_2 module, Object input2, Object input3) {
        this.contribution = true;
    }

    public h01(Object input1, Object input2, Object input3) {
        this.contribution = false;
    }

    @Override
    public Object a() {
        return contribution ? new HashSet<>() : new Object();
    }
}
