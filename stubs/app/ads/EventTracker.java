package app.ads;

/** Stand-in for the ads SDK's event tracker. */
public final class EventTracker {
    public final EventReporter reporter;
    public final RequestInfo requestInfo;
    public final Settings settings;

    public EventTracker(EventReporter reporter, RequestInfo requestInfo, Settings settings) {
        this.reporter = reporter;
        this.requestInfo = requestInfo;
        this.settings = settings;
    }
}
