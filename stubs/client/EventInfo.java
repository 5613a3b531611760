package client;

/** Stand-in for the SDK's event info. */
public class EventInfo {
}
