package app.ads;

/** Stand-in for the ads SDK's JavaScript call failure. */
public final class JsCallException extends Exception {
    public JsCallException(String message) {
        super(message);
    }
}
