package flags;

import java.util.function.Supplier;

/**
 * Stand-in for a Play services measurement flag group; with no flag server, the flag keeps its
 * default.
 */
public final class ConfigFlags {
    public static final Supplier<ConfigFlags> supplier = ConfigFlags::new;

    public Object value() {
        return Boolean.FALSE;
    }
}
