/*
 * Defines an immutable protobuf-lite message that holds a UTF-8 string name as field 1 and a
 * nested KeyTemplate config as field 2, together with its builder. The builder edits a private
 * instance through copyOnWrite and the message's private setters. writeTo and getSerializedSize
 * emit only the fields that differ from their defaults. The dynamicMethod switch supplies the
 * runtime with new instances, builders, field merging, stream parsing, the shared default instance
 * and a lazily created parser, and every static parseFrom hands DEFAULT_INSTANCE to the library to
 * create and fill a new message.
 */
package messages;

import java.io.IOException;
import java.io.InputStream;

public final class KeyParams extends
        com.google.protobuf.GeneratedMessageLite<
                KeyParams, KeyParams.NamedConfigBuilder> implements
        NamedConfigOrBuilder {
  /**
   * Use KeyParams.newBuilder() to construct.
   */
  private KeyParams() {
  }

  public static final int NAME_FIELD_NUMBER = 1;
  /**
   * Starts as the empty string, which also counts as unset: an empty name is not serialized and is
   * reported to the merge visitor as absent.
   */
  private String name_ = "";
  private void clearName() {

    // The default instance is never given a name, so this resets name_ to the empty string.
    name_ = getDefaultInstance().getName();
  }
  /**
   * @param value The name to set.
   */
  private void setName(String value) {
    if (value == null) { throw new NullPointerException(); }

    name_ = value;
  }

  public static final int CONFIG_FIELD_NUMBER = 2;
  /**
   * Null means the field is absent; hasConfig reports this, and getConfig substitutes
   * KeyTemplate's default instance rather than returning null.
   */
  private KeyTemplate config_;
  private void clearConfig() { config_ = null; }
  private void setConfig(KeyTemplate value) {
    if (value == null) {
      throw new NullPointerException();
    }
    config_ = value;
  }
  private void setConfig(KeyTemplate.KeyTemplateBuilder builderForValue) {
    config_ =  builderForValue.build();
  }
  private void mergeConfig(KeyTemplate value) {
    // When the current config is absent or is the default instance, merging would add nothing, so
    // value simply replaces it. Otherwise the fields set in value are merged over a builder copy
    // of the current config, and buildPartial skips the initialization check.
    if (config_ != null &&
            config_ != KeyTemplate.getDefaultInstance()) {
      config_ =
              KeyTemplate.newBuilder(config_).mergeFrom(value).buildPartial();
    } else {
      config_ = value;
    }

  }
  /**
   * @return Whether the config field is set.
   */
  @Override
  public boolean hasConfig() {
    return config_ != null;
  }

  /**
   * @return The name.
   */
  @Override
  public String getName() {
    return name_;
  }
  /**
   * @return The bytes for name.
   */
  @Override
  public com.google.protobuf.ByteString
  getNameBytes() {
    // Encodes on every call, so each call returns a new ByteString holding the name's UTF-8 bytes.
    return com.google.protobuf.ByteString.copyFromUtf8(name_);
  }
  /**
   * @param value The bytes for name to set.
   */
  private void setNameBytes(
          com.google.protobuf.ByteString value) {
    if (value == null) { throw new NullPointerException(); }
    // Rejects bytes that are not valid UTF-8 before they are decoded, so name_ only receives text
    // that decodes cleanly.
    checkByteStringIsUtf8(value);
    name_ = value.toStringUtf8();

  }

  /**
   * @return The config.
   */
  @Override
  public KeyTemplate getConfig() {
    return config_ == null ? KeyTemplate.getDefaultInstance() : config_;
  }


  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
          throws IOException {
    // Default values are left out of the output: an empty name and a null config write nothing, so
    // a fresh message serializes to zero bytes.
    if (!name_.isEmpty()) {
      output
              .writeString(1, getName());
    }
    if (config_ != null) {
      output.writeMessage(2, getConfig());
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSerializedSize is -1 until the first call. After that the stored total is returned
    // without recomputing, so it reflects the fields as they were at that first call.
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (!name_.isEmpty()) {
      // Example: the name "ab" costs one tag byte, one length byte and two data bytes, adding 4 to
      // the size.
      size += com.google.protobuf.CodedOutputStream
              .computeStringSize(1, getName());
    }
    if (config_ != null) {
      size += com.google.protobuf.CodedOutputStream
              .computeMessageSize(2, getConfig());
    }

    memoizedSerializedSize = size;
    return size;
  }

  public static KeyParams parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static KeyParams parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static KeyParams parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static KeyParams parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static KeyParams parseFrom(InputStream input)
          throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static KeyParams parseFrom(
          InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static KeyParams parseDelimitedFrom(InputStream input)
          throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static KeyParams parseDelimitedFrom(
          InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static KeyParams parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static KeyParams parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static NamedConfigBuilder newBuilder() {
    // Delegates to toBuilder on the frozen default instance, so the new builder starts with an
    // empty name and no config.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static NamedConfigBuilder newBuilder(KeyParams prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Each mutator calls copyOnWrite first, so the change lands on a private copy and does not alter
   * a message already returned by build. Reads go straight to the builder's current instance.
   */
  public static final class NamedConfigBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<
          KeyParams, NamedConfigBuilder> implements
          NamedConfigOrBuilder {
    // Construct using KeyParams.newBuilder()
    private NamedConfigBuilder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * @param value The name to set.
     * @return This builder for chaining.
     */
    public NamedConfigBuilder setName(String value) {
      copyOnWrite();
      instance.setName(value);
      return this;
    }
    /**
     * @param value The bytes for name to set.
     * @return This builder for chaining.
     */
    public NamedConfigBuilder setNameBytes(
            com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setNameBytes(value);
      return this;
    }

    /**
     * @return The name.
     */
    @Override
    public String getName() {
      return instance.getName();
    }
    /**
     * @return The bytes for name.
     */
    @Override
    public com.google.protobuf.ByteString
    getNameBytes() {
      return instance.getNameBytes();
    }

    /**
     * @return This builder for chaining.
     */
    public NamedConfigBuilder clearName() {
      copyOnWrite();
      instance.clearName();
      return this;
    }

    /**
     * @return Whether the config field is set.
     */
    @Override
    public boolean hasConfig() {
      return instance.hasConfig();
    }
    /**
     * @return The config.
     */
    @Override
    public KeyTemplate getConfig() {
      return instance.getConfig();
    }
    /**
     * @param value The config to set.
     * @return This builder for chaining.
     */
    public NamedConfigBuilder setConfig(KeyTemplate value) {
      copyOnWrite();
      instance.setConfig(value);
      return this;
    }
    /**
     * @param builderForValue The builder object to set.
     * @return This builder for chaining.
     */
    public NamedConfigBuilder setConfig(
            KeyTemplate.KeyTemplateBuilder builderForValue) {
      copyOnWrite();
      instance.setConfig(builderForValue);
      return this;
    }
    public NamedConfigBuilder mergeConfig(KeyTemplate value) {
      copyOnWrite();
      instance.mergeConfig(value);
      return this;
    }
    public NamedConfigBuilder clearConfig() {
      copyOnWrite();
      instance.clearConfig();
      return this;
    }

  }
  @Override
  protected final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
    // The protobuf-lite runtime calls this with one MethodToInvoke constant per request; arg0 and
    // arg1 are read only by the VISIT and MERGE_FROM_STREAM cases.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new KeyParams();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new NamedConfigBuilder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        KeyParams other = (KeyParams) arg1;
        // The visitor receives a presence flag for each side, where non-empty means set, so it can
        // choose between this name and other's. Both config references are passed as they are,
        // with null meaning absent.
        name_ = visitor.visitString(
                !name_.isEmpty(), name_,
                !other.name_.isEmpty(), other.name_);
        config_ = visitor.visitMessage(config_, other.config_);
        com.google.protobuf.GeneratedMessageLite.MergeFromVisitor visitInfo = MergeFromVisitor.INSTANCE;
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
            // A tag packs the field number and wire type as (number << 3) | type. readTag returns
            // 0 at the end of input, which ends the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // skipField returns false on an end-group tag, which also stops reading; any other
                // unknown field is skipped so that the parse continues.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2.
              // readStringRequireUtf8 throws on invalid UTF-8.
              case 10: {
                String s = input.readStringRequireUtf8();

                name_ = s;
                break;
              }
              // 18 is field 2, also length-delimited: (2 << 3) | 2. If config was already set, for
              // example by an earlier occurrence of field 2 in the same input, the newly read
              // message is merged into it instead of replacing it.
              case 18: {
                  KeyTemplate.KeyTemplateBuilder subBuilder = null;
                if (config_ != null) {
                  subBuilder = config_.toBuilder();
                }
                config_ = input.readMessage(KeyTemplate.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(config_);
                  config_ = subBuilder.buildPartial();
                }

                break;
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Parse errors leave the loop as unchecked exceptions that carry this partly filled
            // message through setUnfinishedMessage; any other IOException is first wrapped in
            // InvalidProtocolBufferException.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                    new com.google.protobuf.InvalidProtocolBufferException(
                            e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
      }
      // When the loop ends normally, control falls through from MERGE_FROM_STREAM into this case
      // and returns the default instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the class: because PARSER is volatile, once one thread has
        // created the parser, every later call returns that same object without taking the lock.
        if (PARSER == null) {
          synchronized (KeyParams.class) {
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

  private static final KeyParams DEFAULT_INSTANCE;
  static {
    KeyParams instance = new KeyParams();
    DEFAULT_INSTANCE = instance;
    // The default instance is frozen once, during class initialization, and newBuilder and the
    // static parse methods all start from it.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static KeyParams getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<KeyParams> PARSER;
  public static com.google.protobuf.Parser<KeyParams> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
