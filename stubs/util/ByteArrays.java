package util;

import com.google.crypto.tink.subtle.Bytes;

/**
 * Stand-in for Tink's constant-time byte array comparison under the SDK's name: hands on to it.
 */
public final class ByteArrays {
    public static boolean equal(byte[] a, byte[] b) {
        return Bytes.equal(a, b);
    }
}
