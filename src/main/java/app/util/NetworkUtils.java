/*
 * Static helpers that read the active network from ConnectivityManager and that create or check
 * random UUID strings used as client ids.
 */
package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.UUID;

/**
 * Network state and the client ids the game-server connection uses.
 */
public class NetworkUtils {
    private static NetworkInfo activeNetwork(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            return cm == null ? null : cm.getActiveNetworkInfo();
        } catch (Exception e) {
            // Any exception during the lookup yields null, which both public checks treat as
            // offline.
            return null;
        }
    }

    // The ConnectivityManager type of the active network, -1 when offline.
    public static int getNetworkType(Context context) {
        NetworkInfo info = activeNetwork(context);
        // A network that exists but is not yet connected also gives -1; a connected one gives its
        // type, e.g. ConnectivityManager.TYPE_WIFI.
        return info != null && info.isConnected() ? info.getType() : -1;
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static String generateId() {
        return UUID.randomUUID().toString();
    }

    public static boolean isValidId(String id) {
        try {
            // Round-trips the id through UUID: null, malformed or non-canonical forms such as
            // "1-1-1-1-1" fail, while canonical ids in uppercase pass.
            return id != null && UUID.fromString(id).toString().equalsIgnoreCase(id);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
