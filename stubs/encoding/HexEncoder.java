package encoding;

import com.google.crypto.tink.subtle.Hex;

/**
 * Stand-in for Tink's Hex encoder under the SDK's name: hands on to it.
 */
public final class HexEncoder {
    public static String encode(byte[] bytes) {
        return Hex.encode(bytes);
    }
}
