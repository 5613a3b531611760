package app.ads;

/** Stand-in for the ads SDK's view tracker. */
public class ViewTracker {
}
