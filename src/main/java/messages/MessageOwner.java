package messages;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Exposes an optional KeyFormat; check hasPayload before relying on getPayload.
 */
public interface MessageOwner extends MessageLiteOrBuilder {

  
  boolean hasPayload();
  
  KeyFormat getPayload();
}
