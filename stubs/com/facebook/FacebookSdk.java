// Stand-in for the Facebook SDK's FacebookSdk: the SDK runs in the app's own context.
package com.facebook;

import android.content.Context;

import com.appsflyer.x_2;

public final class FacebookSdk {
    public static Context getApplicationContext() {
        return x_2.getContext();
    }
}
