package app.ads;

/** Stand-in for the ads SDK's click event sink. */
public class ClickEventSink {
}
