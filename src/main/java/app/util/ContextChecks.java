/*
 * Online check that only delegates to NetworkUtils.isNetworkAvailable.
 */
package app.util;

import android.content.Context;

public class ContextChecks {
    public static boolean isOnline(Context context) {
        return NetworkUtils.isNetworkAvailable(context);
    }
}
