package app.ads;

/** Stand-in for the ads SDK's event reporter. */
public class EventReporter {
}
