// Stand-in for the Smaato SDK's HandlerCompat: a Handler on the given looper.
package com.smaato.sdk.util;

import android.os.Handler;
import android.os.Looper;

public final class HandlerCompat {
    private HandlerCompat() {}

    public static Handler create(Looper looper) {
        return new Handler(looper);
    }
}
