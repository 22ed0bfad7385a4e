/*
 * Maps the generic RequestListener callbacks onto WebSocket-named hooks. Each final override casts
 * the request to WebSocketConnection and calls one empty hook, so subclasses override only the
 * hooks they need.
 */
package app.websocket;

import app.model.Result;
import app.net.BaseRequest;
import app.net.RequestListener;
import app.proto.ProtoMessage;

/**
 * A socket listener under the connection's names: open, binary frame, closing, closed and failure.
 */
public abstract class WebSocketListenerAdapter extends RequestListener {
    public void onOpen(WebSocketConnection connection, WebSocketResponse response) {
    }

    public void onMessage(WebSocketConnection connection, ProtoMessage message) {
    }

    public void onClosing(WebSocketConnection connection, int code, String reason) {
    }

    public void onDisconnect(WebSocketConnection connection, int code, String reason) {
    }

    public void onFailure(WebSocketConnection connection, Throwable error, WebSocketResponse response) {
    }

    /**
     * onSuccess becomes onOpen; a request that is not a WebSocketConnection throws
     * ClassCastException here.
     */
    @Override
    public final void onSuccess(BaseRequest request, WebSocketResponse response) {
        onOpen((WebSocketConnection) request, response);
    }

    @Override
    public final void onResult(BaseRequest request, Result result) {
        onMessage((WebSocketConnection) request, result);
    }

    /**
     * onStatus maps to onClosing, passing the code and reason on unchanged.
     */
    @Override
    public final void onStatus(BaseRequest request, int code, String reason) {
        onClosing((WebSocketConnection) request, code, reason);
    }

    /**
     * The int-code onFailure maps to onDisconnect, while the Throwable overload below maps to the
     * onFailure hook, so the two same-named methods do different things.
     */
    @Override
    public final void onFailure(BaseRequest request, int code, String reason) {
        onDisconnect((WebSocketConnection) request, code, reason);
    }

    @Override
    public final void onError(BaseRequest request, Throwable error, WebSocketResponse response) {
        onFailure((WebSocketConnection) request, error, response);
    }
}
