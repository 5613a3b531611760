package app.measurement;

/**
 * Stand-in for the Play services holder of the phenotype flag store.
 */
public final class FlagRegistry {
    public static final FlagStore store = new FlagStore();
}
