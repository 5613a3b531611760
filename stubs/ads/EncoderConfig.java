package ads;

/**
 * Stand-in for a Google Mobile Ads SDK internal, held in a static field that nothing reads.
 */
public final class EncoderConfig {
}
