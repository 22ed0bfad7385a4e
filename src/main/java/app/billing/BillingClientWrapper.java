/*
 * Wraps a Play Billing client for one activity: it connects on construction, runs requests once a
 * connection is up, reads SKU details from skuDetailsMap, and turns purchase updates into
 * acknowledge or consume calls. Purchase-history, purchase, SKU-detail and consume requests are
 * wrapped in Runnable tasks and passed to runWhenConnected, which runs them now or after
 * BillingSetupListener reports a successful setup. Purchases from onPurchasesUpdated, or replayed
 * from history by onPurchasesRetrieved, go to handlePurchase, which acknowledges them when
 * isSubscriptionPurchase says so and consumes them otherwise. Readers of skuDetailsMap lock on the
 * map, and the setup code in lastResponseCode gates launchBillingFlow.
 */
package app.billing;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.collection.ArraySet;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import event.PurchaseEvent;
import util.StringDecoder;

public class BillingClientWrapper implements PurchasesUpdatedListener {
    /**
     * Set true by BillingSetupListener on response code 0 and false on disconnect;
     * runWhenConnected reads it to decide whether a new connection is needed.
     */
    boolean isConnected;
    final BillingListener listener;
    /**
     * Tokens already passed to consumeAsync; created on the first call, and a token already
     * present makes later calls return early.
     */
    private Set<String> tokensToBeConsumed;
    private final Activity mActivity;
    private static String TAG = "";
    private static final String EMPTY_STRING;
    BillingClient billingClient;
    public static final int UNSET_RESPONSE_CODE = -1;
    /**
     * SKU details keyed by SKU; every read in this class synchronizes on the map itself.
     */
    final Map<String, SkuDetails> skuDetailsMap = new HashMap<>();
    final Set<Purchase> processedPurchases = new HashSet<>();
    /**
     * Last setup response code written by BillingSetupListener; it stays -1 until the first setup
     * finishes, and launchBillingFlow refuses to start unless it is 0.
     */
    int lastResponseCode = UNSET_RESPONSE_CODE;
    /**
     * SKUs registered through querySkuDetails, split by the type argument into this set or
     * inAppSkus.
     */
    private Set<String> subscriptionSkus = new ArraySet<>();
    private Set<String> inAppSkus = new ArraySet<>();

    /**
     * onPurchaseProcessed forwards to onPurchaseSuccess by default and onConsumeFinished does
     * nothing by default, so implementers need only the four abstract methods.
     */
    public interface BillingListener {
        void onConnected();

        void onError(String productId, int errorCode);

        void onPurchaseSuccess(Purchase purchase);

        void onResponseCode(int responseCode);

        default void onPurchaseProcessed(Purchase purchase) {
            onPurchaseSuccess(purchase);
        }

        default void onConsumeFinished(String purchaseToken, int responseCode) {
        }
    }

    public interface ResultCallback {
        void onResult(int result);
    }

