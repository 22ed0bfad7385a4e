// Stand-in for the Smaato SDK's Logger: warnings go to the Android log.
package com.smaato.sdk.log;

import android.util.Log;

public final class Logger {
    private Logger() {}

    public static void w(String message) {
        Log.w("SmaatoSdk", message);
    }
}
