package app.ads;

/** Stand-in for an ads SDK Dagger factory: a plain value for each call. */
public final class xn0 implements fe2 {
    public final tn0 module;

    public xn0(tn0 module) {
        this.module = module;
    }

    public static dl1 c(tn0 module) {
        return new dl1();
    }

    @Override
    public Object a() {
        return c(module);
    }
}
