/*
 * Holds three fields of a key as an immutable lite protobuf message: a type URL string, a byte
 * string of key material and an enum number for its kind. The nested Builder is the public way to
 * set them. Each builder starts from the shared DEFAULT_INSTANCE and reaches the private setters
 * through copyOnWrite. Parsing goes from the static parseFrom overloads into the library, which
 * calls back dynamicMethod to create a fresh instance and fill it tag by tag. writeTo and
 * getSerializedSize apply one rule, skipping fields at their default, so the cached size matches
 * the bytes written.
 */
package messages;

import java.io.IOException;
import java.io.InputStream;

/**
 * Key data: the type URL of a key, its serialized key material and the kind of that material.
 */
public final class KeyData2 extends com.google.protobuf.GeneratedMessageLite<KeyData2, KeyData2.Builder> {
  /**
   * Created and frozen in the static block below; getDefaultInstance, every new builder and every
   * parser share this one empty message, so nothing may mutate it.
   */
  private static final KeyData2 DEFAULT_INSTANCE;
  /**
   * Built lazily in the GET_PARSER case of dynamicMethod; volatile makes the finished parser
   * visible to threads that skip the lock.
   */
  private static volatile com.google.protobuf.Parser<KeyData2> PARSER;

  public static final int TYPE_URL_FIELD_NUMBER = 1;
  private String typeUrl_ = "";
  public static final int VALUE_FIELD_NUMBER = 2;
  private com.google.protobuf.ByteString value_ = com.google.protobuf.ByteString.EMPTY;
  public static final int KEY_MATERIAL_TYPE_FIELD_NUMBER = 3;
  /**
   * Kept as the raw wire number rather than the enum, so a number this build does not define
   * survives parsing and re-serialization; the default 0 equals UNKNOWN_KEYMATERIAL.
   */
  private int keyMaterialType_;

  private KeyData2() {
  }

  public static KeyData2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public String getTypeUrl() {
    return typeUrl_;
  }
  /**
   * Private so that outside changes go through Builder, which copies on write; null is rejected
   * here, so getTypeUrl never returns null.
   */
  private void setTypeUrl(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    typeUrl_ = value;
  }

  public com.google.protobuf.ByteString getValue() {
    return value_;
  }
  private void setValue(com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    value_ = value;
  }

  public int getKeyMaterialTypeValue() {
    return keyMaterialType_;
  }
  public KeyMaterialType getKeyMaterialType() {
    // An undefined number maps to UNRECOGNIZED instead of null. For example, a parsed value of 9
    // reads as UNRECOGNIZED here, while getKeyMaterialTypeValue still returns 9.
    KeyMaterialType result = KeyMaterialType.forNumber(keyMaterialType_);
    return result == null ? KeyMaterialType.UNRECOGNIZED : result;
  }
  /**
   * Stores any int unchecked, which is how raw numbers outside the enum are kept.
   */
  private void setKeyMaterialTypeValue(int value) {
    keyMaterialType_ = value;
  }
  private void setKeyMaterialType(KeyMaterialType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    keyMaterialType_ = value.getNumber();
  }

