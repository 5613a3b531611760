package flags;

import java.util.function.Supplier;

/**
 * Stand-in for the Play services holder of the StorageAccess flag group.
 */
public final class StorageRegistry {
    public static final StorageRegistry INSTANCE = new StorageRegistry();
    public final Supplier<Object> supplier = StorageAccess::new;
}
