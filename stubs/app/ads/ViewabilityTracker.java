package app.ads;

/** Stand-in for the ads SDK's viewability tracker. */
public class ViewabilityTracker {
}
