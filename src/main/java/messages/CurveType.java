package messages;

/**
 * Elliptic curve of an EC key.
 */
public enum CurveType implements com.google.protobuf.Internal.EnumLite {
  /**
   * Numbers are wire values and 1 is unassigned; renumbering a constant changes how encoded
   * messages read.
   */
  UNKNOWN_CURVE(0),
  NIST_P256(2),
  NIST_P384(3),
  NIST_P521(4),
  UNRECOGNIZED(-1),
  ;

  private final int value;

  CurveType(int value) {
    this.value = value;
  }

  @Override
  public final int getNumber() {
    return value;
  }

  // Returns null for a number this build does not define.
  public static CurveType forNumber(int value) {
    // UNRECOGNIZED is skipped, so forNumber(-1) also returns null; values() is scanned on every
    // call.
    for (CurveType v : values()) {
      if (v != UNRECOGNIZED && v.value == value) {
        return v;
      }
    }
    return null;
  }

  public static com.google.protobuf.Internal.EnumLiteMap<CurveType> internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<CurveType> internalValueMap =
      new EntryTypeConverter();

}
