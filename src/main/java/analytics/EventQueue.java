/*
 * Collects analytics events in a shared in-memory list and uploads them in batches on a background
 * HandlerThread. enqueueEvent adds an event under the list lock and posts message 1. QueueHandler
 * receives that message on the thread and calls flushEvents, which copies and clears the list and
 * hands the copy to sendEvents. sendEvents builds the body with buildPayload, which numbers events
 * from a sequence kept in preferences, and then posts it. Failures put the batch back at the front
 * of the list. init must run before enqueueEvent or scheduleMessage, since both use the handler it
 * creates.
 */
package analytics;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import decoder.StringDecoder;
import app.payload.AnalyticsEvent;

//做事件收集和批量发送到服务器的功能。
class EventQueue {
	private static String TAG = StringDecoder.decodeString(new byte[]{}, "");
	/**
	 * Guarded by synchronizing on the list itself. New events are appended at the end, and failed
	 * batches are reinserted at index 0 so older events stay ahead of newer ones.
	 */
	private final List<QueuedEvent> pendingEvents = new LinkedList<QueuedEvent>();
	private Context mContext = AppContext.getContext();
	private Handler handler;
	private HandlerThread handlerThread;


	// 构建批量上报的请求体, 序列号获取失败或 JSON 出错时返回 null
	private JSONObject buildPayload(List<QueuedEvent> paramArrayList) {
		JSONObject jsonObject = new JSONObject();
		String str2 = AppPrefs.getStoredString();
		int i = DeviceUtils.getCurrentTime();
		JSONArray arrayJSONObject = new JSONArray();
		JSONObject object = null;
		try {
			long sequence = getSequence();
			// A stored sequence of 0 means none is known, so one is requested from the server
			// using the stored string. A null response or a nonzero code makes the method return
			// null.
			if (sequence == 0) {
				JSONObject appid = new JSONObject();
				appid.put(StringDecoder.decodeString(new byte[]{}, ""), str2);
				com.appsflyer.h_2.v(TAG, StringDecoder.decodeString(new byte[]{}, ""));
				String response = DeviceUtils.postRequest(buildUrl(StringDecoder.decodeString(new byte[]{}, "")), appid.toString());
				if (response == null) {
					com.appsflyer.h_2.e(TAG, StringDecoder.decodeString(new byte[]{}, ""));
					return null;
				} else {
					JSONObject responseJson = new JSONObject(response);
					int code = responseJson.optInt(StringDecoder.decodeString(new byte[]{}, ""));
					if (code != 0) {
						com.appsflyer.h_2.e(TAG, StringDecoder.decodeString(new byte[]{}, "") + code);

						return null;
					}
					sequence = responseJson.optLong(StringDecoder.decodeString(new byte[]{}, ""));
				}

			}
			// The batch field is the stored sequence plus one, taken before any event is numbered.
			// For example, stored 41 gives 42; three new events then get ids 42, 43 and 44, and 44
			// is saved.
			jsonObject.put(StringDecoder.decodeString(new byte[]{}, ""), Long.valueOf(sequence + 1));
			com.appsflyer.h_2.v(TAG, StringDecoder.decodeString(new byte[]{}, "") + (sequence + 1) + StringDecoder.decodeString(new byte[]{}, "") + paramArrayList.size());
			int count = paramArrayList.size();
			for (int j = 0; j < count; j++) {
				QueuedEvent item = paramArrayList.get(j);
				// Events that already hold an id from an earlier failed attempt keep it, so a
				// retried event is sent with the same id.
				if (item.getEventId() == 0) {
					sequence++;
					item.setEventId(sequence);
				}
				object = new JSONObject();
				object.put(StringDecoder.decodeString(new byte[]{}, ""), item.getEventId());
				object.put(StringDecoder.decodeString(new byte[]{}, ""), item.getCreatedAt());
				object.put(StringDecoder.decodeString(new byte[]{}, ""), item.getEventName());
				object.put(StringDecoder.decodeString(new byte[]{}, ""), item.getData().toJson());
				arrayJSONObject.put(object);
			}

			// The counter is saved before the request is sent, so ids used in a batch that later
			// fails are not given to new events.
			saveSequence(sequence);
			jsonObject.put(StringDecoder.decodeString(new byte[]{}, ""), i);
			jsonObject.put(StringDecoder.decodeString(new byte[]{}, ""), str2);
			jsonObject.put(StringDecoder.decodeString(new byte[]{}, ""), arrayJSONObject);
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}
		return jsonObject;
	}

