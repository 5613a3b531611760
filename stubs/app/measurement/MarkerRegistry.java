package app.measurement;

/**
 * Stand-in for the Play services holder of the phenotype flag loader.
 */
public final class MarkerRegistry {
    public static final Marker marker = new Marker();
}
