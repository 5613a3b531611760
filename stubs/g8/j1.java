package g8;

import app.ads.fe2;

/** Stand-in for the ads SDK's click provider (an obfuscated name). */
public final class j1 {
    public static final fe2 z = Object::new;

    private j1() {
    }
}
