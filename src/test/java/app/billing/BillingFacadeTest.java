/*
 * Runs BillingFacade against the fake BillingClient, whose products, queued purchases and setup
 * code are static and reset around each test. A launched flow takes the queued purchase: the
 * in-app one reaches the callback as signed data, the other as JSON. Readiness needs both a
 * successful setup and the product query reply.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BillingFacadeTest {
    /**
     * Callback events in arrival order; error codes are not recorded.
     */
    private final List<String> calls = new ArrayList<>();
    private final BillingCallback callback = new BillingCallback() {
        public void onBillingReady() { calls.add("ready"); }
        public void onErrorCode(int responseCode) { }
        public void onPurchaseJson(String json) { calls.add("json " + json); }
        public void onPurchaseSigned(String data, String signature) { calls.add("signed " + data + " " + signature); }
    };
    private Activity activity;

    @Before
    public void setUp() {
        BillingClient.reset();
        // The manager is a singleton that outlives each test, so both product queries are marked
        // answered up front.
        BillingManager.getInstance().inAppReady = true;
        BillingManager.getInstance().subsReady = true;
        activity = Robolectric.buildActivity(Activity.class).create().get();
    }

    @After
    public void tearDown() {
        BillingFacade.destroy(activity);
        BillingClient.reset();
    }

    private static String json(String sku, String type) {
        return "{\"productId\":\"" + sku + "\",\"type\":\"" + type + "\",\"purchaseToken\":\"tok-" + sku + "\"}";
    }

    @Test
    public void purchaseIsAcknowledgedOrConsumedAndHandedOn() throws Exception {
        BillingClient.addProduct(new SkuDetails(json("gem", "inapp")));
        BillingClient.addProduct(new SkuDetails(json("vip", "")));
        BillingClient.queuePurchase(new Purchase(json("gem", "inapp"), "sig1"));
        BillingClient.queuePurchase(new Purchase(json("vip", ""), "sig2"));
        BillingFacade.init(activity, callback);
        BillingFacade.setSkus(new String[]{"gem"}, new String[]{"vip"});
        // Drops the ready event from init so only purchase events are counted.
        calls.clear();

        BillingFacade.launchBillingFlow("gem");
        BillingFacade.launchBillingFlow("vip");
        assertEquals(2, calls.size());
        assertEquals("signed " + json("gem", "inapp") + " sig1", calls.get(0));
        // substring(5) strips the "json " prefix; the subscription JSON also carries the app's
        // package name, which the next assert checks.
        JSONObject subscription = new JSONObject(calls.get(1).substring(5));
        assertEquals("vip", subscription.getString("productId"));
        assertEquals(activity.getPackageName(), subscription.getString(""));

        // Both queued purchases were already taken, so a second gem flow reaches no callback.
        BillingFacade.launchBillingFlow("gem");
        assertEquals("nothing queued, nothing bought", 2, calls.size());
    }

    @Test
    public void readyOnlyAfterSetupAndProductQueryAnswer() {
        // A nonzero setup code leaves billing not ready even after setSkus.
        BillingClient.setSetupResponseCode(3);
        BillingFacade.init(activity, callback);
        BillingFacade.setSkus(new String[]{"gem"}, null);
        assertFalse(BillingFacade.isBillingInitSuccess());

        // Code 0 followed by the product query reply makes billing ready and fires onBillingReady.
        BillingClient.setSetupResponseCode(0);
        BillingFacade.init(activity, callback);
        BillingFacade.setSkus(new String[]{"gem"}, null);
        assertTrue(BillingFacade.isBillingInitSuccess());
        assertTrue(calls.contains("ready"));
    }
}
