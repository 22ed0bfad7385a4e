package app.net;

/**
 * An open or opening WebSocket.
 */
public interface BaseRequest {
    /**
     * Returns false when the text could not be queued on the socket.
     */
    boolean send(String text);

    void cancel();
}
