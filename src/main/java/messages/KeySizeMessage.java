/*
 * Defines an immutable protobuf-lite message with a single unsigned 32-bit key size stored under
 * field number 2, plus a builder that changes a private copy through copyOnWrite. Zero doubles as
 * unset: it is neither written nor counted in the serialized size, and it is reported to the merge
 * visitor as absent. dynamicMethod answers the runtime's requests for instances, builders,
 * merging, stream parsing, the default instance and the cached parser. The static parseFrom
 * variants all pass DEFAULT_INSTANCE to the library to build new messages.
 */
package messages;

import java.io.IOException;
import java.io.InputStream;

public final class KeySizeMessage extends
        com.google.protobuf.GeneratedMessageLite<
                KeySizeMessage, KeySizeMessage.KeySizeMessageBuilder> implements
        KeySizeOrBuilder {
  /**
   * Use KeySizeMessage.newBuilder() to construct.
   */
  private KeySizeMessage() {
  }

  /**
   * The field number is 2, not 1, so the wire tag for this varint field is (2 << 3) | 0 = 16.
   */
  public static final int KEY_SIZE_FIELD_NUMBER = 2;
  /**
   * Held in a Java int; a negative value is written and read back as its unsigned 32-bit bit
   * pattern.
   */
  private int keySize_;
  private void clearKeySize() {

    keySize_ = 0;
  }
  /**
   * @param value The keySize to set.
   */
  private void setKeySize(int value) {

    keySize_ = value;
  }

  /**
   * @return The keySize.
   */
  @Override
  public int getKeySize() {
    return keySize_;
  }


  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
          throws IOException {
    if (keySize_ != 0) {
      // Example: 256 is written as the tag byte 16 followed by the varint bytes 0x80 0x02, three
      // bytes in all, which matches what getSerializedSize computes.
      output.writeUInt32(2, keySize_);
    }
  }

  @Override
  public int getSerializedSize() {
    // Returns the value cached by the first call (-1 means not yet computed), so a change to
    // keySize_ made after that call would not be reflected.
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (keySize_ != 0) {
      size += com.google.protobuf.CodedOutputStream
              .computeUInt32Size(2, keySize_);
    }

    memoizedSerializedSize = size;
    return size;
  }

  public static KeySizeMessage parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static KeySizeMessage parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static KeySizeMessage parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static KeySizeMessage parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static KeySizeMessage parseFrom(InputStream input)
          throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static KeySizeMessage parseFrom(
          InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static KeySizeMessage parseDelimitedFrom(InputStream input)
          throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static KeySizeMessage parseDelimitedFrom(
          InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static KeySizeMessage parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static KeySizeMessage parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static KeySizeMessageBuilder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static KeySizeMessageBuilder newBuilder(KeySizeMessage prototype) {
    // Merges prototype over the default instance, so the builder starts with prototype's key size
    // when it is non-zero and with 0 otherwise.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Every mutator calls copyOnWrite before touching instance, so messages that have already been
   * built are left unchanged.
   */
  public static final class KeySizeMessageBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<
          KeySizeMessage, KeySizeMessageBuilder> implements
          KeySizeOrBuilder {
    // Construct using KeySizeMessage.newBuilder()
    private KeySizeMessageBuilder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * @return The keySize.
     */
    @Override
    public int getKeySize() {
      return instance.getKeySize();
    }
    /**
     * @param value The keySize to set.
     * @return This builder for chaining.
     */
    public KeySizeMessageBuilder setKeySize(int value) {
      copyOnWrite();
      instance.setKeySize(value);
      return this;
    }

    /**
     * @return This builder for chaining.
     */
    public KeySizeMessageBuilder clearKeySize() {
      copyOnWrite();
      instance.clearKeySize();
      return this;
    }

  }
  @Override
  protected final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new KeySizeMessage();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new KeySizeMessageBuilder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        KeySizeMessage other = (KeySizeMessage) arg1;
        // Non-zero means present. Both presence flags and both values go to the visitor, which
        // decides the resulting key size.
        keySize_ = visitor.visitInt(
                keySize_ != 0, keySize_,
                other.keySize_ != 0, other.keySize_);
        MergeFromVisitor visitInfo = MergeFromVisitor.INSTANCE;
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
                (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                (com.google.protobuf.ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // readTag returns 0 at the end of input, which ends the loop. skipField returns false
            // on an end-group tag, which also ends it, and skips any other unknown field.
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
              // Tag 16 is field 2 with wire type 0. readUInt32 returns the raw 32 bits as an int,
              // and a later occurrence of field 2 overwrites an earlier one.
              case 16: {
                int i = input.readUInt32();

                keySize_ = i;
                break;
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Failures escape as unchecked exceptions that carry this partly read message; any
            // other IOException is wrapped in InvalidProtocolBufferException first.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                    new com.google.protobuf.InvalidProtocolBufferException(
                            e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
      }
      // MERGE_FROM_STREAM falls through to this case once its loop ends, so it also returns the
      // default instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // PARSER is volatile and is checked again under the class lock, so only one parser is
        // stored even if threads race here.
        if (PARSER == null) {
          synchronized (KeySizeMessage.class) {
            if (PARSER == null) {
              PARSER =
                      new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  private static final KeySizeMessage DEFAULT_INSTANCE;
  static {
    KeySizeMessage instance = new KeySizeMessage();
    DEFAULT_INSTANCE = instance;
    // Frozen at class load; newBuilder and every parseFrom start from this shared instance.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static KeySizeMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<KeySizeMessage> PARSER;
  public static com.google.protobuf.Parser<KeySizeMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
