package crypto;

import com.google.crypto.tink.aead.AeadKeyTemplates;
import com.google.crypto.tink.proto.KeyTemplate;

/**
 * The key templates and keyset storage modes the app uses.
 */
public final class CryptoSchemes {
    private CryptoSchemes() {
    }

    public enum AeadKeyTemplate {
        DEFAULT(AeadKeyTemplates.AES256_GCM);

        private final KeyTemplate keyTemplate;

        AeadKeyTemplate(KeyTemplate keyTemplate) {
            this.keyTemplate = keyTemplate;
        }

        public KeyTemplate getKeyTemplate() {
            return keyTemplate;
        }
    }

    public enum KeysetStorageMode {
        STANDARD
    }
}
