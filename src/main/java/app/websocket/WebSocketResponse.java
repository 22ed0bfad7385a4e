package app.websocket;

/**
 * The HTTP answer that opened a WebSocket.
 */
public class WebSocketResponse {
}
