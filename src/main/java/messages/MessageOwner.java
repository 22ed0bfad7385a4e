package messages;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Exposes an optional Payload; check hasPayload before relying on getPayload.
 */
public interface MessageOwner extends MessageLiteOrBuilder {

  
  boolean hasPayload();
  
  Payload getPayload();
}
