package app.ads;

/** Stand-in for the ads SDK's mediation response info. */
public final class AdResponseInfo {
    public final Object adapterSettings;
    public final String placementId;
    public final Object serverParams;

    public AdResponseInfo(Object adapterSettings, String placementId, Object serverParams) {
        this.adapterSettings = adapterSettings;
        this.placementId = placementId;
        this.serverParams = serverParams;
    }
}
