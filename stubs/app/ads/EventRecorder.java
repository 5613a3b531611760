package app.ads;

/** Stand-in for the ads SDK's event recorder. */
public class EventRecorder {
}
