/*
 * Implements AEAD by drawing a fresh random 24-byte nonce for each encryption and storing it ahead
 * of the encrypted bytes, so decrypt recovers it from the input alone. The output is the nonce,
 * then the ciphertext and a 16-byte tag written by NonceCipher.
 */
package app.ads;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.subtle.Random;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

/** Encrypts with a random 192-bit nonce prepended to ciphertext. */
public final class NoncePrefixedCipher implements Aead {
  private static final int NONCE_SIZE_IN_BYTES = 24;
  private static final int TAG_SIZE_IN_BYTES = 16;

  public final NonceCipher cipher;

  public NoncePrefixedCipher(final byte[] key) throws GeneralSecurityException {
    this.cipher = new NonceCipher(key);
  }

  @Override
  public byte[] encrypt(final byte[] plaintext, final byte[] associatedData)
      throws GeneralSecurityException {
    // For a 10-byte plaintext this allocates 24 + 10 + 16 = 50 bytes; encryptInto writes after the
    // nonce.
    ByteBuffer ciphertext =
        ByteBuffer.allocate(NONCE_SIZE_IN_BYTES + plaintext.length + TAG_SIZE_IN_BYTES);
    byte[] nonce = Random.randBytes(NONCE_SIZE_IN_BYTES);
    ciphertext.put(nonce);
    cipher.encryptInto(ciphertext, nonce, plaintext, associatedData);
    return ciphertext.array();
  }

  @Override
  public byte[] decrypt(final byte[] ciphertext, final byte[] associatedData)
      throws GeneralSecurityException {
    // Under 40 bytes there is no room for both nonce and tag, so such input is rejected before
    // reading.
    if (ciphertext.length < NONCE_SIZE_IN_BYTES + TAG_SIZE_IN_BYTES) {
      throw new GeneralSecurityException("ciphertext too short");
    }
    byte[] nonce = Arrays.copyOf(ciphertext, NONCE_SIZE_IN_BYTES);
    // wrap keeps the whole array but sets position 24 and the limit at its end, so decryptFrom
    // reads only ciphertext and tag.
    ByteBuffer plaintext =
        ByteBuffer.wrap(ciphertext, NONCE_SIZE_IN_BYTES, ciphertext.length - NONCE_SIZE_IN_BYTES);
    return cipher.decryptFrom(plaintext, nonce, associatedData);
  }
}
