/*
 * Checks in one Robolectric test how the crypto helpers behave when the names they rely on are
 * empty. The key store singleton fails during class initialization, the legacy encrypt and decrypt
 * calls return null, and building a SymmetricCipher throws NoSuchAlgorithmException. The hex
 * helpers still round-trip bytes.
 */
package app.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import app.codec.SymmetricCipher;

import java.security.NoSuchAlgorithmException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CryptoTest {
    // Hidden names (key alias, cipher, charset) decode to "" in this build, so each path stops early.
    @Test
    public void encryptionStopsAtHiddenNames() throws Exception {
        // The failure surfaces as ExceptionInInitializerError, so the message about the empty
        // alias is read from its cause rather than from the error itself.
        Error error = assertThrows(ExceptionInInitializerError.class,
                () -> KeyStoreHelper.getInstance(RuntimeEnvironment.getApplication()));
        assertEquals("keystoreAlias must not be empty", error.getCause().getMessage());

        assertNull(LegacyCrypto.encrypt("text", "0123456789abcdef"));
        assertNull(LegacyCrypto.decrypt("dGV4dA==", "0123456789abcdef"));

        assertThrows(NoSuchAlgorithmException.class, () -> new SymmetricCipher("key"));
        byte[] bytes = {0x10, (byte) 0xab, 0x7f};
        // Each byte becomes two lowercase hex digits, so the negative byte 0xab prints as ab and
        // not as a sign-extended value; fromHex turns the string back into the same three bytes.
        assertEquals("10ab7f", SymmetricCipher.toHex(bytes));
        assertArrayEquals(bytes, SymmetricCipher.fromHex("10ab7f"));
    }
}
