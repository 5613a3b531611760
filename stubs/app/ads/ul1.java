package app.ads;

/** Stand-in for an ads SDK Dagger factory: a plain value for each call. */
public final class ul1 implements fe2 {
    public ul1(Object input1, Object input2) {
    }

    @Override
    public Object a() {
        return new Object();
    }
}
