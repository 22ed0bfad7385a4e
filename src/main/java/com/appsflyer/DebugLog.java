/*
 * Adds debug(), which forwards to h_2.d and so logs only while debug is set.
 */
package com.appsflyer;

public class DebugLog extends h_2 {
    public static void debug(String tag, String msg) {
        d(tag, msg);
    }
}
