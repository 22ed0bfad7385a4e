package app.crypto;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Arrays;

import javax.crypto.KeyGenerator;

import strings.StringDecoder;

/**
 * Exposes keys that are backed by Android's KeyStore.
 */
@RequiresApi(api = 23)
public final class KeystoreKeys {

    /** Spec of the default Keystore-backed 256-bit key. */
    @NonNull
    public static final KeyGenParameterSpec keySpec = buildSpec(StringDecoder.decodeString(new byte[]{}, ""));

    /**
     * Name of the KeyStore type, also used as the provider of the key generator.
     */
    private static String keystoreProvider = StringDecoder.decodeString(new byte[]{}, ""); // NOI18N

    static final String keyAlgorithm = StringDecoder.decodeString(new byte[]{}, ""); // NOI18N
    /** Required key size in bits. */
    private static final int keySize = 256;

    /** Default Key alias stored in Keystore. */
    static String defaultAlias = StringDecoder.decodeString(new byte[]{}, ""); // NOI18N

    /**
     * Generates a key in the Android KeyStore if it doesn't already exist.
     *
     * @param spec Specification for the newly generated key. It requires a key size of
     * {@link #keySize} in order to be generated.
     * @return Alias of the key.
     * @throws GeneralSecurityException
     * @throws IOException
     */
    @NonNull
    public static String ensureKey(@NonNull KeyGenParameterSpec spec)
            throws GeneralSecurityException, IOException {
        validateSpec(spec);
        if (!keyExists(spec.getKeystoreAlias())) {
            generateKey(spec);
        }
        return spec.getKeystoreAlias();
    }

    /**
     * Validates a {@link KeyGenParameterSpec}: its key size must match {@link #keySize}, and its
     * block modes, purposes and encryption paddings are checked too.
     *
     * @param spec Spec to validate.
     */
    private static void validateSpec(KeyGenParameterSpec spec) {
        if (spec.getKeySize() != keySize)
            throw new IllegalArgumentException(StringDecoder.decodeString(new byte[]{}, "")
                    + spec.getKeySize()
                    + StringDecoder.decodeString(new byte[]{}, "")); // NOI18N
        if (!Arrays.equals(spec.getBlockModes(), new String[] { StringDecoder.decodeString(new byte[]{}, "") }))
            throw new IllegalArgumentException(StringDecoder.decodeString(new byte[]{}, "")
                    + Arrays.toString(spec.getBlockModes())); // NOI18N
         if (spec.getPurposes() != (KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT))
             throw new IllegalArgumentException(StringDecoder.decodeString(new byte[]{}, "")
                     + spec.getPurposes()); // NOI18N
         if (!Arrays.equals(spec.getEncryptionPaddings(), new String[] { StringDecoder.decodeString(new byte[]{}, "") }))
             throw new IllegalArgumentException(StringDecoder.decodeString(new byte[]{}, "")
                     + Arrays.toString(spec.getEncryptionPaddings())); // NOI18N
    }

    /**
     * Generates a key in the KeyStore.
     *
     * @param spec Specification for the key.
     * @throws GeneralSecurityException
     */
    private static void generateKey(@NonNull KeyGenParameterSpec spec)
            throws GeneralSecurityException {
        KeyGenerator keyGenerator = KeyGenerator.getInstance(StringDecoder.decodeString(new byte[]{}, ""), keystoreProvider);
        keyGenerator.init(spec);
        keyGenerator.generateKey();
    }

    /**
     * Generates a KeyGenParameterSpec with the default Keystore alias.
     *
     * @return KeyGenParameterSpec with the default Keystore alias.
     */
    @NonNull
    private static KeyGenParameterSpec defaultSpec() {
        return buildSpec(defaultAlias);
    }

    /**
     * Checks whether a key with the given alias exists in the Keystore.
     *
     * @param keyAlias
     *
     * @return whether the alias exists in the Keystore.
     * @throws GeneralSecurityException
     * @throws IOException
     */
    private static boolean keyExists(
                    @NonNull String keyAlias
    ) throws GeneralSecurityException, IOException {
        KeyStore ks = KeyStore.getInstance(keystoreProvider);
        ks.load(null);
        return ks.containsAlias(keyAlias);
    }

    @NonNull
    private static KeyGenParameterSpec buildSpec(@NonNull String alias) {
        return new KeyGenParameterSpec.Builder(
                alias,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(StringDecoder.decodeString(new byte[]{}, ""))
                .setEncryptionPaddings(StringDecoder.decodeString(new byte[]{}, ""))// NOI18N
                .setKeySize(keySize)
                .build();
    }
}
