/*
 * Defines a keyset message that holds a primary key id and an ordered list of nested Key entries,
 * where each entry carries key data, a status, a key id and a prefix type, with both enum fields
 * stored as raw ints. Reads on a message go straight to its fields. All writes go through a
 * Builder, which copies its working instance before each change and then calls that instance's
 * private setters. Serialization writes only the scalar fields that hold a non-default value,
 * followed by each list entry in order, and the computed size is cached. Every static parse
 * overload starts from the shared default instance and ends in dynamicMethod's MERGE_FROM_STREAM
 * case, using a parser that is created lazily and then shared.
 */
package messages;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class Keyset extends
    com.google.protobuf.GeneratedMessageLite<Keyset, Keyset.Builder> implements
    EntryListOrBuilder {
  /**
   * The keys list starts as the shared empty list, which cannot be modified, so the first change
   * must copy it through ensureKeysMutable.
   */
  private Keyset() {
    keys_ = emptyProtobufList();
  }
  /**
   * One keyset entry. Both enum fields are stored as raw ints, so a number the enum types do not
   * list survives a parse followed by reserialization.
   */
  public static final class Key extends
      com.google.protobuf.GeneratedMessageLite<Key, Key.Builder> implements
      KeyOrBuilder {
    private Key() {}
    /**
     * Field numbers must match the tags used in writeTo and in MERGE_FROM_STREAM. Field 1 is
     * length-delimited, so its tag is 1 << 3 | 2 = 10.
     */
    public static final int KEY_DATA_FIELD_NUMBER = 1;
    /**
     * Null means unset. Readers get KeyData2's default instance in its place, so getKeyData never
     * returns null.
     */
    private KeyData2 keyData_;
    @Override
    public boolean hasKeyData() {
      // Presence depends only on the field being non-null, so a set but empty KeyData2 still
      // counts as present and is still written.
      return keyData_ != null;
    }

    @Override
    public KeyData2 getKeyData() {
      return keyData_ == null ? KeyData2.getDefaultInstance() : keyData_;
    }

    /**
     * The private setters are reached only through Builder, after its copyOnWrite.
     */
    private void setKeyData(KeyData2 value) {
      if (value == null) {
        throw new NullPointerException();
      }
      keyData_ = value;
    }
    /**
     * The value is built at set time, so later changes to the builder do not reach this Key. A
     * null builder throws NullPointerException when it is dereferenced.
     */
    private void setKeyData(
        KeyData2.Builder builderForValue) {
      keyData_ = builderForValue.build();
    }

    /**
     * If a non-default value is already present, the two are merged field by field: fields set in
     * value override, and the others are kept. Otherwise value simply replaces what is here.
     */
    private void mergeKeyData(KeyData2 value) {
      if (keyData_ != null &&
          keyData_ != KeyData2.getDefaultInstance()) {
        keyData_ =
          KeyData2.builderFrom(keyData_).mergeFrom(value).buildPartial();
      } else {
        keyData_ = value;
      }
    }
    /**
     * Resetting to null makes hasKeyData false and makes getKeyData fall back to the default
     * instance.
     */
    private void clearKeyData() {  keyData_ = null;
    }

    public static final int STATUS_FIELD_NUMBER = 2;
    /**
     * Raw enum number. 0 is the default and is not written to the wire.
     */
    private int status_;
    @Override
    public int getStatusValue() {
      return status_;
    }
    @Override
    public KeyStatusType getStatus() {
      // forNumber yields null for a number the enum does not list. For example, status_ 99 reads
      // back as UNRECOGNIZED while getStatusValue still returns 99.
      KeyStatusType result = KeyStatusType.forNumber(status_);
      return result == null ? KeyStatusType.UNRECOGNIZED : result;
    }
    /**
     * Accepts any int with no range check, which is how an unlisted number can be stored, just as
     * parsing can store one.
     */
    private void setStatusValue(int value) {
        status_ = value;
    }
    private void setStatus(KeyStatusType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      status_ = value.getNumber();
      
    }
    private void clearStatus() {
      
      status_ = 0;
    }

    public static final int KEY_ID_FIELD_NUMBER = 3;
    /**
     * Unsigned 32-bit on the wire but held in a Java int, so a value with the top bit set reads
     * back negative here.
     */
    private int keyId_;
    @Override
    public int getKeyId() {
      return keyId_;
    }
    private void setKeyId(int value) {
      
      keyId_ = value;
    }
    private void clearKeyId() {
      
      keyId_ = 0;
    }

    public static final int PREFIX_TYPE_FIELD_NUMBER = 4;
    private int prefixType_;
    @Override
    public int getPrefixTypeValue() {
      return prefixType_;
    }
    @Override
    public OutputPrefixType getPrefixType() {
      // Same fallback as getStatus: an unlisted number maps to UNRECOGNIZED, and
      // getPrefixTypeValue still gives the raw number.
      OutputPrefixType result = OutputPrefixType.forNumber(prefixType_);
      return result == null ? OutputPrefixType.UNRECOGNIZED : result;
    }
    private void setPrefixType(int value) {
        prefixType_ = value;
    }
    private void setPrefixType(OutputPrefixType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      prefixType_ = value.getNumber();
      
    }
    private void clearPrefixType() {
      
      prefixType_ = 0;
    }

    /**
     * Writes fields in number order and skips any field holding its default, so a Key with no key
     * data and all zeros serializes to zero bytes. Every condition here must stay in step with
     * getSerializedSize.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
      if (keyData_ != null) {
        output.writeMessage(1, getKeyData());
      }
      // Compared with UNKNOWN_STATUS's number. This check must match the one in getSerializedSize,
      // or the cached size will disagree with the bytes written.
      if (status_ != KeyStatusType.UNKNOWN_STATUS.getNumber()) {
        output.writeEnum(2, status_);
      }
      if (keyId_ != 0) {
        output.writeUInt32(3, keyId_);
      }
      if (prefixType_ != OutputPrefixType.UNKNOWN_PREFIX.getNumber()) {
        output.writeEnum(4, prefixType_);
      }
    }

    @Override
    public int getSerializedSize() {
      // -1 means not computed yet. Once stored, the size is reused, which assumes the message does
      // not change afterwards; Builder's copyOnWrite keeps that true for built messages.
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }
      size = 0;
      if (keyData_ != null) {
        // computeMessageSize counts the tag and the length prefix as well as the body, e.g. 2
        // bytes for an empty nested message.
        size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, getKeyData());
      }
      if (status_ != KeyStatusType.UNKNOWN_STATUS.getNumber()) {
        size += com.google.protobuf.CodedOutputStream.computeEnumSize(2, status_);
      }
      if (keyId_ != 0) {
        size += com.google.protobuf.CodedOutputStream.computeUInt32Size(3, keyId_);
      }
      if (prefixType_ != OutputPrefixType.UNKNOWN_PREFIX.getNumber()) {
        size += com.google.protobuf.CodedOutputStream.computeEnumSize(4, prefixType_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Every parse overload starts from DEFAULT_INSTANCE and runs the MERGE_FROM_STREAM case.
     * Malformed input surfaces as InvalidProtocolBufferException.
     */
    public static Key parseFrom(
            com.google.protobuf.ByteString data)
        throws  com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Key parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws  com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Key parseFrom(byte[] data)
        throws  com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Key parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws  com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Key parseFrom(InputStream input) throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Key parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * The delimited form reads a varint length first, so several messages can follow one another
     * on a single stream.
     */
    public static Key parseDelimitedFrom(InputStream input)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Key parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Key parseFrom(
            com.google.protobuf.CodedInputStream input)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Key parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Each call yields a separate builder through the NEW_BUILDER case, so builders do not share
     * state.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Seeds a builder by merging key into an empty message. Fields key leaves at their defaults
     * stay at the defaults.
     */
    public static Builder builderFrom(Key key) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(key);
    }
    /**
     * Keeps a working Key in instance. Every mutator calls copyOnWrite before touching it, so a
     * message already returned by build stays unchanged. Getters read straight from instance.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          Key, Builder> implements
        KeyOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasKeyData() {
        return ((Key) instance).hasKeyData();
      }
      @Override
      public KeyData2 getKeyData() {
        return ((Key) instance).getKeyData();
      }
      public Builder setKeyData(KeyData2 value) {
        copyOnWrite();
        ((Key) instance).setKeyData(value);
        return this;
      }
      public Builder setKeyData(
          KeyData2.Builder builderForValue) {
        copyOnWrite();
        ((Key) instance).setKeyData(builderForValue);
        return this;
      }
      /**
       * Follows the same merge rules as Key.mergeKeyData.
       */
      public Builder mergeKeyData(KeyData2 value) {
        copyOnWrite();
        ((Key) instance).mergeKeyData(value);
        return this;
      }
      public Builder clearKeyData() {  copyOnWrite();
        ((Key) instance).clearKeyData();
        return this;
      }

      @Override
      public int getStatusValue() {
        return ((Key) instance).getStatusValue();
      }
      /**
       * Lets a number the enum does not list be stored as it stands.
       */
      public Builder setStatusValue(int value) {
        copyOnWrite();
        ((Key) instance).setStatusValue(value);
        return this;
      }
      @Override
      public KeyStatusType getStatus() {
        return ((Key) instance).getStatus();
      }
      public Builder setStatus(KeyStatusType value) {
        copyOnWrite();
        ((Key) instance).setStatus(value);
        return this;
      }
      public Builder clearStatus() {  copyOnWrite();
        ((Key) instance).clearStatus();
        return this;
      }

      @Override
      public int getKeyId() {
        return ((Key) instance).getKeyId();
      }
      public Builder setKeyId(int value) {
        copyOnWrite();
        ((Key) instance).setKeyId(value);
        return this;
      }
      public Builder clearKeyId() {  copyOnWrite();
        ((Key) instance).clearKeyId();
        return this;
      }

      @Override
      public int getPrefixTypeValue() {
        return ((Key) instance).getPrefixTypeValue();
      }
      public Builder setPrefixType(int value) {
        copyOnWrite();
        ((Key) instance).setPrefixType(value);
        return this;
      }
      @Override
      public OutputPrefixType getPrefixType() {
        return ((Key) instance).getPrefixType();
      }
      public Builder setPrefixType(OutputPrefixType value) {
        copyOnWrite();
        ((Key) instance).setPrefixType(value);
        return this;
      }
      public Builder clearPrefixType() {  copyOnWrite();
        ((Key) instance).clearPrefixType();
        return this;
      }
    }
    /**
     * The single entry point the protobuf lite runtime calls for construction, freezing, merging,
     * parsing and parser lookup. Cases that break out of the switch return DEFAULT_INSTANCE at the
     * end.
     */
    @Override
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Key();
        }
        // There are no required fields, so any non-null answer means initialized.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // Key has no list fields, so there is nothing to freeze.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // The visitor decides each field. A field counts as present when it is non-zero, so during
        // a merge a 0 in other never overrides a value here.
        case VISIT: {
          com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
          Key other = (Key) arg1;
          keyData_ = visitor.visitMessage(keyData_, other.keyData_);
          status_ = visitor.visitInt(status_ != 0, status_, other.status_ != 0, other.status_);
          keyId_ = visitor.visitInt(keyId_ != 0, keyId_, other.keyId_ != 0, other.keyId_);
          prefixType_ = visitor.visitInt(prefixType_ != 0, prefixType_, other.prefixType_ != 0, other.prefixType_);
          return this;
        }
        // Reads tagged fields until it meets tag 0 or a tag that skipField refuses. Unknown fields
        // are skipped and not kept.
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              // A tag of 0 marks the end of the input.
              int tag = input.readTag();
              if (tag != 0) {
                // 10 is field 1 with wire type 2 (length-delimited).
                if (tag == 10) {
                  KeyData2.Builder subBuilder = null;
                  // A second occurrence of field 1 is merged into the first instead of replacing
                  // it, following protobuf's rule for repeated singular message fields.
                  if (keyData_ != null) {
                    subBuilder = (KeyData2.Builder) keyData_.toBuilder();
                  }
                  keyData_ = input.readMessage(KeyData2.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(keyData_);
                    keyData_ = (KeyData2) subBuilder.buildPartial();
                  }
                  continue;
                }
                // 16, 24 and 32 are fields 2, 3 and 4 with wire type 0 (varint). A repeated
                // occurrence simply overwrites the earlier one.
                if (tag == 16) {
                  status_ = input.readEnum();
                  continue;
                }
                if (tag == 24) {
                  keyId_ = input.readUInt32();
                  continue;
                }
                if (tag == 32) {
                  prefixType_ = input.readEnum();
                  continue;
                }
                if (input.skipField(tag)) {
                  continue;
                }
              }
              done = true;
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              // dynamicMethod declares no checked exceptions, so the error is wrapped, and the
              // partly read message is attached to it.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
            }
          }
          break;
        }
        case GET_DEFAULT_INSTANCE: {
          break;
        }
        case GET_PARSER: {
          // Double-checked creation. PARSER is volatile, so a thread that sees it non-null sees a
          // fully built parser, and the lock keeps a single instance.
          com.google.protobuf.Parser<Key> parser = PARSER;
          if (parser == null) {
            synchronized (Key.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<Key>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        default:
          throw new UnsupportedOperationException();
      }
      // Reached from MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE.
      return DEFAULT_INSTANCE;
    }


    /**
     * The shared empty, immutable Key. Builders and parsers start from it, so the static block
     * must create and freeze it before either is used.
     */
    private static final Key DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Key();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Key getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Key> PARSER;

    /**
     * Asks the default instance, which answers through the GET_PARSER case.
     */
    public static com.google.protobuf.Parser<Key> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view shared by Key and Key.Builder, so code can accept either one.
   */
  public interface KeyOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    int getStatusValue();

    boolean hasKeyData();

    int getKeyId();

    KeyStatusType getStatus();

    OutputPrefixType getPrefixType();

    KeyData2 getKeyData();

    int getPrefixTypeValue();
  }

  private int bitField0_;

  public static final int PRIMARY_KEY_ID_FIELD_NUMBER = 1;
  /**
   * Primary key id, field 1. getCount returns this value, not the list size; getEntriesCount gives
   * the size.
   */
  private int primaryKeyId_;
  @Override
  public int getCount() {
    return primaryKeyId_;
  }
  private void setPrimaryKeyId(int value) {
    
    primaryKeyId_ = value;
  }
  private void clearPrimaryKeyId() {
    
    primaryKeyId_ = 0;
  }

  public static final int KEYS_FIELD_NUMBER = 2;
  /**
   * Entries kept in wire order. The list may be the shared empty list or a frozen one, so every
   * mutator goes through ensureKeysMutable first.
   */
  private com.google.protobuf.Internal.ProtobufList<Key> keys_;
  @Override
  public List<Key> getEntriesList() {
    // Returns the backing list itself. On a built message it has been made immutable, so attempts
    // to change it throw.
    return keys_;
  }
  public List<? extends KeyOrBuilder>
      getKeyOrBuilderList() {
    return keys_;
  }
  @Override
  public int getEntriesCount() {
    return keys_.size();
  }
  @Override
  public Key getEntries(int index) {
    return keys_.get(index);
  }
  public KeyOrBuilder getKeyOrBuilder(
      int index) {
    return keys_.get(index);
  }
  /**
   * Copies only when the list cannot be modified, i.e. the initial empty list or one frozen by
   * MAKE_IMMUTABLE. A list that was already copied is reused as it is.
   */
  private void ensureKeysMutable() {
    if (!keys_.isModifiable()) {
      keys_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(keys_);
    }
  }

  /**
   * index must be in 0..size-1, or the list throws IndexOutOfBoundsException.
   */
  private void setKey(
      int index, Key value) {
    if (value == null) {
        throw new NullPointerException();
    }
    ensureKeysMutable();
    keys_.set(index, value);
  }
  private void setKey(
      int index, Key.Builder builderForValue) {
    ensureKeysMutable();
    keys_.set(index, builderForValue.build());
  }
  private void addKey(Key value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureKeysMutable();
    keys_.add(value);
  }
  /**
   * index may equal size, which appends the value at the end.
   */
  private void addKey(
      int index, Key value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureKeysMutable();
    keys_.add(index, value);
  }
  private void addKey(
      Key.Builder builderForValue) {
    ensureKeysMutable();
    keys_.add(builderForValue.build());
  }
  private void addKey(
      int index, Key.Builder builderForValue) {
    ensureKeysMutable();
    keys_.add(index, builderForValue.build());
  }
  /**
   * Appends the values in iteration order after any existing entries.
   */
  private void addAllKeys(
      Iterable<? extends Key> values) {
    ensureKeysMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, keys_);
  }
  /**
   * Swaps in the empty list instead of clearing in place, so no copy has to be made.
   */
  private void clearKeys() {
    keys_ = emptyProtobufList();
  }
  /**
   * Later entries shift down by one, and an out-of-range index throws.
   */
  private void removeKey(int index) {
    ensureKeysMutable();
    keys_.remove(index);
  }

  /**
   * A primaryKeyId of 0 is omitted. Each entry becomes its own field-2 record in list order, so an
   * empty list writes nothing.
   */
  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
    if (primaryKeyId_ != 0) {
      output.writeUInt32(1, primaryKeyId_);
    }
    for (int i = 0; i < keys_.size(); i++) {
      output.writeMessage(2, keys_.get(i));
    }
  }

  /**
   * Example: primaryKeyId 5 with one empty Key gives computeUInt32Size(1, 5) = 2 plus
   * computeMessageSize(2, key) = 2 (tag and zero length), so 4 bytes, the same count writeTo
   * produces.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    if (primaryKeyId_ != 0) {
      size += com.google.protobuf.CodedOutputStream.computeUInt32Size(1, primaryKeyId_);
    }
    for (int i = 0; i < keys_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, keys_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Uses the same parse path as Key: it starts from DEFAULT_INSTANCE and fills the message through
   * MERGE_FROM_STREAM.
   */
  public static Keyset parseFrom(
          com.google.protobuf.ByteString data)
      throws  com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Keyset parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws  com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Keyset parseFrom(byte[] data)
      throws  com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Keyset parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws  com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Keyset parseFrom(InputStream input) throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Keyset parseFrom(
          InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Keyset parseDelimitedFrom(InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Keyset parseDelimitedFrom(
          InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Keyset parseFrom(
          com.google.protobuf.CodedInputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Keyset parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Copies key's fields into a new builder; key's entries are appended to the builder's empty
   * list.
   */
  public static Builder builderFrom(Keyset key) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(key);
  }
  /**
   * Builds Keyset values, following the same copy-before-write rule as Key.Builder.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        Keyset, Builder> implements
      EntryListOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public int getCount() {
      return ((Keyset) instance).getCount();
    }
    public Builder setPrimaryKeyId(int value) {
      copyOnWrite();
      ((Keyset) instance).setPrimaryKeyId(value);
      return this;
    }
    public Builder clearPrimaryKeyId() {  copyOnWrite();
      ((Keyset) instance).clearPrimaryKeyId();
      return this;
    }

    /**
     * Wrapped as unmodifiable so callers cannot change instance's list and bypass copyOnWrite.
     */
    @Override
    public List<Key> getEntriesList() {
      return Collections.unmodifiableList(
          ((Keyset) instance).getEntriesList());
    }
    @Override
    public int getEntriesCount() {
      return ((Keyset) instance).getEntriesCount();
    }
    @Override
    public Key getEntries(int index) {
      return ((Keyset) instance).getEntries(index);
    }
    public Builder setKey(
        int index, Key value) {
      copyOnWrite();
      ((Keyset) instance).setKey(index, value);
      return this;
    }
    public Builder setKey(
        int index, Key.Builder builderForValue) {
      copyOnWrite();
      ((Keyset) instance).setKey(index, builderForValue);
      return this;
    }
    public Builder addKey(Key value) {
      copyOnWrite();
      ((Keyset) instance).addKey(value);
      return this;
    }
    public Builder addKey(
        int index, Key value) {
      copyOnWrite();
      ((Keyset) instance).addKey(index, value);
      return this;
    }
    public Builder addKey(
        Key.Builder builderForValue) {
      copyOnWrite();
      ((Keyset) instance).addKey(builderForValue);
      return this;
    }
    public Builder addKey(
        int index, Key.Builder builderForValue) {
      copyOnWrite();
      ((Keyset) instance).addKey(index, builderForValue);
      return this;
    }
    public Builder addAllKeys(
        Iterable<? extends Key> values) {
      copyOnWrite();
      ((Keyset) instance).addAllKeys(values);
      return this;
    }
    public Builder clearKeys() {  copyOnWrite();
      ((Keyset) instance).clearKeys();
      return this;
    }
    public Builder removeKey(int index) {
      copyOnWrite();
      ((Keyset) instance).removeKey(index);
      return this;
    }
  }
  @Override
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Keyset();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // Freezing keys_ makes a built message's list reject edits. A later edit through a builder
      // copies the list first.
      case MAKE_IMMUTABLE: {
        keys_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      // During a merge, visitList appends other's entries after these ones, and primaryKeyId
      // follows the same non-zero rule as Key's ints.
      case VISIT: {
        com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        Keyset other = (Keyset) arg1;
        primaryKeyId_ = visitor.visitInt(primaryKeyId_ != 0, primaryKeyId_, other.primaryKeyId_ != 0, other.primaryKeyId_);
        keys_ = visitor.visitList(keys_, other.keys_);
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // A tag of 0 marks the end of the input.
            int tag = input.readTag();
            if (tag != 0) {
              // 8 is field 1 as a varint; 18 is field 2 with wire type 2.
              if (tag == 8) {
                primaryKeyId_ = input.readUInt32();
                continue;
              }
              if (tag == 18) {
                // Each field-2 record appends one Key, so the list grows in wire order. A repeated
                // primaryKeyId keeps only the last value.
                if (!keys_.isModifiable()) {
                  keys_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(keys_);
                }
                keys_.add(input.readMessage(Key.parser(), extensionRegistry));
                continue;
              }
              if (input.skipField(tag)) {
                continue;
              }
            }
            done = true;
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          }
        }
        break;
      }
      case GET_DEFAULT_INSTANCE: {
        break;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<Keyset> parser = PARSER;
        if (parser == null) {
          synchronized (Keyset.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<Keyset>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        throw new UnsupportedOperationException();
    }
    return DEFAULT_INSTANCE;
  }


  /**
   * The shared empty, immutable Keyset, frozen in the static block before any builder or parser
   * starts from it.
   */
  private static final Keyset DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Keyset();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static Keyset getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Keyset> PARSER;

  public static com.google.protobuf.Parser<Keyset> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

}
