package u7;

import app.ads.kj0;

/** Stand-in for the ads SDK's loader binding provider (an obfuscated name). */
public final class aj1 {
    public static final kj0 x = Object::new;

    private aj1() {
    }
}
