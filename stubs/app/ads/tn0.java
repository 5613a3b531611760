package app.ads;

/** Stand-in for the ads SDK's token module. */
public class tn0 {
}
