package ads;

/**
 * Stand-in for a Google Mobile Ads SDK internal: a consumer of one result.
 */
public interface ResultConsumer {
    void consume(Object object);
}
