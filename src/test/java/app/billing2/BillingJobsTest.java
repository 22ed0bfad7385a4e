/*
 * Runs the billing paths end to end against a GameServer and the fake Play billing client,
 * recording what billing hands the game script through a tracker delegate. BuildSwitches.newSdk
 * chooses the path: on the new one a purchase goes out as a text frame, on the old one as framed
 * requests whose replies come from the server's answer function. Each test resets the singletons,
 * marks the shared billing core ready and shuts every mock server down afterwards, and configReady
 * hands a config reply straight to the app.
 */
package app.billing2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import app.billing.BillingFacade;
import app.catalog.UpdateResponse;
import app.connection.ConnectionJobsTest;
import app.connection.ConnectionManager;
import app.connection.ConnectionJobsTest.GameServer;
import app.events.EventBus;
import app.events.EventType;
import bridge.LoggingTracker;
import bridge.SdkBridge;
import bridge.SdkBridge2;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.appsflyer.BuildSwitches;
import com.appsflyer.GsonHolder;
import com.appsflyer.ProductInfo;
import com.appsflyer.OwnedSubscription;
import com.appsflyer.PendingOrder;
import com.zaltavio.hole.AppStartTest;
import dialog.SdkFacade;
import dispatch.Signal;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import remoteconfig.ConfigManager;
import remoteconfig.RemoteSwitch;
import remoteconfig.SessionConfig;

