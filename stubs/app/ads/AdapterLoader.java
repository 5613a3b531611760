package app.ads;

/** Stand-in for the ads SDK's mediation adapter loader. */
public interface AdapterLoader {
    Object buildResult(AdRequestContext config, AdResponseInfo data, AdapterBinding binding);

    void requestLoad(AdRequestContext config, AdResponseInfo data, AdapterBinding binding);
}
