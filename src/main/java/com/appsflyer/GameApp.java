package com.appsflyer;

import android.app.Application;

/**
 * The shell's base Application: sets up the app-wide holder.
 */
public class GameApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        x_2.init(this);
    }
}
