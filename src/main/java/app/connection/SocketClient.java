/*
 * Owns the single game-server WebSocket. connect builds the server URL list once, cancels any
 * current socket and asks HostManager to pick a host, and ConnectCallback installs the winner in
 * socket. Listener callbacks act only when their connection is that current socket, so events from
 * a replaced socket are dropped. A disconnect or failure clears socket and posts DISCONNECTED or
 * FAILED on the event bus, while incoming protobuf frames go to TransportManager.
 */
package app.connection;

import app.websocket.WebSocketConnection;
import app.websocket.WebSocketListenerAdapter;
import app.websocket.WebSocketResponse;

import app.proto.ProtoMessage;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import app.analytics2.TransportManager;
import app.torlelio.HostManager;
import app.torlelio.Request;
import app.catalog.ConfigResponse;
import app.catalog.ErrorResponse;
import app.util.BuildInfo;
import app.util.DebugLog;
import app.util.NetworkUtils;
import analytics.AppPrefs;
import dialog.SdkFacade;
import app.events.EventBus;
import app.events.EventType;
import api.BaseResponse;
import app.codec.StringDecoder;

import com.appsflyer.GsonHolder;
import com.appsflyer.h_2;
import com.appsflyer.GameServers;
import com.appsflyer.x_2;

public class SocketClient extends WebSocketListenerAdapter {
    private static SocketClient instance;
    private static String TAG = "";
    /**
     * The live connection, and the identity each callback is compared against; null between a
     * close and the next successful host selection.
     */
    Request socket;
    String url = "";
    /**
     * Built on the first connect, then reused for every later attempt.
     */
    String[] urls;

    /**
     * Set by setPendingId and cleared by ConnectCallback after a successful connection.
     */
    boolean hasPendingId = false;
    String pendingId = null;

    static {
        TAG = StringDecoder.decode(new byte[0], "");
    }

    public static SocketClient getInstance() {
        if (instance == null) {
            instance = new SocketClient();
        }
        return instance;
    }

    /**
     * Picks the ID in priority order: the last valid segment of the stored preference string, then
     * the pending ID, then a newly generated one. A stored string that parses to nothing still
     * wins, giving "" instead of falling through.
     */
    private String resolveId() {
        String id;
        String stored = AppPrefs.getStoredString();
        if (!TextUtils.isEmpty(stored)) {
            id = this.parseIdSegment(stored);
            Log.v(TAG, StringDecoder.decode(new byte[0], "") + id);
        } else if (this.pendingId != null) {
            id = this.pendingId;
            Log.v(TAG, StringDecoder.decode(new byte[0], "") + id);
        } else {
            id = NetworkUtils.generateId();
            Log.v(TAG, StringDecoder.decode(new byte[0], "") + id);
        }
        return id;
    }

    /**
     * Splits on a decoded separator, which String.split treats as a regular expression. The last
     * piece is kept only when there are at least two pieces and NetworkUtils.isValidId accepts it;
     * any other case returns "".
     */
    private String parseIdSegment(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        if (!TextUtils.isEmpty(str) && str.contains(StringDecoder.decode(new byte[0], ""))) {
            String[] split = str.split(StringDecoder.decode(new byte[0], ""));
            if (split.length > 1) {
                String str2 = split[split.length - 1];
                if (NetworkUtils.isValidId(str2)) {
                    return str2;
                }
            }
        }
        return "";
    }

    private void onClosed() {
        this.socket = null;
    }

    /**
     * Wraps the bytes as a ProtoMessage; any exception while parsing or sending is reported as
     * false instead of propagating.
     */
    public boolean sendRaw(byte[] frame) {
        try {
            if (this.socket == null) {
                return false;
            }
            if (this.socket.sendProto(ProtoMessage.fromBytes(frame))) {
                return true;
            }
            return false;
        } catch (Exception unused) {
            return false;
        }
    }

