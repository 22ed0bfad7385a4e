/*
 * Queues analytics events in an EventQueue and drives sending through message 1 on a FlushHandler
 * bound to the AppContext handler's looper. The constructor and onReset post an OwnerTaskRunnable.
 * prepare reads the stored uid only when the network is up, and process then posts a
 * ConnectRunnable, whose connect simply flushes.
 */
package analytics;

import android.os.Handler;
import android.text.TextUtils;

import app.payload.AnalyticsEvent;

// 使用 onLoginSuccess 保存的地址和 uid, 通过 EventQueue 批量上报
final class EventTracker implements AnalyticsBackend {
	final EventQueue queue = new EventQueue();
	private final Handler handler;
	private String uid;

	EventTracker() {
		queue.init();
		handler = new FlushHandler(this, AppContext.getHandler().getLooper());
		handler.post(new OwnerTaskRunnable(this));
	}

	// 有网络时读取已保存的 uid
	final void prepare() {
		uid = DeviceUtil.isNetworkConnected(AppContext.getContext()) ? AppPrefs.getStoredString() : null;
	}

	// 有 uid 时开始上报
	final void process() {
		if (!TextUtils.isEmpty(uid)) {
			handler.post(new ConnectRunnable(this));
		}
	}

	final void connect() {
		flush();
	}

	@Override
	public void flushEvents() {
		queue.scheduleMessage(1);
	}

	@Override
	public void scheduleNext() {
	}

	@Override
	public void onResume() {
	}

	@Override
	public void onPause() {
		flush();
	}

	@Override
	public void onReset() {
		handler.post(new OwnerTaskRunnable(this));
	}

	@Override
	public void setEnabled(boolean enabled) {
		if (enabled) {
			flush();
		} else {
			handler.removeMessages(1);
		}
	}

	@Override
	public void addEvent(String eventName, AnalyticsEvent data, boolean immediateFlush) {
		queue.enqueueEvent(eventName, data);
	}

	@Override
	public void flush() {
		// Removing any pending message 1 first coalesces repeated flush requests into a single
		// send.
		handler.removeMessages(1);
		handler.sendEmptyMessage(1);
	}
}
