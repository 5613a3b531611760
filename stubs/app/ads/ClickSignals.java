package app.ads;

/** Stand-in for the ads SDK's click signals. */
public class ClickSignals {
}
