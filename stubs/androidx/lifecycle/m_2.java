package androidx.lifecycle;

import app.ads.fe2;

/** Stand-in for an ads SDK class the decompiler filed under androidx.lifecycle: its lifecycle provider. */
public final class m_2 {
    public static final fe2 A = Object::new;
}
