/*
 * Sends requests and events over the client held by TransportManager. Each send first checks that
 * a client exists, so nothing goes out before TransportManager.restart creates one. Replies to
 * plain requests go to ResultCallback, which posts them on the EventBus. Event replies go to
 * ListenerResultCallback, which hands them to the caller's DataCallback.
 */
package app.analytics2;

import callback.Callback;

import model.Event;

import socket.DataCallback;

import app.events.EventType;
import app.events.EventHandler;

import strings.StringDecoder;

public class EventSender implements EventHandler {
    private static EventSender instance = null;

    /**
     * Creates the single instance on the first call and returns that same instance afterwards.
     */
    public static EventSender getInstance() {
        if (instance == null) {
            instance = new EventSender();
        }
        return instance;
    }

    public void init() {
    }

    private void sendWithCallback(String str, Callback callback) {
        if (!isAvailable()) {
            return;
        }
        TransportManager.getInstance().getClient().send(str, callback);
    }

    private boolean isAvailable() {
        return TransportManager.getInstance().getClient() != null;
    }

    /**
     * Does not check for a client itself; sendInitRequests checks once before all four calls.
     */
    private void sendRequest(String str) {
        TransportManager.getInstance().getClient().send(str, new ResultCallback(this, str));
    }

    public void sendInitRequests() {
        if (!isAvailable()) {
            return;
        }
        sendRequest(StringDecoder.decode(new byte[]{}, ""));
        sendRequest(StringDecoder.decode(new byte[]{}, ""));
        sendRequest(StringDecoder.decode(new byte[]{}, ""));
        sendRequest(StringDecoder.decode(new byte[]{}, ""));
    }

    /**
     * Returns false without sending when no client exists, otherwise whatever the client's send
     * reports. The event is serialized to JSON with the shared Gson instance, and the label is
     * kept to tag the reply.
     */
    public boolean sendEvent(String str, Event event, DataCallback dataCallback) {
        if (!isAvailable()) {
            return false;
        }
        return TransportManager.getInstance().getClient().send(str, com.appsflyer.GsonHolder.getGson().toJson(event), new ListenerResultCallback(this, str, dataCallback));
    }

    @Override
    public void onEvent(EventType eventType, Object obj) {
    }
}
