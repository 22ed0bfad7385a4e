package messages;

/**
 * Kind of key material that key data carries.
 */
public enum KeyMaterialType implements com.google.protobuf.Internal.EnumLite {
  UNKNOWN_KEYMATERIAL(0),
  SYMMETRIC(1),
  ASYMMETRIC_PRIVATE(2),
  ASYMMETRIC_PUBLIC(3),
  REMOTE(4),
  /**
   * Getters return this constant for undefined numbers; forNumber never returns it.
   */
  UNRECOGNIZED(-1),
  ;

  private final int value;

  KeyMaterialType(int value) {
    this.value = value;
  }

  @Override
  public final int getNumber() {
    return value;
  }

  // Returns null for a number this build does not define.
  public static KeyMaterialType forNumber(int value) {
    // Linear search that skips UNRECOGNIZED, so forNumber(-1) returns null even though that
    // constant holds -1.
    for (KeyMaterialType v : values()) {
      if (v != UNRECOGNIZED && v.value == value) {
        return v;
      }
    }
    return null;
  }

  public static com.google.protobuf.Internal.EnumLiteMap<KeyMaterialType> internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<KeyMaterialType> internalValueMap =
      new CodeConverter();

}
