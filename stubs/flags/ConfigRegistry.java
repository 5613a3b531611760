package flags;

import java.util.function.Supplier;

/**
 * Stand-in for a Play services measurement flag group; with no flag server, the flag keeps its
 * default.
 */
public final class ConfigRegistry {
    public static final Supplier<ConfigRegistry> INSTANCE = ConfigRegistry::new;

    public Object flag() {
        return Boolean.FALSE;
    }
}
