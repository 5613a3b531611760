package app.ads;

/** Stand-in for an ads SDK Dagger factory: a plain value for each call. */
public final class oq0 implements fe2 {
    public oq0(Object input, int variant) {
    }

    @Override
    public Object a() {
        return new Object();
    }
}
