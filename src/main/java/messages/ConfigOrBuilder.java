package messages;

/**
 * Read access to the status and options fields; each has a presence check separate from its
 * getter.
 */
public interface ConfigOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return Whether the status field is set.
   */
  boolean hasStatus();
  /**
   * @return The status.
   */
  HmacKeyFormat getStatus();

  /**
   * @return Whether the options field is set.
   */
  boolean hasOptions();
  /**
   * @return The options.
   */
  KeyFormat getOptions();
}
