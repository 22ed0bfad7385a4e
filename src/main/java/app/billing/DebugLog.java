/*
 * Logcat wrappers that drop debug, error and verbose messages while the shared DEBUG flag is off.
 * The flag stays on until setDebug, which BillingFacade.init calls.
 */
package app.billing;

import android.util.Log;

class DebugLog {
	private static boolean DEBUG = true;

	public static void logDebug(final String tag, final String msg) {
		if (!DEBUG) {
			return;
		}
		Log.d(tag, msg);
	}

	public static void logError(final String tag, final String msg) {
		if (!DEBUG) {
			return;
		}
		Log.e(tag, msg);
	}

	public static void logVerbose(final String tag, final String msg) {
		if (!DEBUG) {
			return;
		}
		Log.v(tag, msg);
	}

	public static void setDebug(boolean isdebug) {
		DEBUG = isdebug;
	}
}
