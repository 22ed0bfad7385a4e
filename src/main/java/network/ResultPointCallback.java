/*
 * Receives each point a barcode reader finds that may belong to a result.
 */
package network;

import com.google.zxing.ResultPoint;

public interface ResultPointCallback {
    void foundPossibleResultPoint(ResultPoint point);
}
