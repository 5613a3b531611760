package app.ads;

/** Stand-in for the ads SDK's mediation adapter listener. */
public final class AdapterListener {
    public final AdResponseInfo info;
    public final MediationAdapter adapter;
    public final boolean primary;
    public Object controller;

    public AdapterListener(AdResponseInfo info, MediationAdapter adapter, boolean primary) {
        this.info = info;
        this.adapter = adapter;
        this.primary = primary;
    }
}
