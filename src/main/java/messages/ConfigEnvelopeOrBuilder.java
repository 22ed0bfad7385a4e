package messages;

import protobuf.ByteString;
import protobuf.MessageLiteOrBuilder;

/**
 * Read accessors that both ConfigEnvelope and its builder implement.
 */
public interface ConfigEnvelopeOrBuilder extends
                MessageLiteOrBuilder {

    int getVersion();

    CodecConfig getParams();

    boolean hasParams();

    ByteString getX();

    ByteString getY();
}
