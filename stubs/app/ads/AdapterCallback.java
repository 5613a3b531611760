package app.ads;

/** Stand-in for the ads SDK's mediation adapter callback. */
public interface AdapterCallback {
    void setHandle(Object handle);
}
