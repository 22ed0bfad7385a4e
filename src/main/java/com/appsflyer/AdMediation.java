package com.appsflyer;

import android.app.Activity;

import java.util.Map;

import ads.AdConfigKeys;
import ads.BannerAdManager;
import ads.InterstitialAdManager;
import ads.RewardedAdManager;

/**
 * Glue to the ad-mediation SDK: the ad start gives the MAX managers their unit ids from the app's settings
 * (the manifest's meta-data).
 */
public class AdMediation {
    private static final String TAG = "AdMediation";

    /**
     * Relies on x_2's config already being set, which GameApp.onCreate does. A manager whose key
     * is absent keeps its current unit id.
     */
    public static void initAds(Activity activity) {
        Map<String, String> config = x_2.getConfig();
        if (config.containsKey(AdConfigKeys.maxBannerUnitIdKey)) {
            BannerAdManager.getInstance().setAdUnitId(config.get(AdConfigKeys.maxBannerUnitIdKey));
        }
        if (config.containsKey(AdConfigKeys.maxInterstitialUnitIdKey)) {
            InterstitialAdManager.getInstance().setAdUnitId(config.get(AdConfigKeys.maxInterstitialUnitIdKey));
        }
        if (config.containsKey(AdConfigKeys.maxRewardUnitIdKey)) {
            RewardedAdManager.getInstance().setAdUnitId(config.get(AdConfigKeys.maxRewardUnitIdKey));
        }
    }

    // A game event for the mediation SDK's own analytics (none is linked in this build): it goes to the log.
    public static void trackEvent(String event, String type, Object payload) {
        // The parts are joined with no separator and written only while debugging is on.
        h_2.d(TAG, event + type + payload);
    }

    // The mediation debugger of the SDK (none is linked in this build).
    public static void showMediationDebugger(Activity activity) {
    }

    /**
     * The lifecycle hooks stay as no-ops so callers need no checks.
     */
    public static void onPause(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }
}