    public void setPendingId(String id) {
        this.hasPendingId = true;
        this.pendingId = id;
    }

    public void connect() {
        if (this.urls == null) {
            this.urls = new String[GameServers.baseUrls.length];
            String str = "";
            // Both branches decode a path segment; which one is used depends on whether the build
            // is a debug build.
            String decode = BuildInfo.isDebug(x_2.getContext()) ? StringDecoder.decode(new byte[0], str) : StringDecoder.decode(new byte[0], str);
            for (int i = 0; i < this.urls.length; i++) {
                // Each URL is base URL, then segment, then suffix, one entry per base URL in the
                // same order.
                this.urls[i] = GameServers.baseUrls[i] + decode + StringDecoder.decode(new byte[0], str);
                DebugLog.debug(TAG, this.urls[i]);
            }
        }
        // Clears socket before cancelling, so callbacks from the old connection fail the identity
        // check and are ignored.
        WebSocketConnection webSocketConnection = this.socket;
        this.socket = null;
        if (webSocketConnection != null) {
            webSocketConnection.cancel();
        }
        // The start time marked here is what ConnectCallback reports as a duration on success.
        SdkFacade.getInstance().markStartTime();
        HostManager.getInstance().startLoad(this.urls, new ConnectCallback(this));
    }

    public String getUrl() {
        return this.url;
    }

    public void init() {
        TransportManager.getInstance().init();
    }

    boolean send(String str) {
        if (this.socket == null) {
            return false;
        }
        return this.socket.send(str);
    }

    @Override
    public void onDisconnect(WebSocketConnection webSocketConnection, int code, String reason) {
        // onAllFailed passes null here, which gets past this check only when no socket is held.
        if (this.socket != webSocketConnection) {
            return;
        }
        this.onClosed();
        h_2.d(TAG, StringDecoder.decode(new byte[0], ""));
        TransportManager.getInstance().log(code, reason);
        EventBus.getInstance().post(EventType.DISCONNECTED, null);
    }

    public boolean sendMessage(BaseResponse apiResponse) {
        // Error and config responses may go out before ConnectionManager reports connected; every
        // other response type is refused until then.
        if (!(apiResponse instanceof ErrorResponse) && !(apiResponse instanceof ConfigResponse) && !ConnectionManager.getInstance().isConnected()) {
            return false;
        }
        return this.send(GsonHolder.getGson().toJson(apiResponse));
    }

    @Override
    public void onOpen(WebSocketConnection webSocketConnection, WebSocketResponse webSocketResponse) {
        if (this.socket != webSocketConnection) {
            return;
        }
        h_2.d(TAG, StringDecoder.decode(new byte[0], ""));
        // Restarts the transport layer on each new connection.
        TransportManager.getInstance().restart();
    }

    @Override
    public void onMessage(WebSocketConnection webSocketConnection, ProtoMessage protoMessage) {
        if (this.socket != webSocketConnection) {
            return;
        }
        // Only frames from the current socket reach TransportManager.
        TransportManager.getInstance().sendProto(protoMessage);
    }

    @Override
    public void onClosing(WebSocketConnection webSocketConnection, int code, String reason) {
        if (this.socket != webSocketConnection) {
            return;
        }
        // Only logs; the socket stays set until a disconnect or failure callback clears it.
        h_2.d(TAG, StringDecoder.decode(new byte[0], ""));
    }

    @Override
    public void onFailure(WebSocketConnection webSocketConnection, Throwable error, @Nullable WebSocketResponse webSocketResponse) {
        if (this.socket != webSocketConnection) {
            return;
        }
        // Clears the socket before posting FAILED, so a later send returns false instead of using
        // the broken connection.
        this.onClosed();
        h_2.d(TAG, StringDecoder.decode(new byte[0], ""));
        TransportManager.getInstance().sendText(StringDecoder.decode(new byte[0], ""));
        EventBus.getInstance().post(EventType.FAILED, null);
    }
}
