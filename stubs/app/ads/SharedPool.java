package app.ads;

/** Stand-in for an SDK-internal shared pool object; X25519 only creates one. */
public final class SharedPool {
}
