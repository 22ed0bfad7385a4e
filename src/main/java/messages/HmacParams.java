/*
 * Holds a protobuf-lite message of a hash enum (field 1) and an unsigned tag size (field 2), both
 * written as varints. The hash is kept as its raw int, so a number with no HashType survives
 * parsing and writing unchanged; only getHash maps it to a constant. Changes go through Builder,
 * whose setters copy the wrapped instance before writing. For NEW_BUILDER, dynamicMethod returns
 * the subclass HmacParamsBuilder, so each toBuilder result is of that subclass. HmacKeyFormat
 * nests this message and merges copies of it through newBuilderFrom.
 */
package messages;

import java.io.IOException;
import java.io.InputStream;

/**
 * MAC parameters: the hash function and the tag size in bytes.
 */
public final class HmacParams extends com.google.protobuf.GeneratedMessageLite<HmacParams, HmacParams.Builder> {
  private static final HmacParams DEFAULT_INSTANCE;
  private static volatile com.google.protobuf.Parser<HmacParams> PARSER;

  public static final int HASH_FIELD_NUMBER = 1;
  /**
   * Raw enum number, not a HashType, so a value unknown to this build is kept; 0 is UNKNOWN_HASH
   * and counts as unset.
   */
  private int hash_;
  public static final int TAG_SIZE_FIELD_NUMBER = 2;
  private int tagSize_;

  private HmacParams() {
  }

  public static HmacParams getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public int getHashValue() {
    return hash_;
  }
  public HashType getHash() {
    // For example, hash_ = 2 has no constant, so forNumber returns null and the result is
    // UNRECOGNIZED, while getHashValue still returns 2.
    HashType result = HashType.forNumber(hash_);
    return result == null ? HashType.UNRECOGNIZED : result;
  }
  /**
   * Any int is stored without a check against HashType; 7 would be kept and read back by getHash
   * as UNRECOGNIZED.
   */
  private void setHashValue(int value) {
    hash_ = value;
  }
  private void setHash(HashType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // UNRECOGNIZED's number is -1, so setHash(UNRECOGNIZED) stores -1; writeEnum then emits it as
    // a ten-byte sign-extended varint.
    hash_ = value.getNumber();
  }

  public int getTagSize() {
    return tagSize_;
  }
  private void setTagSize(int value) {
    tagSize_ = value;
  }

  // Fields holding their default value are not written.
  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    // Tests against UNKNOWN_HASH's number, 0, which is the same test as hash_ != 0 in VISIT.
    if (hash_ != HashType.UNKNOWN_HASH.getNumber()) {
      output.writeEnum(1, hash_);
    }
    if (tagSize_ != 0) {
      output.writeUInt32(2, tagSize_);
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // For example, SHA256 (3) and a tag size of 32 give 2 + 2 = 4 bytes.
    if (hash_ != HashType.UNKNOWN_HASH.getNumber()) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(1, hash_);
    }
    if (tagSize_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(2, tagSize_);
    }
    // The cached total is reused on later calls; it depends on the instance not changing
    // afterwards.
    memoizedSerializedSize = size;
    return size;
  }

  public static HmacParams parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static HmacParams parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static HmacParams parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static HmacParams parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  /**
   * All parse overloads start from DEFAULT_INSTANCE and fill a new instance through dynamicMethod.
   */
  public static HmacParams parseFrom(InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static HmacParams parseFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static HmacParams parseDelimitedFrom(InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static HmacParams parseDelimitedFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static HmacParams parseFrom(com.google.protobuf.CodedInputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static HmacParams parseFrom(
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
   * newBuilderFrom and newBuilder(prototype) do the same thing: each merges prototype into a fresh
   * builder.
   */
  public static Builder newBuilderFrom(HmacParams prototype) {
    return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
  }
  public static Builder newBuilder(HmacParams prototype) {
    return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
  }

  @Override
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new HmacParams();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        // Returns the subclass; a caller that casts toBuilder() to Builder, as HmacKeyFormat does,
        // still succeeds because HmacParamsBuilder extends Builder.
        return new HmacParamsBuilder();
      }
      case VISIT: {
        com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        HmacParams other = (HmacParams) arg1;
        // Merge rule for both fields: a non-zero value in other replaces this one. For example,
        // this {SHA1, 16} merged with other {unset, 20} gives {SHA1, 20}.
        hash_ = visitor.visitInt(hash_ != 0, hash_,
            other.hash_ != 0, other.hash_);
        tagSize_ = visitor.visitInt(tagSize_ != 0, tagSize_,
            other.tagSize_ != 0, other.tagSize_);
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
            // The loop stops at tag 0 at the end of input, or when skipField meets an end-group
            // tag.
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
              // Tag 8 is field 1 as a varint (1 << 3 | 0); readEnum stores the raw number with no
              // check against HashType.
              case 8: {
                hash_ = input.readEnum();
                break;
              }
              // Tag 16 is field 2 as a varint; a later occurrence overwrites an earlier one.
              case 16: {
                tagSize_ = input.readUInt32();
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // dynamicMethod cannot throw checked exceptions, so each parse failure leaves wrapped in
          // a RuntimeException, carrying the partial instance.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // MERGE_FROM_STREAM falls into this case and returns the default instance when parsing ends.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Created once; the second test under the lock stops a race between threads.
        if (PARSER == null) {
          synchronized (HmacParams.class) {
            if (PARSER == null) {
              PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<HmacParams>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  static {
    // Must exist before any parse or builder, since both start from it.
    DEFAULT_INSTANCE = new HmacParams();
    DEFAULT_INSTANCE.makeImmutable();
  }

  /**
   * Not final, so the nested HmacParamsBuilder can extend it and call its private constructor.
   */
  public static class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        HmacParams, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public int getHashValue() {
      return instance.getHashValue();
    }
    public HashType getHash() {
      return instance.getHash();
    }
    /**
     * Passes any int straight through, including numbers that HashType lacks.
     */
    public Builder setHashValue(int value) {
      copyOnWrite();
      instance.setHashValue(value);
      return this;
    }
    public Builder setHash(HashType value) {
      copyOnWrite();
      instance.setHash(value);
      return this;
    }
    public int getTagSize() {
      return instance.getTagSize();
    }
    public Builder setTagSize(int value) {
      copyOnWrite();
      instance.setTagSize(value);
      return this;
    }
  }

  // The same builder under the name some holders use.
  public static final class HmacParamsBuilder extends Builder {
  }

  /**
   * Returns the PARSER that the GET_PARSER case creates and caches.
   */
  public static com.google.protobuf.Parser<HmacParams> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
