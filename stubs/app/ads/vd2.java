package app.ads;

/** Stand-in for Dagger's DoubleCheck under the ads SDK's obfuscated name; c(provider) wraps once. */
public final class vd2 extends CachedProvider implements fe2 {
    public static final Object c = EMPTY;

    public vd2(ValueProvider provider) {
        super(provider);
    }

    public static fe2 c(fe2 provider) {
        return provider instanceof vd2 ? provider : new vd2(provider);
    }

    @Override
    public Object a() {
        return get();
    }
}
