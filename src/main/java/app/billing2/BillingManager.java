/*
 * Routes in-app purchase events between the billing library, the server socket and local files. A
 * purchase from the billing callback is either sent to the server as a VerifyJob, or, when a
 * remote-config expiring tag with the same id has not yet expired, only refreshed in the local
 * expiring list. Signed purchases are kept in a pending map and resent until a server response
 * removes them. Consumed tokens and pending purchases are saved to files, so they outlast pause
 * and resume. attachActivity must run first, because it registers this object with BillingFacade
 * and with the event bus that delivers server responses, the CONFIG_READY signal and sync
 * requests.
 */
package app.billing2;

import bridge.SdkBridge2;

import app.billing.BillingCallback;
import app.billing.BillingFacade;
import app.catalog.ConfigResponse;
import app.catalog.SectionResponse;
import app.connection.SocketClient;
import app.util.AppUtils;
import remoteconfig.ConfigManager;
import remoteconfig.SessionConfig;

import app.events.EventBus;
import app.events.EventListener;
import app.events.EventType;
import dispatch.Signal;
import jobs.Job;
import jobs.Message;
import requests.ConsumeJob;
import requests.PendingJob;
import requests.VerifyJob;
import strings.StringDecoder;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.GsonHolder;
import com.appsflyer.h_2;
import com.appsflyer.ProductInfo;
import com.appsflyer.OwnedSubscription;
import com.appsflyer.PendingOrder;
import com.appsflyer.x_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Single shared handler that both receives billing-library callbacks and listens on the event bus.
 */
public class BillingManager implements EventListener, BillingCallback {
    /**
     * Built on the first getInstance call and reused afterwards; the creation check uses no
     * locking.
     */
    private static BillingManager instance;
    private static String TAG = "";

    static {
        TAG = StringDecoder.decode(new byte[]{}, "");
    }

    /**
     * Set by updateSkuLists once remote config has a catalog section; until then onBillingReady
     * publishes nothing.
     */
    public ConfigResponse.Section activeConfig;
    /**
     * Signed purchases waiting for a server answer, keyed by a field read from each purchase JSON.
     * Entries are removed on response code 200 or -1, written to a file and cleared on pause, and
     * merged back on resume.
     */
    private Map<String, PendingJob> pendingPurchases = new HashMap<>();
    /**
     * Tags whose expiry is still in the future. refreshExpiringTag moves a refreshed tag to the
     * end, and cleanExpiredItems prunes tags whose time has passed.
     */
    private final List<SectionResponse.ExpiringTag> expiringItems = new LinkedList<>();

    public static BillingManager getInstance() {
        if (instance == null) {
            instance = new BillingManager();
        }
        return instance;
    }

    public void init() {
    }

