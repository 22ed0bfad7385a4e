package messages;

/**
 * Maps wire numbers to {@link CodeMessage.Code} values.
 */
class CodeConverter implements rc.w_2.d_2<CodeMessage.Code> {
  @Override
  public CodeMessage.Code V(int value) {
    return CodeMessage.Code.forNumber(value);
  }
}
