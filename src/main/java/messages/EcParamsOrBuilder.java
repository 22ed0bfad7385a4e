package messages;

/**
 * Read access shared by a message and its builder.
 */
public interface EcParamsOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * @return The options.
     */
    HashType getOptions();

    /**
     * @return The header.
     */
    CurveType getHeader();

    /**
     * @return The version.
     */
    int getVersion();

    /**
     * @return The timeout.
     */
    int getTimeout();

    /**
     * @return The payload bytes.
     */
    com.google.protobuf.ByteString getPayloadBytes();
}
