package app.ads;

import java.util.LinkedHashMap;

/** Stand-in for Dagger's MapProviderFactory.Builder under the ads SDK's obfuscated name. */
public final class yd2 {
    private final LinkedHashMap providers;

    public yd2(int size) {
        providers = new LinkedHashMap<>(d.c_2.l(size));
    }

    public yd2 a(Object key, fe2 provider) {
        providers.put(key, provider);
        return this;
    }

    public zd2 c() {
        return new zd2(providers);
    }
}
