package app.ads;

/** Stand-in for the ads SDK's JavaScript engine session. */
public interface ScriptSession {
}
