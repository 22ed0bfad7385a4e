/*
 * Declares read access to a version number and a key value byte string.
 */
package messages;

public interface KeyValueOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    int getVersion();

    com.google.protobuf.ByteString getKeyValue();
}
