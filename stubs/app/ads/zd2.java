package app.ads;

import java.util.Map;

/** Stand-in for Dagger's MapProviderFactory under the ads SDK's obfuscated name; b(n) is its builder. */
public final class zd2 extends ProviderMap implements fe2 {
    public static final int b = CAPACITY;

    public zd2(Map providers) {
        super(providers);
    }

    public static yd2 b(int size) {
        return new yd2(size);
    }

    @Override
    public Object a() {
        return get();
    }
}
