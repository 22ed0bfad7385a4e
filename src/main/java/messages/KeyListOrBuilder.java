/*
 * Read-only key-list access shared by the message and its builder.
 */
package messages;

import java.util.List;

public interface KeyListOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {
    List<KeyList.Key> getKeysList();
    KeyList.Key getKeys(int index);
    int getKeysCount();

    int getVersion();
}
