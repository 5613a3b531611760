package app.ads;

/** Stand-in for the ads SDK's JavaScript engine failure. */
public final class EngineUnavailableException extends Exception {
    public EngineUnavailableException(String message) {
        super(message);
    }
}
