/*
 * Builds a mode 4 MaxiCode image by hand and decodes it with MaxiCodeReader. codewords turns text
 * into 144 Reed-Solomon protected codewords, and image draws their bits into an offset-row pixel
 * grid through the bit table read from ZXing's parser. The test expects the text back with the
 * pure-barcode hint, and NotFoundException for a blank image or when the hint is left out.
 */
package app.barcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonEncoder;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import org.junit.Test;

public class MaxiCodeReaderTest {
    /**
     * SCALE is pixels per module and MARGIN the white border, so the image is 30 * 4 + 16 = 136 by
     * 33 * 4 + 16 = 148 pixels.
     */
    private static final int SCALE = 4;
    private static final int MARGIN = 8;
    private static final Map<DecodeHintType, ?> PURE = Collections.singletonMap(DecodeHintType.PURE_BARCODE, true);

    /** Mode 4 codewords: the primary message (10 data + 10 EC), then 84 data + 40 EC interleaved even/odd. */
    private static int[] codewords(String text) {
        int[] data = new int[94];
        Arrays.fill(data, 33); // the pad character of code set A
        data[0] = 4;
        // Text fills data[1] onwards, so it may hold at most 93 characters; for example 'H' gives
        // 'H' - 'A' + 1 = 8.
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            data[i + 1] = c >= 'A' ? c - 'A' + 1 : c; // code set A: letters 1..26, space and digits as in ASCII
        }
        int[] cw = new int[144];
        // The encoder overwrites the last 10 of these 20 with EC words, so only data[0..9] feed
        // the primary message, while data[10..19] stay in data for the secondary halves.
        int[] primary = Arrays.copyOf(data, 20);
        new ReedSolomonEncoder(GenericGF.MAXICODE_FIELD_64).encode(primary, 10);
        System.arraycopy(primary, 0, cw, 0, 20);
        for (int parity = 0; parity < 2; parity++) {
            int[] half = new int[62];
            for (int k = 0; k < 42; k++) {
                // Even and odd data positions from 10 on form two halves of 42 data words each;
                // the largest index read, 10 + 82 + 1 = 93, is the last slot of data.
                half[k] = data[10 + 2 * k + parity];
            }
            new ReedSolomonEncoder(GenericGF.MAXICODE_FIELD_64).encode(half, 20);
            for (int k = 0; k < 62; k++) {
                cw[20 + 2 * k + parity] = half[k];
            }
        }
        return cw;
    }

    /** Draws the symbol unrotated and tightly cropped (corner dots mark the 30 x 33 module box). */
    private static BinaryBitmap image(int[] cw) throws Exception {
        Field f = Class.forName("com.google.zxing.maxicode.decoder.BitMatrixParser").getDeclaredField("BITNR");
        f.setAccessible(true);
        int[][] bitnr = (int[][]) f.get(null);
        int width = 30 * SCALE + 2 * MARGIN;
        int height = 33 * SCALE + 2 * MARGIN;
        int[] pixels = new int[width * height];
        Arrays.fill(pixels, 0xFFFFFFFF);
        for (int y = 0; y < 33; y++) {
            for (int x = 0; x < 30; x++) {
                int bit = bitnr[y][x];
                // bit / 6 picks the codeword and 5 - bit % 6 its bit counted from the most
                // significant, so bit 7 tests codeword 1 against 1 << 4; negative table entries
                // draw nothing.
                if (bit >= 0 && (cw[bit / 6] & (1 << (5 - bit % 6))) != 0) {
                    // Odd rows shift half a module, here 2 pixels, to the right to give the offset
                    // row layout.
                    int left = MARGIN + x * SCALE + (y & 1) * SCALE / 2;
                    for (int dy = 0; dy < SCALE; dy++) {
                        Arrays.fill(pixels, (MARGIN + y * SCALE + dy) * width + left,
                                (MARGIN + y * SCALE + dy) * width + left + SCALE, 0xFF000000);
                    }
                }
            }
        }
        pixels[MARGIN * width + MARGIN] = 0xFF000000;
        pixels[(MARGIN + 33 * SCALE - 1) * width + MARGIN + 30 * SCALE - 1] = 0xFF000000;
        return new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
    }

    @Test
    public void decodesPureSymbolAndFindsNoneInBlankImage() throws Exception {
        MaxiCodeReader reader = new MaxiCodeReader();
        Result result = reader.decode(image(codewords("HELLO MAXICODE 2024")), PURE);
        assertEquals("HELLO MAXICODE 2024", result.getText());
        assertEquals("4", result.getResultMetadata().get(ResultMetadataType.ERROR_CORRECTION_LEVEL));

        int[] white = new int[64 * 64];
        Arrays.fill(white, 0xFFFFFFFF);
        BinaryBitmap blank = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(64, 64, white)));
        assertThrows(NotFoundException.class, () -> reader.decode(blank, PURE));
        assertThrows(NotFoundException.class, () -> reader.decode(image(codewords("HELLO"))));
    }
}
