/*
 * Immutable protobuf-lite message holding a single uint32 value in field 1. Each static parseFrom
 * and parseDelimitedFrom overload delegates to GeneratedMessageLite with the shared default
 * instance. Changes go through Builder, which copies on write before calling the private setters.
 * Serialization skips the field when it is 0, so a zero value writes no bytes. dynamicMethod is
 * the single dispatch point the runtime calls to create instances and builders, merge, and get the
 * lazily created parser.
 */
package messages;

import java.io.IOException;
import java.io.InputStream;

public final class Params extends com.google.protobuf.GeneratedMessageLite<Params, Params.Builder> implements ValueOrBuilder{
  
  private Params() {
  }
  public static final int VALUE_FIELD_NUMBER = 1;
  /**
   * Backing field for field 1; 0 means unset and is never written.
   */
  private int value_;
  private void clearValue() {
    value_ = 0;
  }

  @Override
  public int getValue() {
    return value_;
  }


  /**
   * Reads to the end of the stream as one message; use parseDelimitedFrom when several messages
   * share a stream.
   */
  public static Params parseFrom(InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Params parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Expects a varint length prefix before the message bytes.
   */
  public static Params parseDelimitedFrom(InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static Params parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Params parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Params parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Params parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Params parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Params parseFrom(com.google.protobuf.CodedInputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Params parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Starts from the default instance, so an untouched builder yields value 0.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  /**
   * Merges the prototype onto a fresh default builder, so its non-zero value is carried over.
   */
  public static Builder newBuilder(Params prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public static Params getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static com.google.protobuf.Parser<Params> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private void setValue(int value) {
    value_ = value;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    // Zero is skipped, so a default message serializes to zero bytes.
    if (value_ != 0) {
      output.writeUInt32(1, value_);
    }
  }

  @Override
  public int getSerializedSize() {
    // A value of -1 means not yet computed; once cached, later calls return it without
    // recomputing. Example: value 5 costs 1 tag byte plus 1 varint byte, so size 2; value 300
    // needs two varint bytes, so size 3.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (value_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(1, value_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Params();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Params.Builder();
      }
      case VISIT: {
        com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        Params other = (Params) arg1;
        // Passes each side's value with a flag saying whether it is non-zero, so the visitor can
        // tell a set value from the default 0.
        value_ = visitor.visitInt(value_ != 0, value_,
            other.value_ != 0, other.value_);
                com.google.protobuf.GeneratedMessageLite.MergeFromVisitor info =
                    com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE;
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
        // Reads tag by tag until tag 0 marks end of input or skipField reports an end-group tag.
        boolean done = false;
        while (!done) {
          try {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Unknown fields are skipped and dropped, not kept.
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 8 is field 1 with varint wire type: (1 << 3) | 0 = 8.
              case 8: {

                value_ = input.readUInt32();
                break;
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException ex) {
            // Parse errors are wrapped in RuntimeException with this partly filled message
            // attached; IO errors are first turned into InvalidProtocolBufferException.
            throw new RuntimeException(ex.setUnfinishedMessage(this));
          } catch (IOException ioe) {
            throw new RuntimeException((new com.google.protobuf.InvalidProtocolBufferException(
                ioe.getMessage())).setUnfinishedMessage(this));
          }
        }
        // after parsing, falls through to return the default instance
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER creates one shared parser lazily; volatile
        // makes the published instance visible to other threads.
        if (PARSER == null) {    synchronized (Params.class) {
            if (PARSER == null) {
              PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<
                  Params>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Any method kind without a case here ends up thrown as unsupported.
    throw new UnsupportedOperationException();
  }

  /**
   * Builder wraps a Params instance; copyOnWrite before each change keeps built or default
   * messages from being altered.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        Params, Params.Builder> implements
      ValueOrBuilder {

    @Override
    public int getValue() {
      return instance.getValue();
    }

    public Builder setValue(int value) {
      copyOnWrite();
      ((Params) instance)
          .setValue(value);
      return this;
    }

    public Builder clearValue() {
      copyOnWrite();
      ((Params) instance).clearValue();
      return this;
    }

    /**
     * Private, so builders come only from this class, as in newBuilder and the NEW_BUILDER case.
     */
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


  }

  private static volatile com.google.protobuf.Parser<Params> PARSER;
  /**
   * Shared default instance that every parse, builder and parser starts from; makeImmutable in the
   * static block freezes it.
   */
  private static final Params DEFAULT_INSTANCE = new Params();

  static {
    DEFAULT_INSTANCE.makeImmutable();
  }
}
