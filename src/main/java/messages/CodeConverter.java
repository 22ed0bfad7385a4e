package messages;

/**
 * Maps wire numbers to {@link CodeMessage.Code} values.
 */
class CodeConverter implements com.google.protobuf.Internal.EnumLiteMap<CodeMessage.Code> {
  @Override
  public CodeMessage.Code findValueByNumber(int value) {
    return CodeMessage.Code.forNumber(value);
  }
}
