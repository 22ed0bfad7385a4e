/*
 * Read accessors for a string value, as text or as UTF-8 bytes.
 */
package messages;

public interface TextValueOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    com.google.protobuf.ByteString getValueBytes();

    String getValue();
}
