/*
 * Drives the static SdkBridge facade under Robolectric and reads what it sends to the script side
 * from the ExportJavaFunction.calls list. Each test starts from a settled app start and an empty
 * call list. The tests cover locale, network and server-time queries, and network callbacks. They
 * also cover vibrator control through the shadow vibrator, the queuing of install and purchase
 * data until SdkBridge.init runs, and the lifecycle hooks that set a foreground flag and add one
 * overlay.
 */
package bridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.Vibrator;

import app.util.OverlayManager;
import com.appsflyer.GsonHolder;
import com.appsflyer.ProductInfo;
import com.appsflyer.OwnedSubscription;
import com.appsflyer.x_2;
import com.zaltavio.hole.MainActivity;
import layaair.game.browser.ExportJavaFunction;
import com.zaltavio.hole.AppStartTest;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVibrator;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class SdkBridgeJobsTest {
    /**
     * Runs the main-looper tasks due within 10 ms, so work that SdkBridge posts to the main thread
     * has run before the assertions.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    @Before
    public void setUp() throws Exception {
        AppStartTest.settleStart();
        // The calls list is static and shared, so clearing it lets each test count only its own
        // calls.
        ExportJavaFunction.calls.clear();
    }

    @Test
    public void deviceLocaleNetworkAndTimeQueriesAnswerTheScript() {
        // Sets the device locale to French in France, so the country part of the locale is FR.
        RuntimeEnvironment.setQualifiers("fr-rFR");
        // The separator of the locale string is a hidden string: the split keeps the first two characters.
        assertEquals("fr", SdkBridge.countryLanguageCode());
        assertTrue(SdkBridge.isNetworkAvailable());
        // the server's clock runs a minute ahead
        long before = System.currentTimeMillis() + 60_000;
        // The value sent later must be at least this, since the clock only moves on after the
        // server time is set.
        billing.BillingHost.getInstance().setServerTime(before);

        Object target = new Object();
        SdkBridge.sendCountryCode(target);
        SdkBridge.sendServerTimeMillis(target);
        ConnectivityManager cm = (ConnectivityManager) x_2.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network makes the third send report false, while isNetworkAvailable
        // above still saw a connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        SdkBridge.sendNetworkAvailable(target);
        // There is one call per send, in order: country code, server time, then the network flag.
        assertEquals(3, ExportJavaFunction.calls.size());
        assertEquals(target, ExportJavaFunction.calls.get(0).target);
        assertEquals("FR", ExportJavaFunction.calls.get(0).value);
        assertTrue((Long) ExportJavaFunction.calls.get(1).value >= before);
        assertEquals(false, ExportJavaFunction.calls.get(2).value);
    }

    @Test
    public void serverTimeGetterKeepsTheMilliseconds() {
        billing.BillingHost.getInstance().setServerTime(1_800_000_040_000L);
        // The 2000 ms tolerance catches a value cut to whole minutes, which would be 40000 ms off,
        // or one converted to seconds.
        assertEquals(1_800_000_040_000d, SdkBridge.serverTimeMillis(), 2000d);
    }

    @Test
    public void networkChangesReachTheConnectionAsAFlag() {
        ConnectivityManager cm = (ConnectivityManager) x_2.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            // Each registered callback gets a loss followed by an availability, so the last state
            // each one sees is online.
            callback.onLost(null);
            callback.onAvailable(null);
        }
        // the facade posts the online flag that the reconnect logic reads (it threw on the network type)
        idle();
        assertTrue(SdkBridge.isNetworkAvailable());
    }

    @Test
    public void hapticsDriveTheVibrator() {
        Vibrator vibrator = (Vibrator) x_2.getContext().getSystemService(Context.VIBRATOR_SERVICE);
        ShadowVibrator shadow = shadowOf(vibrator);
        // The shadow records the 120 ms duration; the second argument, 80, is not checked here.
        SdkBridge.vibrateOneShot(120, 80);
        idle();
        assertTrue(shadow.isVibrating());
        assertEquals(120, shadow.getMilliseconds());

        // The pattern string yields 0, 100, 50 and 200 even with a space after the first comma; -1
        // is passed as the repeat value.
        SdkBridge.vibrateWaveform("0, 100,50,200", -1);
        idle();
        assertArrayEquals(new long[]{0, 100, 50, 200}, shadow.getPattern());

        SdkBridge.vibrateCancel();
        idle();
        assertFalse(shadow.isVibrating());
    }

    @Test
    public void whatTheAppSendsBeforeTheScriptsInitReachesItOnceAtInit() {
        // The flag is turned off and MainActivity is built before init, so the sends below are
        // expected to report false and send nothing yet.
        FeatureFlags.getInstance().enabled = false;
        Robolectric.buildActivity(MainActivity.class).setup();
        ProductInfo product = new ProductInfo();
        product.id = "gem";
        OwnedSubscription purchase = new OwnedSubscription();
        purchase.id = "gem";
        assertFalse(SdkBridge2.getInstance().sendInstallData(List.of(product)));
        assertFalse(SdkBridge2.getInstance().sendPurchaseEvents(List.of(purchase)));
        // The calls list is used as the failure message, so anything sent too early shows up in
        // it.
        assertTrue(ExportJavaFunction.calls.toString(), ExportJavaFunction.calls.isEmpty());

        // After init with an empty argument and idling, each JSON payload must appear exactly
        // once, so a payload sent twice would show a count of 2.
        SdkBridge.init("");
        idle();
        List<Object> sent = ExportJavaFunction.calls.stream().map(call -> call.value).collect(Collectors.toList());
        assertEquals(1, Collections.frequency(sent, GsonHolder.getGson().toJson(List.of(product))));
        assertEquals(1, Collections.frequency(sent, GsonHolder.getGson().toJson(List.of(purchase))));
    }

    @Test
    public void lifecycleHooksSetTheForegroundFlagAndTheOverlay() throws Exception {
        // viewInitialized is private, so reflection resets it and lets this activity setup add the
        // overlay again.
        java.lang.reflect.Field viewInitialized = FeatureFlags.class.getDeclaredField("viewInitialized");
        viewInitialized.setAccessible(true);
        viewInitialized.set(FeatureFlags.getInstance(), false);
        // Dismissing earlier overlays makes the overlay count start at zero.
        OverlayManager.getInstance().dismissAll();

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(x_2.foreground);
        assertEquals(1, OverlayManager.getInstance().getOverlays().size());
        // The overlay must be attached to the activity's content view.
        assertEquals(controller.get().findViewById(android.R.id.content), OverlayManager.getInstance().getOverlays().get(0).getParent());
        controller.pause();
        assertFalse(x_2.foreground);
        // the overlay goes on the first resumed activity only
        controller.resume();
        assertTrue(x_2.foreground);
        // The count is still one after resume, so resuming must not add a second overlay.
        assertEquals(1, OverlayManager.getInstance().getOverlays().size());
    }
}
