package app.ads;

/** Stand-in for an ads SDK Dagger factory: a plain value for each call. */
public final class j21 implements fe2 {
    public j21(Object input) {
    }

    @Override
    public Object a() {
        return new Object();
    }
}
