/*
 * Static entry points that the app calls, each forwarding to the BillingManager singleton or to
 * shared AppGlobals state. init has to come first: it sets the debug flag and stores the activity
 * and callback in AppGlobals, where later purchase launches and results read them. It also creates
 * the billing client. Purchase launches are posted to the stored activity's UI thread through
 * PurchaseRunnable rather than run on the caller's thread.
 */
package app.billing;

import analytics.AnalyticsFacade;

import android.app.Activity;
import android.util.Log;

public class BillingFacade {
	private static String TAG = codec.StringDecoder.decode(new byte[]{}, "");

	public static void destroy(Activity activity) {
		BillingManager.getInstance().destroy(activity);
	}

	/**
	 * Calling init again replaces the stored activity, the callback and the billing client.
	 */
	public static void init(Activity activity, BillingCallback callback) {
		DebugLog.setDebug(AppUtils.isDebug(activity));
		AppGlobals.currentActivity = activity;
		AppGlobals.billingManager = callback;

		BillingManager.getInstance().init(activity);

		AnalyticsFacade.sendMapEvent(codec.StringDecoder.decode(new byte[]{}, ""), new ExtraParams());
	}

	public static void restorePurchases() {
		BillingManager.getInstance().restorePurchases();
	}

	public static void setSkus(String[] keyA, String[] keyB) {
		BillingManager.getInstance().setSkus(keyA, keyB);
	}

	public static boolean isBillingInitSuccess() {
		return BillingManager.getInstance().isBillingInitSuccess();
	}

	public static void launchBillingFlow(String productId) {
		launchPurchaseOnUiThread(productId, "", "");
	}

	public static void onResume(Activity activity) {
		BillingManager.getInstance().onResume(activity);
	}

	public static long getSkuPriceAmountMicros(String key) {
		return BillingManager.getInstance().getSkuPriceAmountMicros(key);
	}

	/**
	 * Depends on init having already stored an activity in AppGlobals.
	 */
	public static void launchPurchaseOnUiThread(String sku, String accountId, String orderId) {
		AppGlobals.currentActivity.runOnUiThread(new PurchaseRunnable(sku, accountId, orderId));
	}

	public static String getSkuPrice(String key) {
		return BillingManager.getInstance().getSkuPrice(key);
	}

	public static String getSkuTitle(String key) {
		return BillingManager.getInstance().getSkuTitle(key);
	}

	public static String getSkuCurrencyCode(String key) {
		return BillingManager.getInstance().getSkuCurrencyCode(key);
	}

	/**
	 * Returns false before init or after destroy, because the manager checks for a missing client.
	 */
	public static boolean isFeatureSupported(String key) {
		boolean supported = BillingManager.getInstance().isFeatureSupported(key);
		Log.v(TAG, key + codec.StringDecoder.decode(new byte[]{}, "") + supported);
		return supported;
	}

	public static void setAccountId(String accountId) {
		AppGlobals.accountId = accountId;
	}
}
