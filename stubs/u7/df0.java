package u7;

import app.ads.gg0;

/** Stand-in for the ads SDK's session component of an ad request (an obfuscated name). */
public final class df0 extends gj0 {
    public df0(gg0 config, ff0 parent, n3.c_2 sessionId, cs0 sessionConfig, hj0 listener) {
    }
}
