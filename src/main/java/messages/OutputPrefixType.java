package messages;

/**
 * Prefix added to the output of a key's primitive.
 */
public enum OutputPrefixType implements com.google.protobuf.Internal.EnumLite {
  UNKNOWN_PREFIX(0),
  TINK(1),
  LEGACY(2),
  RAW(3),
  CRUNCHY(4),
  /**
   * Returned by getters for undefined numbers; forNumber never returns it.
   */
  UNRECOGNIZED(-1),
  ;

  private final int value;

  OutputPrefixType(int value) {
    this.value = value;
  }

  @Override
  public final int getNumber() {
    return value;
  }

  // Returns null for a number this build does not define.
  public static OutputPrefixType forNumber(int value) {
    // UNRECOGNIZED is excluded, so forNumber(-1) returns null although that constant holds -1.
    for (OutputPrefixType v : values()) {
      if (v != UNRECOGNIZED && v.value == value) {
        return v;
      }
    }
    return null;
  }

  public static com.google.protobuf.Internal.EnumLiteMap<OutputPrefixType> internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<OutputPrefixType> internalValueMap =
      new ModeConverter();

}
