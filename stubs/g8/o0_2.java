package g8;

import app.ads.fe2;

/** Stand-in for the ads SDK's clock module (an obfuscated name); B is its event provider. */
public class o0_2 {
    public static final fe2 B = Object::new;
}
