package messages;

/**
 * Read access shared by ConfigMessage2 and its builder.
 */
public interface ConfigMessage2OrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  int getVersion();

  /**
   * Check hasParams before getParams when absent params must be told apart.
   */
  boolean hasParams();

  IntMessage getParams();

  com.google.protobuf.ByteString getPayload();
}
