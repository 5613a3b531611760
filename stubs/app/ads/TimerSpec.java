package app.ads;

/** Stand-in for the ads SDK's timer spec. */
public class TimerSpec {
}
