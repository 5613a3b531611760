/*
 * Supplies the config value from ConfigAccess.INSTANCE's current holder on each get call.
 */
package app.measurement;

import flags.ConfigAccess;

public final class ConfigSupplier implements LoadSupplier {
    public static final ConfigSupplier INSTANCE = new ConfigSupplier();

    @Override
    public final Object get() {
        Marker marker = MarkerRegistry.marker;
        return ConfigAccess.INSTANCE.get().config();
    }
}
