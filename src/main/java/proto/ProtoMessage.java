/*
 * Holds one frame's bytes; copying in both the constructor and the getter keeps any caller from
 * changing them.
 */
package proto;

/**
 * One binary frame: immutable bytes.
 */
public class ProtoMessage {
    private final byte[] bytes;

    protected ProtoMessage(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }
}
