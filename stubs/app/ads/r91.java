package app.ads;

/** Stand-in for an ads SDK Dagger factory: a plain value for each call. */
public final class r91 implements fe2 {
    public r91(Object input) {
    }

    @Override
    public Object a() {
        return new Object();
    }
}
