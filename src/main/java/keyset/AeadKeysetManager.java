package keyset;

import android.content.Context;

import com.google.crypto.tink.integration.android.AndroidKeysetManager;
import com.google.crypto.tink.proto.KeyTemplate;

import java.io.IOException;
import java.security.GeneralSecurityException;

/**
 * Keeps a keyset in shared preferences, wrapped by a master key.
 */
public final class AeadKeysetManager {
    private AeadKeysetManager() {
    }

    public static final class AeadKeysetBuilder {
        private final AndroidKeysetManager.Builder builder = new AndroidKeysetManager.Builder();

        public AeadKeysetBuilder withKeyTemplate(KeyTemplate template) {
            builder.withKeyTemplate(template);
            return this;
        }

        public AeadKeysetBuilder withSharedPref(Context context, String keysetName, String prefFileName)
                throws IOException {
            builder.withSharedPref(context, keysetName, prefFileName);
            return this;
        }

        public AeadKeysetBuilder withMasterKeyUri(String uri) {
            builder.withMasterKeyUri(uri);
            return this;
        }

        public AndroidKeysetManager build() throws GeneralSecurityException, IOException {
            return builder.build();
        }
    }
}
