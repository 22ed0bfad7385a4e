/*
 * Defines a protobuf-lite message holding two optional sub-messages: a KeyFormat payload in field
 * 1 and an HmacKeyFormat metadata in field 2, with presence tracked by null. Reads go through
 * hasOptions/getOptions and hasStatus/getStatus, which fall back to the sub-type's default
 * instance when a field is null. Writes go through Builder, which calls copyOnWrite and then the
 * matching private set, merge or clear method. When a field number repeats in the parsed input,
 * the new occurrence is merged into the value already held instead of replacing it. Serialization
 * emits only the non-null fields and caches the computed size.
 */
package messages;

/**
 * Immutable message holding two sub-messages: KeyFormat in field 1 and HmacKeyFormat in field
 * 2. The getters are named getOptions and getStatus.
 */
public final class EnvelopeMessage extends com.google.protobuf.GeneratedMessageLite<EnvelopeMessage, EnvelopeMessage.Builder> implements ConfigOrBuilder {
  /**
   * Frozen empty message with both fields null; builders and parsers start from it.
   */
  private static final EnvelopeMessage DEFAULT_INSTANCE;
  public static final int METADATA_FIELD_NUMBER = 2;
  /**
   * Null means absent: hasStatus then returns false, getStatus substitutes HmacKeyFormat's
   * default, and field 2 is not written.
   */
  private HmacKeyFormat metadata_;
  public static final int PAYLOAD_FIELD_NUMBER = 1;
  /**
   * Null means absent: hasOptions then returns false, getOptions substitutes KeyFormat's default,
   * and field 1 is not written.
   */
  private KeyFormat payload_;
  /**
   * Created lazily in GET_PARSER under double-checked locking; volatile so the parser is published
   * fully built.
   */
  private static volatile com.google.protobuf.Parser<EnvelopeMessage> PARSER;


  @Override
  public boolean hasOptions() {
    return payload_ != null;
  }
  @Override
  public KeyFormat getOptions() {
    // Never returns null, so callers can read sub-fields without checking hasOptions first.
    return payload_ == null ? KeyFormat.getDefaultInstance() : payload_;
  }
  /**
   * Null is rejected so that clearPayload is the only way to mark the field absent.
   */
  private void setPayload(KeyFormat value) {
    if (value == null) {
      throw new NullPointerException();
    }
    payload_ = value;
    
  }
  private void setPayload(
      KeyFormat.KeyFormatBuilder builderForValue) {
    // Stores the builder's built message.
    payload_ = builderForValue.build();
    
  }
  /**
   * Merges the value into the current payload, or takes it as is when none is set.
   */
  private void mergePayload(KeyFormat value) {
    // Nothing to combine with when the field is null or holds the shared default, so value is
    // stored as is. Otherwise a builder seeded from the current payload absorbs value, and
    // buildPartial returns the result without checking required fields.
    if (payload_ != null &&
        payload_ != KeyFormat.getDefaultInstance()) {
      payload_ =
          KeyFormat.newBuilderFrom(payload_).mergeFrom(value).buildPartial();
    } else {
      payload_ = value;
    }
    
  }
  /**
   * Setting null, not the default instance, makes hasOptions false and keeps field 1 out of the
   * output.
   */
  private void clearPayload() {  payload_ = null;
    
  }

