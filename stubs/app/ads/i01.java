package app.ads;

/** Stand-in for an ads SDK Dagger factory: a plain value for each call. */
public final class i01 implements fe2 {
    public i01(Object input1, Object input2, Object input3) {
    }

    @Override
    public Object a() {
        return new Object();
    }
}
