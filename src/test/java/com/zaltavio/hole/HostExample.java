package com.zaltavio.hole;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import bridge.SdkBridge;
import layaair.game.browser.ExportJavaFunction;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The engine's part: boots the app, opens the launcher activity, makes the bridge calls that the game's
 * script makes and prints what comes back to the script (engine stand-in, fed by the tracker too).
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
    /**
     * Runs main-looper work due within 20 ms, so calls posted by the bridge are recorded before
     * they are read.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    @Test
    public void playTheScriptsCalls() throws Exception {
        // The connection start stops at a hidden prefs key: settle the app first.
        AppStartTest.settleStart();
        Robolectric.buildActivity(MainActivity.class).setup();
        // Cleared after the activity setup, so the list holds only what the calls below send back.
        ExportJavaFunction.calls.clear();
        Object script = "script";

        SdkBridge.init("{}");
        idle();
        System.out.println("countryCode = " + SdkBridge.countryCode());
        System.out.println("countryLanguageCode = " + SdkBridge.countryLanguageCode());
        System.out.println("isNetworkAvailable = " + SdkBridge.isNetworkAvailable());
        SdkBridge.sendServerTimeMillis(script);
        // The exception is caught so the remaining calls still run and get printed.
        try {
            SdkBridge.sendIpCountryCode(script);
        } catch (RuntimeException e) {
            // its prefs key is a hidden string and holds another value
            System.out.println("sendIpCountryCode stopped: " + e);
        }
        SdkBridge.logEvent("level_start");
        SdkBridge.onEvent("level_start");
        System.out.println("getNumberValue(speed, 1) = " + SdkBridge.getNumberValue("speed", 1f));
        System.out.println("getStringValue(theme, dark) = " + SdkBridge.getStringValue("theme", "dark"));
        System.out.println("hasRewardedVideoAd = " + SdkBridge.hasRewardedVideoAd("extra_life"));
        SdkBridge.showRewardedVideoAd("extra_life");
        SdkBridge.showBannerAd(0);
        SdkBridge.launchBillingFlow("coins_100");
        SdkBridge.sendBillingInitSuccess(script);
        SdkBridge.vibrateOneShot(50, 128);
        // Idle again before printing, so answers posted by the calls above are already in the
        // list.
        idle();
        for (ExportJavaFunction.Call call : ExportJavaFunction.calls) {
            System.out.println("to the script: " + call);
        }
    }
}
