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
import android.widget.FrameLayout;

import app.util.OverlayManager;
import com.appsflyer.p_2;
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

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SdkBridgeJobsTest {
    private final List<String> seen = new ArrayList<>();
    private boolean accept;

    // A host tracker that records each call and accepts it only while accept is set.
    private Tracker tracker() {
        return (Tracker) Proxy.newProxyInstance(Tracker.class.getClassLoader(), new Class<?>[]{Tracker.class}, (proxy, method, args) -> {
            seen.add(method.getName() + (args == null ? "" : args[0] instanceof List ? ((List<?>) args[0]).size() : args[0]));
            return method.getReturnType() == boolean.class ? accept : null;
        });
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    @Before
    public void setUp() throws Exception {
        AppStartTest.settleStart();
        ExportJavaFunction.calls.clear();
    }

    @Test
    public void deviceLocaleNetworkAndTimeQueriesAnswerTheScript() {
        RuntimeEnvironment.setQualifiers("fr-rFR");
        // The separator of the locale string is a hidden string: the split keeps the first two characters.
        assertEquals("fr", SdkBridge.countryLanguageCode());
        assertTrue(SdkBridge.isNetworkAvailable());
        // the server's clock runs a minute ahead
        long before = System.currentTimeMillis() + 60_000;
        billing.BillingHost.getInstance().setServerTime(before);

        Object target = new Object();
        SdkBridge.sendCountryCode(target);
        SdkBridge.sendServerTimeMillis(target);
        ConnectivityManager cm = (ConnectivityManager) x_2.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        SdkBridge.sendNetworkAvailable(target);
        assertEquals(3, ExportJavaFunction.calls.size());
        assertEquals(target, ExportJavaFunction.calls.get(0).target);
        assertEquals("FR", ExportJavaFunction.calls.get(0).value);
        assertTrue((Long) ExportJavaFunction.calls.get(1).value >= before);
        assertEquals(false, ExportJavaFunction.calls.get(2).value);
    }

    @Test
    public void networkChangesReachTheConnectionAsAFlag() {
        ConnectivityManager cm = (ConnectivityManager) x_2.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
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
        SdkBridge.vibrateOneShot(120, 80);
        idle();
        assertTrue(shadow.isVibrating());
        assertEquals(120, shadow.getMilliseconds());

        SdkBridge.vibrateWaveform("0, 100,50,200", -1);
        idle();
        assertArrayEquals(new long[]{0, 100, 50, 200}, shadow.getPattern());

        SdkBridge.vibrateCancel();
        idle();
        assertFalse(shadow.isVibrating());
    }

    @Test
    public void theChannelQueuesWhatTheTrackerRefusesAndReplaysItOnStart() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        accept = false;
        FeatureFlags.getInstance().start(controller.get(), tracker(), new FrameLayout(controller.get()));
        List<p_2> products = Collections.singletonList(new p_2());
        assertFalse(SdkBridge2.getInstance().sendInstallData(products));
        assertFalse(SdkBridge2.getInstance().sendRevenueValue("1.5"));
        assertEquals(2, seen.size());

        seen.clear();
        accept = true;
        SdkBridge.init("");
        idle();
        assertTrue(FeatureFlags.getInstance().enabled);
        // start: flush, the tracking flag, then the replay of what was refused
        assertTrue(seen.toString(), seen.containsAll(List.of("flush", "setOptOutfalse", "sendInstallData1", "sendRevenueValue1.5")));
        assertEquals(seen.indexOf("sendInstallData1") + 1, seen.indexOf("sendRevenueValue1.5"));
    }

    @Test
    public void lifecycleHooksSetTheForegroundFlagAndTheOverlay() throws Exception {
        java.lang.reflect.Field viewInitialized = FeatureFlags.class.getDeclaredField("viewInitialized");
        viewInitialized.setAccessible(true);
        viewInitialized.set(FeatureFlags.getInstance(), false);
        OverlayManager.getInstance().dismissAll();

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(x_2.KL);
        assertEquals(1, OverlayManager.getInstance().getOverlays().size());
        assertEquals(controller.get().findViewById(android.R.id.content), OverlayManager.getInstance().getOverlays().get(0).getParent());
        controller.pause();
        assertFalse(x_2.KL);
        // the overlay goes on the first resumed activity only
        controller.resume();
        assertTrue(x_2.KL);
        assertEquals(1, OverlayManager.getInstance().getOverlays().size());
    }
}
