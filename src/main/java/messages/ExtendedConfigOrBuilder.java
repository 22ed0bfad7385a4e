package messages;

/**
 * Shared by the message and its builder, so reads look the same on both.
 */
public interface ExtendedConfigOrBuilder extends rc.J_2 {
   SimpleParams getParams();

   int getVersion();

   rc.h_2 getX();

   rc.h_2 getY();

   boolean hasParams();
}
