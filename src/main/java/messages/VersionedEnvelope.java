/*
 * Defines an immutable protobuf-lite message with an unsigned 32-bit version (field 1), an
 * optional nested KeyParams (field 2) and a byte string (field 3), exposed through getPayload.
 * Changes happen only through the nested Builder, which copies its instance before calling the
 * private set, merge and clear methods. writeTo omits a zero version, an unset params and empty
 * bytes, and getSerializedSize applies the same tests and caches its result. Parsing enters
 * through the static parseFrom overloads and reaches dynamicMethod's MERGE_FROM_STREAM branch,
 * which fills a fresh mutable instance.
 */
package messages;

/**
 * Message holding a version number, key parameters and a byte payload.
 */
@SuppressWarnings("deprecation")
public final class VersionedEnvelope extends
    com.google.protobuf.GeneratedMessageLite<VersionedEnvelope, VersionedEnvelope.Builder> implements
    KeyParamsOrBuilder2 {
  private VersionedEnvelope() {
    // Starting from ByteString.EMPTY means data_ is never null, so writeTo and getSerializedSize
    // can call isEmpty without a null check.
    data_ = com.google.protobuf.ByteString.EMPTY;
  }

  public static final int VERSION_FIELD_NUMBER = 1;
  /**
   * Zero is the unset value: it is neither written nor counted in the size.
   */
  private int version_;

  @Override
  public int getVersion() {
    return version_;
  }

  private void setVersion(int value) {
    
    // Any int is accepted; a negative value is written by writeUInt32 as the unsigned bit pattern,
    // which takes the full 5-byte varint.
    version_ = value;
  }

  private void clearVersion() {
    
    version_ = 0;
  }

  public static final int PARAMS_FIELD_NUMBER = 2;
  /**
   * Null means unset. hasParams and serialization test for null, so an explicitly set default
   * KeyParams is still written as field 2.
   */
  private KeyParams params_;

  @Override
  public boolean hasParams() {
    return params_ != null;
  }

  /**
   * Returns the parameters, or the default instance when none are set.
   */
  @Override
  public KeyParams getParams() {
    // Never returns null; only hasParams tells an unset field from one set to the default.
    return params_ == null ? KeyParams.getDefaultInstance() : params_;
  }

  private void setParams(KeyParams value) {
    if (value == null) {
      // Null is rejected; clearParams is the way to unset the field.
      throw new NullPointerException();
    }
    params_ = value;
  }

  private void setParams(
      KeyParams.NamedConfigBuilder builderForValue) {
    params_ = builderForValue.build();
  }

  /**
   * Merges into the current parameters, or replaces them when unset or default.
   */
  private void mergeParams(KeyParams value) {
    // A field-by-field merge happens only when a non-default value is already stored; otherwise
    // value replaces the field as it stands, so merging X into an unset field leaves params_
    // pointing at X.
    if (params_ != null &&
        params_ != KeyParams.getDefaultInstance()) {
      // buildPartial keeps the merge result from being rejected for missing required fields.
      params_ =
        KeyParams.newBuilder(params_).mergeFrom(value).buildPartial();
    } else {
      params_ = value;
    }
  }

  private void clearParams() {  params_ = null;
  }

  public static final int DATA_FIELD_NUMBER = 3;
  /**
   * Holds field 3. The getter for it is getPayload, while the mutators are named setData and
   * clearData.
   */
  private com.google.protobuf.ByteString data_;

  @Override
  public com.google.protobuf.ByteString getPayload() {
    return data_;
  }

  private void setData(com.google.protobuf.ByteString value) {
    // Null is rejected so the non-null rule set up in the constructor holds; an empty ByteString
    // is allowed and simply is not serialized.
    if (value == null) {
      throw new NullPointerException();
    }
    
    data_ = value;
  }

  private void clearData() {
    
    // The default instance's payload is the EMPTY set in the constructor, so clearing restores the
    // unset state.
    data_ = getDefaultInstance().getPayload();
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
    // Fields go out in ascending order, and each test here must match getSerializedSize, or the
    // cached size will disagree with the bytes written.
    if (version_ != 0) {
      output.writeUInt32(1, version_);
    }
    if (params_ != null) {
      output.writeMessage(2, getParams());
    }
    // Empty bytes are left out, so a cleared payload and one set to an empty string encode the
    // same way.
    if (!data_.isEmpty()) {
      output.writeBytes(3, data_);
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSerializedSize is inherited, and -1 means not yet computed; later calls return the
    // cached value.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (version_ != 0) {
      // For example, version 3 costs one tag byte plus one varint byte, so 2 bytes.
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(1, version_);
    }
    if (params_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, getParams());
    }
    if (!data_.isEmpty()) {
      // computeBytesSize counts the tag, the length varint and the bytes; a 200-byte payload gives
      // 1 + 2 + 200 = 203.
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(3, data_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static VersionedEnvelope parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Each parseFrom overload passes DEFAULT_INSTANCE as the prototype and throws
    // InvalidProtocolBufferException on malformed input.
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static VersionedEnvelope parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static VersionedEnvelope parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static VersionedEnvelope parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static VersionedEnvelope parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static VersionedEnvelope parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length first and then parses exactly that many bytes, so several envelopes can
   * follow one another in a stream.
   */
  public static VersionedEnvelope parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input);
  }
  public static VersionedEnvelope parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static VersionedEnvelope parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static VersionedEnvelope parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from the frozen default instance; the first mutator copies it before any change.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilderFrom(VersionedEnvelope prototype) {
    // Copies the prototype's non-default fields into a fresh builder.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Builder for {@link VersionedEnvelope}.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        VersionedEnvelope, Builder> implements
      KeyParamsOrBuilder2 {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public int getVersion() {
      return instance.getVersion();
    }

    public Builder setVersion(int value) {
      // copyOnWrite must run first so that a message already built from this builder, or
      // DEFAULT_INSTANCE, is not changed in place.
      copyOnWrite();
      ((VersionedEnvelope) instance)
          .setVersion(value);
      return this;
    }

    public Builder clearVersion() {
      copyOnWrite();
      ((VersionedEnvelope) instance)
          .clearVersion();
      return this;
    }

    @Override
    public boolean hasParams() {
      return instance.hasParams();
    }

    @Override
    public KeyParams getParams() {
      return instance.getParams();
    }

    public Builder setParams(KeyParams value) {
      copyOnWrite();
      ((VersionedEnvelope) instance)
          .setParams(value);
      return this;
      }

    public Builder setParams(
        KeyParams.NamedConfigBuilder builderForValue) {
      copyOnWrite();
      ((VersionedEnvelope) instance)
          .setParams(builderForValue);
      return this;
    }

    /**
     * Follows the same merge-or-replace rule as the private mergeParams it calls.
     */
    public Builder mergeParams(KeyParams value) {
      copyOnWrite();
      ((VersionedEnvelope) instance)
          .mergeParams(value);
      return this;
    }

    public Builder clearParams() {
      copyOnWrite();
      ((VersionedEnvelope) instance).clearParams();
      return this;
    }

    @Override
    public com.google.protobuf.ByteString getPayload() {
      return instance.getPayload();
    }

    public Builder setData(com.google.protobuf.ByteString value) {
      copyOnWrite();
      ((VersionedEnvelope) instance)
          .setData(value);
      return this;
    }

    public Builder clearData() {
      copyOnWrite();
      ((VersionedEnvelope) instance)
          .clearData();
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    // The library's entry point for creating instances, builders and the parser, for field-wise
    // merging and for stream parsing.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new VersionedEnvelope();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER: one read without the lock, then a second
        // check inside it, so only one parser is ever installed.
        com.google.protobuf.Parser<VersionedEnvelope> parser = PARSER;
        if (parser == null) {
          synchronized (VersionedEnvelope.class) {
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
      com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
      VersionedEnvelope other = (VersionedEnvelope) arg1;
      // Merges other into this instance; the presence flag for version is whether it is non-zero.
      version_ = visitor.visitInt(
          version_ != 0, version_,
          other.version_ != 0, other.version_);
      params_ = visitor.visitMessage(
          params_, other.params_);
      // The presence flag for each byte string is whether it is a different object from
      // ByteString.EMPTY.
      data_ = visitor.visitByteString(
          data_ != com.google.protobuf.ByteString.EMPTY,
          data_, other.data_ != com.google.protobuf.ByteString.EMPTY, other.data_);
      return this;
    }
    case MERGE_FROM_STREAM: {
      com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
      com.google.protobuf.ExtensionRegistryLite extensionRegistry =
          (com.google.protobuf.ExtensionRegistryLite) arg1;
      try {
      boolean done = false;
      while (!done) {
        // A tag is the field number shifted left by 3, combined with the wire type; 0 marks the
        // end of input and stops the loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Unknown fields are skipped and dropped; skipField returns false on an end-group tag,
            // which also ends parsing.
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
          // 8 is (1 << 3) | 0, field 1 as a varint; a repeated occurrence overwrites the earlier
          // value.
          case 8: {

            version_ = input.readUInt32();
            break;
          }
          // 18 is (2 << 3) | 2, field 2 as a length-delimited message.
          case 18: {
            // an already present message is merged with the one read
            com.google.protobuf.GeneratedMessageLite.Builder subBuilder = null;
            // The current value is captured before reading, so a repeated field 2 is merged into
            // the earlier one rather than replacing it.
            if (params_ != null) {
              subBuilder = params_.toBuilder();
            }
            params_ = input.readMessage(
                KeyParams.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(params_);
              params_ = (KeyParams) subBuilder.buildPartial();
            }

            break;
          }
          // 26 is (3 << 3) | 2, field 3 as length-delimited bytes; a repeated occurrence replaces
          // the earlier bytes and does not append to them.
          case 26: {

            data_ = input.readBytes();
            break;
          }
        }
      }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Parse errors are wrapped in RuntimeException, with the partly filled message attached.
        throw new RuntimeException(e
            .setUnfinishedMessage(this));
      } catch (java.io.IOException e) {
        // Other I/O failures are first turned into InvalidProtocolBufferException with the partial
        // message attached.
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
   * Created and frozen during class initialization; it is the prototype for parsers and builders
   * and the source of the empty payload used by clearData.
   */
  private static final VersionedEnvelope DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new VersionedEnvelope();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static VersionedEnvelope getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Created lazily in the GET_PARSER branch and published through this volatile field.
   */
  private static volatile com.google.protobuf.Parser<VersionedEnvelope> PARSER;

  public static com.google.protobuf.Parser<VersionedEnvelope> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
