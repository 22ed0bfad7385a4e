/*
 * Read accessors for KeyBundle's fields, which both KeyBundle and its Builder implement.
 */
package messages;

public interface KeyBundleOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    com.google.protobuf.ByteString getPayload();

    boolean hasPublicKey();

    ConfigEnvelope getPublicKey();

    int getVersion();
}
