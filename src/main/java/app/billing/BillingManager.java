/*
 * Owns the billing client wrapper and turns its events into calls on the app's BillingCallback.
 * setSkus records two product lists and starts a details query for each. SkuQueryListener answers
 * by setting the inAppReady and subsReady flags, which isBillingInitSuccess combines with the
 * client's own state. Purchases arriving in onPurchaseSuccess are matched against the recorded
 * lists and forwarded either as JSON or as signed data. The client exists only between init and
 * destroy, and most getters dereference it directly, so callers keep to that window.
 */
package app.billing;

import analytics.AnalyticsFacade;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import androidx.collection.ArraySet;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;

import org.json.JSONObject;

class BillingManager implements BillingClientWrapper.BillingListener {
	private static String TAG = codec.StringDecoder.decode(new byte[]{}, "");
	private BillingClientWrapper billingClient;

	/**
	 * Both flags start true so that a list setSkus never receives does not block readiness.
	 * setSkus clears a flag and a successful query sets it again.
	 */
	boolean inAppReady = true;

	boolean subsReady = true;

	private Set<String> skuSetOne = new ArraySet<>();

	private Set<String> skuSetTwo = new ArraySet<>();

	private BillingManager() {

	}

	public static BillingManager getInstance() {
		return SingletonHolder.INSTANCE;
	}

	/**
	 * Returns without querying while the client is absent or its response code is still at or
	 * below UNSET_RESPONSE_CODE. The flag setSkus just cleared then stays false.
	 */
	private void querySkuDetails(String skuType, String[] skus) {
		if (billingClient == null || billingClient.getResponseCode() <= BillingClientWrapper.UNSET_RESPONSE_CODE) {
			return;
		}
		ArrayList<String> skuList = new ArrayList<>(Arrays.asList(skus));
		billingClient.querySkuDetails(skuType, skuList, new SkuQueryListener(this, skuType));
	}

	public void destroy(Activity activity) {
		if (billingClient != null) {
			billingClient.destroy();
			billingClient = null;
		}
	}

	public void init(Activity activity) {
		billingClient = new BillingClientWrapper(activity, this);
	}

	public void restorePurchases() {
		// Runs only when the client's last response code is 0, the Play Billing OK code, and then
		// queries purchase history for two product types.
		if (billingClient != null && billingClient.getResponseCode() == 0) {
			billingClient.queryPurchaseHistory(codec.StringDecoder.decode(new byte[]{}, ""));
			billingClient.queryPurchaseHistory(codec.StringDecoder.decode(new byte[]{}, ""));
		}
	}

	/**
	 * Lists accumulate across calls and duplicates collapse in the sets, while a null array leaves
	 * its list and flag untouched. For example, setSkus(["a"], null) clears only inAppReady and
	 * queries only "a".
	 */
	public void setSkus(String[] arr1, String[] arr2) {
		Log.v(TAG, codec.StringDecoder.decode(new byte[]{}, ""));
		if (arr1 != null) {
			skuSetOne.addAll(Arrays.asList(arr1));
			inAppReady = false;
			querySkuDetails(codec.StringDecoder.decode(new byte[]{}, ""), arr1);
		}
		if (arr2 != null) {
			skuSetTwo.addAll(Arrays.asList(arr2));
			subsReady = false;
			querySkuDetails(codec.StringDecoder.decode(new byte[]{}, ""), arr2);
		}
	}

	@Override
	public void onError(String msg, int type) {
		Log.d(TAG, codec.StringDecoder.decode(new byte[]{}, "") + msg + codec.StringDecoder.decode(new byte[]{}, "") + type);
	}

	public boolean isBillingInitSuccess() {
		return billingClient != null && billingClient.isResponseOk() && inAppReady && subsReady;
	}

	@Override
	public void onResponseCode(int rspCode) {
		AppGlobals.billingManager.onErrorCode(rspCode);
	}

	public boolean launchFlow(String productId, String accountId, String orderId) {
		return billingClient.launchPurchaseFlow(productId, accountId, orderId);
	}

	public long getSkuPriceAmountMicros(String key) {
		return billingClient.getPriceAmountMicros(key);
	}

	public String getSkuPrice(String key) {
		return billingClient.getPrice(key);
	}

	public String getSkuTitle(String key) {
		return billingClient.getTitle(key);
	}

	public String getSkuCurrencyCode(String key) {
		return billingClient.getCurrencyCode(key);
	}

	public boolean isFeatureSupported(String key) {
		return billingClient != null && billingClient.isSubscription(key);
	}

	public boolean isSkuOwned(String key) {
		return billingClient.launchPurchaseFlowForSku(key);
	}

	@Override
	public void onConnected() {
	}

	public void onResume(Activity activity) {
	}

	@Override
	public void onPurchaseSuccess(Purchase purchase) {
		Log.v(TAG, codec.StringDecoder.decode(new byte[]{}, "") + purchase.getSku());
		DebugLog.logDebug(TAG, codec.StringDecoder.decode(new byte[]{}, "") + purchase.toString());

		if (TextUtils.isEmpty(purchase.getSku())) {
			Log.e(TAG, codec.StringDecoder.decode(new byte[]{}, ""));
			return;
		}
		// A subscription purchase whose sku is not in skuSetTwo falls through to the skuSetOne
		// check. A sku in neither list is dropped without a callback.
		if (billingClient.isSubscriptionPurchase(purchase) && skuSetTwo.contains(purchase.getSku())) {
			Log.v(TAG, codec.StringDecoder.decode(new byte[]{}, ""));
			AnalyticsFacade.trackIntEvent(codec.StringDecoder.decode(new byte[]{}, ""), 1, true);
			String json = "";
			try {
				// The purchase JSON is passed on with the app's package name added
				JSONObject bin = new JSONObject(purchase.getOriginalJson());
				bin.put(codec.StringDecoder.decode(new byte[]{}, ""), AppGlobals.currentActivity.getPackageName());
				json = bin.toString();
			} catch (Exception e) {
				e.printStackTrace();
			}
			// If parsing fails, json keeps its empty initial value and is still forwarded.
			AppGlobals.billingManager.onPurchaseJson(json);
		} else if (skuSetOne.contains(purchase.getSku())) {
			Log.v(TAG, codec.StringDecoder.decode(new byte[]{}, ""));
			AnalyticsFacade.trackIntEvent(codec.StringDecoder.decode(new byte[]{}, ""), 1, true);
			AppGlobals.billingManager.onPurchaseSigned(purchase.getOriginalJson(), purchase.getSignature());
		}
	}

	/**
	 * The holder class delays creating the instance until getInstance first runs, and JVM class
	 * initialization makes that creation happen once.
	 */
	private static final class SingletonHolder {
		static final BillingManager INSTANCE = new BillingManager();
	}

}
