package app.ads;

/** Stand-in for an ads SDK Dagger factory: a plain value for each call. */
public final class wn0 implements fe2 {
    public wn0(Object input) {
    }

    @Override
    public Object a() {
        return new Object();
    }
}
