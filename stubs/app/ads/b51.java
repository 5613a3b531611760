package app.ads;

/** Stand-in for an ads SDK Dagger factory: a plain value for each call. */
public final class b51 implements fe2 {
    public b51(Object input) {
    }

    @Override
    public Object a() {
        return new Object();
    }
}