  @Override
  public boolean hasStatus() {
    return metadata_ != null;
  }
  @Override
  public HmacKeyFormat getStatus() {
    return metadata_ == null ? HmacKeyFormat.getDefaultInstance() : metadata_;
  }
  private void setMetadata(HmacKeyFormat value) {
    if (value == null) {
      throw new NullPointerException();
    }
    metadata_ = value;
    
  }
  private void setMetadata(
      HmacKeyFormat.Builder builderForValue) {
    metadata_ = builderForValue.build();
    
  }
  /**
   * Merges the value into the current metadata, or takes it as is when none is set.
   */
  private void mergeMetadata(HmacKeyFormat value) {
    // Same rule as mergePayload: with no real metadata present, value is taken directly; otherwise
    // the two are combined via a builder copy.
    if (metadata_ != null &&
        metadata_ != HmacKeyFormat.getDefaultInstance()) {
      metadata_ =
          HmacKeyFormat.newBuilderFrom(metadata_).mergeFrom(value).buildPartial();
    } else {
      metadata_ = value;
    }
    
  }
  /**
   * Null makes hasStatus false and keeps field 2 out of the output.
   */
  private void clearMetadata() {  metadata_ = null;
    
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        EnvelopeMessage, Builder> implements
      ConfigOrBuilder {
    // Construct using messages.EnvelopeMessage.newBuilder()
    private Builder() {
      // The builder wraps the frozen default until its first change, when copyOnWrite supplies a
      // mutable copy.
      super(DEFAULT_INSTANCE);
    }


    @Override
    public boolean hasOptions() {
      return instance.hasOptions();
    }
    @Override
    public KeyFormat getOptions() {
      return instance.getOptions();
    }
    /**
     * Returns this for chaining; a null value throws NullPointerException from the private setter
     * after the copy is made.
     */
    public Builder setPayload(KeyFormat value) {
      copyOnWrite();
      ((EnvelopeMessage) instance).setPayload(value);
      return this;
      }
    public Builder setPayload(
        KeyFormat.KeyFormatBuilder builderForValue) {
      copyOnWrite();
      ((EnvelopeMessage) instance).setPayload(builderForValue);
      return this;
      }
    /**
     * Combines value with any existing payload instead of overwriting it; see the private
     * mergePayload for the rule.
     */
    public Builder mergePayload(KeyFormat value) {
      copyOnWrite();
      ((EnvelopeMessage) instance).mergePayload(value);
      return this;
      }
    public Builder clearPayload() {
      copyOnWrite();
      ((EnvelopeMessage) instance).clearPayload();
      return this;
    }

    @Override
    public boolean hasStatus() {
      return instance.hasStatus();
    }
    @Override
    public HmacKeyFormat getStatus() {
      return instance.getStatus();
    }
    public Builder setMetadata(HmacKeyFormat value) {
      copyOnWrite();
      ((EnvelopeMessage) instance).setMetadata(value);
      return this;
      }
    public Builder setMetadata(
        HmacKeyFormat.Builder builderForValue) {
      copyOnWrite();
      ((EnvelopeMessage) instance).setMetadata(builderForValue);
      return this;
      }
    public Builder mergeMetadata(HmacKeyFormat value) {
      copyOnWrite();
      ((EnvelopeMessage) instance).mergeMetadata(value);
      return this;
      }
    public Builder clearMetadata() {
      copyOnWrite();
      ((EnvelopeMessage) instance).clearMetadata();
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
        return new EnvelopeMessage();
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
        EnvelopeMessage other = (EnvelopeMessage) arg1;
        // visitMessage receives both sub-messages, either of which may be null, and returns the
        // one to keep for each field.
        payload_ = visitor.visitMessage(payload_, other.payload_);
        metadata_ = visitor.visitMessage(metadata_, other.metadata_);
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
              case 0:
                done = true;
                break;
              // Tag 10 is field 1, length-delimited (1 << 3 | 2).
              case 10: {
                KeyFormat.KeyFormatBuilder subBuilder = null;
                // If field 1 was already read, its builder is kept so the new occurrence is merged
                // onto it. For example, two field-1 entries that each set a different KeyFormat
                // field yield one payload carrying both.
                if (payload_ != null) {
                  subBuilder = ((KeyFormat.KeyFormatBuilder) payload_.toBuilder());
                }
                payload_ = input.readMessage(KeyFormat.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(payload_);
                  payload_ = (KeyFormat) subBuilder.buildPartial();
                }

                break;
              }
              // Tag 18 is field 2, length-delimited (2 << 3 | 2); existing metadata is merged with
              // the new occurrence in the same way as the payload.
              case 18: {
                HmacKeyFormat.Builder subBuilder = null;
                if (metadata_ != null) {
                  subBuilder = ((HmacKeyFormat.Builder) metadata_.toBuilder());
                }
                metadata_ = input.readMessage(HmacKeyFormat.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(metadata_);
                  metadata_ = (HmacKeyFormat) subBuilder.buildPartial();
                }

                break;
              }
              default: {
                // Unknown tags are skipped; a false return from skipField (an end-group tag) stops
                // the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // The partly parsed message travels inside the exception; an IOException is first
            // wrapped as InvalidProtocolBufferException.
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
        if (PARSER == null) {    synchronized (EnvelopeMessage.class) {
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
    DEFAULT_INSTANCE = new EnvelopeMessage();
    // Freezes the default so the state every new builder starts from cannot be changed through a
    // shared reference.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static EnvelopeMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    if (payload_ != null) {
      // The null check, not hasOptions, decides presence; inside it getOptions returns payload_
      // itself.
      output.writeMessage(1, getOptions());
    }
    if (metadata_ != null) {
      output.writeMessage(2, getStatus());
    }
  }

  @Override
  public int getSerializedSize() {
    // A value of -1 marks the size as not yet computed; afterwards the cached sum for the non-null
    // fields is returned.
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (payload_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, getOptions());
    }
    if (metadata_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, getStatus());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static EnvelopeMessage parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Each parse overload hands DEFAULT_INSTANCE to GeneratedMessageLite as the prototype for the
    // message it builds.
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static EnvelopeMessage parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EnvelopeMessage parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static EnvelopeMessage parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EnvelopeMessage parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static EnvelopeMessage parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static EnvelopeMessage parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix and then one message of that length, leaving the rest of the
    // stream for later reads.
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static EnvelopeMessage parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static EnvelopeMessage parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static EnvelopeMessage parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

   /**
    * @return A new Builder of messages.EnvelopeMessage.
    */
  public static Builder newBuilder() {
    // Builders from here start with both fields null.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilderFrom(EnvelopeMessage prototype) {
    // Seeds a fresh builder with the prototype's non-null sub-messages by merging it into the
    // empty default.
    return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
  }


  public static com.google.protobuf.Parser<EnvelopeMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
   * Leaves both fields null, so a new instance reports neither field as present.
   */
  private EnvelopeMessage() {
  }
}
