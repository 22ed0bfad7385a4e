// Stand-in for the network optimisation SDK's controller: does nothing.
package com.appsflyer.netopt.netopt;

import android.app.Activity;
import android.content.Intent;

public class NetOptCtrl {
    private static final NetOptCtrl instance = new NetOptCtrl();

    public static NetOptCtrl getInstance() {
        return instance;
    }

    public void setNetOptConfig(String config, String token) {
    }

    public void onActivityStarted(Activity activity) {
    }

    public void onActivityResumed(Activity activity) {
    }

    public void onActivityDestroyed(Activity activity) {
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent) {
    }
}
