/*
 * Reacts to the client's state-change notification; TransportManager.restart registers it on each
 * new client.
 */
package app.analytics2;

import dialog.SdkFacade;

import socket.Client;
import socket.ClientListener;

import app.events.EventBus;
import app.events.EventType;

import android.util.Log;

import org.json.JSONObject;

import strings.StringDecoder;

class StartListener implements ClientListener {
    final TransportManager manager;

    StartListener(TransportManager transportManager) {
        this.manager = transportManager;
    }

    @Override
    public void onStateChanged(Client client, JSONObject jSONObject) {
        Log.v(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        // Logs the stop event, then posts CLIENT_READY before SYNC, so subscribers learn of
        // readiness before the sync. The JSON argument is not used.
        SdkFacade.getInstance().logStopEvent();
        EventBus.getDefault().post(EventType.CLIENT_READY, null);
        EventBus.getDefault().post(EventType.SYNC, null);
    }
}
