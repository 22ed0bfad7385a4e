/*
 * Holds a protobuf-lite message of five scalar fields under field numbers 1 to 5: three strings,
 * an unsigned 32-bit number and a boolean. Outside code cannot change an instance directly,
 * because every setter is private and is reached only through Builder. Builder calls copyOnWrite
 * before each change, so the instance it shares, such as DEFAULT_INSTANCE, is not changed in
 * place. Parsing goes from the static parseFrom overloads into the protobuf runtime, which calls
 * dynamicMethod with MERGE_FROM_STREAM to fill a fresh instance tag by tag. writeTo and
 * getSerializedSize go the other way and skip every field that holds its default.
 */
package messages;

import java.io.IOException;
import java.io.InputStream;

/**
 * Registry entry of a key type: primitive, type URL, key manager version, whether new keys may be made, and catalogue.
 */
public final class Entry extends com.google.protobuf.GeneratedMessageLite<Entry, Entry.Builder> implements EntryOrBuilder {
  /**
   * The shared empty instance, built and frozen in the static block; every parser and newBuilder
   * starts from it.
   */
  private static final Entry DEFAULT_INSTANCE;
  /**
   * Created lazily in the GET_PARSER case; volatile so that the double-checked lock hands other
   * threads a fully built parser.
   */
  private static volatile com.google.protobuf.Parser<Entry> PARSER;

  public static final int PRIMITIVE_NAME_FIELD_NUMBER = 1;
  /**
   * The strings start empty and never hold null, because the setters refuse null; writeTo and
   * VISIT rely on this when they call isEmpty without a null check.
   */
  private String primitiveName_ = "";
  public static final int TYPE_URL_FIELD_NUMBER = 2;
  private String typeUrl_ = "";
  public static final int KEY_MANAGER_VERSION_FIELD_NUMBER = 3;
  /**
   * Stored as an int but written as an unsigned varint, so the same 32 bits come back on reading.
   */
  private int keyManagerVersion_;
  public static final int NEW_KEY_ALLOWED_FIELD_NUMBER = 4;
  private boolean newKeyAllowed_;
  public static final int CATALOGUE_NAME_FIELD_NUMBER = 5;
  private String catalogueName_ = "";

  /**
   * Private, so instances come only from the default instance, a parser or a Builder.
   */
  private Entry() {
  }

  public static Entry getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public String getPrimitiveName() {
    return primitiveName_;
  }
  /**
   * Reached only through Builder.setPrimitiveName; refusing null keeps the field non-null for
   * writeTo.
   */
  private void setPrimitiveName(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    primitiveName_ = value;
  }

  public String getTypeUrl() {
    return typeUrl_;
  }
  private void setTypeUrl(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    typeUrl_ = value;
  }

  public int getKeyManagerVersion() {
    return keyManagerVersion_;
  }
  /**
   * No range check is made; storing 0 makes the field count as unset, so it is not written.
   */
  private void setKeyManagerVersion(int value) {
    keyManagerVersion_ = value;
  }

  public boolean getNewKeyAllowed() {
    return newKeyAllowed_;
  }
  /**
   * Storing false cannot be told apart from never setting the field, because writeTo and VISIT
   * treat false as absent.
   */
  private void setNewKeyAllowed(boolean value) {
    newKeyAllowed_ = value;
  }

  public String getCatalogueName() {
    return catalogueName_;
  }
  private void setCatalogueName(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    catalogueName_ = value;
  }

