/*
 * Read access to version, params, x and y, implemented by ExtendedConfigMessage and its builder.
 */
package messages;

public interface ExtendedConfigOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
   SimpleParams getParams();

   int getVersion();

   com.google.protobuf.ByteString getX();

   com.google.protobuf.ByteString getY();

   boolean hasParams();
}