    @Override
    public void onPurchaseJson(String jsonString) {
        // getString throws when the id field is missing, and the catch below then swallows it, so
        // nothing is queued for such JSON.
        Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            String orderId = jsonObject.getString(StringDecoder.decode(new byte[]{65, 17, 86, 82, 70, 7, 69, 42, 93}, ""));

            List<SectionResponse.ExpiringTag> expiringTags = null;
            if (remoteconfig.RemoteSwitch.getInstance().result != null &&
                    remoteconfig.RemoteSwitch.getInstance().result.expiringTags != null) {
                expiringTags = remoteconfig.RemoteSwitch.getInstance().result.expiringTags;
            }

            // With no remote expiring tags there is nothing to check locally, so every purchase
            // goes to the server.
            if (expiringTags == null || expiringTags.size() == 0) {
                Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
                queueVerification(jsonObject);
            } else {
                SectionResponse.ExpiringTag expiringItem = findItemById(orderId);
                if (expiringItem == null) {
                    Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
                    queueVerification(jsonObject);
                } else {
                    // The long literal makes the product a long even when expireSeconds is an int:
                    // 1,700,000,000 s becomes 1,700,000,000,000 ms instead of overflowing the int
                    // range.
                    long expireMs = expiringItem.expireSeconds * 1000L;
                    // A tag whose expiry is already past the host clock is sent to the server
                    // again; a tag still in date is only refreshed locally.
                    if (expireMs < BillingHost.getInstance().currentTimeMillis()) {
                        Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
                        queueVerification(jsonObject);
                    } else {
                        Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
                        refreshExpiringTag(expiringItem);
                    }
                }
            }
            h_2.d(TAG, StringDecoder.decode(new byte[]{}, "") +
                    (expiringTags == null || expiringTags.size() == 0));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a consume request once per token; tokens already in the saved set return at once.
     */
    public void consumeBillingIapPurchase(String token) {
        HashSet<String> consumed = loadConsumedSet();
        if (consumed.contains(token)) {
            return;
        }

        ConsumeJob job = new ConsumeJob();
        job.data.purchaseToken = token;
        // The token is recorded only when sendMessage reports success, so a failed send is tried
        // again on the next call with the same token.
        if (SocketClient.getInstance().sendMessage(job)) {
            consumed.add(token);
            saveConsumedSet(consumed);
        }
    }

    /**
     * Prunes expired local tags after a server message. If the body parses and has the decoded
     * key, pruning is skipped; a body that fails to parse still leads to pruning.
     */
    private void cleanExpiredItems(String jsonString) {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            if (jsonObject.has(StringDecoder.decode(new byte[]{}, ""))) {
                return;
            }
        } catch (JSONException e) {
            // do nothing
        }

        boolean removed = false;

        for (Iterator<SectionResponse.ExpiringTag> iterator = expiringItems.iterator(); iterator.hasNext();) {
            SectionResponse.ExpiringTag item = iterator.next();
            long expireMs = item.expireSeconds * 1000L;
            if (expireMs < BillingHost.getInstance().currentTimeMillis()) {
                iterator.remove();
                removed = true;
            }
        }

        // Restoring purchases after a removal lets the billing library report the current owned
        // items again.
        if (removed) {
            BillingFacade.restorePurchases();
        }
    }

    @Override
    public void onBillingReady() {
        if(activeConfig != null) {
            if (activeConfig.tags != null) {
                List<ProductInfo> availableSkus = new LinkedList<>();
                for (ConfigResponse.KeyValue tag : activeConfig.tags) {
                    String price = BillingFacade.getSkuPrice(tag.key);
                    // Keys that the billing library has no price for are skipped, so the lists
                    // hold only products it knows.
                    if (TextUtils.isEmpty(price)) {
                        continue;
                    }
                    ProductInfo sku = new ProductInfo();
                    sku.id = tag.key;
                    sku.BL = price;
                    sku.CL = BillingFacade.getSkuTitle(sku.id);
                    sku.type = StringDecoder.decode(new byte[]{}, "");
                    availableSkus.add(sku);
                }
                // Called even when every key was skipped, in which case an empty list is set.
                SdkBridge2.getInstance().setTagSkuDetails(availableSkus);
            }

            if (activeConfig.labels != null) {
                List<ProductInfo> availableSkus = new LinkedList<>();
                for (ConfigResponse.KeyValue label : activeConfig.labels) {
                    String price = BillingFacade.getSkuPrice(label.key);
                    if (TextUtils.isEmpty(price)) {
                        continue;
                    }
                    ProductInfo sku = new ProductInfo();
                    sku.id = label.key;
                    sku.BL = price;
                    sku.CL = BillingFacade.getSkuTitle(sku.id);
                    sku.type = StringDecoder.decode(new byte[]{}, "");
                    availableSkus.add(sku);
                }
                SdkBridge2.getInstance().setLabelSkuDetails(availableSkus);
            }
        }
    }

