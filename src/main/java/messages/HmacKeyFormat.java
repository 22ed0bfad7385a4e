/*
 * Holds a protobuf-lite message made of a nested HmacParams (field 1) and an unsigned key size
 * (field 2). Changes go only through Builder, whose setters copy the wrapped instance before
 * writing; parsing runs through the parseFrom overloads into the MERGE_FROM_STREAM case of
 * dynamicMethod. The nested field behaves differently from a scalar field in two ways. Its
 * presence is tracked by params_ being null. A second copy met while merging or parsing is
 * combined with the first, field by field, through HmacParams' builder instead of replacing it.
 */
package messages;

import java.io.IOException;
import java.io.InputStream;

/**
 * Key format of a MAC: its parameters and the key size in bytes.
 */
public final class HmacKeyFormat extends com.google.protobuf.GeneratedMessageLite<HmacKeyFormat, HmacKeyFormat.Builder> {
  private static final HmacKeyFormat DEFAULT_INSTANCE;
  private static volatile com.google.protobuf.Parser<HmacKeyFormat> PARSER;

  public static final int PARAMS_FIELD_NUMBER = 1;
  /**
   * Null means unset; getParams hides this by returning HmacParams' default instance, so use
   * hasParams to tell an absent value from an empty one.
   */
  private HmacParams params_;
  public static final int KEY_SIZE_FIELD_NUMBER = 2;
  private int keySize_;

  private HmacKeyFormat() {
  }

  public static HmacKeyFormat getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public boolean hasParams() {
    return params_ != null;
  }
  public HmacParams getParams() {
    return params_ == null ? HmacParams.getDefaultInstance() : params_;
  }
  private void setParams(HmacParams value) {
    if (value == null) {
      throw new NullPointerException();
    }
    params_ = value;
  }
  /**
   * Stores what the builder builds at the time of the call.
   */
  private void setParams(HmacParams.Builder builderForValue) {
    params_ = builderForValue.build();
  }
  // Merges into a value already set, field by field.
  private void mergeParams(HmacParams value) {
    // The default instance is treated like null, so merging into an empty field takes value as it
    // is. For example, if params_ has tag size 16 and value has only hash SHA256, the result keeps
    // 16 and gains SHA256.
    if (params_ != null &&
        params_ != HmacParams.getDefaultInstance()) {
      params_ =
        HmacParams.newBuilderFrom(params_).mergeFrom(value).buildPartial();
    } else {
      // A null value leaves an unset field unset.
      params_ = value;
    }
  }

  public int getKeySize() {
    return keySize_;
  }
  private void setKeySize(int value) {
    keySize_ = value;
  }

  // Fields holding their default value are not written.
  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    // Written whenever params_ is non-null, even if it equals the default instance; an empty
    // params then costs 2 bytes, a tag byte and a zero length.
    if (params_ != null) {
      output.writeMessage(1, getParams());
    }
    if (keySize_ != 0) {
      output.writeUInt32(2, keySize_);
    }
  }

  @Override
  public int getSerializedSize() {
    // Returns the cached total once computed; -1 marks it as not yet known.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // computeMessageSize asks the nested message for its own size and adds a tag and a length
    // prefix around it.
    if (params_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, getParams());
    }
    // For example, a key size of 32 adds 2 bytes: tag 16 and the varint 32.
    if (keySize_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(2, keySize_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every overload starts from DEFAULT_INSTANCE and lets the runtime fill a new instance through
   * dynamicMethod.
   */
  public static HmacKeyFormat parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static HmacKeyFormat parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static HmacKeyFormat parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static HmacKeyFormat parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static HmacKeyFormat parseFrom(InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static HmacKeyFormat parseFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Expects a varint length before the message bytes, so messages can follow one another on one
   * stream.
   */
  public static HmacKeyFormat parseDelimitedFrom(InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static HmacKeyFormat parseDelimitedFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static HmacKeyFormat parseFrom(com.google.protobuf.CodedInputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static HmacKeyFormat parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Merges prototype into a fresh builder, so the caller can change the result without touching
   * prototype.
   */
  public static Builder newBuilderFrom(HmacKeyFormat prototype) {
    return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
  }

  @Override
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      // The runtime fills this fresh, mutable instance when parsing or building.
      case NEW_MUTABLE_INSTANCE: {
        return new HmacKeyFormat();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // There is no repeated field to freeze, and the nested message is frozen by its own build.
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        HmacKeyFormat other = (HmacKeyFormat) arg1;
        // Null stands for absent on either side; the visitor decides whether to merge the nested
        // messages or take other's.
        params_ = visitor.visitMessage(params_, other.params_);
        // The key size follows the scalar rule: a non-zero value in other replaces this one.
        keySize_ = visitor.visitInt(keySize_ != 0, keySize_,
            other.keySize_ != 0, other.keySize_);
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is field 1, length-delimited (1 << 3 | 2).
              case 10: {
                HmacParams.Builder subBuilder = null;
                // If params_ is already set, its builder is taken before reading, the new message
                // is merged in and the result is rebuilt. For example, one field-1 entry with hash
                // SHA1 followed by one with tag size 20 gives both values.
                if (params_ != null) {
                  subBuilder = (HmacParams.Builder) params_.toBuilder();
                }
                params_ = input.readMessage(HmacParams.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(params_);
                  params_ = subBuilder.buildPartial();
                }

                break;
              }
              // Tag 16 is field 2 as a varint (2 << 3 | 0); a repeated tag keeps the last value.
              case 16: {
                keySize_ = input.readUInt32();
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Wraps the checked exception because dynamicMethod cannot throw it, and attaches the
          // partly read instance.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // MERGE_FROM_STREAM falls into this case and returns the default instance after the stream
      // ends.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the class; volatile PARSER makes the result visible to other
        // threads.
        if (PARSER == null) {
          synchronized (HmacKeyFormat.class) {
            if (PARSER == null) {
              PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<HmacKeyFormat>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  static {
    // Must be ready before any parse, since every parser and builder starts from this instance.
    DEFAULT_INSTANCE = new HmacKeyFormat();
    DEFAULT_INSTANCE.makeImmutable();
  }

  /**
   * Apart from the two setParams forms, this builder offers mergeParams, which combines values
   * instead of replacing them.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        HmacKeyFormat, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public boolean hasParams() {
      return instance.hasParams();
    }
    public HmacParams getParams() {
      return instance.getParams();
    }
    /**
     * Replaces the whole nested message; use mergeParams to keep the fields already set.
     */
    public Builder setParams(HmacParams value) {
      copyOnWrite();
      instance.setParams(value);
      return this;
    }
    public Builder setParams(
        HmacParams.Builder builderForValue) {
      copyOnWrite();
      instance.setParams(builderForValue);
      return this;
    }
    public Builder mergeParams(HmacParams value) {
      copyOnWrite();
      instance.mergeParams(value);
      return this;
    }
    public int getKeySize() {
      return instance.getKeySize();
    }
    public Builder setKeySize(int value) {
      copyOnWrite();
      instance.setKeySize(value);
      return this;
    }
  }

  /**
   * Returns the same lazily created object that the GET_PARSER case caches.
   */
  public static com.google.protobuf.Parser<HmacKeyFormat> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
