package aead;

import com.google.crypto.tink.Aead;

/**
 * Authenticated encryption with associated data.
 */
public interface AeadCipher extends Aead {
}
