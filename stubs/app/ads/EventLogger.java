package app.ads;

/** Stand-in for the ads SDK's event logger. */
public class EventLogger {
}
