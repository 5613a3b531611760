package app.ads;

import dagger.internal.MapProviderFactory;
import dagger.internal.Provider;
import java.util.Map;

/** Stand-in for Dagger's MapProviderFactory under the ads SDK's name: a map of keys to providers. */
public class ProviderMap implements ValueProvider {
    /** Read by the graphs before they build a map, as Dagger's generated code reads its map factory. */
    public static final int CAPACITY = 0;

    private final MapProviderFactory map;

    public ProviderMap(Map providers) {
        MapProviderFactory.Builder builder = MapProviderFactory.builder(providers.size());
        for (Object entry : providers.entrySet()) {
            builder.put(((Map.Entry) entry).getKey(), (Provider) ((Map.Entry) entry).getValue());
        }
        map = builder.build();
    }

    @Override
    public Object get() {
        return map.get();
    }
}
