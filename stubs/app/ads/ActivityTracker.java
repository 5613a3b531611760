package app.ads;

/** Stand-in for the ads SDK's activity tracker. */
public class ActivityTracker {
}
