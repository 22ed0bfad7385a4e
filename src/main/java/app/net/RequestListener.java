package app.net;

import app.model.Result;
import app.websocket.WebSocketResponse;

/**
 * Callbacks of a WebSocket; every one does nothing unless overridden.
 */
public abstract class RequestListener {
    /**
     * In Request, every one of these callbacks runs on the main thread. Binary frames arrive
     * through onResult.
     */
    public void onSuccess(BaseRequest request, WebSocketResponse response) {
    }

    public void onMessage(BaseRequest request, String text) {
    }

    public void onResult(BaseRequest request, Result result) {
    }

    // the server is closing the socket
    public void onStatus(BaseRequest request, int code, String reason) {
    }

    // the socket is closed
    public void onFailure(BaseRequest request, int code, String reason) {
    }

    // the socket failed
    public void onError(BaseRequest request, Throwable error, WebSocketResponse response) {
    }
}
