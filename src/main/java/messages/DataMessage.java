/*
 * Defines a protobuf-lite message with two scalar fields: an unsigned 32-bit version in field 1
 * and a byte payload in field 2. Each field counts as absent while it holds its zero value (0 or
 * the empty ByteString). Callers change values only through Builder, whose setters call
 * copyOnWrite and then the private mutators. Parsing fills the fields from tags in dynamicMethod.
 * writeTo and getSerializedSize emit only the non-zero fields, and the static parse methods all
 * delegate to GeneratedMessageLite with DEFAULT_INSTANCE as the prototype.
 */
package messages;

public final class DataMessage extends com.google.protobuf.GeneratedMessageLite<DataMessage, DataMessage.Builder> implements HeaderOrBuilder {
  /**
   * Shared empty message, built and frozen in the static block; builders, parsers and clearData
   * all start from it.
   */
  private static final DataMessage DEFAULT_INSTANCE;
  public static final int VERSION_FIELD_NUMBER = 1;
  private int version_;
  public static final int DATA_FIELD_NUMBER = 2;
  private com.google.protobuf.ByteString data_;
  /**
   * Created on first GET_PARSER request under double-checked locking; volatile so another thread
   * sees either null or a fully built parser.
   */
  private static volatile com.google.protobuf.Parser<DataMessage> PARSER;


  @Override
  public int getVersion() {
    return version_;
  }
  /**
   * Private, so only a Builder, after copyOnWrite, can change the field; a value of 0 is the same
   * as unset and is not written.
   */
  private void setVersion(int value) {
    
    version_ = value;
  }
  private void clearVersion() {
    
    version_ = 0;
  }

  @Override
  public com.google.protobuf.ByteString getData() {
    return data_;
  }
  /**
   * Null is rejected because writeTo and getSerializedSize call data_.isEmpty() without a null
   * check.
   */
  private void setData(com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    data_ = value;
  }
  private void clearData() {
    
    // Resets to the default instance's value, which the constructor sets to com.google.protobuf.ByteString.EMPTY.
    data_ = getDefaultInstance().getData();
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        DataMessage, Builder> implements
      HeaderOrBuilder {
    // Construct using messages.DataMessage.newBuilder()
    private Builder() {
      // The builder starts out wrapping the frozen default; copyOnWrite in each mutating method
      // swaps in a mutable copy before the first change.
      super(DEFAULT_INSTANCE);
    }


    @Override
    public int getVersion() {
      return instance.getVersion();
    }
    /**
     * Returns this so calls chain, e.g. newBuilder().setVersion(3).setData(bytes).build().
     */
    public Builder setVersion(int value) {
      copyOnWrite();
      ((DataMessage) instance).setVersion(value);
      return this;
    }
    public Builder clearVersion() {
      copyOnWrite();
      ((DataMessage) instance).clearVersion();
      return this;
    }

    @Override
    public com.google.protobuf.ByteString getData() {
      return instance.getData();
    }
    public Builder setData(com.google.protobuf.ByteString value) {
      copyOnWrite();
      ((DataMessage) instance).setData(value);
      return this;
    }
    public Builder clearData() {
      copyOnWrite();
      ((DataMessage) instance).clearData();
      return this;
    }

  }
  // Performs the message operation requested by the base class.
  @Override
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new DataMessage();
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
        DataMessage other = (DataMessage) arg1;
        // The boolean arguments tell the visitor whether each side is set, since 0 stands for
        // unset.
        version_ = visitor.visitInt(version_ != 0, version_,
            other.version_ != 0, other.version_);
        // Presence is tested by identity with ByteString.EMPTY, the value the constructor assigns.
        data_ = visitor.visitByteString(data_ != com.google.protobuf.ByteString.EMPTY,
            data_, other.data_ != com.google.protobuf.ByteString.EMPTY, other.data_);
        com.google.protobuf.GeneratedMessageLite.MergeFromVisitor info = com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE;
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.readTag();
            switch (tag) {
              // readTag returns 0 at end of input, which ends the loop.
              case 0:
                done = true;
                break;
              // Tag = field number << 3 | wire type, so 8 is field 1 as a varint (1 << 3 | 0).
              case 8: {

                version_ = input.readUInt32();
                break;
              }
              // Tag 18 is field 2, length-delimited (2 << 3 | 2).
              case 18: {

                data_ = input.readBytes();
                break;
              }
              default: {
                // Unknown fields are skipped so newer senders can add fields; skipField returns
                // false on an end-group tag, which stops reading.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception; a plain IOException is first
            // converted to InvalidProtocolBufferException so callers see one exception type inside
            // the RuntimeException.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        if (PARSER == null) {    synchronized (DataMessage.class) {
            if (PARSER == null) {
              PARSER =
                  new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(
                      DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      default: {
        throw new UnsupportedOperationException();
      }
    }
  }

  static {
    DEFAULT_INSTANCE = new DataMessage();
    // Freezes the shared default so no holder of it can alter the state that every new builder
    // starts from.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static DataMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Zero-valued fields are left off the wire, so a default message serializes to zero bytes.
    if (version_ != 0) {
      output.writeUInt32(1, version_);
    }
    if (!data_.isEmpty()) {
      output.writeBytes(2, data_);
    }
  }

  @Override
  public int getSerializedSize() {
    // The value -1 means not yet computed, so the size is worked out once and then reused. For
    // example, version 1 and 3 data bytes give 1 tag byte + 1 varint byte + 1 tag byte + 1 length
    // byte + 3 bytes = 7.
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (version_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(1, version_);
    }
    if (!data_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(2, data_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static DataMessage parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Every parseFrom overload passes DEFAULT_INSTANCE as the prototype from which the parsed
    // message is created.
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static DataMessage parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DataMessage parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static DataMessage parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DataMessage parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static DataMessage parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DataMessage parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix first, then exactly that many bytes as one message, so several
    // messages can share a stream.
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static DataMessage parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DataMessage parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static DataMessage parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

   /**
    * @return A new Builder of messages.DataMessage.
    */
  public static Builder newBuilder() {
    // Starts from the empty default, so a builder from here has version 0 and empty data.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilderFrom(DataMessage prototype) {
    // Copies the prototype's set fields into a fresh builder by merging it into the empty default.
    return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
  }


  public static com.google.protobuf.Parser<DataMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private DataMessage() {
    // Sets data_ to EMPTY rather than null, which the isEmpty calls and the identity check in
    // VISIT rely on.
    data_ = com.google.protobuf.ByteString.EMPTY;
  }
}
