package app.ads;

import java.util.List;

/** Stand-in for Dagger's SetFactory under the ads SDK's obfuscated name; b(n, m) is its builder. */
public final class de2 extends ProviderSet implements fe2 {
    public static final int c = CAPACITY;

    public de2(List individual, List collections) {
        super(individual, collections);
    }

    public static h7.p_2 b(int individual, int collections) {
        return new h7.p_2(individual, collections);
    }

    @Override
    public Object a() {
        return get();
    }
}
