/*
 * Receives the reply to a request sent by EventSender.sendRequest and broadcasts it on the default
 * EventBus instead of returning it to a caller.
 */
package app.analytics2;

import callback.Callback;

import api.Api.ApiResult;

import jobs.Message;
import model.EventData;

import app.events.EventBus;
import app.events.EventType;

class ResultCallback implements Callback {
    final EventSender manager;
    final String label;

    ResultCallback(EventSender eventSender, String str) {
        this.manager = eventSender;
        this.label = str;
    }

    @Override
    public void onResult(ApiResult response) {
        try {
            if (response != null && response.getData() != null) {
                String json = response.getData().toString();
                EventData eventData = new EventData();
                eventData.payload = json;
                eventData.tag = this.label;
                // Posts two events: REQUEST_RESULT carries the tagged EventData, and RESPONSE
                // carries a Message of label and text. A null response or missing data posts
                // nothing.
                EventBus.getDefault().post(EventType.REQUEST_RESULT, eventData);
                EventBus.getDefault().post(EventType.RESPONSE, new Message(this.label, json));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
