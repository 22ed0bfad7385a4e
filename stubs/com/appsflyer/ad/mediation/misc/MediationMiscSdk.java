// Stand-in for the build's glue over the OKSpin, AdFly and FlatAds icon/interactive ad SDKs: loads no ad and
// records each call (name and arguments) so that a test can see what reached it.
package com.appsflyer.ad.mediation.misc;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class MediationMiscSdk {
    public static final List<String> calls = new ArrayList<>();

    private static synchronized void record(String name, Object... args) {
        calls.add(name + Arrays.toString(args));
    }

    public static void init(Application application, Map<String, String> config, boolean mainProcess) {
        record("init", config, mainProcess);
    }

    public static void init(Activity activity) {
        record("initActivity");
    }

    public static void setSdkPriority(JSONArray priority) {
        record("setSdkPriority", priority);
    }

    public static void setSdkPriority(List priority) {
        record("setSdkPriority", priority);
    }

    public static void setIconAdConfig(JSONArray config) {
        record("setIconAdConfig", config);
    }

    public static void adFlyShowIconAd(String zoneId, int x, int y, int width, int height, boolean flag) {
        record("adFlyShowIconAd", zoneId, x, y, width, height, flag);
    }

    public static void adFlyHideIconAd(String zoneId) {
        record("adFlyHideIconAd", zoneId);
    }

    public static void flatAdsShowIconAd(String zoneId, int x, int y, int width, int height) {
        record("flatAdsShowIconAd", zoneId, x, y, width, height);
    }

    public static void flatAdsHideIconAd(String zoneId) {
        record("flatAdsHideIconAd", zoneId);
    }

    public static void okSpinLoadIconAd(String placementId) {
        record("okSpinLoadIconAd", placementId);
    }

    public static void okSpinShowIconAd(String placementId, int x, int y, int width, int height) {
        record("okSpinShowIconAd", placementId, x, y, width, height);
    }

    public static void okSpinHideIconAd(String placementId) {
        record("okSpinHideIconAd", placementId);
    }

    public static boolean okSpinIsIconReady(String placementId) {
        record("okSpinIsIconReady", placementId);
        return false;
    }

    public static boolean okSpinIsInteractiveReady(String placementId) {
        record("okSpinIsInteractiveReady", placementId);
        return false;
    }

    public static void okSpinOpenInteractive(String placementId) {
        record("okSpinOpenInteractive", placementId);
    }
}
