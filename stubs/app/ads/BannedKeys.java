package app.ads;

import com.google.crypto.tink.internal.Curve25519;

import java.lang.reflect.Field;

/**
 * Stand-in for Tink's Curve25519 helpers under the SDK's name. The banned public keys are Tink's own
 * list, which Tink keeps package-private.
 */
public final class BannedKeys {
    public static final byte[][] BANNED_PUBLIC_KEYS = bannedPublicKeys();

    private static byte[][] bannedPublicKeys() {
        try {
            final Field field = Curve25519.class.getDeclaredField("BANNED_PUBLIC_KEYS");
            field.setAccessible(true);
            return (byte[][]) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Swaps the ten limbs of a and b when swap is 1, leaves them when it is 0, without branching on it. */
    public static void conditionalSwap(long[] a, long[] b, int swap) {
        final long mask = -swap;
        for (int i = 0; i < 10; i++) {
            final long difference = mask & (a[i] ^ b[i]);
            a[i] ^= difference;
            b[i] ^= difference;
        }
    }
}
