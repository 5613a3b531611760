package app.ads;

/** Stand-in for the ads SDK's ad click listener. */
public interface AdClickListener {
}
