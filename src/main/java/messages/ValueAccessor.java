package messages;

import rc.J_2;

/**
 * Read access to the int value, shared by the message and its builder.
 */
public interface ValueAccessor extends J_2 {

  
  int getValue();
}
