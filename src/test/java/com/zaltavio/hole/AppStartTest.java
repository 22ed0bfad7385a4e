package com.zaltavio.hole;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;

import app.util.OverlayManager;
import bridge.FeatureFlags;
import bridge.SdkBridge;
import com.appsflyer.x_2;
import layaair.game.browser.ExportJavaFunction;
import java.lang.reflect.Field;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Other test classes that build MainActivity call settleStart first, so every test in this JVM
 * starts from the same settled state.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * Lets the tests of the app's jobs start from a settled app: the SDK start left the connection start waiting
     * for the advertising id; once found, it reads its host history under a hidden prefs key, which decodes to ""
     * like every other prefs key (the analytics start's Long, the advertising id's String), and stops there
     * (ClassCastException). This drops that wait and those prefs values.
     */
    public static void settleStart() throws Exception {
        // Join first. A lookup thread that has ended can post nothing more, so the clear below
        // leaves no wait behind, unless the one-second join ran out.
        awaitAdvertisingId();
        // A null token removes every pending callback and message on this handler.
        x_2.getHandler().removeCallbacksAndMessages(null);
        // the prefs that the app's string, number and flag helpers keep from the first start in this JVM
        Field prefs = Class.forName("app.billing.AppUtils").getDeclaredField("prefs");
        prefs.setAccessible(true);
        // The null receiver works because the field is static. Nulling it drops the instance kept
        // from the first start.
        prefs.set(null, null);
        Context app = x_2.getContext();
        // commit() writes synchronously, so the cleared prefs are in place before the caller
        // builds an activity.
        app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).edit().clear().commit();
    }

    /** Waits for the SDK start's advertising-id lookup, so that its first poll on the main looper finds the id. */
    public static void awaitAdvertisingId() throws InterruptedException {
        // Only threads of exactly this class are awaited. Each join is capped at one second, and a
        // thread still running after that is left running.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getClass().getName().equals("app.connection.AdvertisingIdFetcher")) {
                thread.join(1000);
            }
        }
    }

    @Test
    public void launcherStartsTheBridgeAndTheScriptGetsItsAnswers() throws Exception {
        // The call list is static and keeps entries from earlier tests. Clearing it makes the
        // first recorded call this test's.
        ExportJavaFunction.calls.clear();
        // the SDK start is waiting for the advertising id
        assertFalse(shadowOf(Looper.getMainLooper()).isIdle());
        settleStart();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // The activity started the bridge with its container and tracker.
        assertTrue(FeatureFlags.getInstance().started);
        assertSame(activity, FeatureFlags.getInstance().getActivity());
        // GameApp hands the activity's lifecycle to the bridge.
        assertTrue(x_2.foreground);

        SdkBridge.init("");
        // The checks below hold only after main-looper work due within 10 ms has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        assertTrue(OverlayManager.getInstance().getOverlays().isEmpty());
        assertTrue(FeatureFlags.getInstance().enabled);
        // SdkBridge2.start sent the tracking flag to the script through the tracker.
        assertFalse(ExportJavaFunction.calls.isEmpty());
        assertSame(SdkBridge.class, ExportJavaFunction.calls.get(0).target);
    }
}
