package app.ads;

/** Stand-in for an ads SDK Dagger factory: a plain value for each call. */
public final class nm0 implements fe2 {
    public nm0(Object input1, Object input2, int variant) {
    }

    @Override
    public Object a() {
        return new Object();
    }
}
