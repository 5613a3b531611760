package app.ads;

/** Stand-in for an ads SDK Dagger factory: a plain value for each call. */
public final class dh0 implements fe2 {
    public dh0(Object input, int variant) {
    }

    @Override
    public Object a() {
        return new Object();
    }
}
