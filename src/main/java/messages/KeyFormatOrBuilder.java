/*
 * Read-only view of params presence, the params message and key size, shared by KeyFormat and its
 * builder.
 */
package messages;

public interface KeyFormatOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {
    boolean hasParams();

    IntMessage getParams();
    int getKeySize();
}
