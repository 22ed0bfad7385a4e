package app.codec;

import android.util.Log;

import text.StringDecoder;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Symmetric encryption with hex string helpers.
 */
public class SymmetricCipher
{
    private Cipher encryptCipher = null;
    private Cipher decryptCipher = null;

    private static String defaultKey = StringDecoder.decode(new byte[]{}, "");

    public SymmetricCipher(String key) throws Exception
    {
        Key sk = deriveKey(key.getBytes());
        encryptCipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, ""));
        encryptCipher.init(Cipher.ENCRYPT_MODE, sk);
        decryptCipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, ""));
        decryptCipher.init(Cipher.DECRYPT_MODE, sk);
    }

    public SymmetricCipher() throws Exception {
        this(defaultKey);
    }

    /**
     * Convert a byte array into a hex string.
     * @param buf byte[]
     * @return String
     * @throws Exception
     */
    public static String toHex(byte[] buf) throws Exception
    {

        int len = buf.length;
        StringBuffer sb = new StringBuffer(2 * len);

        for (int j = 0; j < len; j++)
        {
            int v = buf[j];

            while (v < 0)
                v += 256;

            if (v < 16)
                sb.append(StringDecoder.decode(new byte[]{}, ""));
            sb.append(Integer.toString(v, 16));
        }
        return sb.toString();
    }

    /**
     * Convert a hex string back into a byte array
     * @param hex String
     * @return byte[]
     * @throws Exception
     */
    public static byte[] fromHex(String hex) throws Exception
    {
        byte[] ba = hex.getBytes();
        int len = ba.length;
        byte[] b = new byte[len / 2];

        int j = 0;
        for (int i = 0; i < len; i += 2)
        {
            String t = new String(ba, i, 2);
            b[j] = (byte) (Integer.parseInt(t, 16));
            j++;
        }
        return b;
    }

    // the key is cut or zero-padded to 8 bytes
    private Key deriveKey(byte[] key) throws Exception
    {
        byte[] des = new byte[8];
        for (int i = 0; i < key.length && i < des.length; i++)
            des[i] = key[i];

        return new javax.crypto.spec.SecretKeySpec(des, StringDecoder.decode(new byte[]{}, ""));
    }

    public byte[] encrypt(byte[] input) throws Exception
    {
        return encryptCipher.doFinal(input);
    }

    public byte[] decrypt(byte[] buf) throws Exception
    {
        synchronized (decryptCipher)
        {
            return decryptCipher.doFinal(buf);
        }
    }

    /**
     * Encrypt a string and convert the result into
     * a hex string equivalent.
     * @param str String
     * @return String
     * @throws Exception
     */
    public String encryptToHex(String str) throws Exception
    {
        return toHex(encrypt(str.getBytes()));

    }

    /**
     * Reverse the encryptToHex() method. Takes a hex string, converts to
     * byte array, then decrypt the binary into a string.
     * Returns an empty string if that fails.
     * @param hex String
     * @return String
     * @throws Exception
     */
    public String decryptFromHex(String hex) throws Exception
    {
    	String unobfuscated = "";
    	
    	try
    	{
    		unobfuscated = new String(decrypt(fromHex(hex)));
    	}
    	catch (Exception e)
    	{
    		e.printStackTrace();
    		Log.d(StringDecoder.decode(new byte[]{}, ""), e.getMessage());
    	}

    	return unobfuscated;
    }
}
