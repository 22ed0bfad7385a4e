package app.net;

import app.websocket.WebSocketResponse;

/**
 * The HTTP answer that opened a WebSocket.
 */
public class BillingClientWrapper extends WebSocketResponse {
}
