package app.ads;

/** Stand-in for the ads SDK's owner of a signal latch. */
public class SignalOwner {
}
