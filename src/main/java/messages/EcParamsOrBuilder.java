package messages;

/**
 * Read access shared by a message and its builder.
 */
public interface EcParamsOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * @return The hash.
     */
    HashType getHash();

    /**
     * @return The curve.
     */
    CurveType getCurve();

    /**
     * @return The curve number.
     */
    int getCurveValue();

    /**
     * @return The hash number.
     */
    int getHashValue();

    /**
     * @return The key value.
     */
    com.google.protobuf.ByteString getKeyValue();
}
