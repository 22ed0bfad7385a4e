/*
 * Collects analytics events in an in-memory queue and uploads them in batches, one JSON POST per
 * flush. Callers add events through addEvent; flush requests go to a background handler thread,
 * and a one-minute timer is armed on the app handler. No batch is sent until a config GET
 * succeeds, which seeds lastEventId and sets initialized. flushQueue drains the whole queue under
 * lock, and sendEvents numbers new events upward from lastEventId. A failed batch goes back to the
 * front of the queue with its ids cleared, and the server reply can also put single events back
 * and raise lastEventId.
 */
package analytics;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import codec.StringDecoder;
import app.payload.AnalyticsEvent;
import net.HttpClient;

public class EventSender implements AnalyticsBackend {
    private static String TAG = StringDecoder.decode(new byte[]{}, "");
    /**
     * Pending events in arrival order. Every read and write is done under synchronized(queue),
     * because addEvent and the flush path touch it from different threads.
     */
    private final List<QueuedEvent> queue = new LinkedList<>();
    private final Map<String, List<QueuedEvent>> pendingByKey = new HashMap<>();
    /**
     * Held for the whole of flushQueue, so only one batch is drained and sent at a time.
     */
    private final Object lock = new Object();
    private final Runnable sendRunnable = new SendTask(this);
    private final Context mContext = AppContext.getContext();
    long lastSentAt = 0;
    int retryCount = 0;
    private boolean enabled = true;
    /**
     * Counts events added since the last flush request triggered by addEvent; addEvent resets it
     * at 10.
     */
    private int eventCount = 0;
    private boolean initialized = false;
    private boolean debug = false;
    private HandlerThread handlerThread;
    private Handler handler;
    /**
     * Request id, seeded with the construction time in milliseconds; sendEvents raises it on every
     * send.
     */
    private long id = System.currentTimeMillis();
    /**
     * Highest event id assigned locally or reported by the server. raiseLastEventId only ever
     * moves it upward.
     */
    private long lastEventId = 0;

    /**
     * The config load runs here only if a user id of zero or more and a non-empty token are
     * stored; otherwise flushQueue starts it later.
     */
    EventSender() {
        debug = PackageUtil.isDebug(mContext);
        startThread();
        scheduleTimer();

        long userId = AppPrefs.getStoredLong();
        String token = AppPrefs.getStoredToken();

        if (userId >= 0 && !TextUtils.isEmpty(token)) {
            loadConfig();
        }
    }

    /**
     * Cancels any pending post first, so calling this again restarts the one-minute delay instead
     * of queuing a second run. Exceptions from the handler are ignored.
     */
    final void scheduleTimer() {
        cancelTimer();
        try {
            AppContext.getHandler().postDelayed(sendRunnable, 60 * 1000);
        } catch (Exception ignore) {
        }
    }

