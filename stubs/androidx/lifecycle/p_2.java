package androidx.lifecycle;

/**
 * Stand-in for a media library class the decompiler filed under androidx.lifecycle:
 * {@code y_2} is the ID3 predicate that keeps no frames.
 */
public final class p_2 {
    public static final p_2 y_2 = new p_2();
}
