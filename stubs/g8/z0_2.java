package g8;

import app.ads.fe2;

/** Stand-in for the ads SDK's signals provider (an obfuscated name). */
public final class z0_2 {
    public static final fe2 g0 = Object::new;

    private z0_2() {
    }
}
