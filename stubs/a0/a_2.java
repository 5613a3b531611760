package a0;

import app.ads.ye0;

/** Stand-in for the ads SDK's background executor provider (an obfuscated name). */
public final class a_2 {
    public static final ye0 D = Object::new;

    private a_2() {
    }
}
