package ads;

/**
 * Stand-in for a Google Mobile Ads SDK internal: a callback that releases an ad resource.
 */
public interface ResourceCallback {
    void releaseResource(Object object);
}
