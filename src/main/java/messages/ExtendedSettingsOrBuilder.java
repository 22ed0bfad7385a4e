package messages;

/**
 * Read access shared by KeyEnvelope2 and its builder.
 */
public interface ExtendedSettingsOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  com.google.protobuf.ByteString getPayload();

  /**
   * Check hasParams before getParams when absent params must be told apart.
   */
  boolean hasParams();

  KeyList getParams();
}
