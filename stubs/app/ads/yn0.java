package app.ads;

/** Stand-in for an ads SDK Dagger factory: a plain value for each call. */
public final class yn0 implements fe2 {
    public yn0(Object input) {
    }

    @Override
    public Object a() {
        return new Object();
    }
}
