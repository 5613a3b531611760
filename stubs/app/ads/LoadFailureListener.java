package app.ads;

/** Stand-in for the ads SDK's mediation load-failure listener. */
public final class LoadFailureListener {
    public final AdapterBinding binding;

    public LoadFailureListener(AdapterBinding binding) {
        this.binding = binding;
    }
}
