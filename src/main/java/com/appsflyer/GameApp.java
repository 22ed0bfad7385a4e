package com.appsflyer;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;

import ads.ConfigDispatcher;
import bridge.FeatureFlags;
import dialog.SdkFacade;

/**
 * The shell's base Application: sets up the app-wide holder, starts the SDK layer and hands the activities'
 * lifecycle and network changes to it.
 */
public class GameApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        x_2.init(this);
        SdkFacade.getInstance().init(this);
        SdkFacade.getInstance().initAds(this);
        ConfigDispatcher.getInstance().initSdk(this, x_2.getConfig());
        registerActivityLifecycleCallbacks(new LifecycleForwarder());
        registerReceiver(new NetworkWatcher(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    private static class LifecycleForwarder implements ActivityLifecycleCallbacks {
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

    private static class NetworkWatcher extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            SdkFacade.getInstance().onNetworkChanged();
        }
    }
}
