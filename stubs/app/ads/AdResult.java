package app.ads;

/** Stand-in for the ads SDK's mediation result. */
public interface AdResult {
    Object getController();

    Object getAdapterHandle();

    Object getAd();
}
