/*
 * Wraps one optional nested KeyTemplate, field number 2, as an immutable lite protobuf message,
 * with a Builder to set or merge it. Presence is tracked by a null reference: hasAeadDem reports
 * whether a template was stored, and getAeadDem substitutes the empty KeyTemplate when none was.
 * Both mergeAeadDem and the stream parser combine a new template with one already stored, field by
 * field, instead of replacing it. Serialization writes the field whenever a template is set, even
 * an empty one.
 */
package messages;

import java.io.IOException;
import java.io.InputStream;

/**
 * Parameters of the data-encapsulation cipher: the template of its key.
 */
public final class SecondaryParams extends com.google.protobuf.GeneratedMessageLite<SecondaryParams, SecondaryParams.Builder> {
  private static final SecondaryParams DEFAULT_INSTANCE;
  private static volatile com.google.protobuf.Parser<SecondaryParams> PARSER;

  public static final int AEAD_DEM_FIELD_NUMBER = 2;
  /**
   * Null means unset. Field number 2 with the length-delimited wire type gives tag 18.
   */
  private KeyTemplate aeadDem_;

  private SecondaryParams() {
  }

  public static SecondaryParams getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public boolean hasAeadDem() {
    // True for any stored template, even an empty one, since presence depends on the reference,
    // not the contents.
    return aeadDem_ != null;
  }
  public KeyTemplate getAeadDem() {
    // Never returns null. An unset field reads as KeyTemplate's default instance, so only
    // hasAeadDem tells unset from empty.
    return aeadDem_ == null ? KeyTemplate.getDefaultInstance() : aeadDem_;
  }
  private void setAeadDem(KeyTemplate value) {
    if (value == null) {
      throw new NullPointerException();
    }
    aeadDem_ = value;
  }
  private void setAeadDem(KeyTemplate.KeyTemplateBuilder builderForValue) {
    // build() takes a snapshot of the builder now; later edits to that builder do not reach this
    // field.
    aeadDem_ = builderForValue.build();
  }
  // Merges into a value already set, field by field.
  private void mergeAeadDem(KeyTemplate value) {
    // An unset field, or one holding only the shared default, takes value as is. Otherwise
    // KeyTemplate.newBuilder copies the stored template, merges value's non-default fields over it
    // and buildPartial returns the result. For example, a stored typeUrl "a" with outputPrefixType
    // 1, merged with a value holding only outputPrefixType 3, gives typeUrl "a" and 3.
    if (aeadDem_ != null &&
        aeadDem_ != KeyTemplate.getDefaultInstance()) {
      aeadDem_ =
        KeyTemplate.newBuilder(aeadDem_).mergeFrom(value).buildPartial();
    } else {
      aeadDem_ = value;
    }
  }

  // Fields holding their default value are not written.
  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    // Depends only on the reference. An empty template still costs 2 bytes: tag 18 and a zero
    // length.
    if (aeadDem_ != null) {
      output.writeMessage(2, getAeadDem());
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // Returns the cached total after the first call; -1 marks it as not yet computed.
    if (size != -1) return size;

    size = 0;
    if (aeadDem_ != null) {
      // Adds the tag byte, the varint length and the nested template's own getSerializedSize.
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, getAeadDem());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Parses into a new instance through the library, which drives MERGE_FROM_STREAM; malformed
   * bytes raise InvalidProtocolBufferException.
   */
  public static SecondaryParams parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SecondaryParams parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SecondaryParams parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SecondaryParams parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SecondaryParams parseFrom(InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SecondaryParams parseFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix, then one message of that many bytes.
   */
  public static SecondaryParams parseDelimitedFrom(InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static SecondaryParams parseDelimitedFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SecondaryParams parseFrom(com.google.protobuf.CodedInputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SecondaryParams parseFrom(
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
   * Starts from the empty message and merges prototype, so a set aeadDem_ in prototype is copied
   * over.
   */
  public static Builder newBuilderFrom(SecondaryParams prototype) {
    return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
  }

  @Override
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    // Callback used by the lite runtime for per-type operations; the meaning of arg0 and arg1
    // depends on method.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new SecondaryParams();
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
        SecondaryParams other = (SecondaryParams) arg1;
        // visitMessage receives both references, null meaning unset, and returns the template to
        // store.
        aeadDem_ = visitor.visitMessage(aeadDem_, other.aeadDem_);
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
            // 0 ends the input and 18 is the nested template. Other tags are skipped, and
            // skipField returning false, on an end-group tag, ends the loop.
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
              case 18: {
                KeyTemplate.KeyTemplateBuilder subBuilder = null;
                // When tag 18 repeats, the earlier template is held in subBuilder and the newly
                // read one merged over it, so the occurrences combine field by field. On the first
                // occurrence subBuilder stays null and the read template is stored unchanged.
                if (aeadDem_ != null) {
                  subBuilder = (KeyTemplate.KeyTemplateBuilder) aeadDem_.toBuilder();
                }
                aeadDem_ = input.readMessage(KeyTemplate.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(aeadDem_);
                  aeadDem_ = subBuilder.buildPartial();
                }

                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Wrapped in RuntimeException because dynamicMethod cannot throw checked exceptions; the
          // partly parsed message travels with it, and a bare IOException becomes
          // InvalidProtocolBufferException first.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // MERGE_FROM_STREAM falls through into this case after its loop and returns
      // DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Checked before and inside the lock so that one parser is created and later calls avoid
        // synchronizing.
        if (PARSER == null) {
          synchronized (SecondaryParams.class) {
            if (PARSER == null) {
              PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<SecondaryParams>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  static {
    // Runs once at class load; the instance is frozen before builders or parsers can use it.
    DEFAULT_INSTANCE = new SecondaryParams();
    DEFAULT_INSTANCE.makeImmutable();
  }

  /**
   * Edits the SecondaryParams held in instance, calling copyOnWrite before each change so messages
   * already built stay unchanged.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        SecondaryParams, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public boolean hasAeadDem() {
      return instance.hasAeadDem();
    }
    public KeyTemplate getAeadDem() {
      return instance.getAeadDem();
    }
    public Builder setAeadDem(KeyTemplate value) {
      copyOnWrite();
      instance.setAeadDem(value);
      return this;
    }
    public Builder setAeadDem(
        KeyTemplate.KeyTemplateBuilder builderForValue) {
      copyOnWrite();
      instance.setAeadDem(builderForValue);
      return this;
    }
    /**
     * Copies on write like the setters, then combines value with any stored template in the way
     * mergeAeadDem on the message does.
     */
    public Builder mergeAeadDem(KeyTemplate value) {
      copyOnWrite();
      instance.mergeAeadDem(value);
      return this;
    }
  }

  /**
   * Returns the parser made in GET_PARSER, via getParserForType.
   */
  public static com.google.protobuf.Parser<SecondaryParams> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