    /**
     * Must run before purchases or server events are expected. It hands this object to
     * BillingFacade as its callback and subscribes to the three event types that onEvent routes.
     */
    public void attachActivity(Activity activity) {
        BillingFacade.init(activity, this);
        EventBus.getInstance().register(this, EventType.RESPONSE);
        EventBus.getInstance().register(this, EventType.SIGNAL);
        EventBus.getInstance().register(this, EventType.SYNC);
    }

    public boolean isBillingInitSuccess() {
        return BillingFacade.isBillingInitSuccess();
    }

    @Override
    public void onPurchaseSigned(String json, String signature) {
        Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
        storePendingPurchase(json, signature);
    }

    /**
     * Missing fields become empty strings through optString instead of throwing. One analytics
     * event is tracked before sending and a second only after a successful send.
     */
    private void queueVerification(JSONObject orderJson) {
        Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));

        analytics.AnalyticsFacade.trackIntEvent(StringDecoder.decode(new byte[]{}, ""), 1, true);

        Job job = new VerifyJob();
        ((VerifyJob.Data) job.data).orderId = orderJson.optString(StringDecoder.decode(new byte[]{}, ""), "");
        ((VerifyJob.Data) job.data).packageName = orderJson.optString(StringDecoder.decode(new byte[]{}, ""), "");
        ((VerifyJob.Data) job.data).signature = orderJson.optString(StringDecoder.decode(new byte[]{}, ""), "");
        ((VerifyJob.Data) job.data).purchaseToken = orderJson.optString(StringDecoder.decode(new byte[]{}, ""), "");

        if (SocketClient.getInstance().sendMessage(job)) {
            analytics.AnalyticsFacade.trackIntEvent(StringDecoder.decode(new byte[]{}, ""), 1, true);
        }
    }

    /**
     * Writes the whole set as JSON, replacing the earlier contents. Any exception turns into
     * false, and the callers shown ignore the result.
     */
    private boolean saveConsumedSet(HashSet<String> data) {
        try {
            AppUtils.writeFile(x_2.getContext(), StringDecoder.decode(new byte[]{}, ""), GsonHolder.getGson().toJson(data), true);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Remove followed by add moves an in-date tag to the end without leaving a duplicate. The >=
     * test keeps a tag that expires exactly now, matching the < test in onPurchaseJson.
     */
    private void refreshExpiringTag(SectionResponse.ExpiringTag item) {
        long expireMs = item.expireSeconds * 1000L;
        if (expireMs >= BillingHost.getInstance().currentTimeMillis()) {
            expiringItems.remove(item);
            expiringItems.add(item);
            h_2.d(TAG, StringDecoder.decode(new byte[]{}, "") + item.id);
        } else {
            h_2.d(TAG, StringDecoder.decode(new byte[]{}, "") + item.id);
        }
    }

    /**
     * The job goes into the pending map before it is sent, so a failed send still leaves it for
     * retryPendingPurchases. If the JSON is invalid or the key is empty, the job is sent but not
     * tracked. A repeated key replaces the older entry.
     */
    private void storePendingPurchase(String json, String signature) {
        Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));

        analytics.AnalyticsFacade.trackIntEvent(StringDecoder.decode(new byte[]{}, ""), 1, true);

        Job job = new PendingJob();
        ((PendingJob.Data) job.data).json = json;
        ((PendingJob.Data) job.data).signature = signature;
        ((PendingJob.Data) job.data).packageName = x_2.getContext().getPackageName();

        try {
            JSONObject jsonObject = new JSONObject(((PendingJob.Data) job.data).json);
            String key = jsonObject.optString(StringDecoder.decode(new byte[]{}, ""), "");
            if (!TextUtils.isEmpty(key)) {
                pendingPurchases.put(key, (PendingJob) job);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (SocketClient.getInstance().sendMessage(job)) {
            analytics.AnalyticsFacade.trackIntEvent(StringDecoder.decode(new byte[]{}, ""), 1, true);
        }
    }

    /**
     * Saving also empties the in-memory map, so it stays empty until onResume reads the file back.
     */
    public void onPause(Activity activity) {
        savePendingPurchases();
    }

    public void onResume(Activity activity) {
        loadPendingPurchases();
    }

    /**
     * A missing or unreadable file, or JSON that parses to null, gives an empty set, so callers
     * never get null. ConsumedSetType supplies the generic set type to Gson.
     */
    private HashSet<String> loadConsumedSet() {
        try {
            String json = AppUtils.readFile(x_2.getContext(), StringDecoder.decode(new byte[]{}, ""), true);
            HashSet<String> result = GsonHolder.getGson().fromJson(json, new ConsumedSetType(this).getType());
            if (result == null) {
                result = new HashSet<>();
            }
            return result;
        } catch (Exception e) {
            return new HashSet<>();
        }
    }

    /**
     * Code 200 tracks a success and removes the pending entry; code -1 removes it without
     * tracking; any other code keeps it so the next retry resends it. Parse errors are swallowed.
     */
    private void handleErrorResponse(Message message) {
        Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
        try {
            JSONObject messageJson = new JSONObject(message.body);
            if (messageJson.has(StringDecoder.decode(new byte[]{}, ""))) {
                JSONObject transaction = messageJson.getJSONObject(StringDecoder.decode(new byte[]{}, ""));
                if (transaction.has(StringDecoder.decode(new byte[]{}, ""))) {
                    int respCode = transaction.getInt(StringDecoder.decode(new byte[]{}, ""));
                    if (respCode == 200) {
                        analytics.AnalyticsFacade.trackIntEvent(StringDecoder.decode(new byte[]{}, ""), 1, true);
                        String key = transaction.optString(StringDecoder.decode(new byte[]{}, ""), "");
                        if (!TextUtils.isEmpty(key)) {
                            Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + respCode);
                            pendingPurchases.remove(key);
                        }
                    } else if (respCode == -1) {
                        String key = transaction.optString(StringDecoder.decode(new byte[]{}, ""), "");
                        if (!TextUtils.isEmpty(key)) {
                            Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + respCode);
                            pendingPurchases.remove(key);
                        }
                    } else {
                        Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + respCode);
                    }
                }
            } else if (messageJson.has(StringDecoder.decode(new byte[]{}, ""))) {
                String error = messageJson.getString(StringDecoder.decode(new byte[]{}, ""));
                Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + error);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Builds the lists of owned subscriptions and pending orders from the remote expiring tags.
     * When tags are null nothing runs and the consumed set is left untouched.
     */
    private void syncPurchases() {
        List<SectionResponse.ExpiringTag> tags = null;
        if (remoteconfig.RemoteSwitch.getInstance().result != null &&
                remoteconfig.RemoteSwitch.getInstance().result.expiringTags != null) {
            tags = remoteconfig.RemoteSwitch.getInstance().result.expiringTags;
        }

        if (tags != null) {
            if (h_2.lj()) {
                Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + GsonHolder.getGson().toJson(tags));
            }

            List<OwnedSubscription> localSubscriptions = new LinkedList<>();
            List<PendingOrder> pageSubscriptions = new LinkedList<>();
            HashSet<String> consumed = loadConsumedSet();
            Set<String> filteredOrders = new HashSet<>();

            for (SectionResponse.ExpiringTag tag : tags) {
                // Supported ids become owned subscriptions with ms expiry and are refreshed
                // locally. Other tags contribute their tagFilter as an order id and become pending
                // orders unless that id was already consumed.
                if (BillingFacade.isFeatureSupported(tag.id)) {
                    OwnedSubscription subscription = new OwnedSubscription();
                    subscription.id = tag.id;
                    subscription.expireTime = tag.expireSeconds * 1000L;
                    localSubscriptions.add(subscription);
                    refreshExpiringTag(tag);
                } else {
                    filteredOrders.add(tag.tagFilter);
                    if (!consumed.contains(tag.tagFilter)) {
                        PendingOrder order = new PendingOrder();
                        order.id = tag.id;
                        order.orderId = tag.tagFilter;
                        pageSubscriptions.add(order);
                    }
                }
            }

            // Forget consumed tokens that the server no longer reports
            for (Iterator<String> iter = consumed.iterator(); iter.hasNext();) {
                String consumedKey = iter.next();
                // Example: consumed {A, B} and unsupported tag filters {B, C} leave consumed as
                // {B}, with a pending order only for C.
                if (!filteredOrders.contains(consumedKey)) {
                    iter.remove();
                }
            }
            saveConsumedSet(consumed);

            Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
            SdkBridge2.getInstance().setPendingOrders(pageSubscriptions);
            SdkBridge2.getInstance().setSubscriptions(localSubscriptions);
        }
    }

    /**
     * Linear scan returning the first tag whose id equals productId. TextUtils.equals treats two
     * nulls as equal and a single null as unequal.
     */
    SectionResponse.ExpiringTag findItemById(String productId) {
        List<SectionResponse.ExpiringTag> tags = null;
        if (remoteconfig.RemoteSwitch.getInstance().result != null &&
                remoteconfig.RemoteSwitch.getInstance().result.expiringTags != null) {
            tags = remoteconfig.RemoteSwitch.getInstance().result.expiringTags;
        }

        if (tags == null || tags.size() == 0) {
            return null;
        }

        for (SectionResponse.ExpiringTag tag : tags) {
            if (TextUtils.equals(tag.id, productId)) {
                return tag;
            }
        }
        return null;
    }

    /**
     * Runs on CONFIG_READY. If the remote catalog section is present, it becomes activeConfig and
     * its label and tag keys are passed to BillingFacade, with null arrays for absent lists.
     * Restore and retry run either way.
     */
    private void updateSkuLists() {
        ConfigResponse.Wrapper configDataResult = ConfigManager.getInstance().getRemote();
        ConfigResponse.Section configData = null;
        if (configDataResult != null &&
                configDataResult.catalog != null &&
                configDataResult.catalog.section != null) {
            configData = configDataResult.catalog.section;
        }

        if(configData != null) {
            this.activeConfig = configData;
            String[] labelSkus = null;
            if (configData.labels != null) {
                labelSkus = new String[configData.labels.size()];
                for (int i = 0; i < configData.labels.size(); i++) {
                    labelSkus[i] = configData.labels.get(i).key;
                }
            }

            String[] tagSkus = null;
            if (configData.tags != null) {
                tagSkus = new String[configData.tags.size()];
                for (int i = 0; i < configData.tags.size(); i++) {
                    tagSkus[i] = configData.tags.get(i).key;
                }
            }

            BillingFacade.setAccountId(SessionConfig.getInstance().getConfig().accountId);
            BillingFacade.setSkus(tagSkus, labelSkus);
        }

        BillingFacade.restorePurchases();
        retryPendingPurchases();
    }

    /**
     * Merges saved entries into the map; an entry from the file replaces an in-memory one with the
     * same key. Read or parse errors leave the map as it was.
     */
    private void loadPendingPurchases() {
        String json;
        try {
            json = AppUtils.readFile(x_2.getContext(), StringDecoder.decode(new byte[]{}, ""), true);
            if (!TextUtils.isEmpty(json)) {
                HashMap<String, PendingJob> tmp = GsonHolder.getGson().fromJson(json, new PendingMapType(this).getType());
                if (tmp != null && !tmp.isEmpty()) {
                    pendingPurchases.putAll(tmp);
                }
            }
        } catch (Exception e) {
        }
    }

    private void savePendingPurchases() {
        try {
            if (pendingPurchases != null) {
                String json = GsonHolder.getGson().toJson(pendingPurchases);
                if (!TextUtils.isEmpty(json)) {
                    AppUtils.writeFile(x_2.getContext(), StringDecoder.decode(new byte[]{}, ""), json, true);
                    // Clearing only after writeFile returns means a failed write keeps the entries
                    // in memory.
                    pendingPurchases.clear();
                }
            }
        } catch(Exception e) {
        }
    }

    private void checkResponseKey(Message message) {
        try {
            JSONObject messageJson = new JSONObject(message.body);
            messageJson.has(StringDecoder.decode(new byte[]{}, ""));
        } catch (JSONException e) {
        }
    }

    @Override
    public void onErrorCode(int errorCode) {

    }

    /**
     * Each event type carries a different payload, so the cast must match it; a wrong type throws
     * ClassCastException.
     */
    @Override
    public void onEvent(EventType type, Object data) {
        switch (type) {
            case RESPONSE:
                dispatchResponse((Message) data);
                break;
            case SIGNAL:
                onBillingEvent((Signal.Kind) data);
                break;
            case SYNC:
                syncPurchases();
                break;
            default:
                break;
        }
    }

    /**
     * The first matching decoded type wins. A message with a null type throws here.
     */
    private void dispatchResponse(Message message) {
        String type = message.type;
        if (type.equals(StringDecoder.decode(new byte[]{}, ""))) {
            checkResponseKey(message);
        } else if (type.equals(StringDecoder.decode(new byte[]{}, ""))) {
            handleSubscriptionResponse(message);
        } else if (type.equals(StringDecoder.decode(new byte[]{}, ""))) {
            cleanExpiredItems(message.body);
        } else if (type.equals(StringDecoder.decode(new byte[]{}, ""))) {
            handleErrorResponse(message);
        }
    }

    private void handleSubscriptionResponse(Message message) {
        Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
        try {
            JSONObject messageJson = new JSONObject(message.body);
            if (messageJson.has(StringDecoder.decode(new byte[]{}, ""))) {
                JSONObject transaction = messageJson.getJSONObject(StringDecoder.decode(new byte[]{}, ""));
                if (transaction.has(StringDecoder.decode(new byte[]{}, ""))) {
                    int respCode = transaction.getInt(StringDecoder.decode(new byte[]{}, ""));
                    Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + respCode);

                    // Only code 0 is tracked; every code, including 0, is logged.
                    if (respCode == 0) {
                        analytics.AnalyticsFacade.trackIntEvent(StringDecoder.decode(new byte[]{}, ""), 1, true);
                    }
                }
            } else if (messageJson.has(StringDecoder.decode(new byte[]{}, ""))) {
                String error = messageJson.getString(StringDecoder.decode(new byte[]{}, ""));
                Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + error);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Resends every pending purchase. It iterates a copy because storePendingPurchase puts each
     * entry back into the live map, and changing the map while iterating it would throw
     * ConcurrentModificationException.
     */
    private void retryPendingPurchases() {
        if (pendingPurchases == null || pendingPurchases.isEmpty()) {
            return;
        }

        Map<String, PendingJob> copy = new HashMap<>(pendingPurchases);
        for (Iterator<Map.Entry<String, PendingJob>> iter = copy.entrySet().iterator(); iter.hasNext();) {
            Map.Entry<String, PendingJob> entry = iter.next();
            // Removing first and then storing again re-adds the entry under the key read from its
            // JSON; entries whose JSON lacks the key are dropped from the map.
            pendingPurchases.remove(entry.getKey());

            PendingJob job = entry.getValue();
            Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
            storePendingPurchase(((PendingJob.Data) job.data).json, ((PendingJob.Data) job.data).signature);
            iter.remove();
        }
    }

    /**
     * Only CONFIG_READY leads to any action; every other kind is ignored.
     */
    private void onBillingEvent(Signal.Kind kind) {
        switch (kind) {
            case CONFIG_READY:
                updateSkuLists();
                break;
            default:
                break;
        }
    }
}
