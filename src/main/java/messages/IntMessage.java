/*
 * Holds one unsigned 32-bit integer as protobuf field 1 and handles writing, sizing, parsing and
 * building it on the lite protobuf runtime. An immutable default instance, created in the static
 * block, is the starting point for every parse method, the parser and each new builder. Builders
 * change their own copy through copyOnWrite and the private setters. The runtime reaches
 * construction, merging and stream parsing through dynamicMethod. A zero value counts as absent,
 * so it is neither written nor counted in the size.
 */
package messages;

import java.io.IOException;
import java.io.InputStream;

public final class IntMessage extends com.google.protobuf.GeneratedMessageLite<IntMessage, IntMessage.Builder> implements ValueAccessor {
  /**
   * Shared prototype that the parse methods and newBuilder pass on; the static initializer sets it
   * before any of them can run.
   */
  private static final IntMessage DEFAULT_INSTANCE;
  /**
   * Created lazily in GET_PARSER; volatile so the double-checked lock publishes a fully built
   * parser to other threads.
   */
  private static volatile com.google.protobuf.Parser<IntMessage> PARSER;

  public static final int VALUE_FIELD_NUMBER = 1;
  private int value_;

  private IntMessage() {
  }

  public static IntMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public int getValue() {
    return value_;
  }
  /**
   * Private, so callers change the value only through Builder, which copies the instance first.
   */
  private void setValue(int value) {
    
    value_ = value;
  }
  private void clearValue() {
    
    value_ = 0;
  }

  // Writes the value as field 1, skipping it when it holds the default of zero.
  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
    if (value_ != 0) {
      output.writeUInt32(1, value_);
    }
  }

  @Override
  public int getSerializedSize() {
    // A value of -1 means the size is not computed yet; caching works because a built message no
    // longer changes.
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    // For example, 300 takes one tag byte plus a two-byte varint, giving 3; a negative int is
    // written as unsigned and takes five bytes plus the tag.
    if (value_ != 0) {
      size += com.google.protobuf.CodedOutputStream.computeUInt32Size(1, value_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload passes the default instance to the runtime, which fills a new message
   * and throws InvalidProtocolBufferException on malformed input.
   */
  public static IntMessage parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static IntMessage parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static IntMessage parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static IntMessage parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static IntMessage parseFrom(InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static IntMessage parseFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first, then that many bytes as one message.
   */
  public static IntMessage parseDelimitedFrom(InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static IntMessage parseDelimitedFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static IntMessage parseFrom(com.google.protobuf.CodedInputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static IntMessage parseFrom(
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
   * The prototype's value reaches the new builder through the merge logic in the VISIT case.
   */
  public static Builder newBuilder(IntMessage prototype) {
    return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
  }

  // Dispatches the operations the message runtime asks of this type.
  @Override
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new IntMessage();
      }
      case IS_INITIALIZED: {
        // A non-null result tells the runtime the message is initialized; there are no required
        // fields to check.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Nothing needs freezing, since the only field is a primitive int.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        IntMessage other = (IntMessage) arg1;
        // Presence is taken as value != 0; in a merge, a nonzero value in other replaces this one,
        // while a zero leaves it unchanged.
        value_ = visitor.visitInt(value_ != 0, value_,
            other.value_ != 0, other.value_);
        com.google.protobuf.GeneratedMessageLite.MergeFromVisitor mergeFromTypeHasNotBeenCalled = com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE;
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // readTag returns 0 at end of input, which ends the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tag 8 is field 1 with wire type 0 (varint): (1 << 3) | 0 = 8.
              case 8: {
                value_ = input.readUInt32();
                break;
              }
              default: {
                // Unknown fields are skipped; skipField returns false at an end-group tag, which
                // also stops parsing.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Attaches the partly read message so a caller can see what was parsed before the
          // failure.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Plain I/O errors become InvalidProtocolBufferException first, so callers see one error
          // type.
          throw new RuntimeException(new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
        }
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<IntMessage> parser = PARSER;
        if (parser == null) {
          // The second check inside the lock stops two threads that both saw null from building
          // separate parsers.
          synchronized (IntMessage.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser =
                  new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<IntMessage>(
                      DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
    }
    // Reached for any MethodToInvoke value with no case above.
    throw new UnsupportedOperationException();
  }

  static {
    IntMessage defaultInstance = new IntMessage();
    DEFAULT_INSTANCE = defaultInstance;
    // Freezes the shared default so no caller can alter the value that builders and parsers start
    // from.
    DEFAULT_INSTANCE.makeImmutable();
  }

  
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        IntMessage, Builder> implements
      ValueAccessor {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public int getValue() {
      return instance.getValue();
    }
    public Builder setValue(int value) {
      // copyOnWrite gives this builder its own copy when the current instance is shared, so
      // messages already built keep their value.
      copyOnWrite();
      instance.setValue(value);
      return this;
    }
    public Builder clearValue() {
      copyOnWrite();
      instance.clearValue();
      return this;
    }

  }
  

  /**
   * Returns the same lazily created parser as the GET_PARSER case.
   */
  public static com.google.protobuf.Parser<IntMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
