/*
 * Read accessors shared by SessionInfo and its builder; getStatusValue exposes the raw stored
 * number.
 */
package messages;

import com.google.protobuf.MessageLiteOrBuilder;

public interface SessionInfoOrBuilder extends
                MessageLiteOrBuilder {

    int getSequence();

    int getTimeoutMillis();

    HashType getStatus();

    int getStatusValue();
}