	// 用来发送具体的事件列表请求
	private void sendEvents(List<QueuedEvent> arrayList) {
		// Records which events had no id before numbering. buildPayload assigns ids to these same
		// objects, so a code -1 reply can clear just the ids this call handed out.
		LinkedList localLinkedList = new LinkedList();
		Iterator<QueuedEvent> localIterator = arrayList.iterator();
		while (localIterator.hasNext()) {
			QueuedEvent item = localIterator.next();
			if (item.getEventId() == 0)
				localLinkedList.add(item);
		}
		JSONObject localJSONObject = buildPayload(arrayList);
		// A null payload puts the batch back at the front of the queue without sending anything.
		// It is retried on a later flush.
		if (localJSONObject == null) {
			com.appsflyer.h_2.e(TAG, StringDecoder.decodeString(new byte[]{}, ""));
			synchronized (this.pendingEvents) {
				this.pendingEvents.addAll(0, arrayList);
			}
		} else {
			String json = localJSONObject.toString();
			com.appsflyer.h_2.v(TAG, StringDecoder.decodeString(new byte[]{}, "") + json);
			String response = DeviceUtils.postRequest(buildUrl(StringDecoder.decodeString(new byte[]{}, "")), json);
			// No response puts the batch back with its ids intact.
			if (response == null) {
				com.appsflyer.h_2.v(TAG, StringDecoder.decodeString(new byte[]{}, "") + json);
				synchronized (this.pendingEvents) {
					this.pendingEvents.addAll(0, arrayList);
				}
			} else {
				// A reply that is not valid JSON, or that lacks the code field, is only logged,
				// and the batch is not put back.
				try {
					JSONObject responseJson = new JSONObject(response);
					int code = responseJson.getInt(StringDecoder.decodeString(new byte[]{}, ""));
					com.appsflyer.h_2.v(TAG, StringDecoder.decodeString(new byte[]{}, "") + response);
					if (code != 0)
						android.util.Log.e(TAG, StringDecoder.decodeString(new byte[]{}, "") + response);
					// Code -1 resets the stored sequence to 0 and clears the ids assigned in this
					// call, so the next attempt fetches a fresh starting sequence from the server.
					// Events that already had ids keep them.
					if (code == -1) {
						saveSequence(0);
						Iterator localIterator2 = localLinkedList.iterator();
						while (localIterator2.hasNext())
							((QueuedEvent) localIterator2.next()).setEventId(0);
					}
					// Any nonzero code puts the batch back. Code 0 lets it drop as delivered.
					if (code != 0) {
						synchronized (this.pendingEvents) {
							this.pendingEvents.addAll(0, arrayList);
						}
					}
				} catch (JSONException localJSONException) {
					localJSONException.printStackTrace();
				}
			}
		}
	}

	// 拼请求url
	private String buildUrl(String paramString) {
		// Prefixes the given path with a base string read from preferences, which defaults to
		// empty.
		return DeviceUtils.getString2(mContext,StringDecoder.decodeString(
				new byte[]{}, ""), "") + paramString;

	}

	// 获取序列号. sequence 顺序
	private long getSequence() {
		// The default of 0 means no sequence is stored, which makes buildPayload ask the server
		// for one.
		return DeviceUtils.getLong2(mContext, StringDecoder.decodeString(
				new byte[]{}, ""), 0);
	}

	private void saveSequence(long paramLong)

	{
		DeviceUtils.putLong2(mContext, StringDecoder.decodeString(
				new byte[]{}, ""), paramLong);

	}

	// 网络可用且已有存储的值时, 发送所有待发事件
	final void flushEvents() {
		// Does nothing while offline or while the stored string is empty. Events stay queued for a
		// later flush.
		if ((DeviceUtil.isNetworkConnected(this.mContext) == false)
				|| (TextUtils.isEmpty(AppPrefs.getStoredString()))) {
			com.appsflyer.h_2.v(TAG, StringDecoder.decodeString(new byte[]{}, ""));
			return;
		}
		LinkedList localLinkedList = null;
		synchronized (this.pendingEvents) {
			if (this.pendingEvents.size() == 0)
				return;
			// The copy is taken and the list cleared under the lock. This lets the network work in
			// sendEvents run without holding the lock, so new events can be enqueued in the
			// meantime.
			localLinkedList = new LinkedList(this.pendingEvents);
			this.pendingEvents.clear();
		}
		sendEvents(localLinkedList);
	}

	void close() {
		if (this.handler != null)
			this.handler.removeCallbacksAndMessages(this.handler);
		// quit stops the background looper. close sends nothing, so events still in the list are
		// not uploaded.
		if (this.handlerThread != null)
			this.handlerThread.quit();
	}

	void scheduleMessage(int paramInt) {
		// Removing any pending message with the same code first collapses a burst of enqueues into
		// one queued flush.
		this.handler.removeMessages(paramInt);
		this.handler.sendEmptyMessage(paramInt);
	}

	public void init() {
		this.handlerThread = new HandlerThread(StringDecoder.decodeString(
				new byte[]{}, ""));
		this.handlerThread.start();
		// The handler is bound to the new thread's looper, so flushEvents and all its network
		// calls run off the caller's thread.
		this.handler = new QueueHandler(this, this.handlerThread.getLooper());
	}

	void enqueueEvent(String paramString, AnalyticsEvent paramAnalyticsEvent) {

		synchronized (this.pendingEvents) {
			pendingEvents.add(new QueuedEvent(paramString, paramAnalyticsEvent));
		}

		com.appsflyer.h_2.v(TAG, StringDecoder.decodeString(new byte[]{}, ""));
		scheduleMessage(1);
	}


}
