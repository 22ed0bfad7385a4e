package messages;

/**
 * Maps wire numbers to {@link KeyMaterialType} values.
 */
class CodeConverter implements com.google.protobuf.Internal.EnumLiteMap<KeyMaterialType> {
  @Override
  public KeyMaterialType findValueByNumber(int value) {
    return KeyMaterialType.forNumber(value);
  }
}
