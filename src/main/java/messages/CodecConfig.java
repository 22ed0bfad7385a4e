/*
 * Defines an immutable protobuf-lite message with two optional nested messages, an EcParams in
 * field 1 and a SecondaryParams in field 2, plus an enum in field 3 that is kept as its raw int.
 * Readers use the public getters. Outside parsing, every change goes through the nested Builder,
 * which copies its instance on write and then calls the private set, merge and clear methods.
 * writeTo and getSerializedSize skip unset or zero fields and must test the same conditions, and
 * the size is cached after the first call. The static parseFrom overloads pass DEFAULT_INSTANCE to
 * the library, which calls back into dynamicMethod.
 */
package messages;

public  final class CodecConfig extends
    com.google.protobuf.GeneratedMessageLite<CodecConfig, CodecConfig.Builder> implements
    CodecConfigOrBuilder {
  private CodecConfig() {
  }
  public static final int PRIMARY_FIELD_NUMBER = 1;
  /**
   * Null means unset. hasPrimary, writeTo and getSerializedSize all test for null, so a
   * default-valued EcParams stored here still counts as present and is written as field 1.
   */
  private EcParams primary_;

  @Override
  public boolean hasPrimary() {
    return primary_ != null;
  }

  /**
   * Returns the primary parameters, or the default instance when unset.
   */
  @Override
  public EcParams getPrimary() {
    // Never returns null, so callers can read nested values without checking first, but only
    // hasPrimary tells an unset field from one explicitly set to the default.
    return primary_ == null ? EcParams.getDefaultInstance() : primary_;
  }

  private void setPrimary(EcParams value) {
    // Null is rejected rather than treated as unset; clearPrimary is the way to unset the field.
    if (value == null) {
      throw new NullPointerException();
    }
    primary_ = value;
  }

  private void setPrimary(
      EcParams.Builder builderForValue) {
    // Stores the message returned by build() at call time, not the builder itself.
    primary_ = builderForValue.build();
  }

  /**
   * Merges into the current primary parameters, or replaces them when unset or default.
   */
  private void mergePrimary(EcParams value) {
    // A field-by-field merge happens only when a real, non-default value is already stored; the
    // identity check sends the unset and default cases to plain replacement, so merging X into an
    // unset field leaves primary_ pointing at X itself.
    if (primary_ != null &&
        primary_ != EcParams.getDefaultInstance()) {
      // buildPartial is used so that the merge result is not rejected for missing required fields.
      primary_ =
        EcParams.builderFrom(primary_).mergeFrom(value).buildPartial();
    } else {
      primary_ = value;
    }
  }

  /**
   * Back to null, so hasPrimary turns false and field 1 is no longer serialized.
   */
  private void clearPrimary() {  primary_ = null;
  }

  public static final int SECONDARY_FIELD_NUMBER = 2;
  /**
   * Same null-means-unset rule as primary_, applied to field 2.
   */
  private SecondaryParams secondary_;

  @Override
  public boolean hasSecondary() {
    return secondary_ != null;
  }

  /**
   * Returns the secondary parameters, or the default instance when unset.
   */
  @Override
  public SecondaryParams getSecondary() {
    return secondary_ == null ? SecondaryParams.getDefaultInstance() : secondary_;
  }

  private void setSecondary(SecondaryParams value) {
    if (value == null) {
      throw new NullPointerException();
    }
    secondary_ = value;
  }

  private void setSecondary(
      SecondaryParams.Builder builderForValue) {
    secondary_ = builderForValue.build();
  }

  /**
   * Merges into the current secondary parameters, or replaces them when unset or default.
   */
  private void mergeSecondary(SecondaryParams value) {
    // Only a stored, non-default value is merged into; otherwise value replaces the field, exactly
    // as in mergePrimary.
    if (secondary_ != null &&
        secondary_ != SecondaryParams.getDefaultInstance()) {
      secondary_ =
        SecondaryParams.newBuilderFrom(secondary_).mergeFrom(value).buildPartial();
    } else {
      secondary_ = value;
    }
  }

  private void clearSecondary() {  secondary_ = null;
  }

  public static final int FORMAT_FIELD_NUMBER = 3;
  /**
   * Holds the raw wire number rather than a Format. Numbers that Format does not know therefore
   * survive parsing and are written back out unchanged by writeTo.
   */
  private int formatValue_;

  /**
   * Returns the format, or {@code UNRECOGNIZED} for an unknown wire value.
   */
  @Override
  public Format getFormat() {
    // forNumber gives null for a number with no constant. For example, if no Format constant has
    // the number 7, a stored 7 reads here as UNRECOGNIZED while getFormatValue still returns 7.
    Format result = Format.forNumber(formatValue_);
    return result == null ? Format.UNRECOGNIZED : result;
  }

  @Override
  public int getFormatValue() {
    return formatValue_;
  }

  private void setFormatValue(int value) {
      // No range or validity check, so any int, including numbers unknown to Format, can be
      // stored.
      formatValue_ = value;
  }

  private void setFormat(Format value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    // Only the constant's wire number is kept; the enum object itself is not stored.
    formatValue_ = value.getNumber();
  }

  private void clearFormat() {
    formatValue_ = 0;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
    // Fields are written in ascending number order 1, 2, 3, and each condition here must match the
    // one in getSerializedSize, or the cached size will disagree with the bytes actually written.
    if (primary_ != null) {
      output.writeMessage(1, getPrimary());
    }
    if (secondary_ != null) {
      output.writeMessage(2, getSecondary());
    }
    // The field is omitted when it equals UNKNOWN_FORMAT's number, so that value never appears on
    // the wire.
    if (formatValue_ != Format.UNKNOWN_FORMAT.getNumber()) {
      output.writeEnum(3, formatValue_);
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSerializedSize is inherited, and -1 means it has not been computed yet. Caching is
    // valid because a built message's fields no longer change, since the builder copies its
    // instance before each change.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (primary_ != null) {
      // computeMessageSize counts the tag, the length prefix and the nested message's own size.
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, getPrimary());
    }
    if (secondary_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, getSecondary());
    }
    if (formatValue_ != Format.UNKNOWN_FORMAT.getNumber()) {
      // For example, a raw value of 2 in field 3 costs one tag byte plus one varint byte, so 2
      // bytes.
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(3, formatValue_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static CodecConfig parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Each parseFrom overload hands DEFAULT_INSTANCE to the library as the prototype and throws
    // InvalidProtocolBufferException on malformed input.
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CodecConfig parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CodecConfig parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CodecConfig parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CodecConfig parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static CodecConfig parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * The delimited variants first read a varint length, then parse exactly that many bytes, which
   * lets several messages share one stream.
   */
  public static CodecConfig parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input);
  }
  public static CodecConfig parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CodecConfig parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static CodecConfig parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from the immutable default instance; the first setter copies it before changing
    // anything.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilderFrom(CodecConfig prototype) {
    // Copies the prototype's set fields into a fresh builder, following the same merge rules used
    // for nested messages.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Holds a working CodecConfig in the inherited instance field. Each mutator calls copyOnWrite
   * before it delegates to the message's private method of the same name, so a message already
   * returned from build, or DEFAULT_INSTANCE itself, is never changed.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        CodecConfig, Builder> implements
      CodecConfigOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public boolean hasPrimary() {
      return instance.hasPrimary();
    }

    @Override
    public EcParams getPrimary() {
      return instance.getPrimary();
    }

    public Builder setPrimary(EcParams value) {
      // Must come before the cast-and-set, because without it the shared instance would be mutated
      // in place.
      copyOnWrite();
      ((CodecConfig) instance)
          .setPrimary(value);
      return this;
      }

    public Builder setPrimary(
        EcParams.Builder builderForValue) {
      copyOnWrite();
      ((CodecConfig) instance)
          .setPrimary(builderForValue);
      return this;
    }

    public Builder mergePrimary(EcParams value) {
      copyOnWrite();
      ((CodecConfig) instance)
          .mergePrimary(value);
      return this;
    }

    public Builder clearPrimary() {
      copyOnWrite();
      ((CodecConfig) instance).clearPrimary();
      return this;
    }

    @Override
    public boolean hasSecondary() {
      return instance.hasSecondary();
    }

    @Override
    public SecondaryParams getSecondary() {
      return instance.getSecondary();
    }

    public Builder setSecondary(SecondaryParams value) {
      copyOnWrite();
      ((CodecConfig) instance)
          .setSecondary(value);
      return this;
      }

    public Builder setSecondary(
        SecondaryParams.Builder builderForValue) {
      copyOnWrite();
      ((CodecConfig) instance)
          .setSecondary(builderForValue);
      return this;
    }

    public Builder mergeSecondary(SecondaryParams value) {
      copyOnWrite();
      ((CodecConfig) instance)
          .mergeSecondary(value);
      return this;
    }

    public Builder clearSecondary() {
      copyOnWrite();
      ((CodecConfig) instance).clearSecondary();
      return this;
    }

    @Override
    public Format getFormat() {
      return instance.getFormat();
    }

    @Override
    public int getFormatValue() {
      return instance.getFormatValue();
    }

    public Builder setFormatValue(int value) {
      copyOnWrite();
      ((CodecConfig) instance)
          .setFormatValue(value);
      return this;
    }

    public Builder setFormat(Format value) {
      copyOnWrite();
      ((CodecConfig) instance)
          .setFormat(value);
      return this;
    }

    public Builder clearFormat() {
      copyOnWrite();
      ((CodecConfig) instance).clearFormat();
      return this;
    }
  }
  /**
   * The library's single entry point for creating instances, builders and parsers, for field-wise
   * merging and for stream parsing.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new CodecConfig();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the volatile PARSER is read once without a lock and checked
        // again inside the lock, so at most one parser is installed even under concurrent first
        // use.
        com.google.protobuf.Parser<CodecConfig> parser = PARSER;
        if (parser == null) {
          synchronized (CodecConfig.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser =
                      new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(
                          DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
    }
    case MAKE_IMMUTABLE: {
      return null;
    }
    case IS_INITIALIZED: {
      return DEFAULT_INSTANCE;
    }
    case VISIT: {
      // Merges other into this instance field by field; for the enum, the presence flags given to
      // visitInt are simply whether each raw value is non-zero.
      com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
      CodecConfig other = (CodecConfig) arg1;
      primary_ = visitor.visitMessage(
          primary_, other.primary_);
      secondary_ = visitor.visitMessage(
          secondary_, other.secondary_);
      formatValue_ = visitor.visitInt(
          formatValue_ != 0, formatValue_,
          other.formatValue_ != 0, other.formatValue_);
      return this;
    }
    case MERGE_FROM_STREAM: {
      com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
      com.google.protobuf.ExtensionRegistryLite extensionRegistry =
          (com.google.protobuf.ExtensionRegistryLite) arg1;
      try {
      boolean done = false;
      while (!done) {
        // A tag is the field number shifted left by 3, combined with the wire type; readTag
        // returns 0 at end of input, which ends the loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Unknown tags are skipped and dropped, not kept; skipField returns false on an
            // end-group tag, which also stops the loop.
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
          // 10 is (1 << 3) | 2, which means field 1 as a length-delimited message.
          case 10: {
            // an already present message is merged with the one read
            com.google.protobuf.GeneratedMessageLite.Builder subBuilder = null;
            // The existing value is captured before reading so that a second occurrence of field 1
            // in the input is merged into the first rather than replacing it.
            if (primary_ != null) {
              subBuilder = primary_.toBuilder();
            }
            primary_ = input.readMessage(
                EcParams.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(primary_);
              primary_ = (EcParams) subBuilder.buildPartial();
            }

            break;
          }
          // 18 is (2 << 3) | 2, field 2 as a length-delimited message, merged on repeats just like
          // field 1.
          case 18: {
            com.google.protobuf.GeneratedMessageLite.Builder subBuilder = null;
            if (secondary_ != null) {
              subBuilder = secondary_.toBuilder();
            }
            secondary_ = input.readMessage(
                SecondaryParams.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(secondary_);
              secondary_ = (SecondaryParams) subBuilder.buildPartial();
            }

            break;
          }
          // 24 is (3 << 3) | 0, field 3 as a varint; the raw value is stored without checking it
          // against Format.
          case 24: {
            int rawValue = input.readEnum();

            formatValue_ = rawValue;
            break;
          }
        }
      }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Parse errors are wrapped in RuntimeException, and the partly filled message is attached
        // so the caller can still see what was read.
        throw new RuntimeException(e
            .setUnfinishedMessage(this));
      } catch (java.io.IOException e) {
        // Plain I/O failures are first turned into InvalidProtocolBufferException with the same
        // partial message attached.
        throw new RuntimeException(
            new com.google.protobuf.InvalidProtocolBufferException(
                e.getMessage()).setUnfinishedMessage(this));
      } finally {
      }
      return DEFAULT_INSTANCE;
    }
    }
    // Reached for any MethodToInvoke that has no case above.
    throw new UnsupportedOperationException();
  }


  /**
   * Built and frozen once during class initialization; it is the prototype for every parser and
   * builder and the value returned by unset message getters elsewhere.
   */
  private static final CodecConfig DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new CodecConfig();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static CodecConfig getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Created lazily in the GET_PARSER branch; volatile makes the published parser visible to all
   * threads.
   */
  private static volatile com.google.protobuf.Parser<CodecConfig> PARSER;

  public static com.google.protobuf.Parser<CodecConfig> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
