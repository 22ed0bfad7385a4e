/*
 * Receives HostManager's result for an attempt started by SocketClient.connect. On success it
 * installs the chosen request as the client's live socket; when every host fails it reports a
 * disconnect.
 */
package app.connection;

import app.websocket.WebSocketResponse;

import android.util.Log;

import app.torlelio.HostManager;
import app.torlelio.Request;
import dialog.SdkFacade;
import app.codec.StringDecoder;

class ConnectCallback implements HostManager.SelectionCallback {
    final SocketClient client;

    ConnectCallback(SocketClient socketClient) {
        this.client = socketClient;
    }

    @Override
    public void onSuccess(Request request, WebSocketResponse webSocketResponse) {
        String str = "";
        Log.v(StringDecoder.decode(new byte[0], str), StringDecoder.decode(new byte[0], str));
        SdkFacade.getInstance().reportDuration();
        // Clears the pending ID once a connection is up, so a later resolveId no longer falls back
        // to it.
        this.client.hasPendingId = false;
        this.client.pendingId = null;
        this.client.url = request.getUrl();
        // Socket must be assigned before onOpen, because onOpen ignores any connection that is not
        // the current socket.
        this.client.socket = request;
        request.attachListener(this.client);
        this.client.onOpen(request, webSocketResponse);
    }

    @Override
    public void onAllFailed() {
        this.client.onDisconnect(null, 0, "");
    }
}
