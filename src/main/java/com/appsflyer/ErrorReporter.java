package com.appsflyer;

import android.app.Activity;

/**
 * Glue to the error-reporting SDK (none is linked in this build): errors go to the log.
 */
public class ErrorReporter {
    private static final String TAG = "ErrorReporter";

    /**
     * Always written to the error log, even with debugging off.
     */
    public static void reportError(String msg) {
        h_2.e(TAG, msg);
    }

    public static void onPause(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }
}
