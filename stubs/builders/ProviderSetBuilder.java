package builders;

import app.ads.ProviderSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Stand-in for Dagger's SetFactory.Builder under the ads SDK's name. */
public final class ProviderSetBuilder {
    /** The individual providers, in order. */
    public final List items;

    public ProviderSetBuilder(int individual, int collections) {
        items = new ArrayList<>(individual);
    }

    public ProviderSetBuilder add(Object provider) {
        items.add(provider);
        return this;
    }

    public ProviderSet build() {
        return new ProviderSet(items, Collections.emptyList());
    }
}
