package app.ads;

/** Stand-in for an ads SDK Dagger factory: a plain value for each call. */
public final class i21 implements fe2 {
    public i21(Object input) {
    }

    @Override
    public Object a() {
        return new Object();
    }
}
