/*
 * Links an activity's life cycle to the ad, overlay and tracking layers through one process-wide
 * instance. start records the activity, sets started and installs the given tracker as
 * SdkBridge2's delegate before ads are set up. SdkBridge2.start reads started to decide whether to
 * replay queued data. Lifecycle methods pass events to SdkFacade and, only while
 * BuildSwitches.netOptEnabled() is true, to NetOptCtrl. Resume and pause also set x_2.foreground.
 */
package bridge;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.ConfigDispatcher;
import codec.StringDecoder;
import com.appsflyer.BuildSwitches;
import com.appsflyer.netopt.netopt.NetOptCtrl;
import com.appsflyer.x_2;
import dialog.SdkFacade;
import app.util.OverlayManager;

public class FeatureFlags {
    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static FeatureFlags instance = new FeatureFlags();
    public boolean enabled;
    private boolean viewInitialized;
    public Activity activity = null;
    public boolean started = false;

    public static FeatureFlags getInstance() {
        return instance;
    }

    private FeatureFlags() {
        this.viewInitialized = false;
        this.enabled = false;
    }

    public interface LogListener {
        void log(String str, String str2);
    }

    /**
     * The delegate is installed before initAds runs, so from here on SdkBridge2 forwards to this
     * tracker rather than its logging default.
     */
    public void start(Activity activity, Tracker tracker, ViewGroup viewGroup) {
        SdkBridge2.getInstance().setDelegate(tracker);
        this.activity = activity;
        this.started = true;
        ConfigDispatcher.getInstance().initAds(activity, viewGroup);
    }

    public Activity getActivity() {
        return this.activity;
    }

    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        SdkFacade.getInstance().onActivityCreated(activity, bundle);
    }

    public void onActivityStarted(@NonNull Activity activity) {
        if (BuildSwitches.netOptEnabled()) {
            NetOptCtrl.getInstance().onActivityStarted(activity);
        }
    }

    public void onActivityStopped(@NonNull Activity activity) {
    }

    public void onActivityDestroyed(@NonNull Activity activity) {
        SdkFacade.getInstance().onActivityDestroyed(activity);
        if (BuildSwitches.netOptEnabled()) {
            NetOptCtrl.getInstance().onActivityDestroyed(activity);
        }
    }

    public void onActivityPaused(@NonNull Activity activity) {
        // The foreground flag is cleared before SdkFacade hears of the pause.
        x_2.foreground = false;
        SdkFacade.getInstance().onActivityPaused(activity);
    }

    public void onActivityResumed(@NonNull Activity activity) {
        x_2.foreground = true;
        Log.v(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "") + activity.getClass().getSimpleName());
        // Attach the overlay to the first resumed activity only
        if (!this.viewInitialized) {
            try {
                // The overlay goes into the window's content container, the android.R.id.content
                // view of the decor view.
                OverlayManager.getInstance().attach(activity, (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Set even when attach throws, so a failed attach is not tried again on later resumes.
            this.viewInitialized = true;
        }
        SdkFacade.getInstance().onActivityResumed(activity);
        if (BuildSwitches.netOptEnabled()) {
            NetOptCtrl.getInstance().onActivityResumed(activity);
        }
    }

    public void onActivityResult(@NonNull Activity activity, int requestCode, int resultCode, Intent intent) {
        if (BuildSwitches.netOptEnabled()) {
            NetOptCtrl.getInstance().onActivityResult(activity, requestCode, resultCode, intent);
        }
    }
}
