package s6;

/**
 * Stand-in for an SDK task interface (R8 renamed it) that the consumer runs.
 */
public interface z_2 {
    void c();
}
