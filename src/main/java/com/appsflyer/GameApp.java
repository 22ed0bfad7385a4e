/*
 * Application subclass that, on process start, sets up the shared holder, initialises the SDK
 * facade and its ads, and reads the manifest meta-data into the holder's config before passing
 * that config to ConfigDispatcher. It then forwards activity lifecycle callbacks to the
 * FeatureFlags singleton and reports network changes to SdkFacade on the main thread.
 */
package com.appsflyer;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;
import android.os.Bundle;

import ads.ConfigDispatcher;
import bridge.FeatureFlags;
import dialog.SdkFacade;

import java.util.HashMap;
import java.util.Map;

/**
 * The shell's base Application: sets up the app-wide holder, starts the SDK layer and hands activity
 * lifecycle on to the bridge.
 */
public class GameApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        x_2.init(this);
        SdkFacade.getInstance().init(this);
        SdkFacade.getInstance().initAds(this);
        // The meta-data is stored only after SdkFacade's init and initAds and before initSdk,
        // which then receives x_2.getConfig() as it was just set.
        x_2.setConfig(metaData());
        ConfigDispatcher.getInstance().initSdk(this, x_2.getConfig());
        registerActivityLifecycleCallbacks(new LifecycleForwarder());
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // Callbacks arrive on a system thread, so NetworkWatcher reposts them to the main looper.
        cm.registerNetworkCallback(new NetworkRequest.Builder().build(), new NetworkWatcher());
    }

    // Tells the SDK layer (on the main thread) when a network comes or goes.
    static class NetworkWatcher extends ConnectivityManager.NetworkCallback {
        @Override
        public void onAvailable(Network network) {
            // x_2's handler is lazily created on the main looper, so onNetworkChanged always runs
            // on the main thread; onLost makes the same call.
            x_2.getHandler().post(SdkFacade.getInstance()::onNetworkChanged);
        }

        @Override
        public void onLost(Network network) {
            x_2.getHandler().post(SdkFacade.getInstance()::onNetworkChanged);
        }
    }

    // The manifest's application meta-data as strings (the settings of the ad SDKs).
    private Map<String, String> metaData() {
        Map<String, String> map = new HashMap<>();
        try {
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                for (String key : info.metaData.keySet()) {
                    // String.valueOf turns each value into text, e.g. an integer 5 becomes "5" and
                    // a null value becomes "null".
                    map.put(key, String.valueOf(info.metaData.get(key)));
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // On failure the error is logged whatever the debug flag, and the map comes back
            // empty.
            h_2.e("GameApp", "" + e);
        }
        return map;
    }

    /**
     * Forwards every activity callback except onActivitySaveInstanceState, which it ignores, to
     * the FeatureFlags singleton.
     */
    static class LifecycleForwarder implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            FeatureFlags.getInstance().onActivityCreated(activity, savedInstanceState);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            FeatureFlags.getInstance().onActivityStarted(activity);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            FeatureFlags.getInstance().onActivityResumed(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            FeatureFlags.getInstance().onActivityPaused(activity);
        }

        @Override
        public void onActivityStopped(Activity activity) {
            FeatureFlags.getInstance().onActivityStopped(activity);
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            FeatureFlags.getInstance().onActivityDestroyed(activity);
        }
    }
}
