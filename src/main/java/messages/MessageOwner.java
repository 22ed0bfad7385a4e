package messages;

import rc.J_2;

/**
 * Exposes an optional Payload; check hasPayload before relying on getPayload.
 */
public interface MessageOwner extends J_2 {

  
  boolean hasPayload();
  
  Payload getPayload();
}
