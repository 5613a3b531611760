package flags;

import java.util.function.Supplier;

/**
 * Stand-in for a Play services measurement flag group; with no flag server, the flag keeps its
 * default.
 */
public final class FeatureFlags {
    public static final Supplier<FeatureFlags> supplier = FeatureFlags::new;

    public Object value() {
        return Boolean.FALSE;
    }
}
