package g8;

import app.ads.yv;

/** Stand-in for the ads SDK's web view provider (an obfuscated name). */
public final class d1_2 {
    public static final yv z = Object::new;

    private d1_2() {
    }

    public static yv c() {
        return z;
    }
}
