/*
 * Read-only view of keySize, implemented by KeySizeMessage and its builder.
 */
package messages;

public interface KeySizeOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The keySize.
   */
  int getKeySize();
}
