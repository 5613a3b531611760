package flags;

import java.util.function.Supplier;

/**
 * Stand-in for a Play services measurement flag group; with no flag server, each flag keeps its
 * default.
 */
public final class ConfigAccess {
    public static final Supplier<ConfigAccess> INSTANCE = ConfigAccess::new;

    public Object config() {
        return Boolean.FALSE;
    }

    public Object stats() {
        return Boolean.FALSE;
    }
}
