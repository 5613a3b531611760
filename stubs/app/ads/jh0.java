package app.ads;

/** Stand-in for an ads SDK Dagger factory: a plain value for each call. */
public final class jh0 implements fe2 {
    public jh0(Object input, int variant) {
    }

    @Override
    public Object a() {
        return new Object();
    }
}
