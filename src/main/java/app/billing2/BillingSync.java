/*
 * Builds one SyncEvent per public call, filling only the fields that call needs, and sends it
 * through the shared EventSender with a callback chosen per call. Most answers go to onAnswer,
 * which posts RESPONSE on the EventBus with the answer's tag and payload; setUserId's answer goes
 * to onHistory instead. Both handlers are protected, so a subclass can redirect where answers are
 * posted. A send that the EventSender refuses is only logged.
 */
package app.billing2;

import app.analytics2.EventSender;
import app.catalog.SectionResponse;
import app.events.EventBus;
import app.events.EventType;
import jobs.Message;
import model.Event;
import model.EventData;
import remoteconfig.RemoteSwitch;
import socket.DataCallback;
import strings.StringDecoder;

import android.util.Log;

import com.appsflyer.GsonHolder;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The new SDK's order and event sync: each call sends one message to the game server; the answers come back on the bus.
 */
public class BillingSync {
    private static BillingSync instance;
    private static final String TAG = StringDecoder.decode(new byte[]{}, "");

    // body of a sync message; fields left unset are not sent
    static class SyncEvent extends Event {
        Integer id;
        List<Integer> tags;
        String token;
        String data;
        Map<String, String> extras;
    }

    /**
     * Protected rather than private so that a subclass can inherit the send logic and override the
     * answer handlers.
     */
    protected BillingSync() {
    }

    public static BillingSync getInstance() {
        if (instance == null) {
            instance = new BillingSync();
        }
        return instance;
    }

    public void setTags(List<Integer> tags) {
        SyncEvent event = new SyncEvent();
        event.tags = tags;
        send(StringDecoder.decode(new byte[]{}, ""), event, this::onAnswer);
    }

    public void resumeSession() {
        send(StringDecoder.decode(new byte[]{}, ""), new SyncEvent(), this::onAnswer);
    }

    // asks for the order history
    public void setUserId(String token) {
        SyncEvent event = new SyncEvent();
        event.token = token;
        send(StringDecoder.decode(new byte[]{}, ""), event, this::onHistory);
    }

    // the game's order state
    public void setUserProperty(String json) {
        SyncEvent event = new SyncEvent();
        event.data = json;
        send(StringDecoder.decode(new byte[]{}, ""), event, this::onAnswer);
    }

    public void trackEventMap(int id, Map<String, String> extras) {
        SyncEvent event = new SyncEvent();
        event.id = id;
        event.extras = extras;
        send(StringDecoder.decode(new byte[]{}, ""), event, this::onAnswer);
    }

    public void trackEvent(int id, String data) {
        SyncEvent event = new SyncEvent();
        event.id = id;
        event.data = data;
        send(StringDecoder.decode(new byte[]{}, ""), event, this::onAnswer);
    }

    /**
     * When sendEvent returns false, the message was not handed off; the route is written to the
     * verbose log and the message is not retried.
     */
    private void send(String route, SyncEvent event, DataCallback callback) {
        if (!EventSender.getInstance().sendEvent(route, event, callback)) {
            Log.v(TAG, route);
        }
    }

    protected void onAnswer(EventData data) {
        EventBus.getInstance().post(EventType.RESPONSE, new Message(data.tag, data.payload));
    }

    // the server's orders and subscriptions become the current result, then billing syncs them
    protected void onHistory(EventData data) {
        try {
            // The payload is parsed twice, once by Gson into a typed Config and once as a raw
            // JSONObject, and RemoteSwitch receives both.
            SectionResponse.Config config = GsonHolder.getGson().fromJson(data.payload, SectionResponse.Config.class);
            RemoteSwitch.getInstance().handleResult(config, new JSONObject(data.payload));
        } catch (Exception e) {
            e.printStackTrace();
        }
        EventBus.getInstance().post(EventType.SYNC, null);
    }
}
