package app.ads;

import com.google.crypto.tink.aead.internal.InsecureNonceXChaCha20Poly1305;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

/** Stand-in for Tink's InsecureNonceXChaCha20Poly1305 under the SDK's names: hands on to it. */
public final class NonceCipher {
    public final InsecureNonceXChaCha20Poly1305 cipher;

    public NonceCipher(byte[] key) throws GeneralSecurityException {
        this.cipher = new InsecureNonceXChaCha20Poly1305(key);
    }

    public void encryptInto(ByteBuffer output, byte[] nonce, byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        cipher.encrypt(output, nonce, plaintext, associatedData);
    }

    public byte[] decryptFrom(ByteBuffer ciphertext, byte[] nonce, byte[] associatedData) throws GeneralSecurityException {
        return cipher.decrypt(ciphertext, nonce, associatedData);
    }
}
