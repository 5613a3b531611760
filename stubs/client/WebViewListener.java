package client;

/** Stand-in for the SDK's client web view listener. */
public interface WebViewListener {
}
