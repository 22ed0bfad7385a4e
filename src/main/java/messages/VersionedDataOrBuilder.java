/*
 * Declares read accessors for data, params and version, plus a presence check for params.
 */
package messages;

public interface VersionedDataOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    com.google.protobuf.ByteString getData();

    HmacParams getParams();
    int getVersion();

    boolean hasParams();
}
