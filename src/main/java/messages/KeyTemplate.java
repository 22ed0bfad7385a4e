/*
 * Holds a key template as an immutable lite protobuf message: a type URL string, a serialized byte
 * string and an output prefix number, set through KeyTemplateBuilder. Builders copy the shared
 * DEFAULT_INSTANCE and change the copy through the private setters. Parsing flows from the static
 * parseFrom overloads into the library, which calls dynamicMethod back to create an instance and
 * fill it from tags. writeTo and getSerializedSize skip the same default fields, so the cached
 * size matches what is written. SecondaryParams nests this message and merges it through
 * newBuilder(prototype).
 */
package messages;

import java.io.IOException;
import java.io.InputStream;

/**
 * Key template: the type URL of a key, its serialized format and its output prefix type.
 */
public final class KeyTemplate extends com.google.protobuf.GeneratedMessageLite<KeyTemplate, KeyTemplate.KeyTemplateBuilder> {
  /**
   * The shared empty template, frozen in the static block; SecondaryParams.getAeadDem also returns
   * it for an unset field, so it must stay unmodified.
   */
  private static final KeyTemplate DEFAULT_INSTANCE;
  /**
   * Filled on first request in the GET_PARSER case; volatile lets the unsynchronized first check
   * see a fully built parser.
   */
  private static volatile com.google.protobuf.Parser<KeyTemplate> PARSER;

  public static final int TYPE_URL_FIELD_NUMBER = 1;
  private String typeUrl_ = "";
  public static final int VALUE_FIELD_NUMBER = 2;
  private com.google.protobuf.ByteString value_ = com.google.protobuf.ByteString.EMPTY;
  public static final int OUTPUT_PREFIX_TYPE_FIELD_NUMBER = 3;
  /**
   * The raw wire number rather than the enum, so numbers unknown to OutputPrefixType are
   * preserved; 0 is both the Java default and UNKNOWN_PREFIX.
   */
  private int outputPrefixType_;

  private KeyTemplate() {
  }

  public static KeyTemplate getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public String getTypeUrl() {
    return typeUrl_;
  }
  /**
   * Private, so outside code changes it only via KeyTemplateBuilder; rejecting null keeps
   * getTypeUrl non-null.
   */
  private void setTypeUrl(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    typeUrl_ = value;
  }

  public com.google.protobuf.ByteString getValue() {
    return value_;
  }
  private void setValue(com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    value_ = value;
  }

  public int getOutputPrefixTypeValue() {
    return outputPrefixType_;
  }
  public OutputPrefixType getOutputPrefixType() {
    // Falls back to UNRECOGNIZED for numbers the enum lacks. A stored 7 reads as UNRECOGNIZED
    // here, yet getOutputPrefixTypeValue returns 7 and writeTo writes 7 back.
    OutputPrefixType result = OutputPrefixType.forNumber(outputPrefixType_);
    return result == null ? OutputPrefixType.UNRECOGNIZED : result;
  }
  /**
   * No range check, so any int is kept as given.
   */
  private void setOutputPrefixTypeValue(int value) {
    outputPrefixType_ = value;
  }
  private void setOutputPrefixType(OutputPrefixType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    outputPrefixType_ = value.getNumber();
  }

