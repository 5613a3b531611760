package app.ads;

/** Stand-in for the ads SDK's listener of a boolean flag. */
public interface FlagListener {
    void onFlagChanged(boolean flag);
}
