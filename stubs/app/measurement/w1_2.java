package app.measurement;

/**
 * Stand-in for a Google Mobile Ads SDK service interface (R8 renamed it): whether it is available,
 * and its shutdown.
 */
public interface w1_2 {
    boolean a();

    void shutdown();
}
