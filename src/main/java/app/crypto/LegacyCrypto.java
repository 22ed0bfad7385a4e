/*
 * Encrypts and decrypts strings with a symmetric cipher keyed directly from a text key, and
 * carries the ciphertext as Base64. Both methods first fit the key to 16 characters, cutting
 * longer keys and appending a decoded string to shorter ones. They then build the key bytes, a
 * SecretKeySpec and a Cipher from decoded names. Every exception is caught and printed and null is
 * returned instead, so callers must check for null.
 */
package app.crypto;

import android.text.TextUtils;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import strings.StringDecoder;
import codec.Base64Codec;

public class LegacyCrypto {
    //Decrypt
    public static String decrypt(String string, String key) {
        try {
            // Example: a 20-character key keeps its first 16 characters, and a 10-character key
            // gets the decoded string appended 6 times. A null key throws here, lands in the outer
            // catch and returns null.
            if (key.length() != 16) {
                if (key.length() > 16) {
                    key = key.substring(0, 16);
                } else if (key.length() < 16) {
                    int missingLength = 16 - key.length();
                    for (int i = 0; i < missingLength; i++) {
                        key += StringDecoder.decodeString(new byte[]{}, "");
                    }
                }
            }

            byte[] _key = key.getBytes(StringDecoder.decodeString(new byte[]{}, ""));

            SecretKeySpec skeySpec = new SecretKeySpec(_key, StringDecoder.decodeString(new byte[]{}, ""));
            Cipher cipher = Cipher.getInstance(StringDecoder.decodeString(new byte[]{}, ""), StringDecoder.decodeString(new byte[]{}, ""));
            cipher.init(Cipher.DECRYPT_MODE, skeySpec);

            byte[] encrypted = Base64Codec.decode(string);
            // Any exception from doFinal or the string conversion is printed without a stack trace
            // and gives null, the same result as a setup failure in the outer catch.
            try {

                byte[] original = cipher.doFinal(encrypted);
                String originalString = new String(original, StringDecoder.decodeString(new byte[]{}, ""));

                return originalString;
            } catch (Exception e) {
                System.out.println(e.toString());
            }
            return null;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public static String encrypt(String text, String key) {
        try {
            // Unlike decrypt, an empty or null key is refused up front: a decoded message is
            // printed and null is returned before the cipher is touched.
            if (TextUtils.isEmpty(key)) {
                System.out.print(StringDecoder.decodeString(new byte[]{}, ""));
                return null;
            }
            // Check length
            if (key.length() != 16) {
                // Fits the key exactly as decrypt does, so both methods derive the same key bytes
                // from the same text key; changing one alone breaks round trips.
                if (key.length() > 16) {
                    key = key.substring(0, 16);
                } else if (key.length() < 16) {
                    int missingLength = 16 - key.length();
                    for (int i = 0; i < missingLength; i++) {
                        key += StringDecoder.decodeString(new byte[]{}, "");
                    }
                }
            }
            byte[] _key = key.getBytes(StringDecoder.decodeString(new byte[]{}, ""));
            SecretKeySpec skeySpec = new SecretKeySpec(_key, StringDecoder.decodeString(new byte[]{}, ""));
            Cipher cipher = Cipher.getInstance(StringDecoder.decodeString(new byte[]{}, ""), StringDecoder.decodeString(new byte[]{}, ""));
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
            // A null text throws here and, like any other failure, is caught below and turned into
            // null.
            byte[] encrypted = cipher.doFinal(text.getBytes(StringDecoder.decodeString(new byte[]{}, "")));
            String encryptedString = Base64Codec.encode(encrypted);
            return encryptedString;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

}
