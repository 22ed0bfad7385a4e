/*
 * Reports h_2's debug flag, the switch that enables verbose and debug logging.
 */
package app.util;

import com.appsflyer.h_2;

public class LogUtil {
    public static boolean isVerbose() {
        return h_2.lj();
    }
}
