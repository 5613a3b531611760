package h7;

import app.ads.de2;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for Dagger's SetFactory.Builder under the ads SDK's obfuscated name: b adds a provider, a a collection provider. */
public final class p_2 {
    /** The individual providers, in order. */
    public final List x;

    private final List collections;

    public p_2(int individual, int collections) {
        x = new ArrayList<>(individual);
        this.collections = new ArrayList<>(collections);
    }

    public p_2 b(Object provider) {
        x.add(provider);
        return this;
    }

    public p_2 a(Object provider) {
        collections.add(provider);
        return this;
    }

    public de2 c() {
        return new de2(x, collections);
    }
}
