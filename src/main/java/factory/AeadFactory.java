package factory;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.KeysetHandle;

import java.security.GeneralSecurityException;

import aead.AeadCipher;

/**
 * Makes the AEAD primitive of a keyset.
 */
public final class AeadFactory {
    private AeadFactory() {
    }

    public static AeadCipher newAead(KeysetHandle handle) throws GeneralSecurityException {
        final Aead aead = com.google.crypto.tink.aead.AeadFactory.getPrimitive(handle);
        return new AeadCipher() {
            @Override
            public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
                return aead.encrypt(plaintext, associatedData);
            }

            @Override
            public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
                return aead.decrypt(ciphertext, associatedData);
            }
        };
    }
}
