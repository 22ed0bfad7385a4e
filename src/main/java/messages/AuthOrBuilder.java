/*
 * Getter-only view that a message and its builder share: optional DataMessage, version, payload
 * bytes.
 */
package messages;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface AuthOrBuilder extends
        MessageLiteOrBuilder {
    boolean hasPublicKey();

    DataMessage getPublicKey();

    int getVersion();

    ByteString getPayload();
}
