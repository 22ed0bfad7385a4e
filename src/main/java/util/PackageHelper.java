/*
 * Exposes app.util.PackageHelper under the util package, adding no members.
 */
package util;

public class PackageHelper extends app.util.PackageHelper {
}
