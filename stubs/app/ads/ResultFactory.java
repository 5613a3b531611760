package app.ads;

import mediation.MediationRequest;

/** Stand-in for the ads SDK's mediation result factory. */
public interface ResultFactory {
    AdResult create(MediationRequest request, ResultListener listener);
}
