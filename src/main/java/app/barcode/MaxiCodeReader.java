package app.barcode;

import Hc.c_2;

import java.util.Map;

import network.d_2;
import network.e_2;
import network.h_2;
import network.n_2;
import network.q_2;
import network.s_2;
import network.t_2;
import network.u_2;

import zc.b_2;

/**
 * This implementation can decode a MaxiCode from a pure barcode image.
 */
public final class MaxiCodeReader implements q_2 {

    private static final int MATRIX_WIDTH = 30;
    private static final int MATRIX_HEIGHT = 33;
    private static final u_2[] NO_POINTS = new u_2[0];

    private final c_2 decoder = new c_2();

    private static b_2 extractMatrix(b_2 image) throws n_2 {
      int[] enclosingRectangle = image.uN();
      if (enclosingRectangle == null) {
        throw n_2.qV();
      }
      int left = enclosingRectangle[0];
      int top = enclosingRectangle[1];
      int width = enclosingRectangle[2];
      int height = enclosingRectangle[3];

      b_2 matrix = new b_2(MATRIX_WIDTH, MATRIX_HEIGHT);

      for (int y = 0; y < MATRIX_HEIGHT; y++) {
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
    public s_2 b(tc.c_2 image) throws n_2, d_2, h_2 {
      return a(image, null);
    }

    @Override
    public s_2 a(tc.c_2 image, Map<e_2,?> hints)
        throws n_2, d_2, h_2 {
      if (hints == null || !hints.containsKey(e_2.PURE_BARCODE)) {
        throw n_2.qV();
      }
      b_2 bits = extractMatrix(image.TL());
      zc.e_2 decoderResult = decoder.a(bits, hints);
      s_2 result = new s_2(decoderResult.getText(), decoderResult.eM(),
          NO_POINTS, tc.a_2.MAXICODE);
      String ecLevel = decoderResult.AN();
      if (ecLevel != null) {
        result.a(t_2.ERROR_CORRECTION_LEVEL, ecLevel);
      }
      return result;
    }

    @Override
    public void reset() {
      // do nothing
    }

}
