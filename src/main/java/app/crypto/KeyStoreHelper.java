/*
 * Wraps a Tink AEAD primitive, built once per process, that turns strings into Base64 ciphertext
 * and back. The constructor first makes sure a KeyStore key exists through KeystoreKeys.ensureKey.
 * It then loads or creates an AES-256-GCM keyset, stored in shared preferences named after the
 * package and wrapped by that KeyStore key. getInstance caches the one instance. encrypt and
 * decrypt both pass the salt as associated data, so text only decrypts with the salt it was
 * encrypted with.
 */
package app.crypto;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import com.google.crypto.tink.aead.AeadKeyTemplates;
import com.google.crypto.tink.Aead;
import com.google.crypto.tink.aead.AeadFactory;
import strings.StringDecoder;
import config.AeadRegistration;
import com.google.crypto.tink.integration.android.AndroidKeysetManager;
import codec.Base64Codec;

@RequiresApi(api = 23)
public class KeyStoreHelper {
    private final Aead aead;

    private final String packageName;

    private final static String masterKeyUri = StringDecoder.decodeString(new byte[]{}, ""); // NOI18N
    private final static String keysetPrefix = StringDecoder.decodeString(new byte[]{}, ""); // NOI18N
    private static KeyStoreHelper instance;

    private KeyStoreHelper(Context context) throws GeneralSecurityException, IOException{
            // Runs before any Tink call below.
            AeadRegistration.register();
            this.packageName = context.getPackageName();

            // The key is created only on first run; later runs reuse the existing alias, which
            // keeps the stored keyset readable.
            String masterKeyAlias = KeystoreKeys.ensureKey(KeystoreKeys.keySpec);

            aead = AeadFactory.getPrimitive(new AndroidKeysetManager.Builder()
                    .withKeyTemplate(AeadKeyTemplates.AES256_GCM)
                    .withSharedPref(
                            context,
                            StringDecoder.decodeString(new byte[]{}, "") + context.getPackageName(),
                            StringDecoder.decodeString(new byte[]{}, "") + context.getPackageName())
                    .withMasterKeyUri(StringDecoder.decodeString(new byte[]{}, "") + masterKeyAlias)
                    .build()
                    .getKeysetHandle()
            );
    }

    /**
     * Synchronized so that two threads on first use cannot build two helpers. Only the first
     * caller's context is used; later contexts and their package names are ignored.
     */
    public synchronized static KeyStoreHelper getInstance(Context context) throws GeneralSecurityException, IOException {
        if(instance == null) {
            instance = new KeyStoreHelper(context);
        }
        return instance;
    }

    public String decrypt(String encrypted, String salt) throws GeneralSecurityException{
        byte[] encryptedBytes = Base64Codec.decode(encrypted, 0);
        // The salt must equal the one given to encrypt; null and empty both mean no associated
        // data. A different salt or altered ciphertext makes decrypt throw
        // GeneralSecurityException.
        ByteBuffer bb = ByteBuffer.wrap(aead.decrypt(
                encryptedBytes,
                TextUtils.isEmpty(salt) ? null : salt.getBytes(StandardCharsets.UTF_8)));
        return StandardCharsets.UTF_8.decode(bb).toString();
    }

    public String encrypt(String rawText, String salt) throws GeneralSecurityException {
        // A null rawText throws NullPointerException here. Because null and empty salts both
        // become null associated data, a value encrypted with "" decrypts with a null salt.
        byte[] bytes = rawText.getBytes(StandardCharsets.UTF_8);
        return Base64Codec.encode(aead.encrypt(
                bytes,
                TextUtils.isEmpty(salt) ? null : salt.getBytes(StandardCharsets.UTF_8)));
    }
}
