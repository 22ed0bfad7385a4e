// Stand-in for AppLovin MAX's MaxInterstitialAd: loads nothing by itself.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;

import java.util.HashMap;
import java.util.Map;

public class MaxInterstitialAd extends MaxFullscreenAd<MaxAdListener> {
    private static final Map<String, MaxInterstitialAd> latest = new HashMap<>();

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        synchronized (latest) {
            latest.put(adUnitId, this);
        }
    }

    // The ad last created for this unit id (the SDK hands it to the app only; tests reach it here).
    public static MaxInterstitialAd latest(String adUnitId) {
        synchronized (latest) {
            return latest.get(adUnitId);
        }
    }
}
