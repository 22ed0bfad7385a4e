/*
 * Read accessors for a message whose params field has type TextValue.
 */
package messages;

import com.google.protobuf.MessageLiteOrBuilder;

public interface LegacyConfigEnvelopeOrBuilder extends
                MessageLiteOrBuilder {

    int getVersion();

    TextValue getParams();

    boolean hasParams();
}
