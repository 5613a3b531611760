/*
 * Shared ValueSupplier singleton whose get returns the value held by the current
 * FeatureFlags.supplier entry.
 */
package app.measurement;

import flags.FeatureFlags;

public final class DefaultSupplier implements ValueSupplier {

  public static final DefaultSupplier INSTANCE = new DefaultSupplier();

  @Override
  public final Object get() {
    FlagContext context = FlagContexts.current;
    return FeatureFlags.supplier.get().value();
  }
}
