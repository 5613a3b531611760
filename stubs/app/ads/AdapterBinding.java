package app.ads;

/** Stand-in for the ads SDK's mediation adapter binding. */
public final class AdapterBinding {
    public final Object adapter;
    public final String key;
    public final Object listener;

    public AdapterBinding(Object adapter, String key, Object listener) {
        this.adapter = adapter;
        this.key = key;
        this.listener = listener;
    }
}
