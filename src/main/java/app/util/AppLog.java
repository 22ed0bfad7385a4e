/*
 * Routes verbose log lines, by tag, through h_2.v.
 */
package app.util;

import com.appsflyer.h_2;

public class AppLog {
    public static void verbose(String tag, String msg) {
        h_2.v(tag, msg);
    }
}
