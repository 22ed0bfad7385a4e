/*
 * Protocol buffer lite message with one optional CodecConfig sub-message in field 1. The private
 * setters are called only from Builder, which calls copyOnWrite before each change so a message
 * already built is not altered. The static parse methods hand DEFAULT_INSTANCE to the runtime,
 * which calls dynamicMethod with MERGE_FROM_STREAM to fill params tag by tag. getSerializedSize
 * and writeTo produce the encoded form, and DEFAULT_INSTANCE is the shared empty message that
 * parsing and new builders start from.
 */
package messages;

import java.io.IOException;
import java.io.InputStream;

public  final class ParamsMessage extends
    com.google.protobuf.GeneratedMessageLite<
        ParamsMessage, ParamsMessage.Builder> implements
    ParamsMessageOrBuilder {
  private ParamsMessage() {
    }
  public static final int PARAMS_FIELD_NUMBER = 1;
  /**
   * Null means the field is unset; hasParams and writeTo test the field directly rather than going
   * through getParams.
   */
  private CodecConfig params;
  @Override
  public boolean hasParams() {
    return params != null;
  }
  @Override
  public CodecConfig getParams() {
    // Does not return null: an unset field reads as the empty CodecConfig, so callers use
    // hasParams to tell unset apart from set-but-empty.
    return params == null ? CodecConfig.getDefaultInstance() : params;
  }
  private void setParams(CodecConfig value) {
    // Null is rejected so that null keeps meaning unset; clearParams is the way to unset the
    // field.
    if (value == null) {
      throw new NullPointerException();
    }
    this.params = value;
    
    }
  private void setParams(
      CodecConfig.Builder builderForValue) {
    // Stores the message returned by build(), not the builder itself.
    this.params = builderForValue.build();
    
    }
  private void mergeParams(CodecConfig value) {
    // Merging happens only into a real existing value; when params is null or the default
    // instance, value simply replaces it. Otherwise value is merged into a copy of the current
    // params. For example, a current value with only field x set, merged with a value that sets
    // only y, ends with both x and y. buildPartial skips the initialization check.
    if (params != null &&
        params != CodecConfig.getDefaultInstance()) {
      this.params =
        CodecConfig.newBuilderFrom(params).mergeFrom(value).buildPartial();
    } else {
      this.params = value;
    }
    
  }
  /**
   * After this, hasParams is false and writeTo leaves out field 1.
   */
  private void clearParams() {  params = null;
    
  }

  public static ParamsMessage parseFrom(
      InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  /**
   * Reads a varint length prefix before the message, so several messages can be read one after
   * another from the same stream.
   */
  public static ParamsMessage parseDelimitedFrom(
      InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ParamsMessage parseDelimitedFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ParamsMessage parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ParamsMessage parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ParamsMessage parseFrom(
      byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ParamsMessage parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ParamsMessage parseFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ParamsMessage parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ParamsMessage parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Starts from the empty default; the cast holds because the NEW_BUILDER case in dynamicMethod
   * creates this Builder type.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ParamsMessage prototype) {
    // Copies the set fields of prototype into the new builder.
    return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
  }

  /**
   * Keeps a working ParamsMessage in instance; every mutator calls copyOnWrite first so edits land
   * on a private copy.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        ParamsMessage, Builder> implements
      ParamsMessageOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public boolean hasParams() {
      return instance.hasParams();
    }
    @Override
    public CodecConfig getParams() {
      return instance.getParams();
    }
    public Builder setParams(CodecConfig value) {
      copyOnWrite();
      ((ParamsMessage) instance).setParams(value);
      return this;
    }
    public Builder setParams(
        CodecConfig.Builder builderForValue) {
      copyOnWrite();
      ((ParamsMessage) instance).setParams(builderForValue);
      return this;
    }
    public Builder mergeParams(CodecConfig value) {
      copyOnWrite();
      ((ParamsMessage) instance).mergeParams(value);
      return this;
    }
    public Builder clearParams() { copyOnWrite();
      ((ParamsMessage) instance).clearParams();
      return this;
    }

  }
  // Dispatches the runtime's per-message operations (instantiation, merging, parsing).
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    // Each case answers one request from the protobuf runtime.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ParamsMessage();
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
        ParamsMessage other = (ParamsMessage) arg1;
        // The supplied visitor decides how other.params combines with this message's params.
        params = visitor.visitMessage(
            params, other.params);
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        boolean done = false;
        // Reads until the end of input (tag 0) or until skipField returns false, as it does on an
        // end-group tag; unknown fields are skipped and not kept.
        while (!done) {
          try {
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
              // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10.
              case 10: {
                com.google.protobuf.GeneratedMessageLite.Builder subBuilder = null;
                // If params already holds a value, for example from an earlier occurrence of field
                // 1 in the same input, the new one is merged into it rather than replacing it.
                if (params != null) {
                  subBuilder = params.toBuilder();
                }
                params = input.readMessage(
                    CodecConfig.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(params);
                  params = (CodecConfig) subBuilder.buildPartial();
                }
                break;
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Attaches the partly filled message to the error and wraps it, since dynamicMethod
            // declares no checked exceptions.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }

      }
      // MERGE_FROM_STREAM has no return and falls through to here, so after parsing it returns
      // DEFAULT_INSTANCE while the parsed values stay in this instance's fields.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the volatile PARSER makes a parser created inside the lock
        // visible to other threads, and the inner check stops a second one from being created.
        if (PARSER == null) {    synchronized (ParamsMessage.class) {
            if (PARSER == null) {
              PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }
  @Override
  public int getSerializedSize() {
    // A value of -1 means the size is not computed yet. Caching the size relies on the message not
    // changing once it is built.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (params != null) {
      // Counts the tag for field 1, the varint length prefix and the encoded size of the
      // CodecConfig.
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, getParams());
    }
    memoizedSerializedSize = size;
    return size;
  }

  // Writes the params field as field 1 when it is set.
  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    if (params != null) {
      output.writeMessage(1, getParams());
    }
  }

  private static final ParamsMessage DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ParamsMessage();
    // Frozen because this single object is shared as the empty message, the parsing template and
    // the base of each new builder.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static ParamsMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ParamsMessage> PARSER;

  public static com.google.protobuf.Parser<ParamsMessage> parser() {
    // The runtime routes this to the GET_PARSER case, so it returns the lazily created PARSER.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
