package a3;

import app.ads.fe2;

/** Stand-in for the ads SDK's data module (an obfuscated name) and its two providers. */
public class o0_2 {
    public static final fe2 c0 = Object::new;

    public static final fe2 e0 = Object::new;
}
