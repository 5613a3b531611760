package app.ads;

/** Stand-in for the ads SDK's JavaScript engine worker. */
public interface EngineWorker {
    void onFailure();
}
