package app.websocket;

/**
 * An HTTP answer.
 */
public class WebSocketResponse {
}
