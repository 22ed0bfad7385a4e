/*
 * Connects the platform billing library, reached through BillingFacade, with a server reached
 * through EventSender. When a READY billing event arrives, the catalog is requested;
 * handleInventory stores it, gives the SKU ids to BillingFacade, restores purchases and resends
 * pending submissions. Purchases from the billing library are either verified or submitted with
 * their signature. Submitted purchases wait in pendingPurchases until a status-3 answer removes
 * them, and are saved on pause and reloaded on resume. Subscription answers fill itemsById and
 * expiringItems, which are checked against ElapsedTimer, and consumed ids persist in a file so
 * they are not consumed or reported twice.
 */
package app.billing3;

import bridge.SdkBridge2;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import app.billing.BillingFacade;
import app.util.AppUtils;

import com.appsflyer.OwnedSubscription;
import com.appsflyer.PendingOrder;
import com.appsflyer.DebugLog;
import com.appsflyer.PrefsStore;
import com.appsflyer.ProductInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import app.analytics2.EventSender;

import org.json.JSONObject;

import sdk.settings.TokenStore;

public class BillingManager implements app.events.EventListener, app.billing.BillingCallback {

    /**
     * Lazily created in getInstance, but the public constructor also allows other instances.
     */
    private static BillingManager instance;

    private static String TAG = text.StringDecoder.decode(new byte[]{}, "");
    private final boolean initialized = false;

    /**
     * Submissions awaiting a final server status, keyed by a string field read from the purchase
     * JSON; filled by submitPurchase and loadPending, and emptied by flushPending, status-3
     * answers and savePending.
     */
    final Map<String, request.SubmitRequest.PurchaseData> pendingPurchases = new HashMap<>();
    /**
     * Subscription entries whose expireTime was not yet past ElapsedTimer's value when added;
     * removeExpired prunes this list.
     */
    private final List<model.SubscriptionList.Entry> expiringItems = new LinkedList<>();
    /**
     * Latest subscription entry per SKU; verifyPurchase uses it to skip server verification of
     * still-valid subscriptions, and nothing here ever removes entries.
     */
    private final Map<String, model.SubscriptionList.Entry> itemsById = new HashMap<>();
    /**
     * Last successfully loaded catalog; while it is null, findProductId returns -1 and
     * onBillingReady reports nothing.
     */
    private catalog.InventoryResponse.Data inventory;


    /**
     * Sends a catalog request carrying two fixed SKU strings; the reply goes to an
     * InventoryCallback bound to this manager.
     */
    private void requestInventory() {
        request.InventoryRequest req = new request.InventoryRequest();
        List<String> skuList = new LinkedList<>();
        skuList.add(text.StringDecoder.decode(new byte[]{}, ""));
        skuList.add(text.StringDecoder.decode(new byte[]{}, ""));
        req.skuList = skuList;
        EventSender.getInstance().sendEvent(text.StringDecoder.decode(new byte[]{}, ""),
                req, new InventoryCallback(this));
    }

    /**
     * Parses the payload with Gson; a null result or a null entry list reports nothing. Each entry
     * becomes an OwnedSubscription and is stored in itemsById, where a later entry with the same
     * SKU replaces the earlier one. It then goes through addExpiring, which keeps only unexpired
     * entries, while the full list, expired entries included, is still reported.
     */
    private void handleSubscriptions(String response) {
        model.SubscriptionList list =
                com.appsflyer.AppContext.getGson().fromJson(response, model.SubscriptionList.class);
        if (list != null && list.entries != null) {
            List<OwnedSubscription> items = new LinkedList<>();
            for (model.SubscriptionList.Entry item : list.entries) {
                OwnedSubscription event = new OwnedSubscription();
                event.id = item.sku;
                event.expireTime = item.expireTime;
                items.add(event);
                itemsById.put(item.sku, item);
                addExpiring(item);
            }
            Log.v(TAG, text.StringDecoder.decode(new byte[]{}, ""));
            SdkBridge2.getInstance().reportExpiring(items);
        }
    }

