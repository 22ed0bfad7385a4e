package result;

/**
 * A binary frame received on a WebSocket.
 */
public class ResultValue {

    public final byte[] bytes;

    /**
     * Keeps the array as given, without a copy, unlike ProtoMessage, which copies.
     */
    public ResultValue(byte[] bytes) {
        this.bytes = bytes;
    }
}
