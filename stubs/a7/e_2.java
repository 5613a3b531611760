package a7;

import app.ads.fe2;

/** Stand-in for an ads SDK Dagger factory: a plain value for each call. */
public final class e_2 implements fe2 {
    public e_2(Object input, int variant) {
    }

    @Override
    public Object a() {
        return new Object();
    }
}
