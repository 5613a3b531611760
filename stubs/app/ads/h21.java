package app.ads;

/** Stand-in for an ads SDK Dagger factory: a plain value for each call. */
public final class h21 implements fe2 {
    public h21(Object input) {
    }

    @Override
    public Object a() {
        return new Object();
    }
}
