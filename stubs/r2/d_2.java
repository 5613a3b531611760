package r2;

/**
 * Stand-in for an SDK consumer interface (R8 renamed it): takes one object.
 */
public interface d_2 {
    void d(Object object);
}
