/*
 * Holds a message with an int32 version and a bytes payload, and reads and writes them in protobuf
 * wire format. The static parseFrom overloads pass a shared immutable default instance to
 * GeneratedMessageLite, which calls dynamicMethod to create a fresh instance and run
 * MERGE_FROM_STREAM on it. The setters are private and are reached only through Builder, which
 * calls copyOnWrite before each change. writeTo and getSerializedSize skip any field that holds
 * its default value, so a message with version 0 and empty data serializes to zero bytes.
 */
package messages;

import java.io.IOException;
import java.io.InputStream;

public final class Header extends
    com.google.protobuf.GeneratedMessageLite<
        Header, Header.Builder> implements
    HeaderOrBuilderLite {
  /**
   * Starts data_ at the empty ByteString instead of null, so writeTo, getSerializedSize and VISIT
   * can call methods on it without a null check; version_ starts at 0 by Java default.
   */
  private Header() {
    data_ = com.google.protobuf.ByteString.EMPTY;
  }
  /**
   * The field numbers decide the tags used by writeTo and MERGE_FROM_STREAM: field 1 as a varint
   * gives tag 8 (1 shifted left 3, plus wire type 0), and field 2 as length-delimited gives tag 18
   * (2 shifted left 3, plus 2).
   */
  public static final int VERSION_FIELD_NUMBER = 1;
  private int version_;
  /**
   * <code>int32 version = 1;</code>
   * @return The version.
   */
  @Override
  public int getVersion() {
    return version_;
  }
  /**
   * <code>int32 version = 1;</code>
   * @param value The version to set.
   */
  private void setVersion(int value) {
    
    version_ = value;
  }
  /**
   * <code>int32 version = 1;</code>
   */
  private void clearVersion() {
    
    version_ = 0;
  }

  public static final int DATA_FIELD_NUMBER = 2;
  private com.google.protobuf.ByteString data_;
  /**
   * <code>bytes data = 2;</code>
   * @return The data.
   */
  @Override
  public com.google.protobuf.ByteString getData() {
    return data_;
  }
  /**
   * <code>bytes data = 2;</code>
   * @param value The data to set.
   */
  private void setData(com.google.protobuf.ByteString value) {
    // Null is rejected so data_ is never null; to store no payload, pass an empty ByteString.
    if (value == null) {
    throw new NullPointerException();
  }
  
    data_ = value;
  }
  /**
   * <code>bytes data = 2;</code>
   */
  private void clearData() {
    
    // Resets to the default instance's value, which is the empty ByteString set in the
    // constructor.
    data_ = getDefaultInstance().getData();
  }

  /**
   * Each overload parses into a new instance made from DEFAULT_INSTANCE, and malformed input
   * raises InvalidProtocolBufferException.
   */
  public static Header parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static Header parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Header parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static Header parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Header parseFrom(InputStream input)
          throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static Header parseFrom(
          InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then exactly that many bytes as one message, so several
   * messages can follow one another in a single stream.
   */
  public static Header parseDelimitedFrom(InputStream input)
          throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
            DEFAULT_INSTANCE, input);
  }
  public static Header parseDelimitedFrom(
          InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Header parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static Header parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    // Zero and empty are the proto3 defaults and are left out, and a reader that finds neither
    // field ends up with the same values. Example: version 150 and 3 bytes of data write tag 8,
    // varint 0x96 0x01, then tag 18, length 3 and the 3 bytes, 8 bytes in all.
    if (version_ != 0) {
      output.writeInt32(1, version_);
    }
    if (!data_.isEmpty()) {
      output.writeBytes(2, data_);
    }
  }

  @Override
  public int getSerializedSize() {
    // The result is cached in memoizedSerializedSize, where -1 means not yet computed. The field
    // conditions must match writeTo exactly or the size will disagree with the bytes written. For
    // the example above, computeInt32Size gives 3 and computeBytesSize gives 5, for a total of 8.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (version_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(1, version_);
    }
    if (!data_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(2, data_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Starts from the default instance's toBuilder, so a new builder holds version 0 and empty data.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Copies the set fields of prototype into a new builder and leaves the prototype itself
   * unchanged.
   */
  public static Builder newBuilderFrom(Header prototype) {
    return (Builder) DEFAULT_INSTANCE
        .toBuilder().mergeFrom(prototype);
  }

  /**
   * Keeps a Header in the library field instance, and every getter reads through to it. Each
   * mutator calls copyOnWrite first, so the builder gets its own mutable copy before the private
   * setter runs.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.
          Builder<
              Header, Builder> implements
      HeaderOrBuilderLite {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int32 version = 1;</code>
     * @return The version.
     */
    @Override
    public int getVersion() {
      return instance.getVersion();
    }
    /**
     * <code>int32 version = 1;</code>
     * @param value The version to set.
     * @return This builder for chaining.
     */
    public Builder setVersion(int value) {
      copyOnWrite();
      instance.setVersion(value);
      return this;
    }
    /**
     * <code>int32 version = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearVersion() {
      copyOnWrite();
      instance.clearVersion();
      return this;
    }

    /**
     * <code>bytes data = 2;</code>
     * @return The data.
     */
    @Override
    public com.google.protobuf.ByteString getData() {
      return instance.getData();
    }
    /**
     * <code>bytes data = 2;</code>
     * @param value The data to set.
     * @return This builder for chaining.
     */
    public Builder setData(com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setData(value);
      return this;
    }
    /**
     * <code>bytes data = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearData() {
      copyOnWrite();
      instance.clearData();
      return this;
    }

  }
  /**
   * GeneratedMessageLite sends its generic operations here, keyed by MethodToInvoke; any operation
   * not listed ends in UnsupportedOperationException.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Header();
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Header has no list or sub-message fields, so there is nothing to freeze.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // Combines this instance with other through the visitor. A field counts as present when it
        // is nonzero, or when it is a different object from the EMPTY constant, and the visitor
        // chooses which value to keep.
        Visitor visitor = (Visitor) arg0;
        Header other = (Header) arg1;
        version_ = visitor.visitInt(version_ != 0, version_,
            other.version_ != 0, other.version_);
        data_ = visitor.visitByteString(
            data_ !=  com.google.protobuf.ByteString.EMPTY,
            data_, other.data_ != com.google.protobuf.ByteString.EMPTY,
            other.data_);
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {
        }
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
            // readTag returns 0 at the end of input. Java matches case labels by value, so default
            // runs only for tags other than 0, 8 and 18, even though it comes first. Unknown
            // fields are skipped, and the loop ends when skipField returns false.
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
              case 8: {

                // Tag 8 carries version; a later occurrence overwrites an earlier one, so the last
                // value in the stream wins.
                version_ = input.readInt32();
                break;
              }
              case 18: {

                // Tag 18 carries data; as with version, the last occurrence in the stream wins.
                data_ = input.readBytes();
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Parse errors are wrapped in RuntimeException with this partly filled instance
          // attached. Plain IOExceptions are first turned into InvalidProtocolBufferException, so
          // callers always see the same cause type.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the volatile PARSER is read without a lock, and the check is
        // repeated inside the class lock so that racing threads create only one parser.
        if (PARSER == null) {    synchronized (Header.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final Header DEFAULT_INSTANCE;
  static {
    // The default instance is assigned first and then made immutable; for Header, MAKE_IMMUTABLE
    // has nothing to freeze.
    Header defaultInstance = new Header();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.makeImmutable();
  }

  public static Header getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Header> PARSER;

  /**
   * Goes through getParserForType, which reaches the GET_PARSER case and its lazily created
   * parser.
   */
  public static com.google.protobuf.Parser<Header> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
