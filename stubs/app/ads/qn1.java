package app.ads;

/** Stand-in for an ads SDK Dagger factory: a plain value for each call. */
public final class qn1 implements fe2 {
    public qn1(Object input) {
    }

    @Override
    public Object a() {
        return new Object();
    }
}
