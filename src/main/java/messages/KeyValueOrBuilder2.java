/*
 * Declares read access to a byte-string value and an integer version.
 */
package messages;

public interface KeyValueOrBuilder2
        extends
        com.google.protobuf.MessageLiteOrBuilder {

    com.google.protobuf.ByteString getValue();

    int getVersion();
}
