// Stand-in for a library's permission result callback: PermissionRequester only passes it on.
package app.permissions;

public interface PermissionCallback {
}
