/*
 * Exposes the proto.ProtoMessage byte constructor through a public static fromBytes factory.
 */
package app.proto;

public class ProtoMessage extends proto.ProtoMessage {
    protected ProtoMessage(byte[] bytes) {
        super(bytes);
    }

    public static ProtoMessage fromBytes(byte[] bytes) {
        return new ProtoMessage(bytes);
    }
}
