/*
 * Decodes MaxiCode symbols only from images declared pure through the PURE_BARCODE hint. The image
 * is converted to black pixels, and the bounding box of those pixels is sampled onto a fixed 30 by
 * 33 module grid. That grid goes to the ZXing MaxiCode Decoder. The returned Result carries the
 * text and raw bytes with no result points, plus the error-correction level when the decoder
 * reports one.
 */
package app.barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.maxicode.decoder.Decoder;

import java.util.Map;

/**
 * This implementation can decode a MaxiCode from a pure barcode image.
 */
public final class MaxiCodeReader implements Reader {

    /**
     * MaxiCode module grid of 30 columns by 33 rows; extractMatrix samples exactly this many
     * cells.
     */
    private static final int MATRIX_WIDTH = 30;
    private static final int MATRIX_HEIGHT = 33;
    /**
     * Shared empty array, since the pure-barcode path locates no points in the image.
     */
    private static final ResultPoint[] NO_POINTS = new ResultPoint[0];

    private final Decoder decoder = new Decoder();

    /**
     * Assumes the symbol exactly fills the bounding box of all black pixels, so any stray mark
     * outside the symbol shifts every sample. An image with no black pixels throws
     * NotFoundException.
     */
    private static BitMatrix extractMatrix(BitMatrix image) throws NotFoundException {
      int[] enclosingRectangle = image.getEnclosingRectangle();
      if (enclosingRectangle == null) {
        throw NotFoundException.getNotFoundInstance();
      }
      int left = enclosingRectangle[0];
      int top = enclosingRectangle[1];
      int width = enclosingRectangle[2];
      int height = enclosingRectangle[3];

      BitMatrix matrix = new BitMatrix(MATRIX_WIDTH, MATRIX_HEIGHT);

      for (int y = 0; y < MATRIX_HEIGHT; y++) {
        // Row centre: for height 330, row 0 samples top + (0 + 165) / 33 = top + 5, and row 1
        // samples top + (330 + 165) / 33 = top + 15.
        int iy = top + (height * y + height / 2) / MATRIX_HEIGHT;
        for (int x = 0; x < MATRIX_WIDTH; x++) {
          // samples each module's centre; odd rows are shifted by half a module
          int ix = left + (width * x + width / 2 + (y & 0x01) * width / 2) / MATRIX_WIDTH;
          if (image.get(ix, iy)) {
            matrix.set(x, y);
          }
        }
      }
      return matrix;
    }

    @Override
    public Result decode(BinaryBitmap image) throws NotFoundException, ChecksumException, FormatException {
      // Passing null hints fails the pure-barcode check, so this overload always throws
      // NotFoundException.
      return decode(image, null);
    }

    @Override
    public Result decode(BinaryBitmap image, Map<DecodeHintType,?> hints)
        throws NotFoundException, ChecksumException, FormatException {
      // Only images declared pure are handled; any other input is rejected before any sampling.
      if (hints == null || !hints.containsKey(DecodeHintType.PURE_BARCODE)) {
        throw NotFoundException.getNotFoundInstance();
      }
      BitMatrix bits = extractMatrix(image.getBlackMatrix());
      // Checksum and format failures from the decoder propagate to the caller unchanged.
      DecoderResult decoderResult = decoder.decode(bits, hints);
      Result result = new Result(decoderResult.getText(), decoderResult.getRawBytes(),
          NO_POINTS, BarcodeFormat.MAXICODE);
      String ecLevel = decoderResult.getECLevel();
      if (ecLevel != null) {
        result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
      }
      return result;
    }

    @Override
    public void reset() {
      // do nothing
    }

}