  // Fields holding their default value are not written.
  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    // Fields are written in field-number order, each tag being (field << 3) | wire type: 10 for
    // the type URL, 18 for the bytes and 24 for the varint prefix type.
    if (!typeUrl_.isEmpty()) {
      output.writeString(1, getTypeUrl());
    }
    if (!value_.isEmpty()) {
      output.writeBytes(2, value_);
    }
    // UNKNOWN_PREFIX is number 0, so only nonzero values go out. RAW, number 3, writes tag 24 and
    // then 3.
    if (outputPrefixType_ != OutputPrefixType.UNKNOWN_PREFIX.getNumber()) {
      output.writeEnum(3, outputPrefixType_);
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 means not yet computed. Later calls reuse the stored total, which holds because a built
    // message cannot change.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Same conditions as writeTo. A value of 300 bytes adds 1 tag byte, 2 bytes for the varint
    // length 300 and 300 content bytes, 303 in all.
    if (!typeUrl_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(1, getTypeUrl());
    }
    if (!value_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(2, value_);
    }
    if (outputPrefixType_ != OutputPrefixType.UNKNOWN_PREFIX.getNumber()) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(3, outputPrefixType_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each overload parses into a new instance through the library using DEFAULT_INSTANCE as
   * prototype; errors in the input come back as InvalidProtocolBufferException.
   */
  public static KeyTemplate parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static KeyTemplate parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static KeyTemplate parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static KeyTemplate parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static KeyTemplate parseFrom(InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static KeyTemplate parseFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Expects a varint byte length before the message, so back-to-back messages in one stream can be
   * read one at a time.
   */
  public static KeyTemplate parseDelimitedFrom(InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static KeyTemplate parseDelimitedFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static KeyTemplate parseFrom(com.google.protobuf.CodedInputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static KeyTemplate parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * The default instance's toBuilder reaches the NEW_BUILDER case and returns an empty builder.
   */
  public static KeyTemplateBuilder newBuilder() {
    return (KeyTemplateBuilder) DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Begins from the empty template and merges prototype over it; SecondaryParams.mergeAeadDem
   * relies on this to combine two templates.
   */
  public static KeyTemplateBuilder newBuilder(KeyTemplate prototype) {
    return ((KeyTemplateBuilder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
  }

  /**
   * Callback the lite runtime uses for every type-specific operation; what arg0 and arg1 hold
   * depends on method.
   */
  @Override
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new KeyTemplate();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new KeyTemplateBuilder();
      }
      case VISIT: {
        com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        KeyTemplate other = (KeyTemplate) arg1;
        // Each flag says whether that side's field differs from its default. When merging, a set
        // field in other wins, and an unset one keeps this value.
        typeUrl_ = visitor.visitString(!typeUrl_.isEmpty(), typeUrl_,
            !other.typeUrl_.isEmpty(), other.typeUrl_);
        value_ = visitor.visitByteString(value_ != com.google.protobuf.ByteString.EMPTY, value_,
            other.value_ != com.google.protobuf.ByteString.EMPTY, other.value_);
        outputPrefixType_ = visitor.visitInt(outputPrefixType_ != 0, outputPrefixType_,
            other.outputPrefixType_ != 0, other.outputPrefixType_);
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
            // A tag of 0 marks end of input. 10, 18 and 24 select fields 1, 2 and 3. Every other
            // tag is skipped rather than rejected, and skipField returning false, for an end-group
            // tag, also ends the loop.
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
              case 10: {
                // If the tag repeats, the later string replaces the earlier one; bytes that are
                // not valid UTF-8 throw here.
                typeUrl_ = input.readStringRequireUtf8();
                break;
              }
              case 18: {
                value_ = input.readBytes();
                break;
              }
              case 24: {
                // Kept without checking against OutputPrefixType, so getOutputPrefixType can later
                // report UNRECOGNIZED.
                outputPrefixType_ = input.readEnum();
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Checked exceptions cannot leave dynamicMethod, so the parse error is wrapped in
          // RuntimeException, carrying the partial instance. Other IOExceptions are first recast
          // as InvalidProtocolBufferException.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // Reached both directly and by falling through from MERGE_FROM_STREAM, which has no return
      // after its loop.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: only the first callers contend for the lock, and exactly one
        // parser is stored.
        if (PARSER == null) {
          synchronized (KeyTemplate.class) {
            if (PARSER == null) {
              PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<KeyTemplate>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  static {
    // Executes once when the class loads, freezing the instance before it is handed to any builder
    // or parser.
    DEFAULT_INSTANCE = new KeyTemplate();
    DEFAULT_INSTANCE.makeImmutable();
  }

  /**
   * Holds its working KeyTemplate in instance. Each setter calls copyOnWrite before changing it,
   * so a template already built from this builder keeps its values.
   */
  public static final class KeyTemplateBuilder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        KeyTemplate, KeyTemplateBuilder> {
    private KeyTemplateBuilder() {
      super(DEFAULT_INSTANCE);
    }

    public String getTypeUrl() {
      return instance.getTypeUrl();
    }
    public KeyTemplateBuilder setTypeUrl(String value) {
      copyOnWrite();
      instance.setTypeUrl(value);
      return this;
    }
    public com.google.protobuf.ByteString getValue() {
      return instance.getValue();
    }
    public KeyTemplateBuilder setValue(com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setValue(value);
      return this;
    }
    public int getOutputPrefixTypeValue() {
      return instance.getOutputPrefixTypeValue();
    }
    public OutputPrefixType getOutputPrefixType() {
      return instance.getOutputPrefixType();
    }
    /**
     * Accepts any int, even numbers OutputPrefixType does not list.
     */
    public KeyTemplateBuilder setOutputPrefixTypeValue(int value) {
      copyOnWrite();
      instance.setOutputPrefixTypeValue(value);
      return this;
    }
    public KeyTemplateBuilder setOutputPrefixType(OutputPrefixType value) {
      copyOnWrite();
      instance.setOutputPrefixType(value);
      return this;
    }
  }

  /**
   * Hands out the parser GET_PARSER creates, via getParserForType.
   */
  public static com.google.protobuf.Parser<KeyTemplate> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
