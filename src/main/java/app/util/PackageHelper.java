/*
 * Returns the given context's package name; the context must not be null.
 */
package app.util;

import android.content.Context;

public class PackageHelper {
    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