@RunWith(RobolectricTestRunner.class)
public class BillingJobsTest {
    /**
     * Used both as the product details and as the purchase, so a bought gem carries the token
     * tok-gem.
     */
    private static final String GEM = "{\"productId\":\"gem\",\"type\":\"inapp\",\"title\":\"Gem\",\"price\":\"$1\","
            + "\"purchaseToken\":\"tok-gem\",\"\":\"key-gem\"}";
    private final List<MockWebServer> servers = new ArrayList<>();
    // what billing hands to the script
    private final List<String> script = new ArrayList<>();
    private final GameServer server = new GameServer();
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        // Clears the instance field of the connection singletons and of these four billing
        // classes, so no state from an earlier test remains.
        ConnectionJobsTest.resetSingletons(BillingManager.class, app.billing3.BillingManager.class, BillingSync.class,
                app.billing3.SyncManager.class);
        RemoteSwitch.getInstance().result = null;
        BillingClient.reset();
        // gem is the only product the fake client offers.
        BillingClient.addProduct(new SkuDetails(GEM));
        // the Play billing core is one instance for the JVM: both product queries answered, as on a fresh start
        Class<?> core = Class.forName("app.billing.BillingManager");
        java.lang.reflect.Method getInstance = core.getMethod("getInstance");
        getInstance.setAccessible(true);
        Object billing = getInstance.invoke(null);
        for (String ready : new String[] {"inAppReady", "subsReady"}) {
            java.lang.reflect.Field f = core.getDeclaredField(ready);
            f.setAccessible(true);
            f.set(billing, true);
        }
        activity = Robolectric.buildActivity(Activity.class).create().get();
        // Each tracker method writes one line per item into script and reports success; the tests
        // compare those lines.
        SdkBridge2.getInstance().setDelegate(new LoggingTracker() {
            @Override
            public boolean sendInstallData(List<ProductInfo> list) {
                // For GEM this line reads "product gem $1 Gem".
                list.forEach(p -> script.add("product " + p.id + " " + p.BL + " " + p.CL));
                return true;
            }

            @Override
            public boolean sendPurchaseEvents(List<OwnedSubscription> list) {
                list.forEach(v -> script.add("subscription " + v.id + " " + v.expireTime));
                return true;
            }

            @Override
            public boolean sendCustomEvents(List<PendingOrder> list) {
                list.forEach(w -> script.add("order " + w.id + " " + w.orderId));
                return true;
            }
        });
    }

    @After
    public void tearDown() throws Exception {
        // Tests that switch to the old path set this back, since the others run on the new one.
        BuildSwitches.newSdk = true;
        BillingFacade.destroy(activity);
        BillingClient.reset();
        for (MockWebServer s : servers) {
            s.shutdown();
        }
    }

    // the config reply of the new SDK: the products on sale
    private static final String CONFIG = "{\"data\":{\"settings\":{\"section\":{\"tags\":[{\"key\":\"gem\"}]}}}}";

    // the app's SDK start with the launcher's activity
    private void appStart() throws Exception {
        SdkFacade.getInstance().init(activity.getApplication());
        SdkFacade.getInstance().onActivityCreated(activity, null);
        // Blocks until the advertising id lookup is done; the app connects once that id is known.
        AppStartTest.awaitAdvertisingId();
    }

    // that reply handed on, then the signal billing waits for
    private static void configReady() {
        UpdateResponse response = GsonHolder.getGson().fromJson(CONFIG, UpdateResponse.class);
        ConfigManager.getInstance().updateFrom(response);
        SessionConfig.getInstance().setConfig((UpdateResponse.UpdateData) response.data);
        // Posted only after both stores hold the reply.
        EventBus.getInstance().post(EventType.SIGNAL, Signal.Kind.CONFIG_READY);
    }

    @Test
    public void buyOnTheNewPathSendsThePendingPurchase() throws Exception {
        server.connect(servers);
        SdkFacade.getInstance().onActivityCreated(activity, null);
        configReady();
        SdkBridge.launchBillingFlow("gem");
        ConnectionJobsTest.settle();
        assertEquals("nothing queued, nothing sent", 0, server.texts.size());

        BillingClient.queuePurchase(new Purchase(GEM, "sig-gem"));
        SdkBridge.launchBillingFlow("gem");
        // With a purchase queued, the buy sends one text frame carrying its signature and token.
        ConnectionJobsTest.await(() -> server.texts.size() == 1);
        assertTrue(server.texts.get(0).contains("sig-gem"));
        assertTrue(server.texts.get(0).contains("tok-gem"));
    }

    // The app's own start with the switch off: the server answers the start requests with the old SDK's config, the
    // app asks for the inventory, the script gets its prices, and a purchase opens a server order, then submits it.
    @Test
    public void oldPathStartGetsThePricesAndABuyReachesTheServer() throws Exception {
        BuildSwitches.newSdk = false;
        // Answers by request body: the inventory request (with skuList) gets item 7 for gem, an
        // order (with itemId) gets order-1, and anything else a device reply.
        server.answer = body -> body.contains("skuList")
                ? "{\"errorCode\":0,\"data\":{\"subscriptions\":[{\"id\":7,\"sku\":{\"id\":\"gem\"}}]}}"
                : body.contains("itemId") ? "{\"errorCode\":0,\"data\":\"order-1\"}"
                : "{\"errorCode\":0,\"data\":{\"device\":{\"deviceId\":\"dev-1\"}}}";
        // Only served, not connected: the app connects on its own during appStart.
        server.serve(servers);
        appStart();
        ConnectionJobsTest.await(() -> script.contains("product gem $1 Gem"));
        // Lets the start requests finish so that before counts all of them.
        ConnectionJobsTest.settle();
        int before = server.requests.size();

        SdkBridge.launchBillingFlow("gem");
        ConnectionJobsTest.await(() -> server.requests.size() == before + 1);
        ConnectionJobsTest.settle();
        // The buy opens an order for item 7, the id from the inventory reply, even with no
        // purchase queued.
        assertEquals("{\"itemId\":7}", server.requests.get(before));
        assertEquals("nothing queued, nothing submitted", before + 1, server.requests.size());

        BillingClient.queuePurchase(new Purchase(GEM, "sig-gem"));
        SdkBridge.launchBillingFlow("gem");
        // With a purchase queued, the buy adds the order and then the submission carrying
        // signature and token.
        ConnectionJobsTest.await(() -> server.requests.size() == before + 3);
        assertTrue(server.requests.get(before + 2).contains("sig-gem"));
        assertTrue(server.requests.get(before + 2).contains("tok-gem"));
    }

    @Test
    public void pricesReachTheScriptOnceBillingIsReady() throws Exception {
        SdkFacade.getInstance().onActivityCreated(activity, null);
        // Billing is ready here, yet no prices go out before the config signal.
        assertTrue(script.isEmpty());
        configReady();
        assertEquals(List.of("product gem $1 Gem"), script);
    }

    // The consumed-token file has a hidden name: it can't be written, so the app can't remember a consumed token.
    @Test
    public void consumeReachesTheServerAndOldIdsMustBeNumbers() throws Exception {
        server.connect(servers);
        // On the new path a consume goes out as a text frame holding the token.
        SdkBridge.consumeBillingIapPurchase("tok-1");
        ConnectionJobsTest.await(() -> server.texts.size() == 1);
        assertTrue(server.texts.get(0).contains("\"purchaseToken\":\"tok-1\""));

        BuildSwitches.newSdk = false;
        int before = server.requests.size();
        SdkBridge.consumeBillingIapPurchase("abc");
        // The old path wants a numeric id: "abc" sends nothing, so the first new request is the
        // one for 42.
        SdkBridge.consumeBillingIapPurchase("42");
        ConnectionJobsTest.await(() -> server.requests.size() == before + 1);
        assertEquals("{\"id\":42}", server.requests.get(before));
    }

    @Test
    public void orderHistoryReachesTheScript() throws Exception {
        // Only bodies containing token get the expiring tags; null means no reply for the others.
        server.answer = body -> body.contains("token")
                ? "{\"expiringTags\":[{\"id\":\"vip\",\"tagFilter\":\"ord-1\",\"expireSeconds\":2000000000}]}" : null;
        server.connect(servers);
        SdkFacade.getInstance().onActivityCreated(activity, null);

        SdkBridge.orderHistory("player-token");
        ConnectionJobsTest.await(() -> !script.isEmpty());
        // expireSeconds 2000000000 reaches the script in milliseconds, times 1000.
        assertEquals(List.of("subscription vip 2000000000000"), script);
    }

    // The pending file has a hidden name too, so what a pause saves is lost; in memory the purchase is sent again once
    // the app has reconnected on its own and the server has answered its start requests with the config.
    @Test
    public void pendingPurchaseGoesOutOnTheNextConfig() throws Exception {
        server.answer = body -> CONFIG;
        server.serve(servers);
        appStart();
        ConnectionJobsTest.await(() -> script.contains("product gem $1 Gem"));
        // The server closes the socket, so the purchase below is made while disconnected and sends
        // nothing.
        server.socket.close(1000, "bye");
        ConnectionJobsTest.await(() -> !ConnectionManager.getInstance().isConnected());
        BillingClient.queuePurchase(new Purchase(GEM, "sig-gem"));
        SdkBridge.launchBillingFlow("gem");
        ConnectionJobsTest.settle();
        assertEquals(0, server.texts.size());

        // A fresh upgrade is queued on the same server for the app's reconnect.
        servers.get(0).enqueue(new MockResponse().withWebSocketUpgrade(server));
        // Advancing the clock one second lets the reconnect run, after which the pending purchase
        // goes out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ConnectionJobsTest.await(() -> !server.texts.isEmpty());
        assertTrue(server.texts.get(0).contains("sig-gem"));
    }

    @Test
    public void serverTimeFollowsTheServerOffset() throws Exception {
        // The server reports a clock one hour ahead in its handshake reply.
        server.time = System.currentTimeMillis() + 3_600_000L;
        server.connect(servers);
        // Both paths must follow the server's offset within 2000 ms.
        assertEquals(server.time, SdkBridge.serverTimeMillisLong(), 2000);
        BuildSwitches.newSdk = false;
        assertEquals(server.time, SdkBridge.serverTimeMillisLong(), 2000);
    }
}
