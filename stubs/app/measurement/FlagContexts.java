package app.measurement;

/**
 * Stand-in for the Play services holder of the phenotype flag loader.
 */
public final class FlagContexts {
    public static final FlagContext current = new FlagContext();
}
