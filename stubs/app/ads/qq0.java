package app.ads;

/** Stand-in for an ads SDK Dagger factory: a plain value for each call. */
public final class qq0 implements fe2 {
    public qq0(Object input) {
    }

    @Override
    public Object a() {
        return new Object();
    }
}
