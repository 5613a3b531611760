package app.ads;

import java.util.HashSet;

/** Stand-in for an ads SDK Dagger factory: a plain value for each call. */
public final class AdSessionLogFactory implements ValueProvider {
    public AdSessionLogFactory(Object input, int variant) {
    }

    @Override
    public Object get() {
        return new HashSet<>();
    }
}
