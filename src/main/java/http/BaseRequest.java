package http;

/**
 * An open or opening WebSocket.
 */
public interface BaseRequest {
}
