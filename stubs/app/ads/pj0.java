package app.ads;

/** Stand-in for an ads SDK Dagger factory: a plain value for each call. */
public final class pj0 implements fe2 {
    public pj0(Object input) {
    }

    @Override
    public Object a() {
        return new Object();
    }
}
