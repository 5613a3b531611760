package flags;

/**
 * Stand-in for a Play services measurement flag group; with no flag server, the flag keeps its
 * default.
 */
public final class StorageAccess {
    public Object value() {
        return Boolean.FALSE;
    }
}
