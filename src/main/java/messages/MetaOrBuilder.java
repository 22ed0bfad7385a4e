package messages;

/**
 * The key and source fields have presence checks; version is a plain int with none.
 */
public interface MetaOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return Whether the key field is set.
   */
  boolean hasTrailer();
  /**
   * @return The key.
   */
  Key getTrailer();

  /**
   * @return The version.
   */
  int getVersion();

  /**
   * @return Whether the source field is set.
   */
  boolean hasDetails();
  /**
   * @return The source.
   */
  VersionedConfig getDetails();
}
