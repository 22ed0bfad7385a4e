/*
 * Read accessors for a byte value and a ValueParams message, with a presence check.
 */
package messages;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ParamsValueOrBuilder extends MessageLiteOrBuilder {
    ByteString getValue();

    ValueParams getValueParams();

    boolean hasValueParams();
}
