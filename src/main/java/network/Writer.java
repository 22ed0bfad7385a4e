/*
 * Encodes text as a barcode of the given format into a bit matrix of the given width and height;
 * the second form also takes encoding hints.
 */
package network;

import java.util.Map;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;

public interface Writer {
    BitMatrix encode(String contents, BarcodeFormat format, int width, int height)
            throws WriterException;

    BitMatrix encode(String contents, BarcodeFormat format, int width, int height,
                      Map<EncodeHintType, ?> hints) throws WriterException;
}
