package messages;

/**
 * Read access shared by Entry and its builder.
 */
public interface EntryOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {
}
