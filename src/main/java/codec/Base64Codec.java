/*
 * Static Base64 helpers that pass each call straight to Tink's subtle Base64; the private
 * constructor prevents instances.
 */
package codec;

import com.google.crypto.tink.subtle.Base64;

/**
 * Base64 helpers over Tink's encoder.
 */
public final class Base64Codec {
    private Base64Codec() {
    }

    public static byte[] decode(String input) {
        return Base64.decode(input);
    }

    public static byte[] decode(String input, int flags) {
        return Base64.decode(input, flags);
    }

    public static String encode(byte[] input) {
        return Base64.encode(input);
    }
}
