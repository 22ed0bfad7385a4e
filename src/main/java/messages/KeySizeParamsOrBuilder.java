/*
 * Declares the key-size getter that KeySizeParams and its Builder both implement.
 */
package messages;

public interface KeySizeParamsOrBuilder
        extends
        com.google.protobuf.MessageLiteOrBuilder {

    int getKeySize();
}