  // Fields holding their default value are not written.
  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    // Each tag byte is (field number << 3) | wire type. Field 1 as a length-delimited string gives
    // 10, the label MERGE_FROM_STREAM matches.
    if (!typeUrl_.isEmpty()) {
      output.writeString(1, getTypeUrl());
    }
    if (!value_.isEmpty()) {
      output.writeBytes(2, value_);
    }
    // UNKNOWN_KEYMATERIAL is 0, so only a nonzero kind is written. SYMMETRIC writes tag 24, then
    // the varint 1.
    if (keyMaterialType_ != KeyMaterialType.UNKNOWN_KEYMATERIAL.getNumber()) {
      output.writeEnum(3, keyMaterialType_);
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSerializedSize is -1 until the first call; reusing the cached total is sound because
    // a built message no longer changes.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Each check mirrors writeTo. A typeUrl of "ab" adds 1 tag byte, 1 length byte and 2 content
    // bytes, 4 in all.
    if (!typeUrl_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(1, getTypeUrl());
    }
    if (!value_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(2, value_);
    }
    if (keyMaterialType_ != KeyMaterialType.UNKNOWN_KEYMATERIAL.getNumber()) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(3, keyMaterialType_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every parseFrom overload passes DEFAULT_INSTANCE to the library, which makes a new instance
   * via NEW_MUTABLE_INSTANCE and fills it via MERGE_FROM_STREAM; malformed input ends in
   * InvalidProtocolBufferException.
   */
  public static KeyData2 parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static KeyData2 parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static KeyData2 parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static KeyData2 parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static KeyData2 parseFrom(InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static KeyData2 parseFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length first, then exactly that many bytes as one message, so several messages
   * can follow each other in one stream.
   */
  public static KeyData2 parseDelimitedFrom(InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static KeyData2 parseDelimitedFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static KeyData2 parseFrom(com.google.protobuf.CodedInputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static KeyData2 parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * toBuilder on the default instance ends up in the NEW_BUILDER case below and yields an empty
   * Builder.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Starts empty, then merges prototype in, so each of its fields that holds a non-default value
   * is copied.
   */
  public static Builder builderFrom(KeyData2 prototype) {
    return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
  }

  /**
   * Single hook the lite runtime calls for per-type work, selected by method; arg0 and arg1 mean
   * something different in each case.
   */
  @Override
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new KeyData2();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        KeyData2 other = (KeyData2) arg1;
        // The booleans tell the visitor which side holds a non-default value. In a merge, a set
        // field in other replaces this one, and an unset one leaves it alone.
        typeUrl_ = visitor.visitString(!typeUrl_.isEmpty(), typeUrl_,
            !other.typeUrl_.isEmpty(), other.typeUrl_);
        value_ = visitor.visitByteString(value_ != com.google.protobuf.ByteString.EMPTY, value_,
            other.value_ != com.google.protobuf.ByteString.EMPTY, other.value_);
        keyMaterialType_ = visitor.visitInt(keyMaterialType_ != 0, keyMaterialType_,
            other.keyMaterialType_ != 0, other.keyMaterialType_);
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
            // readTag gives 0 at end of input, which ends the loop. Tags 10, 18 and 24 are fields
            // 1, 2 and 3. Any other tag is skipped, so unknown fields do not fail the parse.
            // skipField returning false, on an end-group tag, stops the loop too.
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
              case 10: {
                // A field seen twice is overwritten, so the last occurrence wins; invalid UTF-8
                // throws here.
                typeUrl_ = input.readStringRequireUtf8();
                break;
              }
              case 18: {
                value_ = input.readBytes();
                break;
              }
              case 24: {
                // Stored raw without validation, which is what lets getKeyMaterialType report
                // UNRECOGNIZED later.
                keyMaterialType_ = input.readEnum();
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // dynamicMethod declares no checked exceptions, so the error is wrapped in
          // RuntimeException with the partly filled instance attached. A plain IOException is
          // first turned into InvalidProtocolBufferException, so callers see one type.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // MERGE_FROM_STREAM has no return of its own; after its loop, control falls into this case
      // and returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Checked outside and again inside the lock, so only one parser is created, and later
        // calls never take the lock.
        if (PARSER == null) {
          synchronized (KeyData2.class) {
            if (PARSER == null) {
              PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<KeyData2>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  static {
    // Runs once at class load; makeImmutable freezes the instance before any builder or parser can
    // reach it.
    DEFAULT_INSTANCE = new KeyData2();
    DEFAULT_INSTANCE.makeImmutable();
  }

  /**
   * Wraps a KeyData2 held in instance. Getters read it directly, and each setter calls copyOnWrite
   * first, so a message already returned by build is not changed by later edits.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        KeyData2, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public String getTypeUrl() {
      return instance.getTypeUrl();
    }
    public Builder setTypeUrl(String value) {
      copyOnWrite();
      instance.setTypeUrl(value);
      return this;
    }
    public com.google.protobuf.ByteString getValue() {
      return instance.getValue();
    }
    public Builder setValue(com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setValue(value);
      return this;
    }
    public int getKeyMaterialTypeValue() {
      return instance.getKeyMaterialTypeValue();
    }
    public KeyMaterialType getKeyMaterialType() {
      return instance.getKeyMaterialType();
    }
    /**
     * Accepts any number, including ones KeyMaterialType does not define.
     */
    public Builder setKeyMaterialTypeValue(int value) {
      copyOnWrite();
      instance.setKeyMaterialTypeValue(value);
      return this;
    }
    public Builder setKeyMaterialType(KeyMaterialType value) {
      copyOnWrite();
      instance.setKeyMaterialType(value);
      return this;
    }
  }

  /**
   * Returns the same parser that GET_PARSER creates, reached through getParserForType.
   */
  public static com.google.protobuf.Parser<KeyData2> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
