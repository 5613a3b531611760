package androidx.lifecycle;

import app.ads.fe2;
import app.ads.wg0;

/**
 * Stand-in for an ads SDK class the decompiler filed under androidx.lifecycle: its lifecycle
 * providers, and ({@code y_2}) the media library's ID3 predicate that keeps no frames.
 */
public final class p_2 {
    public static final fe2 B = Object::new;

    public static final wg0 C = Object::new;

    public static final p_2 y_2 = new p_2();
}
