/*
 * Checks NoncePrefixedCipher with a 32-byte key. Its output is a 24-byte nonce, then the
 * ciphertext, then a 16-byte tag, all bound to associated data. The tests cover a round trip, a
 * fresh nonce on each call, and decryption by a separate instance holding the same key. They also
 * cover rejection of altered, short, wrong-associated-data or wrong-key input.
 */
package app.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import com.google.crypto.tink.subtle.Random;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import org.junit.Test;

public class NoncePrefixedCipherTest {
    private final byte[] key = Random.randBytes(32);
    private final byte[] associatedData = "ad".getBytes(StandardCharsets.UTF_8);

    @Test
    public void encryptsAsNonceCiphertextTagAndDecryptsBack() throws GeneralSecurityException {
        final NoncePrefixedCipher cipher = new NoncePrefixedCipher(key);
        final byte[] plaintext = "remove the object".getBytes(StandardCharsets.UTF_8);
        final byte[] first = cipher.encrypt(plaintext, associatedData);
        final byte[] second = cipher.encrypt(plaintext, associatedData);
        // The 17-byte plaintext gives 24 + 17 + 16 = 57 bytes.
        assertEquals(24 + plaintext.length + 16, first.length);
        assertFalse(Arrays.equals(Arrays.copyOf(first, 24), Arrays.copyOf(second, 24)));
        assertArrayEquals(plaintext, cipher.decrypt(first, associatedData));
        assertArrayEquals(plaintext, new NoncePrefixedCipher(key).decrypt(second, associatedData));
    }

    @Test
    public void refusesTamperedShortOrForeignMessages() throws GeneralSecurityException {
        final NoncePrefixedCipher cipher = new NoncePrefixedCipher(key);
        final byte[] message = cipher.encrypt(new byte[10], associatedData);
        final byte[] tampered = message.clone();
        // The message is 24 + 10 + 16 = 50 bytes, so byte 30 falls in the ciphertext part, and one
        // flipped bit must fail authentication.
        tampered[30] ^= 1;
        assertThrows(GeneralSecurityException.class, () -> cipher.decrypt(tampered, associatedData));
        // Empty associated data differs from the "ad" bytes used for encryption.
        assertThrows(GeneralSecurityException.class, () -> cipher.decrypt(message, new byte[0]));
        // 39 bytes is one short of the 40 that a nonce plus a tag need.
        assertThrows(GeneralSecurityException.class, () -> cipher.decrypt(new byte[39], associatedData));
        assertThrows(GeneralSecurityException.class, () -> new NoncePrefixedCipher(Random.randBytes(32)).decrypt(message, associatedData));
    }
}
