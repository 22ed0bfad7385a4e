package decoder;

import static org.junit.Assert.assertEquals;

import com.google.zxing.common.BitArray;

import org.junit.Test;

public class BitStreamDecoderTest {
    private static void put(BitArray bits, int value, int count) {
        bits.appendBits(value, count);
    }

    @Test
    public void decodesNumericAlphanumericAndIso646Fields() throws Exception {
        BitArray bits = new BitArray();
        String digits = "011234567890123121";
        for (int i = 0; i < digits.length(); i += 2) {
            // Each digit pair is one 7-bit value, first * 11 + second + 8. For example, "01" gives
            // 0 * 11 + 1 + 8 = 9.
            put(bits, (digits.charAt(i) - '0') * 11 + (digits.charAt(i + 1) - '0') + 8, 7);
        }
        put(bits, 0, 4);        // numeric -> alphanumeric
        put(bits, 32, 6);       // 'A'
        // In alphanumeric mode a digit is 5 plus its value, so '7' is 12.
        put(bits, 5 + 7, 5);    // '7'
        put(bits, 4, 5);        // alphanumeric -> ISO-646
        put(bits, 90, 7);       // 'a'
        put(bits, 232, 8);      // '!'

        // No bits encode the parentheses around 01 and 21; the decoder adds them.
        String decoded = new BitStreamDecoder(bits).decodeAll(new StringBuilder(), 0);
        assertEquals("(01)12345678901231(21)A7a!", decoded);
    }
}
