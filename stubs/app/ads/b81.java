package app.ads;

/** Stand-in for an ads SDK Dagger factory: a plain value for each call. */
public final class b81 implements fe2 {
    public b81(Object input1, Object input2, Object input3, int variant) {
    }

    @Override
    public Object a() {
        return new Object();
    }
}
