package app.ads;

/** Stand-in for the ads SDK's signal collector. */
public class SignalCollector {
}
