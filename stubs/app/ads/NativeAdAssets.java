package app.ads;

/** Stand-in for the ads SDK's native ad assets. */
public class NativeAdAssets {
}
