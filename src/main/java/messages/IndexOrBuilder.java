package messages;

import java.util.List;

/**
 * Read access shared by Index and its Builder; getEntries takes an index below getEntryCount.
 */
public interface IndexOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>string name = 1;</code>
   * @return The name.
   */
  String getName();
  /**
   * <code>string name = 1;</code>
   * @return The bytes for name.
   */
  com.google.protobuf.ByteString getNameBytes();

  /**
   * <code>repeated .messages.Entry entries = 2;</code>
   */
  List<Entry> getEntriesList();
  /**
   * <code>repeated .messages.Entry entries = 2;</code>
   */
  Entry getEntries(int index);
  /**
   * <code>repeated .messages.Entry entries = 2;</code>
   */
  int getEntryCount();
}
