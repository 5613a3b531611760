package app.ads;

/** Stand-in for the ads SDK's mediation load callback. */
public interface LoadCallback {
}
