package app.measurement;

/**
 * Stand-in for Play services' phenotype flag reader: hands out the current value of one flag.
 */
public interface FlagReader {
    Object read();
}
