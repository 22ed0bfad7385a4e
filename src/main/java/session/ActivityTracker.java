/*
 * Feeds Android activity lifecycle events into a SessionTracker by writing its package-private
 * fields directly. Started and stopped raise and lower a visible-activity count, and the session
 * ends when that count drops to zero. Paused and resumed time each activity by class name. Resume
 * also compares the current time with a timestamp stored at pause to decide whether this counts as
 * a new session, which sends launch events. The code relies on Android calling started before
 * resumed and paused before stopped.
 */
package session;

import analytics.AnalyticsFacade;
import analytics.AppContext;
import analytics.DeviceUtils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;

import codec.StringDecoder;

class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    final SessionTracker session;

    ActivityTracker(SessionTracker s) { session = s; }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        session.log(StringDecoder.decode(new byte[]{}, "") + activity.getComponentName().getClassName());
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        session.log(StringDecoder.decode(new byte[]{}, "") + activity.getComponentName().getClassName());

    }

    @Override
    public void onActivityPaused(Activity activity) {
        try {
            if (session.listener != null) session.listener.onActivityPaused(activity);
            Log.v(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            // Stores the pause time in device storage so the next resume can measure how long the
            // app was away.
            DeviceUtils.putLong2(AppContext.getContext(), StringDecoder.decode(new byte[]{}, ""), System.currentTimeMillis());

        } catch (Exception ex) {
        }
        final String name = activity.getComponentName().getClassName();
        session.log(StringDecoder.decode(new byte[]{}, "") + name);
        // Also runs flushInterval, so every pause reports the time since the last tick and reposts
        // the tick.
        session.endActivityTiming(name);
        if (session.listener != null) session.listener.onPauseComplete();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        try {
            if (session.listener != null) session.listener.onActivityResumed(activity);
            Log.v(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            // Defaults to 0 when nothing is stored, so the first resume gives a very large gap and
            // counts as a new session.
            long lastTime = DeviceUtils.getLong2(AppContext.getContext(), StringDecoder.decode(new byte[]{}, ""), 0);
            long nowTime = System.currentTimeMillis();
            long w = nowTime - lastTime;
            Log.v(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "") + w);
            // startNewSession reads this flag to decide whether to issue a new session ID.
            // Example: a pause at time t and a resume at t+45000 give w = 45000, which is over
            // 30000, so the events fire and the flag becomes true.
            session.newSession = false;
            if (w > 30000) {
                AnalyticsFacade.sendMapEventChecked(StringDecoder.decode(new byte[]{}, ""), null, true, false);
                // Refreshes the stored time so a later resume with no pause in between measures
                // its gap from here.
                DeviceUtils.putLong2(AppContext.getContext(), StringDecoder.decode(new byte[]{}, ""), System.currentTimeMillis());
                try {
                    MobclickAgent.onEvent(AppContext.getContext(), StringDecoder.decode(new byte[]{}, ""));
                    Log.v(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                session.newSession = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even when the reporting above throws, because the catch only prints the failure.
        final String name = activity.getComponentName().getClassName();
        session.log(StringDecoder.decode(new byte[]{}, "") + name);
        // Records the resume time under the class name, and endActivityTiming removes it at pause;
        // two live instances of one class share a single entry.
        session.resumeTimes.put(name, session.currentTime());
        // Reopens the session if a stop or the receiver closed it, using the newSession flag set
        // above.
        if (!session.active) session.beginSession();
        // When beginSession has just run, lastTickTime equals now, so this check cannot start
        // another session.
        session.checkTimeout();
        // Keeps the count from staying negative when stops have outnumbered starts.
        if (session.activityCount < 0) session.activityCount = 0;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        session.log(StringDecoder.decode(new byte[]{}, "") + activity.getComponentName().getClassName());
        session.activityCount++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        session.log(StringDecoder.decode(new byte[]{}, "") + activity.getComponentName().getClassName());
        session.activityCount--;
        // The last visible activity stopping ends the session.
        if (session.activityCount == 0) session.endSession(StringDecoder.decode(new byte[]{}, ""));
    }
}
