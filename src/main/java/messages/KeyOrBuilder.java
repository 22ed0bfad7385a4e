/*
 * Getters a message and its builder share: version and payload bytes.
 */
package messages;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface KeyOrBuilder extends
        MessageLiteOrBuilder {
    int getVersion();

    ByteString getPayload();
}
