package app.measurement;

/**
 * Stand-in for the Play services phenotype flag loader (R8 renamed it) that a flag read touches
 * first.
 */
public final class x1_2 {
}
