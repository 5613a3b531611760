package app.ads;

/** Stand-in for an ads SDK Dagger factory: a plain value for each call. */
public final class vq0 implements fe2 {
    public vq0(Object input) {
    }

    @Override
    public Object a() {
        return new Object();
    }
}
