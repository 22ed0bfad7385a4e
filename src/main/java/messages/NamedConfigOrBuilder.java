package messages;

/**
 * Read access shared by KeyParams and its builder; hasConfig tells an unset config apart.
 */
public interface NamedConfigOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The name.
   */
  String getName();
  /**
   * @return The bytes for name.
   */
  com.google.protobuf.ByteString
  getNameBytes();

  /**
   * @return Whether the config field is set.
   */
  boolean hasConfig();
  /**
   * @return The config.
   */
  KeyTemplate getConfig();
}
