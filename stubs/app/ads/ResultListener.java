package app.ads;

/** Stand-in for the ads SDK's mediation result listener. */
public final class ResultListener {
    public final AdapterListener listener;

    public ResultListener(AdapterListener listener) {
        this.listener = listener;
    }
}
