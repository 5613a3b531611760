/*
 * Supplies the value from StorageRegistry's supplier on each get call; that supplier's result must
 * be a StorageAccess, or the cast fails.
 */
package app.measurement;

import flags.StorageAccess;
import flags.StorageRegistry;

public final class StorageSupplier implements LoadSupplier {
    public static final StorageSupplier INSTANCE = new StorageSupplier();

    @Override
    public final Object get() {
        Marker marker = MarkerRegistry.marker;
        return ((StorageAccess) StorageRegistry.INSTANCE.supplier.get()).value();
    }
}
