package messages;

/**
 * Holds the kind of key material that key data carries.
 */
public final class CodeMessage {
  private CodeMessage() {
  }

  /**
   * Kind of key material.
   */
  public static enum Code implements com.google.protobuf.Internal.EnumLite {
    UNKNOWN_KEYMATERIAL(0),
    SYMMETRIC(1),
    ASYMMETRIC_PRIVATE(2),
    ASYMMETRIC_PUBLIC(3),
    REMOTE(4),
    UNRECOGNIZED(-1),
    ;

    private final int value;

    Code(int value) {
      this.value = value;
    }

    @Override
    public final int getNumber() {
      return value;
    }

    // Returns null for a number this build does not define.
    public static Code forNumber(int value) {
      for (Code v : values()) {
        if (v != UNRECOGNIZED && v.value == value) {
          return v;
        }
      }
      return null;
    }

    public static com.google.protobuf.Internal.EnumLiteMap<Code> internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<Code> internalValueMap =
        new CodeConverter();

  }
}
