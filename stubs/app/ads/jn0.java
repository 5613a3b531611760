package app.ads;

/** Stand-in for an ads SDK Dagger factory: a plain value for each call. */
public final class jn0 implements fe2 {
    public jn0(Object input1, Object input2, Object input3, Object input4, Object input5, Object input6) {
    }

    @Override
    public Object a() {
        return new Object();
    }
}
