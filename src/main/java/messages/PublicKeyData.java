package messages;

import java.io.IOException;
import java.io.InputStream;

/**
 * Public key of a hybrid scheme: version, parameters and the point coordinates.
 */
public final class PublicKeyData extends com.google.protobuf.GeneratedMessageLite<PublicKeyData, PublicKeyData.Builder> {
  private static final PublicKeyData DEFAULT_INSTANCE;
  private static volatile com.google.protobuf.Parser<PublicKeyData> PARSER;

  public static final int VERSION_FIELD_NUMBER = 1;
  private int version_;
  public static final int PARAMS_FIELD_NUMBER = 2;
  private CodecConfig params_;
  public static final int X_FIELD_NUMBER = 3;
  private com.google.protobuf.ByteString x_ = com.google.protobuf.ByteString.EMPTY;
  public static final int Y_FIELD_NUMBER = 4;
  private com.google.protobuf.ByteString y_ = com.google.protobuf.ByteString.EMPTY;

  private PublicKeyData() {
  }

  public static PublicKeyData getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public int getVersion() {
    return version_;
  }
  private void setVersion(int value) {
    version_ = value;
  }

  public boolean hasParams() {
    return params_ != null;
  }
  public CodecConfig getParams() {
    return params_ == null ? CodecConfig.getDefaultInstance() : params_;
  }
  private void setParams(CodecConfig value) {
    if (value == null) {
      throw new NullPointerException();
    }
    params_ = value;
  }
  private void setParams(CodecConfig.Builder builderForValue) {
    params_ = builderForValue.build();
  }
  // Merges into a value already set, field by field.
  private void mergeParams(CodecConfig value) {
    if (params_ != null &&
        params_ != CodecConfig.getDefaultInstance()) {
      params_ =
        CodecConfig.newBuilderFrom(params_).mergeFrom(value).buildPartial();
    } else {
      params_ = value;
    }
  }

  public com.google.protobuf.ByteString getX() {
    return x_;
  }
  private void setX(com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    x_ = value;
  }

  public com.google.protobuf.ByteString getY() {
    return y_;
  }
  private void setY(com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    y_ = value;
  }

  // Fields holding their default value are not written.
  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    if (version_ != 0) {
      output.writeUInt32(1, version_);
    }
    if (params_ != null) {
      output.writeMessage(2, getParams());
    }
    if (!x_.isEmpty()) {
      output.writeBytes(3, x_);
    }
    if (!y_.isEmpty()) {
      output.writeBytes(4, y_);
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (version_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(1, version_);
    }
    if (params_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, getParams());
    }
    if (!x_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(3, x_);
    }
    if (!y_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(4, y_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static PublicKeyData parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PublicKeyData parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PublicKeyData parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PublicKeyData parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PublicKeyData parseFrom(InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static PublicKeyData parseFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PublicKeyData parseDelimitedFrom(InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static PublicKeyData parseDelimitedFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PublicKeyData parseFrom(com.google.protobuf.CodedInputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static PublicKeyData parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder builderFrom(PublicKeyData prototype) {
    return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
  }

  @Override
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PublicKeyData();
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
        PublicKeyData other = (PublicKeyData) arg1;
        version_ = visitor.visitInt(version_ != 0, version_,
            other.version_ != 0, other.version_);
        params_ = visitor.visitMessage(params_, other.params_);
        x_ = visitor.visitByteString(x_ != com.google.protobuf.ByteString.EMPTY, x_,
            other.x_ != com.google.protobuf.ByteString.EMPTY, other.x_);
        y_ = visitor.visitByteString(y_ != com.google.protobuf.ByteString.EMPTY, y_,
            other.y_ != com.google.protobuf.ByteString.EMPTY, other.y_);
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
                version_ = input.readUInt32();
                break;
              }
              case 18: {
                CodecConfig.Builder subBuilder = null;
                if (params_ != null) {
                  subBuilder = (CodecConfig.Builder) params_.toBuilder();
                }
                params_ = input.readMessage(CodecConfig.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(params_);
                  params_ = subBuilder.buildPartial();
                }

                break;
              }
              case 26: {
                x_ = input.readBytes();
                break;
              }
              case 34: {
                y_ = input.readBytes();
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        if (PARSER == null) {
          synchronized (PublicKeyData.class) {
            if (PARSER == null) {
              PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<PublicKeyData>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  static {
    DEFAULT_INSTANCE = new PublicKeyData();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        PublicKeyData, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public int getVersion() {
      return instance.getVersion();
    }
    public Builder setVersion(int value) {
      copyOnWrite();
      instance.setVersion(value);
      return this;
    }
    public boolean hasParams() {
      return instance.hasParams();
    }
    public CodecConfig getParams() {
      return instance.getParams();
    }
    public Builder setParams(CodecConfig value) {
      copyOnWrite();
      instance.setParams(value);
      return this;
    }
    public Builder setParams(
        CodecConfig.Builder builderForValue) {
      copyOnWrite();
      instance.setParams(builderForValue);
      return this;
    }
    public Builder mergeParams(CodecConfig value) {
      copyOnWrite();
      instance.mergeParams(value);
      return this;
    }
    public com.google.protobuf.ByteString getX() {
      return instance.getX();
    }
    public Builder setX(com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setX(value);
      return this;
    }
    public com.google.protobuf.ByteString getY() {
      return instance.getY();
    }
    public Builder setY(com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setY(value);
      return this;
    }
  }

  public static com.google.protobuf.Parser<PublicKeyData> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
