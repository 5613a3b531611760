package ca;

import app.ads.fe2;

/** Stand-in for the ads SDK's renderer and loader providers (an obfuscated name). */
public final class m_2 {
    public static final fe2 z = Object::new;

    public static final fe2 A = Object::new;

    private m_2() {
    }
}