    /**
     * Only purchases in state 1 (PURCHASED in the billing library) are handled; pending ones
     * return before any acknowledge or consume call.
     */
    private void handlePurchase(Purchase purchase) {
        PurchaseEvent event = new PurchaseEvent();
        event.source = AppGlobals.accountId;
        event.sku = purchase.getSku();
        DebugLog.logDebug(TAG, String.format(StringDecoder.decode(new byte[]{}, ""), Boolean.valueOf(purchase.isAcknowledged()), Integer.valueOf(purchase.getPurchaseState()), purchase.getOriginalJson()));
        if (purchase.getPurchaseState() != 1) {
            return;
        }
        // Both branches are asynchronous; the result goes to a callback that receives this wrapper
        // and the purchase.
        if (isSubscriptionPurchase(purchase)) {
            com.android.billingclient.api.AcknowledgePurchaseParams params = com.android.billingclient.api.AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken()).build();
            this.billingClient.acknowledgePurchase(params, new PurchaseAcknowledgeCallback(this, purchase));
        } else {
            com.android.billingclient.api.ConsumeParams params = com.android.billingclient.api.ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken()).build();
            this.billingClient.consumeAsync(params, new ConsumeResultCallback(this, purchase));
        }
        DebugLog.logDebug(TAG, StringDecoder.decode(new byte[]{}, "") + purchase + StringDecoder.decode(new byte[]{}, "") + purchase.getSignature() + purchase.isAutoRenewing());
    }

    /**
     * Every response code reaches the listener first. A code of 0 with a list handles each
     * purchase in order; 1 (user canceled in the billing library) logs and shows a short toast on
     * the activity; any other code, including 0 with a null list, only logs the code and debug
     * message.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> list) {
        int responseCode = billingResult.getResponseCode();
        this.listener.onResponseCode(responseCode);
        if (responseCode == 0 && list != null) {
            for (Purchase purchase : list) {
                handlePurchase(purchase);
            }
        } else if (responseCode == 1) {
            DebugLog.logDebug(TAG, StringDecoder.decode(new byte[]{}, ""));
            Toast.makeText(this.mActivity, StringDecoder.decode(new byte[]{}, ""), 0).show();
        } else {
            DebugLog.logDebug(TAG, StringDecoder.decode(new byte[]{}, "") + responseCode + billingResult.getDebugMessage());
        }
    }

    static {
        // Decodes the log tag and the constant once, when the class loads.
        TAG = StringDecoder.decode(new byte[]{}, "");
        EMPTY_STRING = StringDecoder.decode(new byte[]{}, "");
    }

    /**
     * Builds the client with pending purchases enabled and this wrapper as the purchase listener,
     * then starts a connection whose success runs ConnectRunnable. The activity is kept for the
     * toast, the billing flow and getContext.
     */
    public BillingClientWrapper(Activity activity, BillingListener listener) {
        DebugLog.logDebug(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        this.mActivity = activity;
        this.listener = listener;
        this.billingClient = BillingClient.newBuilder(this.mActivity).enablePendingPurchases().setListener(this).build();
        DebugLog.logDebug(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        runOrConnect(new ConnectRunnable(this));
    }

    /**
     * When not connected, the task runs only if the new setup returns 0, so a failed setup drops
     * it.
     */
    private void runWhenConnected(Runnable runnable) {
        if (this.isConnected) {
            runnable.run();
        } else {
            runOrConnect(runnable);
        }
    }

    /**
     * Returns null for a SKU with no cached details.
     */
    public SkuDetails getSkuDetails(String sku) {
        synchronized (this.skuDetailsMap) {
            if (this.skuDetailsMap.containsKey(sku)) {
                return this.skuDetailsMap.get(sku);
            }
            return null;
        }
    }

    public void queryPurchaseHistory(String skuType) {
        runWhenConnected(new QueryPurchasesTask(this, skuType));
    }

    /**
     * Deduplicates by token: calling twice with the same token queues one ConsumeTask, and the
     * second call only logs.
     */
    public void consumeAsync(String purchaseToken, String type) {
        if (this.tokensToBeConsumed == null) {
            this.tokensToBeConsumed = new HashSet<>();
        } else if (this.tokensToBeConsumed.contains(purchaseToken)) {
            DebugLog.logVerbose(TAG, StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        this.tokensToBeConsumed.add(purchaseToken);
        runWhenConnected(new ConsumeTask(this, purchaseToken, new ConsumeCallback(this)));
    }

    public int getResponseCode() {
        return this.lastResponseCode;
    }

    boolean isResponseOk() {
        return this.lastResponseCode == 0;
    }

    /**
     * The client is ended and nulled only when it reports ready; methods that use billingClient
     * directly need it non-null, while onPurchasesRetrieved checks for null.
     */
    public void destroy() {
        DebugLog.logDebug(TAG, StringDecoder.decode(new byte[]{}, ""));
        if (this.billingClient != null && this.billingClient.isReady()) {
            this.billingClient.endConnection();
            this.billingClient = null;
        }
    }

    public void queryPurchases() {
        runWhenConnected(new PurchaseQueryTask(this));
    }

    /**
     * Asks about the feature named by the decoded constant; any non-zero code is logged and yields
     * false.
     */
    public boolean isSubscriptionSupported() {
        BillingResult featureSupportedResult = this.billingClient.isFeatureSupported(StringDecoder.decode(new byte[]{}, ""));
        if (featureSupportedResult.getResponseCode() != 0) {
            DebugLog.logDebug(TAG, StringDecoder.decode(new byte[]{}, "") + featureSupportedResult.getResponseCode());
        }
        return featureSupportedResult.getResponseCode() == 0;
    }

    public Context getContext() {
        return this.mActivity;
    }

    /**
     * Holds the map lock while the billing flow is launched; returns false when the SKU has no
     * cached details.
     */
    public boolean launchPurchaseFlow(String sku, String gameUserId, String userProfileId) {
        boolean launched;
        synchronized (this.skuDetailsMap) {
            if (!this.skuDetailsMap.containsKey(sku)) {
                launched = false;
            } else {
                launched = launchBillingFlow(this.skuDetailsMap.get(sku), gameUserId, userProfileId);
            }
        }
        return launched;
    }

    /**
     * Uses the cached SKU type when known; otherwise returns true if the SKU was registered as
     * in-app through querySkuDetails or starts with a decoded prefix, and false otherwise.
     */
    public boolean isSubscriptionPurchase(Purchase purchase) {
        synchronized (this.skuDetailsMap) {
            if (this.skuDetailsMap.containsKey(purchase.getSku())) {
                return TextUtils.equals(this.skuDetailsMap.get(purchase.getSku()).getType(), StringDecoder.decode(new byte[]{}, ""));
            }
            boolean z = true;
            if (!this.inAppSkus.contains(purchase.getSku()) && !purchase.getSku().startsWith(StringDecoder.decode(new byte[]{}, ""))) {
                z = false;
            }
            return z;
        }
    }

    /**
     * Returns 0 when the SKU is missing or maps to null; the three string getters below follow the
     * same pattern with "" as fallback.
     */
    public long getPriceAmountMicros(String sku) {
        SkuDetails skuDetails;
        synchronized (this.skuDetailsMap) {
            if (this.skuDetailsMap.containsKey(sku) && (skuDetails = this.skuDetailsMap.get(sku)) != null) {
                return skuDetails.getPriceAmountMicros();
            }
            return 0;
        }
    }

    public String getPrice(String sku) {
        SkuDetails skuDetails;
        synchronized (this.skuDetailsMap) {
            if (this.skuDetailsMap.containsKey(sku) && (skuDetails = this.skuDetailsMap.get(sku)) != null) {
                return skuDetails.getPrice();
            }
            return "";
        }
    }

    public String getTitle(String sku) {
        SkuDetails skuDetails;
        synchronized (this.skuDetailsMap) {
            if (this.skuDetailsMap.containsKey(sku) && (skuDetails = this.skuDetailsMap.get(sku)) != null) {
                return skuDetails.getTitle();
            }
            return "";
        }
    }

    public String getCurrencyCode(String sku) {
        SkuDetails skuDetails;
        synchronized (this.skuDetailsMap) {
            if (this.skuDetailsMap.containsKey(sku) && (skuDetails = this.skuDetailsMap.get(sku)) != null) {
                return skuDetails.getPriceCurrencyCode();
            }
            return "";
        }
    }

    /**
     * Same decision as isSubscriptionPurchase, keyed by a bare SKU string.
     */
    public boolean isSubscription(String sku) {
        synchronized (this.skuDetailsMap) {
            if (this.skuDetailsMap.containsKey(sku)) {
                return TextUtils.equals(this.skuDetailsMap.get(sku).getType(), StringDecoder.decode(new byte[]{}, ""));
            }
            boolean z = true;
            if (!this.inAppSkus.contains(sku) && !sku.startsWith(StringDecoder.decode(new byte[]{}, ""))) {
                z = false;
            }
            return z;
        }
    }

    public boolean launchPurchaseFlowForSku(String sku) {
        return launchPurchaseFlow(sku, "", "");
    }

    /**
     * Refuses unless the last setup code was 0. The account and profile identifiers are attached
     * only when both are non-empty; if either is empty, neither is set. The result only says
     * whether the launch call answered 0; the purchase itself arrives later in onPurchasesUpdated.
     */
    public boolean launchBillingFlow(SkuDetails skuDetails, String gameUserId, String userProfileId) {
        if (!isResponseOk()) {
            return false;
        }
        Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + gameUserId + StringDecoder.decode(new byte[]{}, "") + userProfileId);
        BillingFlowParams params;
        if (TextUtils.isEmpty(gameUserId) || TextUtils.isEmpty(userProfileId)) {
            params = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
        } else {
            params = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).setObfuscatedAccountId(gameUserId).setObfuscatedProfileId(userProfileId).build();
        }
        return this.billingClient.launchBillingFlow(this.mActivity, params).getResponseCode() == 0;
    }

    /**
     * SKUs are recorded before the query runs, so isSubscription can classify them even while
     * their details are not yet cached.
     */
    public void querySkuDetails(String type, List<String> skuList, com.android.billingclient.api.SkuDetailsResponseListener listener) {
        if (TextUtils.equals(StringDecoder.decode(new byte[]{}, ""), type)) {
            this.subscriptionSkus.addAll(skuList);
        } else {
            this.inAppSkus.addAll(skuList);
        }
        runWhenConnected(new SkuDetailsQueryTask(this, skuList, type, listener));
    }

    /**
     * Replays the queried purchases through onPurchasesUpdated with a synthetic result of 0, so
     * the listener sees code 0 and each purchase goes through handlePurchase. It is skipped with a
     * log if the client is null or the query failed.
     */
    final void onPurchasesRetrieved(Purchase.PurchasesResult purchasesResult) {
        if (this.billingClient == null || purchasesResult.getResponseCode() != 0) {
            DebugLog.logDebug(TAG, StringDecoder.decode(new byte[]{}, "") + purchasesResult.getResponseCode() + StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        DebugLog.logDebug(TAG, StringDecoder.decode(new byte[]{}, ""));
        this.processedPurchases.clear();
        BillingResult.Builder newBuilder = BillingResult.newBuilder();
        newBuilder.setResponseCode(0);
        onPurchasesUpdated(newBuilder.build(), purchasesResult.getPurchasesList());
    }

    /**
     * Starts a new connection on every call, even when one is already up; r runs from
     * BillingSetupListener only on success.
     */
    public void runOrConnect(Runnable r) {
        this.billingClient.startConnection(new BillingSetupListener(this, r));
    }

    /**
     * Does nothing without a purchase or cached details. The channel starts as one decoded
     * constant and switches to another when eventName matches a third. The price is converted from
     * micros, so 1990000 micros gives 1.99.
     */
    final void trackPurchaseAnalytics(Purchase purchase, String eventName) {
        if (purchase != null) {
            SkuDetails skuDetails = getSkuDetails(purchase.getSku());
            if (skuDetails != null) {
                String channel = StringDecoder.decode(new byte[]{}, "");
                if (android.text.TextUtils.equals(eventName, StringDecoder.decode(new byte[]{}, ""))) {
                    channel = StringDecoder.decode(new byte[]{}, "");
                }
                String currency = skuDetails.getPriceCurrencyCode();
                double price = ((double) skuDetails.getPriceAmountMicros()) / 1000000.0d;
                String orderId = purchase.getOrderId();
                // A failure here is printed and does not stop the reflective report below.
                try {
                    com.appsflyer.Attribution.trackPurchase(channel, price, currency, orderId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reports the purchase through a class resolved at runtime.
                try {
                    // Invokes a static method taking a Context and two Strings, passing the
                    // application context, the channel, and a string joining the formatted price,
                    // currency and micros; each failure is caught and printed.
                    Class.forName(StringDecoder.decode(new byte[]{}, "")).getMethod(StringDecoder.decode(new byte[]{}, ""), Context.class, String.class, String.class).invoke(null, AppGlobals.currentActivity.getApplicationContext(), channel, skuDetails.getPrice() + StringDecoder.decode(new byte[]{}, "") + currency + StringDecoder.decode(new byte[]{}, "") + skuDetails.getPriceAmountMicros());
                } catch (ClassNotFoundException e2) {
                    e2.printStackTrace();
                } catch (NoSuchMethodException e3) {
                    e3.printStackTrace();
                } catch (IllegalAccessException e4) {
                    e4.printStackTrace();
                } catch (InvocationTargetException e5) {
                    e5.printStackTrace();
                } catch (Exception e6) {
                    e6.printStackTrace();
                }
            }
        }
    }

    /**
     * Launches without account identifiers and skips the cache lookup that launchPurchaseFlow
     * does.
     */
    public boolean launchSkuDetailsFlow(SkuDetails skuDetails) {
        return launchBillingFlow(skuDetails, "", "");
    }
}
