// Stand-in for the build's string-hiding runtime: returns the bytes as they stand (UTF-8) and applies no key.
package strings;

import java.nio.charset.StandardCharsets;

public class StringDecoder {
    protected StringDecoder() {
    }

    public static String decode(byte[] bytes, String key) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public static String decodeString(byte[] bytes, String key) {
        return decode(bytes, key);
    }
}
