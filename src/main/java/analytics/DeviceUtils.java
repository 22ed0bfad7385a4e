/*
 * Adds alias static methods over the inherited app.billing.AppUtils helpers, each forwarding its
 * arguments and returning the result unchanged.
 */
package analytics;

import android.content.Context;

/** The shell's prefs, network and HTTP helpers ({@link app.billing.AppUtils}) under the names analytics calls. */
public class DeviceUtils extends app.billing.AppUtils {

	public static String getString2(Context context, String key, String defaultValue) {
		return getString(context, key, defaultValue);
	}

	public static long getLong2(Context context, String key, long defaultValue) {
		return getLong(context, key, defaultValue);
	}

	public static void putLong2(Context context, String key, long value) {
		putLong(context, key, value);
	}

	/**
	 * putLong and putString redeclare inherited names, so they qualify the parent class; an
	 * unqualified call here would resolve to this same method and recurse.
	 */
	public static void putLong(Context context, String key, long value) {
		app.billing.AppUtils.putLong(context, key, value);
	}

	public static void putString(Context context, String key, String value) {
		app.billing.AppUtils.putString(context, key, value);
	}

	public static String postRequest(String url, String content) {
		return httpPost(url, content);
	}

	public static boolean isVpnActive() {
		return hasFlaggedNetworkInterface();
	}
}
