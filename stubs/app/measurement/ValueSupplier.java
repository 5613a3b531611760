package app.measurement;

/**
 * Stand-in for a Play services phenotype flag supplier (the flag's current value).
 */
public interface ValueSupplier {
    Object get();
}
