/*
 * Application entry point that stores a static reference to itself and runs app-wide
 * initialization; on first start it also opens the bigbang preferences and gives WebView a
 * separate data directory in secondary processes.
 */
package com.zaltavio.hole;

import appinit.ApplicationInitializer;
import androidutil.AppHolder;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Build;
import android.webkit.WebView;

import com.appsflyer.GameApp;

public class HLApplication extends GameApp {

    private static HLApplication sApplicationContext;

    public static HLApplication getAppContext() {
        return sApplicationContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ApplicationInitializer.init(this);
        sApplicationContext = this;
        // Once AppHolder's flag is set, a later onCreate skips this block and leaves
        // sharedPreferences null on that instance.
        if (AppHolder.isSInit()) return;
        AppHolder.setSInit(true);
        sharedPreferences = getSharedPreferences("bigbang", MODE_PRIVATE);
        // From Android P, WebView cannot share one data directory across processes, so each
        // non-main process uses its name as the suffix.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    public SharedPreferences sharedPreferences;
}
