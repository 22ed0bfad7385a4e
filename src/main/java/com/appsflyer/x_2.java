package com.appsflyer;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import app.core.AppContextHolder;

/**
 * App-wide holder: the application context, a handler on the main looper and the foreground flag.
 */
public class x_2 extends AppContextHolder {
    private static Handler handler;

    // Set while an activity of the app is in the foreground.
    public static boolean foreground;

    /**
     * Created lazily under the class lock, so concurrent first calls share one handler.
     */
    public static synchronized Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    // True in the app's main process.
    public static boolean isMainProcess() {
        Application app = getContext();
        // Application.getProcessName needs API 28. With no context yet, the answer is false.
        return app != null && app.getPackageName().equals(Application.getProcessName());
    }
}
