package g8;

import app.ads.fe2;

/** Stand-in for the ads SDK's session input provider (an obfuscated name). */
public final class y0_2 {
    public static final fe2 z = Object::new;

    private y0_2() {
    }
}
