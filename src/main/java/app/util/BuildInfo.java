package app.util;

/** Build facts of the running app ({@link app.billing.AppUtils#isDebug}) under the name its callers use. */
public class BuildInfo extends app.billing.AppUtils {
}
