package app.measurement;

/**
 * Stand-in for Play services' phenotype flag store, which a flag read touches first so the flags
 * are loaded.
 */
public final class FlagStore {
}
