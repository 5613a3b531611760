package mediation;

import app.ads.AdRequestContext;
import app.ads.AdResponseInfo;

/** Stand-in for the SDK's mediation request. */
public final class MediationRequest {
    public final AdRequestContext config;
    public final AdResponseInfo data;
    public final String key;

    public MediationRequest(AdRequestContext config, AdResponseInfo data, String key) {
        this.config = config;
        this.data = data;
        this.key = key;
    }
}
