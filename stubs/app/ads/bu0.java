package app.ads;

/** Stand-in for the ads SDK's per-request renderer component. */
public abstract class bu0 {
}
