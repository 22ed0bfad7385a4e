/*
 * Holds signature parameters as a protobuf-lite message with three numeric fields: hash type
 * (field 1, enum), curve (field 2, enum) and encoding (field 3, uint32). The setters are private,
 * so a message changes only through its Builder, which works on its own copy made by copyOnWrite
 * from the immutable DEFAULT_INSTANCE. Parsing goes through GeneratedMessageLite, which calls back
 * into dynamicMethod to create an instance and fill it from the stream. writeTo and
 * getSerializedSize must skip exactly the same fields, or the cached size disagrees with the bytes
 * written.
 */
package messages;

import java.io.IOException;
import java.io.InputStream;

/**
 * Signature parameters: the hash function, the curve and the signature encoding.
 */
public final class SimpleParams extends com.google.protobuf.GeneratedMessageLite<SimpleParams, SimpleParams.Builder> {
  /**
   * Made immutable in the static block; each builder and each parse starts from it.
   */
  private static final SimpleParams DEFAULT_INSTANCE;
  /**
   * Built lazily in GET_PARSER; volatile so that the double-checked lock there publishes a fully
   * built parser.
   */
  private static volatile com.google.protobuf.Parser<SimpleParams> PARSER;

  /**
   * A wire tag is (field number << 3) | wire type, so these three varint fields read back as tags
   * 8, 16 and 24 in MERGE_FROM_STREAM.
   */
  public static final int HASH_TYPE_FIELD_NUMBER = 1;
  /**
   * Raw enum number, kept even when HashType has no constant for it, so an unknown value survives
   * a parse and a rewrite.
   */
  private int hashType_;
  public static final int CURVE_FIELD_NUMBER = 2;
  private int curve_;
  public static final int ENCODING_FIELD_NUMBER = 3;
  /**
   * Sent as uint32: a negative int goes out as a 5-byte varint and is read back as the same int.
   */
  private int encoding_;

  private SimpleParams() {
  }

  public static SimpleParams getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public int getHashTypeValue() {
    return hashType_;
  }
  public HashType getHashType() {
    // Numbers with no HashType constant give UNRECOGNIZED rather than null; getHashTypeValue still
    // returns the raw number.
    HashType result = HashType.forNumber(hashType_);
    return result == null ? HashType.UNRECOGNIZED : result;
  }
  private void setHashTypeValue(int value) {
    hashType_ = value;
  }
  private void setHashType(HashType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    hashType_ = value.getNumber();
  }

  public int getCurveValue() {
    return curve_;
  }
  public CurveType getCurve() {
    // Same mapping as getHashType: an unknown number gives UNRECOGNIZED, never null.
    CurveType result = CurveType.forNumber(curve_);
    return result == null ? CurveType.UNRECOGNIZED : result;
  }
  private void setCurveValue(int value) {
    curve_ = value;
  }
  private void setCurve(CurveType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    curve_ = value.getNumber();
  }

  public int getEncoding() {
    return encoding_;
  }
  private void setEncoding(int value) {
    encoding_ = value;
  }

