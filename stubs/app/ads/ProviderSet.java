package app.ads;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.SetFactory;
import java.util.List;

/** Stand-in for Dagger's SetFactory under the ads SDK's name: joins its individual and collection providers. */
public class ProviderSet implements ValueProvider {
    /** Read by the graphs before they build a set, as Dagger's generated code reads its set factory. */
    public static final int CAPACITY = 0;

    private final Factory set;

    public ProviderSet(List individual, List collections) {
        SetFactory.Builder builder = SetFactory.builder(individual.size(), collections.size());
        for (Object provider : individual) {
            builder.addProvider((Provider) provider);
        }
        for (Object provider : collections) {
            builder.addCollectionProvider((Provider) provider);
        }
        set = builder.build();
    }

    @Override
    public Object get() {
        return set.get();
    }
}
