package app.ads;

import java.util.ArrayList;
import java.util.Collections;

/** Stand-in for the ads SDK's builder of a set of individual providers (Dagger's SetFactory.Builder). */
public final class be2 {
    private final ArrayList providers;

    public be2(int size) {
        providers = new ArrayList<>(size);
    }

    public be2 a(fe2 provider) {
        providers.add(provider);
        return this;
    }

    public de2 c() {
        return new de2(providers, Collections.emptyList());
    }
}
