package a7;

import app.ads.fe2;

/** Stand-in for an ads SDK Dagger factory: a plain value for each call. */
public final class h_2 implements fe2 {
    public h_2(Object input1, Object input2, Object input3, int variant) {
    }

    @Override
    public Object a() {
        return new Object();
    }
}