  // Fields holding their default value are not written.
  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    // Each field is written with its own number as the key, so the order used here is not needed
    // to read it back.
    if (!primitiveName_.isEmpty()) {
      output.writeString(1, getPrimitiveName());
    }
    if (!typeUrl_.isEmpty()) {
      output.writeString(2, getTypeUrl());
    }
    if (keyManagerVersion_ != 0) {
      // For example, a version of 3 is written as the tag byte 24 followed by the varint byte 3,
      // two bytes in all.
      output.writeUInt32(3, keyManagerVersion_);
    }
    if (newKeyAllowed_ != false) {
      output.writeBool(4, newKeyAllowed_);
    }
    if (!catalogueName_.isEmpty()) {
      output.writeString(5, getCatalogueName());
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSerializedSize is -1 until the first call; after that, the cached total is returned
    // without walking the fields again.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    // Sums exactly the fields that writeTo emits, under the same default tests; if the two drift
    // apart, the length prefix of any enclosing message will be wrong.
    size = 0;
    if (!primitiveName_.isEmpty()) {
      // For example, a primitive name of "abc" costs 5 bytes: 1 tag byte, 1 length byte and 3
      // bytes of UTF-8.
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(1, getPrimitiveName());
    }
    if (!typeUrl_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(2, getTypeUrl());
    }
    if (keyManagerVersion_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(3, keyManagerVersion_);
    }
    if (newKeyAllowed_ != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(4, newKeyAllowed_);
    }
    if (!catalogueName_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(5, getCatalogueName());
    }
    // No setter resets this cache, so it depends on the instance not changing after its size is
    // first read; Builder copies the instance before writing.
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every parseFrom overload passes DEFAULT_INSTANCE to the runtime, which makes a new mutable
   * instance and fills it through dynamicMethod.
   */
  public static Entry parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Entry parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Entry parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Entry parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Entry parseFrom(InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Entry parseFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length first and then that many bytes, so several messages can follow one
   * another on one stream.
   */
  public static Entry parseDelimitedFrom(InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Entry parseDelimitedFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Entry parseFrom(com.google.protobuf.CodedInputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Entry parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * The builder wraps the default instance until its first setter call makes a private copy.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }

  /**
   * The protobuf-lite runtime calls this single entry point for each generic operation; any
   * MethodToInvoke that has no case here ends in UnsupportedOperationException.
   */
  @Override
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Entry();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // No repeated or nested fields need freezing, so nothing is done.
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      // Merges other into this instance field by field. Each visit call gets a has-flag for both
      // sides from the default tests, so under the runtime's merge visitor a value set in other
      // replaces this one and an unset value in other leaves this one alone.
      case VISIT: {
        com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        Entry other = (Entry) arg1;
        primitiveName_ = visitor.visitString(!primitiveName_.isEmpty(), primitiveName_,
            !other.primitiveName_.isEmpty(), other.primitiveName_);
        typeUrl_ = visitor.visitString(!typeUrl_.isEmpty(), typeUrl_,
            !other.typeUrl_.isEmpty(), other.typeUrl_);
        keyManagerVersion_ = visitor.visitInt(keyManagerVersion_ != 0, keyManagerVersion_,
            other.keyManagerVersion_ != 0, other.keyManagerVersion_);
        newKeyAllowed_ = visitor.visitBoolean(newKeyAllowed_ != false, newKeyAllowed_,
            other.newKeyAllowed_ != false, other.newKeyAllowed_);
        catalogueName_ = visitor.visitString(!catalogueName_.isEmpty(), catalogueName_,
            !other.catalogueName_.isEmpty(), other.catalogueName_);
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          // The loop ends when readTag returns 0 at the end of input, or when skipField reports an
          // end-group tag.
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Although default comes before the numbered cases, it is taken only for tags that
              // no case matches; those fields are skipped and not kept.
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). Likewise, 18 and 42 are the
              // length-delimited fields 2 and 5, and 24 and 32 are the varint fields 3 and 4 (wire
              // type 0).
              case 10: {
                // readStringRequireUtf8 throws InvalidProtocolBufferException on malformed UTF-8,
                // and the catch below wraps it.
                primitiveName_ = input.readStringRequireUtf8();
                break;
              }
              case 18: {
                typeUrl_ = input.readStringRequireUtf8();
                break;
              }
              case 24: {
                // If the same tag appears again, it overwrites the earlier value, so the last one
                // in the stream wins.
                keyManagerVersion_ = input.readUInt32();
                break;
              }
              case 32: {
                newKeyAllowed_ = input.readBool();
                break;
              }
              case 42: {
                catalogueName_ = input.readStringRequireUtf8();
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Checked exceptions cannot leave dynamicMethod, so they are wrapped;
          // setUnfinishedMessage attaches the partly filled instance for a caller that unwraps it.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // A plain IOException is converted first, so each failure reaches the caller as the same
          // wrapped exception type.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // MERGE_FROM_STREAM has no return of its own and falls into this case, so it returns the
      // default instance once the stream is used up.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The outer test skips the lock once PARSER is set; the inner test stops two threads that
        // both saw null from each creating a parser.
        if (PARSER == null) {
          synchronized (Entry.class) {
            if (PARSER == null) {
              PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<Entry>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  static {
    // This must run before any parse or newBuilder call, since both start from DEFAULT_INSTANCE.
    DEFAULT_INSTANCE = new Entry();
    DEFAULT_INSTANCE.makeImmutable();
  }

  /**
   * Each setter calls copyOnWrite, then the private setter of the wrapped instance, and returns
   * this so calls can be chained.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        Entry, Builder> implements
      EntryOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public String getPrimitiveName() {
      return instance.getPrimitiveName();
    }
    public Builder setPrimitiveName(String value) {
      // Copies the wrapped instance first while it is still shared, so neither the default
      // instance nor a built message is changed.
      copyOnWrite();
      instance.setPrimitiveName(value);
      return this;
    }
    public String getTypeUrl() {
      return instance.getTypeUrl();
    }
    public Builder setTypeUrl(String value) {
      copyOnWrite();
      instance.setTypeUrl(value);
      return this;
    }
    public int getKeyManagerVersion() {
      return instance.getKeyManagerVersion();
    }
    public Builder setKeyManagerVersion(int value) {
      copyOnWrite();
      instance.setKeyManagerVersion(value);
      return this;
    }
    public boolean getNewKeyAllowed() {
      return instance.getNewKeyAllowed();
    }
    public Builder setNewKeyAllowed(boolean value) {
      copyOnWrite();
      instance.setNewKeyAllowed(value);
      return this;
    }
    public String getCatalogueName() {
      return instance.getCatalogueName();
    }
    public Builder setCatalogueName(String value) {
      copyOnWrite();
      instance.setCatalogueName(value);
      return this;
    }
  }

  public static com.google.protobuf.Parser<Entry> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
