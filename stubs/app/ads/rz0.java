package app.ads;

/** Stand-in for an ads SDK Dagger factory: a plain value for each call. */
public final class rz0 implements fe2 {
    public rz0(Object input1, Object input2, Object input3) {
    }

    @Override
    public Object a() {
        return new Object();
    }
}
