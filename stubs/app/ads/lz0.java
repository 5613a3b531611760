package app.ads;

/** Stand-in for an ads SDK Dagger factory: a plain value for each call. */
public final class lz0 implements fe2 {
    public lz0(Object input1, Object input2) {
    }

    @Override
    public Object a() {
        return new Object();
    }
}
