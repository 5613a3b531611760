package internal;

import java.util.function.Supplier;

/**
 * Stand-in for a Play services measurement flag group: with no flag server here, each flag keeps
 * its default value.
 */
public final class QueryFlags {
    public static final Supplier<QueryFlags> holder = QueryFlags::new;

    public long queryFlag() {
        return 0L;
    }
}
