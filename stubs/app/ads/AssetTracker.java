package app.ads;

/** Stand-in for the ads SDK's asset tracker. */
public class AssetTracker {
}
