package g8;

import app.ads.gz0;

/** Stand-in for the ads SDK's route source provider (an obfuscated name). */
public final class l0_2 {
    public static final gz0 B = Object::new;

    private l0_2() {
    }
}
