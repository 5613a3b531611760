package g8;

import app.ads.fe2;

/** Stand-in for the ads SDK's default config provider (an obfuscated name). */
public final class m0_2 {
    public static final fe2 z = Object::new;

    private m0_2() {
    }
}
