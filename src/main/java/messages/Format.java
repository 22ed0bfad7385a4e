package messages;

/**
 * Encoding of an elliptic-curve point.
 */
public enum Format implements com.google.protobuf.Internal.EnumLite {
  /**
   * Numbers are wire values; renumbering a constant changes how encoded messages read.
   */
  UNKNOWN_FORMAT(0),
  UNCOMPRESSED(1),
  COMPRESSED(2),
  DO_NOT_USE_CRUNCHY_UNCOMPRESSED(3),
  UNRECOGNIZED(-1),
  ;

  private final int value;

  Format(int value) {
    this.value = value;
  }

  @Override
  public final int getNumber() {
    return value;
  }

  // Returns null for a number this build does not define.
  public static Format forNumber(int value) {
    // UNRECOGNIZED is skipped, so forNumber(-1) and forNumber(5) both return null.
    for (Format v : values()) {
      if (v != UNRECOGNIZED && v.value == value) {
        return v;
      }
    }
    return null;
  }

}
