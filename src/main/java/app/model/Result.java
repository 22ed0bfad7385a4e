package app.model;

import app.proto.ProtoMessage;

/**
 * A binary frame received from the server.
 */
public class Result extends ProtoMessage {
    /**
     * The bytes are the frame's whole binary payload.
     */
    public Result(byte[] bytes) {
        super(bytes);
    }
}
