/*
 * Lets a message and its builder both expose the integer value.
 */
package messages;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ValueAccessor extends MessageLiteOrBuilder {

  
  int getValue();
}
