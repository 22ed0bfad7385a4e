/*
 * Read accessors for a message with a version, payload bytes and optional KeyParams.
 */
package messages;

public interface KeyParamsOrBuilder2 extends com.google.protobuf.MessageLiteOrBuilder {
    com.google.protobuf.ByteString getPayload();

    KeyParams getParams();

    int getVersion();

    boolean hasParams();
}
