/*
 * Shared read accessors that both ConfigEnvelope and its builder implement, so callers can read
 * either one the same way.
 */
package messages;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ConfigEnvelopeOrBuilder extends
                MessageLiteOrBuilder {

    int getVersion();

    CodecConfig getParams();

    boolean hasParams();

    ByteString getX();

    ByteString getY();
}
