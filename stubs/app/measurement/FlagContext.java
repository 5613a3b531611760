package app.measurement;

/**
 * Stand-in for the Play services phenotype flag loader that a flag read touches first.
 */
public final class FlagContext {
}
