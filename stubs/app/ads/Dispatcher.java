package app.ads;

/** Stand-in for the ads SDK's message dispatcher. */
public interface Dispatcher {
}
