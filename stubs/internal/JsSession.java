package internal;

/** Stand-in for the ads SDK's JavaScript engine session type. */
public interface JsSession {
}
