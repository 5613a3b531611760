package u7;

import app.ads.fe2;

/** Stand-in for an ads SDK Dagger factory: a plain value for each call. */
public final class nq0 implements fe2 {
    public nq0(Object input, int variant) {
    }

    @Override
    public Object a() {
        return new Object();
    }
}
