/*
 * The tracker calls the five default methods, each of which forwards its arguments unchanged to
 * one abstract method: onSessionBegin to flush, onSessionEnd to onEventValueOnly, onIntervalFlush
 * to onEventWithValue, onActivityUsage to trackEvent, and onPauseComplete to onPause.
 * onActivityResumed and onActivityPaused have no such alias.
 */
package session;

import android.app.Activity;

/**
 * Receives the session tracker's events. Implementations provide the reporting methods; the names the tracker
 * calls map onto them.
 */
public interface EventListener {
	void onEventValueOnly(String sessionId, long sessionStart, long duration);

	void onEventWithValue(String sessionId, long sessionStart, long intervalStart, long duration);

	void trackEvent(String sessionId, long sessionStart, String activityName, long activityStart, long duration);

	void onPause();

	void flush();

	void onActivityResumed(Activity activity);

	void onActivityPaused(Activity activity);

	default void onSessionBegin() {
		// The start of a session only flushes; it reports no event of its own.
		flush();
	}

	default void onSessionEnd(String sessionId, long sessionStart, long duration) {
		onEventValueOnly(sessionId, sessionStart, duration);
	}

	default void onIntervalFlush(String sessionId, long sessionStart, long intervalStart, long duration) {
		onEventWithValue(sessionId, sessionStart, intervalStart, duration);
	}

	default void onActivityUsage(String sessionId, long sessionStart, String activityName, long activityStart, long duration) {
		trackEvent(sessionId, sessionStart, activityName, activityStart, duration);
	}

	default void onPauseComplete() {
		onPause();
	}
}
