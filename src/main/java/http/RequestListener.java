package http;

import result.ResultValue;

/**
 * Callbacks of a WebSocket; each does nothing unless overridden.
 */
public abstract class RequestListener {

    /**
     * Subclasses override only the callbacks they need, since no method here is abstract.
     */
    public void onSuccess(BaseRequest request, WebSocketResponse response) {
    }

    public void onStringResult(BaseRequest request, String text) {
    }

    public void onResult(BaseRequest request, ResultValue result) {
    }

    // the server is closing the socket
    public void onStatus(BaseRequest request, int code, String reason) {
    }

    // the socket is closed
    public void onError(BaseRequest request, int code, String reason) {
    }

    // the socket failed
    public void onException(BaseRequest request, Throwable error, WebSocketResponse response) {
    }
}
