/*
 * Receives the reply to an event sent by EventSender.sendEvent and passes its data to the caller's
 * DataCallback, as text tagged with the request label.
 */
package app.analytics2;

import callback.Callback;

import api.Api.ApiResult;

import model.EventData;

import socket.DataCallback;

class ListenerResultCallback implements Callback {
    final EventSender manager;
    final String label;
    final DataCallback callback;

    ListenerResultCallback(EventSender eventSender, String str, DataCallback dataCallback) {
        this.manager = eventSender;
        this.label = str;
        this.callback = dataCallback;
    }

    @Override
    public void onResult(ApiResult response) {
        try {
            // A null response, or one without data, is dropped, and the caller's callback is never
            // invoked. Exceptions, including those thrown by the callback, are printed and
            // swallowed.
            if (response != null && response.getData() != null) {
                String json = response.getData().toString();
                EventData eventData = new EventData();
                eventData.payload = json;
                eventData.tag = this.label;
                if (this.callback != null) {
                    this.callback.onData(eventData);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
