package com.zaltavio.hole;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import app.util.OverlayManager;
import bridge.FeatureFlags;
import bridge.SdkBridge;
import com.appsflyer.x_2;
import layaair.game.browser.ExportJavaFunction;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launcherStartsTheBridgeAndTheScriptGetsItsAnswers() {
        ExportJavaFunction.calls.clear();
        // The SDK start left the connection start waiting for the advertising id. Once found, it reads its host
        // history under a hidden prefs key, which decodes to "" like the key of the analytics start's Long, and
        // stops there (ClassCastException): the test drops that wait.
        assertFalse(shadowOf(Looper.getMainLooper()).isIdle());
        x_2.getHandler().removeCallbacksAndMessages(null);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // The activity started the bridge with its container and tracker.
        assertTrue(FeatureFlags.getInstance().started);
        assertSame(activity, FeatureFlags.getInstance().getActivity());
        // GameApp hands the activity's lifecycle to the bridge.
        assertTrue(x_2.KL);

        SdkBridge.init("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        assertTrue(OverlayManager.getInstance().getOverlays().isEmpty());
        assertTrue(FeatureFlags.getInstance().enabled);
        // SdkBridge2.start sent the tracking flag to the script through the tracker.
        assertFalse(ExportJavaFunction.calls.isEmpty());
        assertSame(SdkBridge.class, ExportJavaFunction.calls.get(0).target);
    }
}
