package app.ads;

/** Stand-in for the ads SDK's custom ad. */
public class CustomAd {
}
