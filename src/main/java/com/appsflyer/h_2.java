/*
 * Static logging in which v and d write only while debug is true, and e always writes.
 */
package com.appsflyer;

import android.util.Log;

/**
 * Debug log, written only while debugging is on.
 */
public class h_2 {
    /**
     * False by default, so v and d stay silent until something sets it.
     */
    public static boolean debug;

    public static boolean lj() {
        return debug;
    }

    public static void v(String tag, String msg) {
        if (debug) Log.v(tag, msg);
    }

    public static void d(String tag, String msg) {
        if (debug) Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
