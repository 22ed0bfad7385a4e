/*
 * Declares read access to a version, key value bytes and an IntMessage params field that may be
 * absent.
 */
package messages;

public interface VersionedKeyOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    int getVersion();

    com.google.protobuf.ByteString getKeyValue();

    boolean hasParams();
    IntMessage getParams();
}