    /**
     * Does nothing once initialized. Any failure (null body, non-zero error code, a missing key,
     * network error) leaves initialized false, so the next flushQueue tries again.
     */
    private void loadConfig() {
        if(initialized) return;

        try {
            // The URL is the config base followed by the stored user id, the token and the current
            // millisecond time.
            String confString = HttpClient.get(getConfigUrl() + StringDecoder.decode(new byte[]{}, "") +
                AppPrefs.getStoredLong() + StringDecoder.decode(new byte[]{}, "") + AppPrefs.getStoredToken() + StringDecoder.decode(new byte[]{}, "") +
                System.currentTimeMillis());
            if (confString != null) {

                JSONObject config = new JSONObject(confString);
                long errCode = config.getLong(StringDecoder.decode(new byte[]{}, ""));

                if (errCode == 0) {
                    JSONObject data = config.getJSONObject(StringDecoder.decode(new byte[]{}, ""));
                    long lastIdReceived = data.getLong(StringDecoder.decode(new byte[]{}, ""));

                    raiseLastEventId(lastIdReceived);

                    initialized = true;
                    // Now that initialization has succeeded, this requests a flush so events
                    // queued in the meantime go out.
                    requestFlush();

                    Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + lastIdReceived);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void cancelTimer() {
        try {
            AppContext.getHandler().removeCallbacks(sendRunnable);
        } catch (Exception ignore) {
        }
    }

    private long getLastEventId() {
        return this.lastEventId;
    }

    /**
     * Ignores values equal to or below the current one. With 50 stored and 48 received, it stays
     * 50 and only logs.
     */
    private void raiseLastEventId(long eventId) {
        if (this.lastEventId < eventId) {
            this.lastEventId = eventId;
        } else {
            Log.d(TAG, StringDecoder.decode(new byte[]{}, ""));
        }
    }

    /**
     * Returns without sending when there is no network, no token, or a user id of zero or below.
     * When not yet initialized, it calls loadConfig instead, and loadConfig requests a new flush
     * if it succeeds.
     */
    final void flushQueue() {
        if (!DeviceUtil.isNetworkConnected(mContext) || TextUtils.isEmpty(AppPrefs.getStoredToken()) || AppPrefs.getStoredLong() <= 0) {
            com.appsflyer.h_2.v(TAG, StringDecoder.decode(new byte[]{}, ""));
            return;
        }

        if(!initialized) {
            loadConfig();
            return;
        }

        synchronized (lock) {
            if (!enabled) {
                Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
                return;
            }

            List<QueuedEvent> batch;


            // Moves every queued event into the batch and empties the queue, all under the queue
            // lock, so events added during the upload wait for the next flush.
            synchronized (queue) {
                if (queue.size() == 0)
                    return;

                batch = new LinkedList<>();

                Iterator<QueuedEvent> it = queue.iterator();
                while (it.hasNext()) {
                    batch.add(it.next());
                    it.remove();
                }
            }

            if (!batch.isEmpty()) {
                List<QueuedEvent> batchCopy = new LinkedList<>(batch);
                // On failure, every event gets id 0 and retry count 0, so the next send numbers it
                // afresh.
                if (!sendEvents(batch)) {
                    for (QueuedEvent event : batchCopy) {
                        event.setEventId(0);
                        event.setRetryCount(0);
                    }

                    synchronized (queue) {
                        // Inserting at index 0 keeps failed events ahead of events added while the
                        // request was running, so the original order is kept.
                        queue.addAll(0, batchCopy);
                    }
                    batch.clear();
                }
            }
        }
    }

    /**
     * Removes each entry that has an assigned id (non-zero) at or below flag. Entries with id 0
     * are kept.
     */
    private void removeExpired(List<QueuedEvent> entries, int flag) {
        Iterator<QueuedEvent> it = entries.iterator();
        while (it.hasNext()) {
            QueuedEvent entry = it.next();
            if (entry.getEventId() != 0 && flag >= entry.getEventId()) {
                Log.d(TAG, StringDecoder.decode(new byte[]{}, "") + entry.getEventId());
                it.remove();
            }
        }
    }

    /**
     * Applies removeExpired to each list in the map, then drops map entries whose list became
     * empty. Returns at once on a null map.
     */
    private void removeExpiredEntries(Map<Long, List<QueuedEvent>> flags, int flag) {
        if (flags == null)
            return;

        Iterator<Map.Entry<Long, List<QueuedEvent>>> it = flags.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Long, List<QueuedEvent>> data = it.next();
            List<QueuedEvent> entries = data.getValue();
            removeExpired(entries, flag);

            if (entries.isEmpty())
                it.remove();
        }
    }

    /**
     * Returns true when the server accepted the batch or its reply could not be parsed. Returns
     * false on a null reply, a non-zero error code or a JSON build error; flushQueue then requeues
     * the batch.
     */
    private boolean sendEvents(List<QueuedEvent> batch) {
        long userId = AppPrefs.getStoredLong();
        String frameworkVersion = PackageUtil.getVersionName(AppContext.getContext());
        int bundleVersion = PackageUtil.getVersionCode(AppContext.getContext());
        int timeStamp = DeviceUtils.getCurrentTime();

        JSONArray array = new JSONArray();
        JSONObject request = new JSONObject();

        try {
            // counter for newly assigned ids, separate from the last id in the batch
            long nextEventId = getLastEventId();
            long lastEventId = nextEventId;
            Iterator<QueuedEvent> it = batch.iterator();

            while (it.hasNext()) {
                QueuedEvent event = it.next();
                // Counts this attempt. Events put back by flushQueue or applyServerResponse were
                // reset to 0, so this makes the count 1.
                event.setRetryCount(event.getRetryCount()+1);

                // Events without an id get the next numbers. With lastEventId 41 and three new
                // events, they get 42, 43 and 44, and lastEventId becomes 44.
                if (event.getEventId() == 0) {
                    nextEventId++;
                    raiseLastEventId(nextEventId);
                    event.setEventId(nextEventId);
                }

                // After the loop this holds the id of the last event in the batch, and it is sent
                // as the batch's last id.
                lastEventId = event.getEventId();

                JSONObject eventObject = new JSONObject();
                eventObject.put(StringDecoder.decode(new byte[]{}, ""), event.getEventId());
                eventObject.put(StringDecoder.decode(new byte[]{}, ""), event.getCreatedAt());
                eventObject.put(StringDecoder.decode(new byte[]{}, ""), event.getEventName());
                eventObject.put(StringDecoder.decode(new byte[]{}, ""), event.getData().toJson());

                array.put(eventObject);
            }

            request.put(StringDecoder.decode(new byte[]{}, ""), userId);
            request.put(StringDecoder.decode(new byte[]{}, ""), AppPrefs.getStoredToken());
            request.put(StringDecoder.decode(new byte[]{}, ""), lastEventId);
            request.put(StringDecoder.decode(new byte[]{}, ""), timeStamp);
            request.put(StringDecoder.decode(new byte[]{}, ""), frameworkVersion);
            request.put(StringDecoder.decode(new byte[]{}, ""), bundleVersion);
            // The events array goes in as a JSON string, not as a nested array.
            request.put(StringDecoder.decode(new byte[]{}, ""), array.toString());

            // Keeps request ids strictly increasing and never behind the clock. With id 1000 and a
            // time of 5000, it becomes 5000; a second send in the same millisecond gets 5001.
            id++;

            long ts = System.currentTimeMillis();
            if (id < ts) {
                id = ts;
            }

            request.put(StringDecoder.decode(new byte[]{}, ""), id);

            Log.d(TAG, StringDecoder.decode(new byte[]{}, "") + lastEventId + StringDecoder.decode(new byte[]{}, "") + id);

            String requestStr = request.toString();
            if (com.appsflyer.h_2.lj()) {
                com.appsflyer.h_2.v(TAG, StringDecoder.decode(new byte[]{}, "") + requestStr);
            }

            String resp = HttpClient.post(getSendUrl(), requestStr);
            if (com.appsflyer.h_2.lj()) {
                com.appsflyer.h_2.v(TAG, StringDecoder.decode(new byte[]{}, "") + resp);
            }

            if (resp != null) {
                try {
                    JSONObject respObject = new JSONObject(resp);
                    long errCode = respObject.getLong(StringDecoder.decode(new byte[]{}, ""));
                    if (errCode == 0) {
                        JSONObject data = respObject.getJSONObject(StringDecoder.decode(new byte[]{}, ""));
                        applyServerResponse(data, batch);
                    } else {
                        return false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return true;
                }
            } else {
                return false;
            }

            return true;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Reads the server's last id, an errors string and an array of per-event error records. If any
     * key is missing, the getter throws and the catch only logs, so neither lastEventId nor the
     * queue changes.
     */
    private void applyServerResponse(JSONObject respObject, List<QueuedEvent> batch) {
        try {
            long lastIdReceived = respObject.getLong(StringDecoder.decode(new byte[]{}, ""));
            int flag = -1;

            String errors = respObject.getString(StringDecoder.decode(new byte[]{}, ""));

            JSONArray errJson = respObject.getJSONArray(StringDecoder.decode(new byte[]{}, ""));
            List<QueuedEvent> retries = new LinkedList<>();

            if (errJson != null && errJson.length() > 0) {
                if (batch != null && batch.size() > 0) {
                    for (int w = 0; w < errJson.length(); w++) {
                        JSONObject errorRec = errJson.getJSONObject(w);

                        long eventId = errorRec.getLong(StringDecoder.decode(new byte[]{}, ""));
                        int errCode = errorRec.getInt(StringDecoder.decode(new byte[]{}, ""));

                        // Only records whose code equals -1 are handled; the events matched by id
                        // are candidates to be resent.
                        if (errCode == flag) {
                            Log.d(TAG, StringDecoder.decode(new byte[]{}, "") + eventId);
                            for (QueuedEvent itemById : batch) {
                                if (itemById.getEventId() == eventId) {
                                    Log.d(TAG, StringDecoder.decode(new byte[]{}, "") + eventId + StringDecoder.decode(new byte[]{}, "") + itemById.getRetryCount());
                                    // Only an event on its first attempt is cleared and queued
                                    // again. Any other attempt count leaves it dropped.
                                    if (itemById.getRetryCount() == 1) {
                                        itemById.setEventId(0);
                                        itemById.setRetryCount(0);
                                        retries.add(itemById);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Raised after the error scan, and only if every field parsed, so new ids start above
            // the server's value.
            raiseLastEventId(lastIdReceived);

            if (!retries.isEmpty()) {
                synchronized (queue) {
                    // Returned events go to the front, ahead of newer events, just as in
                    // flushQueue.
                    queue.addAll(0, retries);
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startThread() {
        handlerThread = new HandlerThread(StringDecoder.decode(new byte[]{}, ""));
        handlerThread.start();
        handler = new SendHandler(this, handlerThread.getLooper());
    }

    /**
     * Removing pending messages with the same code first merges repeated requests into one on the
     * background thread.
     */
    public void sendMessage(int flag) {
        handler.removeMessages(flag);
        handler.sendEmptyMessage(flag);
    }

    private String getSendUrl() {
        // Base address from a stored setting (empty default) plus a fixed path suffix.
        // getConfigUrl builds the same way from its own key.
        return DeviceUtils.getString2(AppContext.getContext(), StringDecoder.decode(new byte[]{}, ""), "") + StringDecoder.decode(new byte[]{}, "");
    }

    private String getConfigUrl() {
        return DeviceUtils.getString2(AppContext.getContext(), StringDecoder.decode(new byte[]{}, ""), "") + StringDecoder.decode(new byte[]{}, "");
    }

    @Override
    public void scheduleNext() {
        scheduleTimer();
    }

    public void requestFlush() {
        sendMessage(1);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {
        requestFlush();
    }

    @Override
    public void onReset() {
        // Clears only this sender's retryCount field. The per-event attempt counts are unchanged.
        retryCount = 0;
        requestFlush();
    }

    @Override
    public void setEnabled(boolean enabled) {
        // flushQueue reads this flag under lock. Turning it on requests a flush at once, so events
        // queued while it was off are sent.
        this.enabled = enabled;
        if (this.enabled)
            requestFlush();
    }

    @Override
    public void addEvent(String eventName, AnalyticsEvent data, boolean immediateFlush) {
        eventCount++;

        synchronized (queue) {
            queue.add(new QueuedEvent(eventName, data));
        }

        com.appsflyer.h_2.v(TAG, StringDecoder.decode(new byte[]{}, "") + eventName);

        // The ninth event of a run only queues. The tenth, or any event with immediateFlush set,
        // resets the counter and requests a flush.
        if (eventCount >= 10 || immediateFlush) {
            eventCount = 0;
            requestFlush();
        }
    }

    @Override
    public void flush() {
        requestFlush();
    }
}
