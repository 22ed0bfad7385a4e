/*
 * Callback-based contract for asking for required and optional permissions.
 */
package app.permissions;

import android.content.Context;

public interface PermissionRequester {
    void requestPermissions(Context context, String[] permissions, String[] optionalPermissions, PermissionCallback callback);
}
