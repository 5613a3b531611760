/*
 * Supplies the stats value from ConfigAccess.INSTANCE's current holder on each get call.
 */
package app.measurement;

import flags.ConfigAccess;

public final class StatsSupplier implements LoadSupplier {
    public static final StatsSupplier INSTANCE = new StatsSupplier();

    @Override
    public final Object get() {
        Marker marker = MarkerRegistry.marker;
        return ConfigAccess.INSTANCE.get().stats();
    }
}
