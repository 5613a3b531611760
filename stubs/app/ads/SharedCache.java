package app.ads;

/** Stand-in for an SDK-internal shared cache object; X25519 only creates one. */
public final class SharedCache {
}
