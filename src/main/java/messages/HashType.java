package messages;

/**
 * Hash function of a MAC, KDF or signature.
 */
public enum HashType implements com.google.protobuf.Internal.EnumLite {
  /**
   * Numbers are wire values and 2 is unassigned; renumbering a constant changes how encoded
   * messages read.
   */
  UNKNOWN_HASH(0),
  SHA1(1),
  SHA256(3),
  SHA512(4),
  UNRECOGNIZED(-1),
  ;

  private final int value;

  HashType(int value) {
    this.value = value;
  }

  @Override
  public final int getNumber() {
    return value;
  }

  // Returns null for a number this build does not define.
  public static HashType forNumber(int value) {
    // UNRECOGNIZED is skipped, so forNumber(-1) and forNumber(2) both return null.
    for (HashType v : values()) {
      if (v != UNRECOGNIZED && v.value == value) {
        return v;
      }
    }
    return null;
  }

  public static com.google.protobuf.Internal.EnumLiteMap<HashType> internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<HashType> internalValueMap =
      new ModeValueConverter();

}
