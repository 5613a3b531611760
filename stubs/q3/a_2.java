package q3;

import app.ads.kj0;

/** Stand-in for the ads SDK's time source provider (an obfuscated name). */
public final class a_2 {
    public static final kj0 z = Object::new;

    private a_2() {
    }
}
