package app.ads;

/** Stand-in for an ads SDK Dagger factory: a plain value for each call. */
public final class ag1 implements fe2 {
    public ag1(Object input1, Object input2, Object input3, Object input4, Object input5) {
    }

    @Override
    public Object a() {
        return new Object();
    }
}
