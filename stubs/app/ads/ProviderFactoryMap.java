package app.ads;

import dagger.internal.MapFactory;
import dagger.internal.Provider;
import java.util.Map;

/** Stand-in for Dagger's MapFactory under the ads SDK's name: a map of keys to their providers' values. */
public class ProviderFactoryMap implements ValueProvider {
    private final MapFactory map;

    public ProviderFactoryMap(Map providers) {
        MapFactory.Builder builder = MapFactory.builder(providers.size());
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
