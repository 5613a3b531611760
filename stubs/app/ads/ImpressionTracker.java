package app.ads;

/** Stand-in for the ads SDK's impression tracker. */
public class ImpressionTracker {
}
