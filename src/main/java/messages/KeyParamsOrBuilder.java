/*
 * Read access to params; hasParams tells whether they were set.
 */
package messages;

public interface KeyParamsOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    boolean hasParams();
    CodecConfig getParams();
}
