package app.measurement;

/**
 * Stand-in for the Play services holder of the phenotype flag loader (R8 renamed it).
 */
public final class y1_2 {
    public static final x1_2 b = new x1_2();
}
