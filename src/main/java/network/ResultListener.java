package network;

import com.google.zxing.ResultPoint;

public interface ResultListener {
    void onComplete(ResultPoint response);
}
