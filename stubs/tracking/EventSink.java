package tracking;

/** Stand-in for the SDK's tracking event sink. */
public interface EventSink {
}
