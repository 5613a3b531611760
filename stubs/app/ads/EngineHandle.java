package app.ads;

/** Stand-in for the ads SDK's JavaScript engine handle. */
public interface EngineHandle {
    void release();
}
