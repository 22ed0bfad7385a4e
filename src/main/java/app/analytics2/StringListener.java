/*
 * Wraps each text the client delivers in an EventData with no tag and posts it as TEXT_RECEIVED on
 * the default EventBus. Exceptions are printed and swallowed.
 */
package app.analytics2;

import callback.TextCallback;

import model.EventData;

import app.events.EventBus;
import app.events.EventType;

class StringListener implements TextCallback {
    final TransportManager manager;

    StringListener(TransportManager transportManager) {
        this.manager = transportManager;
    }

    @Override
    public void onText(String str) {
        try {
            EventData eventData = new EventData();
            eventData.payload = str;
            EventBus.getDefault().post(EventType.TEXT_RECEIVED, eventData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
