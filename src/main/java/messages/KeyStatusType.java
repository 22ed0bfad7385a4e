package messages;

/**
 * Status of a key within a keyset.
 */
public enum KeyStatusType implements com.google.protobuf.Internal.EnumLite {
  UNKNOWN_STATUS(0),
  ENABLED(1),
  DISABLED(2),
  DESTROYED(3),
  UNRECOGNIZED(-1),
  ;

  private final int value;

  KeyStatusType(int value) {
    this.value = value;
  }

  @Override
  public final int getNumber() {
    return value;
  }

  // Returns null for a number this build does not define.
  public static KeyStatusType forNumber(int value) {
    // UNRECOGNIZED is skipped, so only 0 to 3 map to a constant. Any other number, -1 included,
    // gives null.
    for (KeyStatusType v : values()) {
      if (v != UNRECOGNIZED && v.value == value) {
        return v;
      }
    }
    return null;
  }

}
