package ads;

/**
 * Stand-in for a Google Mobile Ads SDK internal: a resource held by an ad.
 */
public interface AdResource {
    void release();
}
