package app.ads;

/** Stand-in for an ads SDK Dagger factory: a plain value for each call. */
public final class s41 implements fe2 {
    public s41(Object input) {
    }

    @Override
    public Object a() {
        return new Object();
    }
}
