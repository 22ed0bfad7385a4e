package http;

/**
 * The HTTP answer to a WebSocket's opening request.
 */
public class WebSocketResponse {

    public final int code;
    public final String message;

    /**
     * Both fields are final and stored as given, null message included.
     */
    public WebSocketResponse(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
