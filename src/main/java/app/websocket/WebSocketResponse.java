package app.websocket;

/**
 * Status line of an HTTP answer.
 */
public class WebSocketResponse {
    public final int code;
    public final String message;

    public WebSocketResponse(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
