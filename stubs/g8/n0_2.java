package g8;

import app.ads.fe2;

/** Stand-in for the ads SDK's flags provider (an obfuscated name). */
public final class n0_2 {
    public static final fe2 z = Object::new;

    private n0_2() {
    }
}
