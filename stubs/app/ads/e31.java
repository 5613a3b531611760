package app.ads;

/** Stand-in for an ads SDK Dagger factory: a plain value for each call. */
public final class e31 implements fe2 {
    public e31(Object input) {
    }

    @Override
    public Object a() {
        return new Object();
    }
}
