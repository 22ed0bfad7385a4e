package messages;

/**
 * The key and source fields have presence checks; version is a plain int with none.
 */
public interface MetaOrBuilder extends
    rc.MessageLiteOrBuilder {

  /**
   * @return Whether the key field is set.
   */
  boolean hasKey();
  /**
   * @return The key.
   */
  Key getKey();

  /**
   * @return The version.
   */
  int getVersion();

  /**
   * @return Whether the source field is set.
   */
  boolean hasSource();
  /**
   * @return The source.
   */
  VersionedConfig getSource();
}
