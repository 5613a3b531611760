package app.ads;

import java.util.Map;

/** Stand-in for Dagger's MapFactory under the ads SDK's obfuscated name; b(n) builds a set of providers. */
public final class ce2 extends ProviderFactoryMap implements fe2 {
    public ce2(Map providers) {
        super(providers);
    }

    public static be2 b(int size) {
        return new be2(size);
    }

    @Override
    public Object a() {
        return get();
    }
}
