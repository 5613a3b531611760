package app.ads;

/** Stand-in for an ads SDK Dagger factory: a plain value for each call. */
public final class ys0 implements fe2 {
    public ys0(Object input) {
    }

    @Override
    public Object a() {
        return new Object();
    }
}
