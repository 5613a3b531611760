package g8;

import app.ads.bt0;
import app.ads.kj0;

/** Stand-in for the ads SDK's signal providers (an obfuscated name). */
public final class r0_2 {
    public static final bt0 z = Object::new;

    public static final kj0 y = Object::new;

    private r0_2() {
    }
}
