/*
 * Marker interface: a WebSocket connection is a BaseRequest with nothing added.
 */
package app.websocket;

import app.net.BaseRequest;

public interface WebSocketConnection extends BaseRequest {
}
