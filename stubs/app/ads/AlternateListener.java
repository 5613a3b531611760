package app.ads;

/** Stand-in for the ads SDK's alternate listener. */
public class AlternateListener {
}
