package ads;

/**
 * Stand-in for a Google Mobile Ads SDK internal: the marker of an ad-request component.
 */
public interface AdComponent {
}
