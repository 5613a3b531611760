package app.ads;

import com.google.crypto.tink.subtle.Random;

/** Stand-in for Tink's random bytes under the SDK's name: hands on to Tink. */
public final class RandomBytes {
    public static byte[] generate(int size) {
        return Random.randBytes(size);
    }
}