    /**
     * Status 1 reports the order as pending unless it was already consumed, status 3 clears the
     * matching pending submission, and any other status is only logged together with its value.
     */
    private void handlePurchaseStatus(String response) {
        model.PurchaseStatus status =
                com.appsflyer.AppContext.getGson().fromJson(response, model.PurchaseStatus.class);
        if (status.status == 1) {
            Log.v(TAG,
                    text.StringDecoder.decode(new byte[]{}, ""));
            List<PendingOrder> items = new LinkedList<>();
            // The consumed set is reread from file on each call, so a repeated status-1 answer for
            // an already consumed order is not reported again.
            if (consumedSet().contains("" + status.id)) {
                Log.v(TAG,
                        text.StringDecoder.decode(new byte[]{}, ""));
                return;
            }
            PendingOrder item = new PendingOrder();
            item.id = status.item.sku;
            // The server's numeric id in string form, the same form consumePurchase parses and
            // stores; for example, id 42 becomes "42".
            item.orderId = "" + status.id;
            items.add(item);
            Log.v(TAG,
                    text.StringDecoder.decode(new byte[]{}, ""));
            SdkBridge2.getInstance().reportPurchases(items);
        } else if (status.status == 3) {
            Log.v(TAG,
                    text.StringDecoder.decode(new byte[]{}, ""));
            try {
                // Reserializes the purchase data and reads the field that submitPurchase used as
                // the pending key; submitPurchase never stores an empty key, so a missing field
                // removes nothing.
                JSONObject crs = new JSONObject(com.appsflyer.AppContext.getGson().
                        toJson(status.item.purchase.purchaseData));
                String jsonSignedData = crs.optString(text.StringDecoder.decode(new byte[]{}, ""));
                if (pendingPurchases != null) {
                    pendingPurchases.remove(jsonSignedData);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Log.v(TAG,
                    text.StringDecoder.decode(new byte[]{}, "") + status.status);
        }
    }


    /**
     * Drops entries whose expireTime is strictly below the current elapsed value and calls
     * restorePurchases once if any were dropped. For example, at elapsed 1000, entries expiring at
     * 900 and 1200 leave only the second, and one restore is triggered.
     */
    private void removeExpired() {
        try {
            if (expiringItems.size() <= 0) {
                return;
            }
            boolean changed = false;
            Iterator<model.SubscriptionList.Entry> iter = expiringItems.iterator();
            while (iter.hasNext()) {
                if (iter.next().expireTime < ElapsedTimer.getInstance().getElapsed()) {
                    changed = true;
                    iter.remove();
                }
            }
            if (changed) {
                BillingFacade.restorePurchases();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Only entries that have not yet expired are tracked
    private void addExpiring(model.SubscriptionList.Entry entry) {
        // Null entries are ignored. An entry expiring exactly at the current elapsed value is
        // kept, which matches removeExpired's strict comparison.
        if (entry != null) {
            synchronized (expiringItems) {
                if (entry.expireTime >= ElapsedTimer.getInstance().getElapsed()) {
                    expiringItems.add(entry);
                    DebugLog.debug(TAG, text.StringDecoder.decode(new byte[]{}, "") + entry.sku);
                } else {
                    DebugLog.debug(TAG, text.StringDecoder.decode(new byte[]{}, "") + entry.sku);
                }
            }
        }
    }

    /**
     * Only READY triggers the catalog request; other kinds are ignored.
     */
    private void onBillingEvent(lifecycle.BillingEvents.Kind kind) {
        if (kind == lifecycle.BillingEvents.Kind.READY) {
            requestInventory();
        }
    }

    /**
     * A nonzero errorCode or null data keeps the previous catalog. Otherwise the id arrays are
     * sized to each list, and items without a sku leave null slots; for example, three
     * subscriptions whose second item lacks a sku give {"a", null, "c"}. SKUs and an account id
     * built from the TokenStore timestamp are set only if some list is non-empty.
     */
    final void handleInventory(String data) {
        catalog.InventoryResponse response =
                com.appsflyer.AppContext.getGson().fromJson(data, catalog.InventoryResponse.class);
        if (response.errorCode != 0L) {
            Log.e(TAG, response.message);
            return;
        }
        catalog.InventoryResponse.Data localInventory = (catalog.InventoryResponse.Data) response.data;
        if (localInventory == null) {
            return;
        }
        inventory = localInventory;

        List<catalog.InventoryResponse.Item> subscriptionList = localInventory.subscriptions;
        List<catalog.InventoryResponse.Item> inAppList = localInventory.inApps;
        String[] subscriptionIds = null;
        String[] inAppIds = null;
        if (subscriptionList != null && subscriptionList.size() > 0) {
            subscriptionIds = new String[subscriptionList.size()];
            for (int i = 0; i < subscriptionList.size(); i++) {
                if (subscriptionList.get(i).sku != null) {
                    subscriptionIds[i] = subscriptionList.get(i).sku.id;
                }
            }
        }
        if (inAppList != null && inAppList.size() > 0) {
            inAppIds = new String[inAppList.size()];
            for (int i = 0; i < inAppList.size(); i++) {
                if (inAppList.get(i).sku != null) {
                    inAppIds[i] = inAppList.get(i).sku.id;
                }
            }
        }

        if (subscriptionIds != null || inAppIds != null) {
            BillingFacade.setAccountId("" + TokenStore.getInstance().getTimestamp());
            BillingFacade.setSkus(subscriptionIds, inAppIds);
        }
        // Restore and resubmission run even when both lists were empty.
        BillingFacade.restorePurchases();
        flushPending();
    }

    /**
     * Overwrites the file with the ids as a JSON array; write failures are ignored, so the set may
     * not persist.
     */
    private void saveConsumed(HashSet<String> consumedSet) {
        try {
            String json = com.appsflyer.AppContext.getGson().toJson(consumedSet);
            AppUtils.writeFile(PrefsStore.getContext(), text.StringDecoder.decode(new byte[]{}, ""), json, true);
        } catch (Exception e) {
            // ignored
        }
    }

    /**
     * Wraps the raw JSON, the signature and the package name. One JSON field keys pendingPurchases
     * and another becomes orderId. The entry is stored before sending, so a failed send leaves it
     * for flushPending to retry. Unparseable JSON is still sent, with a null orderId and no
     * pending entry.
     */
    private void submitPurchase(String jsonPurchaseData, String jsonSignedData) {
        Log.v(TAG,
                text.StringDecoder.decode(new byte[]{}, ""));
        analytics.AnalyticsFacade.trackIntEvent(text.StringDecoder.decode(new byte[]{}, ""), 1, true);
        try {
            request.SubmitRequest.PurchaseData data = new request.SubmitRequest.PurchaseData();
            data.purchaseData = jsonPurchaseData;
            data.signature = jsonSignedData;
            data.packageName = com.appsflyer.PrefsStore.getContext().getPackageName();

            String googleOrderId = null;
            String jsonSignedDataField = null;
            try {
                JSONObject obj = new JSONObject(jsonPurchaseData);
                jsonSignedDataField = obj.optString(text.StringDecoder.decode(new byte[]{}, ""), "");
                googleOrderId = obj.optString(text.StringDecoder.decode(new byte[]{}, ""), "");
                // With an empty key the purchase is sent but never tracked, so flushPending cannot
                // resend it.
                if (!TextUtils.isEmpty(jsonSignedDataField)) {
                    pendingPurchases.put(jsonSignedDataField, data);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            request.SubmitRequest req = new request.SubmitRequest();
            req.purchase = data;
            req.orderId = googleOrderId;
            // The second analytics count is recorded only when sendEvent reports success.
            if (EventSender.getInstance().sendEvent(text.StringDecoder.decode(new byte[]{}, ""),
                    req, new SubmitCallback(this, jsonSignedDataField))) {
                analytics.AnalyticsFacade.trackIntEvent(text.StringDecoder.decode(new byte[]{}, ""), 1, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads a SKU field and, if itemsById holds an unexpired entry for it, re-adds that entry to
     * expiringItems and skips the server. A missing field, unknown SKU, expired entry or bad JSON
     * (getString throws) falls through to a VerifyRequest carrying the raw JSON.
     */
    private void verifyPurchase(String data) {
        Log.v(TAG,
                text.StringDecoder.decode(new byte[]{}, ""));
        app.util.AppLog.verbose(TAG, text.StringDecoder.decode(new byte[]{}, "") + data);
        try {
            JSONObject obj = new JSONObject(data);
            String sku = obj.getString(text.StringDecoder.decode(new byte[]{}, ""));
            if (itemsById != null && !itemsById.isEmpty()) {

                model.SubscriptionList.Entry entry = itemsById.get(sku);
                if (entry != null && entry.expireTime >= ElapsedTimer.getInstance().getElapsed()) {
                    Log.v(TAG, text.StringDecoder.decode(new byte[]{}, ""));
                    addExpiring(entry);
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        analytics.AnalyticsFacade.trackIntEvent(text.StringDecoder.decode(new byte[]{}, ""), 1, true);
        request.VerifyRequest req = new request.VerifyRequest();
        req.purchaseJson = data;
        if (EventSender.getInstance().sendEvent(text.StringDecoder.decode(new byte[]{}, ""),
                req, new VerifyCallback(this))) {
            analytics.AnalyticsFacade.trackIntEvent(text.StringDecoder.decode(new byte[]{}, ""), 1, true);
        }
    }

    /**
     * Searches inApps when inapp is true and subscriptions otherwise, skipping items without a
     * sku. For example, with subscriptions [{id 7, sku "x"}] and inapp false, "x" gives 7 and "y"
     * gives -1; -1 also means no catalog or an empty list.
     */
    private long findProductId(String sku, boolean inapp) {
        if (null == inventory) {
            return -1;
        }
        List<catalog.InventoryResponse.Item> list;
        list = inventory.subscriptions;
        if (inapp) {
            list = inventory.inApps;
        }
        if (null == list || 0 >= list.size()) {
            return -1;
        }

        for (int i = 0; i < list.size(); ++i) {
            catalog.InventoryResponse.Item item = list.get(i);
            if (null != item.sku && TextUtils.equals(item.sku.id, sku)) {
                return item.id;
            }
        }

        return -1;
    }

    /**
     * The id must parse as a non-negative long; otherwise it is logged and dropped. With checkDup
     * set, ids already consumed are skipped. For example, "15" sends a ConsumeRequest with id 15,
     * while "abc" leaves -1 and returns.
     */
    private void consumePurchase(String id, boolean checkDup) {
        HashSet<String> consumedSet = consumedSet();
        if (checkDup && consumedSet.contains(id)) {
            return;
        }
        long purchaseId = -1;
        try {
            purchaseId = Long.parseLong(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (purchaseId < 0) {
            Log.e(TAG,
                    text.StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        // The id is saved as consumed before the request is sent, so a later duplicate-checked
        // call does not retry it even if this send fails.
        consumedSet.add(id);
        saveConsumed(consumedSet);

        request.ConsumeRequest req = new request.ConsumeRequest();
        req.id = purchaseId;
        EventSender.getInstance().sendEvent(text.StringDecoder.decode(new byte[]{}, ""),
                req, new ConsumeCallback(this));
    }

    // Ids of purchases that were already sent for consumption
    private HashSet<String> consumedSet() {
        // A missing, unreadable or malformed file gives an empty set. Each call returns a fresh
        // set, so changes persist only through saveConsumed.
        try {
            String strJson =
                    AppUtils.readFile(PrefsStore.getContext(), text.StringDecoder.decode(new byte[]{}, ""), true);
            HashSet<String> set = com.appsflyer.AppContext.getGson().fromJson(strJson, new ConsumedSetToken(this).getType());
            return set == null ? new HashSet<String>() : set;
        } catch (Exception e) {
            return new HashSet<>();
        }
    }

    /**
     * Merges the saved map into memory, with saved values replacing entries under the same key;
     * read or parse failures are ignored.
     */
    private void loadPending() {
        try {
            String strJson =
                    AppUtils.readFile(PrefsStore.getContext(), text.StringDecoder.decode(new byte[]{}, ""), true);
            if (!TextUtils.isEmpty(strJson)) {
                HashMap<String, request.SubmitRequest.PurchaseData> pending = com.appsflyer.AppContext.getGson().fromJson(strJson, new PendingMapToken(this).getType());
                if (pending != null && !pending.isEmpty()) {
                    pendingPurchases.putAll(pending);
                }
            }
        } catch (Exception e) {
            // ignored
        }
    }

    /**
     * Writes the whole map and then clears it, so between onPause and onResume only the file holds
     * pending submissions. An empty map serializes as "{}" and still overwrites the file.
     */
    private void savePending() {
        try {
            if (pendingPurchases != null) {
                String json = com.appsflyer.AppContext.getGson().toJson(pendingPurchases);
                if (!TextUtils.isEmpty(json)) {
                    AppUtils.writeFile(PrefsStore.getContext(), text.StringDecoder.decode(new byte[]{}, ""), json, true);
                    pendingPurchases.clear();
                }
            }
        } catch (Exception e) {
            // ignored
        }
    }

    // Resubmits purchases that are still waiting for a server answer
    private void flushPending() {
        if (pendingPurchases == null || pendingPurchases.isEmpty()) {
            return;
        }

        // Iterates a copy because submitPurchase puts each resubmitted entry back under the same
        // key. Removing the key first leaves one entry per purchase instead of changing the live
        // map while iterating it.
        Map<String, request.SubmitRequest.PurchaseData> copy = new HashMap<>(pendingPurchases);
        Iterator<Map.Entry<String, request.SubmitRequest.PurchaseData>> iterator = copy.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, request.SubmitRequest.PurchaseData> entry = iterator.next();
            pendingPurchases.remove(entry.getKey());
            request.SubmitRequest.PurchaseData data = entry.getValue();
            Log.v(TAG,
                    text.StringDecoder.decode(new byte[]{}, ""));
            // A null purchaseData becomes "null", which fails to parse in submitPurchase, so that
            // purchase is sent without being re-added.
            submitPurchase(String.valueOf(data.purchaseData), data.signature);
            iterator.remove();
        }
    }

    /**
     * Creates the instance on first call, without locking.
     */
    public static BillingManager getInstance() {
        if (instance == null) {
            instance = new BillingManager();
        }
        return instance;
    }

    /**
     * Does nothing; listener registration and billing setup happen in initBilling.
     */
    public BillingManager() {

    }

    public void init() {

    }

    @Override
    public void onEvent(app.events.EventType type, Object data) {
        switch (type) {
            case PURCHASE_RESPONSE: {
                message.PurchaseUpdate update = (message.PurchaseUpdate) data;
                try {
                    String action = update.action;
                    if (action.equals(text.StringDecoder.decode(new byte[]{}, ""))) {
                        handlePurchaseStatus(update.payload);
                    } else if (action.equals(text.StringDecoder.decode(new byte[]{}, ""))) {
                        handleSubscriptions(update.payload);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
            case BILLING_EVENT: {
                onBillingEvent((lifecycle.BillingEvents.Kind) data);
            }
            break;
            // Falls through into default, which only breaks.
            case REMOVE_EXPIRED: {
                removeExpired();
            }
            default:
                break;
        }
    }

    // BillingCallback interface
    @Override
    public void onPurchaseJson(String purchaseJson) {
        Log.v(TAG,
                text.StringDecoder.decode(new byte[]{}, ""));
        try {
            verifyPurchase(purchaseJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPurchaseSigned(String purchaseJson, String signature) {
        Log.v(TAG,
                text.StringDecoder.decode(new byte[]{}, ""));
        submitPurchase(purchaseJson, signature);
    }

    @Override
    public void onErrorCode(int code) {

    }

    /**
     * Sets this manager as the BillingFacade callback, then subscribes to the three event types
     * onEvent handles; attachActivity runs the same steps.
     */
    public void initBilling(Activity activity) {
        BillingFacade.init(activity, this);
        app.events.EventBus.getInstance().register(this, app.events.EventType.REMOVE_EXPIRED);
        app.events.EventBus.getInstance().register(this, app.events.EventType.PURCHASE_RESPONSE);
        app.events.EventBus.getInstance().register(this, app.events.EventType.BILLING_EVENT);
    }

    public void attachActivity(Activity activity) {
        initBilling(activity);
    }

    /**
     * Paired with onPause: pending submissions move from the file back into memory.
     */
    public void onResume(Activity activity) {
        loadPending();
    }

    public void onPause(Activity activity) {
        savePending();
    }

    public boolean isBillingInitSuccess(){
      return BillingFacade.isBillingInitSuccess();
    }

    /**
     * The isFeatureSupported result serves as the in-app flag, choosing both the request method
     * and which catalog list is searched. If no product id is found, the error is logged and
     * nothing is sent; otherwise the reply goes to a LaunchCallback holding the SKU.
     */
    public void launchBillingFlow(String skuId) {
        boolean inapp = BillingFacade.isFeatureSupported(skuId);
        String method = text.StringDecoder.decode(new byte[]{}, "");
        if (inapp) {
            method = text.StringDecoder.decode(new byte[]{}, "");
        }
        long productId = findProductId(skuId, inapp);
        if (productId < 0) {
            Log.e(TAG,
                    text.StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        request.LaunchRequest req = new request.LaunchRequest();
        req.itemId = productId;
        EventSender.getInstance().sendEvent(method, req, new LaunchCallback(this, skuId));
    }

    @Override
    public void onBillingReady() {
        // Reports only from the stored catalog. Items without a sku or without a price from
        // BillingFacade are skipped; the rest carry the price in BL and the title in CL. A null
        // list is not reported, but a list whose items all lack prices is reported as empty.
        catalog.InventoryResponse.Data data = inventory;
        if (data == null) {
            return;
        }
        if (data.subscriptions != null) {
            List<ProductInfo> products = new LinkedList<>();
            for (catalog.InventoryResponse.Item item : data.subscriptions) {
                String price = null;
                if (item.sku != null) {
                    price = BillingFacade.getSkuPrice(item.sku.id);
                }
                if (TextUtils.isEmpty(price)) {
                    continue;
                }
                ProductInfo product = new ProductInfo();
                String id = product.id = item.sku.id;
                product.BL = price;
                product.CL = BillingFacade.getSkuTitle(id);
                product.type = text.StringDecoder.decode(new byte[]{}, "");
                products.add(product);
            }
            SdkBridge2.getInstance().reportSubscriptions(products);
        }
        if (data.inApps != null) {
            List<ProductInfo> products = new LinkedList<>();
            for (catalog.InventoryResponse.Item item : data.inApps) {
                String price = null;
                if (item.sku != null) {
                    price = BillingFacade.getSkuPrice(item.sku.id);
                }
                if (TextUtils.isEmpty(price)) {
                    continue;
                }
                ProductInfo product = new ProductInfo();
                String id = product.id = item.sku.id;
                product.BL = price;
                product.CL = BillingFacade.getSkuTitle(id);
                product.type = text.StringDecoder.decode(new byte[]{}, "");
                products.add(product);
            }
            SdkBridge2.getInstance().reportInApps(products);
        }
    }

    /**
     * The token must be a numeric id string, since consumePurchase parses it as a long; already
     * consumed ids are skipped.
     */
    public void consumeBillingIapPurchase(String purchaseToken) {
        consumePurchase(purchaseToken, true);
    }
}
