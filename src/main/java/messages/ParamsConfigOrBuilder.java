package messages;

/**
 * Read access shared by ParamsConfig and its builder.
 */
public interface ParamsConfigOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * Reports whether params is present, separately from the value getParams reads.
   */
  boolean hasParams();

  SimpleParams getParams();
}
