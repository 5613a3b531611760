/*
 * Checks X25519 scalar multiplication and public-key derivation against fixed known-answer
 * vectors. It also checks that two generated key pairs reach the same shared secret, and that keys
 * of the wrong size are refused with InvalidKeyException.
 */
package app.measurement;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import com.google.crypto.tink.subtle.Hex;

import java.security.InvalidKeyException;

import org.junit.Test;

public class X25519Test {
    /**
     * Decodes both hex strings to bytes and multiplies the u-coordinate by the scalar.
     */
    private static byte[] mult(String scalar, String u) throws InvalidKeyException {
        return X25519.scalarMult(Hex.decode(scalar), Hex.decode(u));
    }

    @Test
    public void matchesRfc7748ScalarMultiplicationVectors() throws InvalidKeyException {
        assertArrayEquals(Hex.decode("c3da55379de9c6908e94ea4df28d084f32eccf03491c71f754b4075577a28552"),
                mult("a546e36bf0527c9d3b16154b82465edd62144c0ac1fc5a18506a2244ba449ac4",
                        "e6dcad28f1175b21a1e7bb964e9fa36807245db1ba4e327d319666a86bdd3fcc"));
        assertArrayEquals(Hex.decode("95cbde9476e8907d7aade45cb4b873f88b595a68799fa152e6f8f7647aac7957"),
                mult("4b66e9d4d1b4673c5ad22691957d6af5c11b6421e0ea01d42ca4169e7918ba0d",
                        "e52e2b49691047769a1e3394e37da934822ab8a627a856c8c0caa7a29a469442"));
        // The public key is the private scalar applied to the curve's base point; the test
        // compares it with a fixed expected key.
        assertArrayEquals(Hex.decode("8520f0098930a754748b7ddcb43ef75a0dbf3a0d26381af4eba4a98eaa9b4e6a"),
                X25519.publicKeyFromPrivate(Hex.decode("77076d0a7318a57d3c16c17251b26645df4c2f87ebc0992ab177fba51db92c2a")));
    }

    @Test
    public void twoKeyPairsAgreeOnOneSharedSecret() throws InvalidKeyException {
        final byte[] alice = X25519.generatePrivateKey();
        final byte[] bob = X25519.generatePrivateKey();
        // Each side combines its own private key with the other side's public key; both orders
        // must give the same bytes.
        assertArrayEquals(X25519.scalarMult(alice, X25519.publicKeyFromPrivate(bob)),
                X25519.scalarMult(bob, X25519.publicKeyFromPrivate(alice)));
    }

    @Test
    public void refusesShortKeysAndBannedPublicKeys() {
        // A private key of 31 bytes is refused instead of padded.
        assertThrows(InvalidKeyException.class, () -> X25519.publicKeyFromPrivate(new byte[31]));
        // A 31-byte public key is refused as well.
        assertThrows(InvalidKeyException.class, () -> X25519.scalarMult(new byte[32], new byte[31]));
        assertThrows(InvalidKeyException.class, () -> X25519.scalarMult(X25519.generatePrivateKey(), new byte[32]));
    }
}