  // Fields holding their default value are not written.
  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    // The same three conditions appear in getSerializedSize; changing one without the other makes
    // the cached size wrong.
    if (hashType_ != HashType.UNKNOWN_HASH.getNumber()) {
      output.writeEnum(1, hashType_);
    }
    if (curve_ != CurveType.UNKNOWN_CURVE.getNumber()) {
      output.writeEnum(2, curve_);
    }
    if (encoding_ != 0) {
      output.writeUInt32(3, encoding_);
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSerializedSize is -1 until computed once; caching holds because a built message is
    // not changed afterwards.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (hashType_ != HashType.UNKNOWN_HASH.getNumber()) {
      // Example: a hashType_ of 3 costs one tag byte plus one varint byte, 2 bytes; a negative
      // enum number costs 10 varint bytes, since enums are sent as int32.
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(1, hashType_);
    }
    if (curve_ != CurveType.UNKNOWN_CURVE.getNumber()) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(2, curve_);
    }
    if (encoding_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(3, encoding_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static SimpleParams parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Each parseFrom overload hands DEFAULT_INSTANCE to the library as the prototype; the library
    // gets a fresh instance through NEW_MUTABLE_INSTANCE and fills it through MERGE_FROM_STREAM.
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SimpleParams parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SimpleParams parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SimpleParams parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SimpleParams parseFrom(InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SimpleParams parseFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length first, then exactly that many bytes as one message, so several messages
   * can share a stream; returns null when the stream is already at its end.
   */
  public static SimpleParams parseDelimitedFrom(InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static SimpleParams parseDelimitedFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SimpleParams parseFrom(com.google.protobuf.CodedInputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SimpleParams parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // toBuilder on the default instance yields the object made in NEW_BUILDER, a
    // SimpleParamsBuilder, so the cast to Builder holds.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * The builder starts at the default, so merging copies each nonzero field of prototype, giving
   * the same field values; newBuilder(prototype) below does exactly the same.
   */
  public static Builder newBuilderFrom(SimpleParams prototype) {
    return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
  }
  public static Builder newBuilder(SimpleParams prototype) {
    return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
  }

  @Override
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    // The library routes every generic operation through here; any case not handled ends in
    // UnsupportedOperationException.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new SimpleParams();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new SimpleParamsBuilder();
      }
      case VISIT: {
        com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        SimpleParams other = (SimpleParams) arg1;
        // With the merge visitor, a nonzero value in other replaces this one, and a zero in other
        // keeps the current value, so a merge cannot reset a field to 0.
        hashType_ = visitor.visitInt(hashType_ != 0, hashType_,
            other.hashType_ != 0, other.hashType_);
        curve_ = visitor.visitInt(curve_ != 0, curve_,
            other.curve_ != 0, other.curve_);
        encoding_ = visitor.visitInt(encoding_ != 0, encoding_,
            other.encoding_ != 0, other.encoding_);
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
            // readTag returns 0 at the end of input, which ends the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped and not kept, since writeTo has no output for them;
                // skipField returns false on an end-group tag, which also stops reading.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 8 is (1 << 3) | 0: field 1 with varint wire type. A field 1 sent with another
              // wire type, such as tag 10, falls to default and is skipped.
              case 8: {
                hashType_ = input.readEnum();
                break;
              }
              case 16: {
                curve_ = input.readEnum();
                break;
              }
              case 24: {
                encoding_ = input.readUInt32();
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // A parse error leaves as a RuntimeException that carries the partly filled message; the
          // library's parseFrom unwraps it into InvalidProtocolBufferException.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Any other I/O error is first turned into an InvalidProtocolBufferException with the
          // same message, so callers see one error type.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // MERGE_FROM_STREAM has no return of its own and falls into this case once the loop ends.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        if (PARSER == null) {
          synchronized (SimpleParams.class) {
            // Checked again inside the lock so that two threads that both saw null do not each
            // build a parser.
            if (PARSER == null) {
              PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<SimpleParams>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  static {
    DEFAULT_INSTANCE = new SimpleParams();
    // Frozen before any builder copies it; copyOnWrite copies before the first write, so the
    // shared default never changes.
    DEFAULT_INSTANCE.makeImmutable();
  }

  /**
   * Each getter reads the builder's current instance; each setter first calls copyOnWrite so that
   * a message already built from this builder is not altered.
   */
  public static class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        SimpleParams, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public int getHashTypeValue() {
      return instance.getHashTypeValue();
    }
    public HashType getHashType() {
      return instance.getHashType();
    }
    public Builder setHashTypeValue(int value) {
      copyOnWrite();
      instance.setHashTypeValue(value);
      return this;
    }
    public Builder setHashType(HashType value) {
      copyOnWrite();
      instance.setHashType(value);
      return this;
    }
    public int getCurveValue() {
      return instance.getCurveValue();
    }
    public CurveType getCurve() {
      return instance.getCurve();
    }
    public Builder setCurveValue(int value) {
      copyOnWrite();
      instance.setCurveValue(value);
      return this;
    }
    public Builder setCurve(CurveType value) {
      copyOnWrite();
      instance.setCurve(value);
      return this;
    }
    public int getEncoding() {
      return instance.getEncoding();
    }
    public Builder setEncoding(int value) {
      copyOnWrite();
      instance.setEncoding(value);
      return this;
    }
  }

  // The same builder under the name some holders use.
  public static final class SimpleParamsBuilder extends Builder {
  }

  /**
   * Returns the parser that GET_PARSER creates on first use.
   */
  public static com.google.protobuf.Parser<SimpleParams> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
