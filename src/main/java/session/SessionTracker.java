/*
 * Tracks app usage sessions for an EventListener. init registers a broadcast receiver and the
 * activity lifecycle callbacks, begins a session and posts a repeating tick on the shared handler.
 * currentTime supplies all timestamps. Each tick and each activity pause reports the span since
 * the previous tick through onIntervalFlush and reposts the tick. State lives in package-private
 * fields that ActivityTracker and SessionTickTask change with no synchronization.
 */
package session;

import analytics.AppContext;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import codec.StringDecoder;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class SessionTracker {
	private final String TAG = StringDecoder.decode(new byte[]{}, "");
	private boolean DEBUG = false;
	/**
	 * Static, so a second init on any instance in the process only logs and returns.
	 */
	private static boolean isInit = false;
	/**
	 * Cleared by endSession and by the receiver; while false, ticks stop and activity usage
	 * reports are dropped.
	 */
	boolean active = true;
	/**
	 * When false, startNewSession keeps the previous session ID and its start time.
	 */
	boolean newSession = true;
	private boolean paused = false;
	private boolean reportEnabled = false;
	private long sessionStart = 0;
	private Activity activity;
	private long elapsedBase = SystemClock.elapsedRealtime();
	private long wallBase = System.currentTimeMillis();
	private List<Activity> activities = null;
	int activityCount = 0;
	private String sessionId = StringDecoder.decode(new byte[]{}, "");
	/**
	 * Can be earlier than sessionStart when a session restarts under the same ID.
	 */
	private long sessionIdStart = 0;
	private final Random random = new Random();
	private long lastTickTime = 0;
	/**
	 * A gap longer than this value plus 10 seconds (40 s by default) makes checkTimeout start a
	 * fresh session.
	 */
	private long intervalSeconds = 30;
	private SessionReceiver receiver;
	EventListener listener;
	final Map<String, Long> resumeTimes = new LinkedHashMap<String, Long>();
	/**
	 * A single instance, so removeCallbacks can cancel a tick posted earlier.
	 */
	private final Runnable tickTask = new SessionTickTask(this);

	private class SessionReceiver extends BroadcastReceiver {
		private String action = null;
		@Override
		public void onReceive(Context context, Intent intent) {
			action = intent.getAction();
			if (StringDecoder.decode(new byte[]{}, "").equals(action)) {
				Log.v(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
			} else if (StringDecoder.decode(new byte[]{}, "").equals(action)) {
				Log.v(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
				// Flushes the pending span before the session is marked inactive. Because
				// endSession is not called, no onSessionEnd is sent, and the next resume begins
				// the session again.
				if (active) flushInterval();
				active = false;
			} else if (StringDecoder.decode(new byte[]{}, "").equals(action)) {
			}
		}
	}

	private void resetTimeBases() {
		elapsedBase = SystemClock.elapsedRealtime();
		wallBase = System.currentTimeMillis();
	}

	private boolean removeActivity(Activity target) {
		if (activities != null && activities.size() > 0) {
			return activities.remove(target);
		}
		return false;
	}

	final void beginSession() {
		log(StringDecoder.decode(new byte[]{}, "") + sessionStart);
		if (listener != null) listener.onSessionBegin();
		startNewSession();
	}

	private boolean isDebug(Context context) {
		return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
	}

	final void endActivityTiming(String activityName) {
		try {
			if (!TextUtils.isEmpty(activityName)) {
				// With no recorded resume, remove returns null and unboxing throws; the empty
				// catch then skips the report, but the flush below still runs.
				long start = resumeTimes.remove(activityName);
				long duration = currentTime() - start;
				if (listener != null) {
					reportActivityUsage(sessionId, sessionIdStart, activityName, start, duration);
				}
			}
		} catch (Exception e) {
		}
		flushInterval();
	}

	final void endSession(String reason) {
		if (!active) return;
		long now = currentTime();
		if (listener != null) {
			// Measured from this session's start, not from sessionIdStart.
			long duration = now - sessionStart;
			log(StringDecoder.decode(new byte[]{}, "") + reason + StringDecoder.decode(new byte[]{}, "") + duration);
			listener.onSessionEnd(sessionId, sessionIdStart, duration);
		}
		active = false;
	}

	final void flushInterval() {
		Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
		try {
			long now = currentTime();
			if (listener != null) {
				// Example: lastTickTime 1000 and now 31000 give a span of 30000 ms.
				long span = now - lastTickTime;
				listener.onIntervalFlush(sessionId, sessionIdStart, lastTickTime, span);
				lastTickTime = now;
				Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + span);
			}
		} catch (Exception e) {
			Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
			e.printStackTrace();
		}
		// Reposts the tick even when the listener threw, so the tick chain continues.
		scheduleTick();
	}

	// Wall-clock time at the last reset, advanced by the monotonic clock since then.
	final long currentTime() {
		return wallBase + (SystemClock.elapsedRealtime() - elapsedBase);
	}

	private Activity topActivity() {
		if (activities != null && activities.size() > 0) {
			return activities.get(activities.size() - 1);
		}
		return null;
	}

	private void startNewSession() {
		sessionStart = currentTime();
		random.setSeed(System.currentTimeMillis() + SystemClock.elapsedRealtime());
		if (newSession) {
			// Concatenates the start time and a random number from 0 to 999 with no separator, so
			// sessionStart 5000 and 42 give "500042".
			sessionId = "" + sessionStart + random.nextInt(1000);
			sessionIdStart = sessionStart;
		}
		// Makes the first flush cover the time since the session started.
		lastTickTime = sessionStart;
		active = true;
		scheduleTick();
	}

	final void log(String msg) {
		if (!DEBUG) return;
		Log.v(TAG, msg);
	}

	private void scheduleTick() {
		try {
			// Removing the pending post first leaves at most one tick queued from this path.
			AppContext.getHandler().removeCallbacks(tickTask);
		} catch (Exception ignored) {
		}
		try {
			AppContext.getHandler().postDelayed(tickTask, intervalSeconds * 1000L);
		} catch (Exception ignored) {
		}
	}

	// Starts a fresh session when no tick happened for longer than the interval plus a grace period.
	final void checkTimeout() {
		long now = currentTime();
		if (now - lastTickTime > (intervalSeconds + 10) * 1000L) {
			newSession = true;
			startNewSession();
		}
	}

	private void onAppAttached(Application app) {
	}

	private void onSessionHook() {
	}

	private void registerLifecycle(Application app) {
		app.registerActivityLifecycleCallbacks(new ActivityTracker(this));
	}

	public void init(Context context, EventListener eventListener) {
		if (isInit) {
			Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
			return;
		}
		resetTimeBases();
		receiver = new SessionReceiver();
		IntentFilter filter = new IntentFilter();
		filter.addAction(StringDecoder.decode(new byte[]{}, ""));
		filter.addAction(StringDecoder.decode(new byte[]{}, ""));
		filter.addAction(StringDecoder.decode(new byte[]{}, ""));
		context.getApplicationContext().registerReceiver(receiver, filter);
		// The cast requires the application context to be an Application.
		Application app = (Application) context.getApplicationContext();
		DEBUG = isDebug(context);
		if (activities != null) activities.clear();
		activities = new LinkedList<Activity>();
		this.listener = eventListener;
		beginSession();
		// Callbacks are registered after the session has begun, so activities already started are
		// not counted.
		registerLifecycle(app);
		AppContext.getHandler().postDelayed(tickTask, intervalSeconds * 1000L);
		isInit = true;
	}

	private void reportActivityUsage(String sessionId, long sessionStart2, String activityName, long activityStart, long duration) {
		// Reports are dropped while the session is inactive, even when a listener is set.
		if (!active) return;
		listener.onActivityUsage(sessionId, sessionStart2, activityName, activityStart, duration);
	}
}
