/*
 * Holds a message with a UTF-8 string name and an ordered, repeated list of Entry messages, and
 * converts it to and from protobuf wire format. Parsing goes through GeneratedMessageLite into
 * dynamicMethod, where MERGE_FROM_STREAM fills a fresh instance and appends each Entry in stream
 * order. The private setters and list mutators are reached only through Builder, which calls
 * copyOnWrite before each change. The default instance's list is frozen by makeImmutable, so every
 * list mutator first makes a modifiable copy through ensureEntriesIsMutable.
 */
package messages;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Protobuf type {@code messages.Index}
 */
public final class Index extends
    com.google.protobuf.GeneratedMessageLite<
        Index, Index.Builder> implements
        IndexOrBuilder {
  /**
   * The name starts as an empty string and entries_ as an empty list, never null, so writeTo,
   * getSerializedSize and VISIT can use them directly.
   */
  private Index() {
    name_ = "";
    entries_ = emptyProtobufList();
  }
  /**
   * Written only in VISIT, where a merge ORs in the other message's bits.
   */
  private int bitField0_;
  public static final int NAME_FIELD_NUMBER = 1;
  private String name_;
  /**
   * <code>string name = 1;</code>
   * @return The name.
   */
  @Override
  public String getName() {
    return name_;
  }
  /**
   * <code>string name = 1;</code>
   * @return The bytes for name.
   */
  @Override
  public com.google.protobuf.ByteString
      getNameBytes() {
    // Encodes name_ to UTF-8 on every call, so each call allocates a new ByteString.
    return com.google.protobuf.ByteString.copyFromUtf8(name_);
  }
  /**
   * <code>string name = 1;</code>
   * @param value The name to set.
   */
  private void setName(
      String value) {
    // Null is rejected so name_ is never null; an empty string means no name, and an empty name is
    // not written.
    if (value == null) {
    throw new NullPointerException();
  }
  
    name_ = value;
  }
  /**
   * <code>string name = 1;</code>
   */
  private void clearName() {
    
    name_ = getDefaultInstance().getName();
  }
  /**
   * <code>string name = 1;</code>
   * @param value The bytes for name to set.
   */
  private void setNameBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
    // Invalid UTF-8 throws before name_ is assigned, so a failed call leaves the old name in
    // place.
    checkByteStringIsUtf8(value);
    name_ = value.toStringUtf8();
    
  }

  public static final int ENTRIES_FIELD_NUMBER = 2;
  private com.google.protobuf.Internal.ProtobufList<Entry> entries_;
  /**
   * <code>repeated .messages.Entry entries = 2;</code>
   */
  @Override
  public List<Entry> getEntriesList() {
    // Returns the live list, not a copy; Builder wraps it in unmodifiableList before handing it
    // out.
    return entries_;
  }
  /**
   * <code>repeated .messages.Entry entries = 2;</code>
   */
  public List<? extends EntryOrBuilder> 
      getEntriesOrBuilderList() {
    return entries_;
  }
  /**
   * <code>repeated .messages.Entry entries = 2;</code>
   */
  @Override
  public int getEntryCount() {
    return entries_.size();
  }
  /**
   * <code>repeated .messages.Entry entries = 2;</code>
   */
  @Override
  public Entry getEntries(int index) {
    // An index outside 0 to size minus 1 throws IndexOutOfBoundsException from the list.
    return entries_.get(index);
  }
  /**
   * <code>repeated .messages.Entry entries = 2;</code>
   */
  public EntryOrBuilder getEntriesOrBuilder(
      int index) {
    return entries_.get(index);
  }
  /**
   * Replaces entries_ with a modifiable copy when the current list is frozen, as the default
   * instance's list is after makeImmutable; without this step the mutators below would fail on a
   * frozen list. The copy holds the same Entry objects in the same order.
   */
  private void ensureEntriesIsMutable() {
    com.google.protobuf.Internal.ProtobufList<Entry> tmp = entries_;
    if (!tmp.isModifiable()) {
      entries_ =
          com.google.protobuf.GeneratedMessageLite
              .mutableCopy(tmp);
     }
  }

  /**
   * <code>repeated .messages.Entry entries = 2;</code>
   */
  private void setEntries(
      int index, Entry value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // The null check comes before the copy, so a null value leaves both the list and its frozen
  // state untouched.
  ensureEntriesIsMutable();
    entries_.set(index, value);
  }
  /**
   * <code>repeated .messages.Entry entries = 2;</code>
   */
  private void setEntries(
      int index, Entry.Builder builderForValue) {
    ensureEntriesIsMutable();
    // The builder is built at the time of the call, so the stored Entry is a separate message from
    // builderForValue.
    entries_.set(index, builderForValue.build());
  }
  /**
   * <code>repeated .messages.Entry entries = 2;</code>
   */
  private void addEntries(Entry value) {
    if (value == null) {
    throw new NullPointerException();
  }
  ensureEntriesIsMutable();
    entries_.add(value);
  }
  /**
   * <code>repeated .messages.Entry entries = 2;</code>
   */
  private void addEntries(
      int index, Entry value) {
    if (value == null) {
    throw new NullPointerException();
  }
  ensureEntriesIsMutable();
    // Inserts before index and shifts later entries up; an index equal to the size appends, and
    // any larger index throws.
    entries_.add(index, value);
  }
  /**
   * <code>repeated .messages.Entry entries = 2;</code>
   */
  private void addEntries(
      Entry.Builder builderForValue) {
    ensureEntriesIsMutable();
    entries_.add(builderForValue.build());
  }
  /**
   * <code>repeated .messages.Entry entries = 2;</code>
   */
  private void addEntries(
      int index, Entry.Builder builderForValue) {
    ensureEntriesIsMutable();
    entries_.add(index, builderForValue.build());
  }
  /**
   * <code>repeated .messages.Entry entries = 2;</code>
   */
  private void addAllEntries(
      Iterable<? extends Entry> values) {
    ensureEntriesIsMutable();
    // Appends the values in iteration order after the list has been made modifiable.
    com.google.protobuf.AbstractMessageLite.addAll(
        values, entries_);
  }
  /**
   * <code>repeated .messages.Entry entries = 2;</code>
   */
  private void clearEntries() {
    // Swaps in a fresh empty list instead of clearing in place, so a list shared with another
    // instance is not emptied.
    entries_ = emptyProtobufList();
  }
  /**
   * <code>repeated .messages.Entry entries = 2;</code>
   */
  private void removeEntries(int index) {
    // Removes the entry and shifts later ones down; an index out of range throws.
    ensureEntriesIsMutable();
    entries_.remove(index);
  }

  /**
   * Each overload parses into a new instance; MERGE_FROM_STREAM decides how each field is read.
   */
  public static Index parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static Index parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Index parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static Index parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Index parseFrom(InputStream input)
          throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static Index parseFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then one message of that length, which lets several messages
   * share one stream.
   */
  public static Index parseDelimitedFrom(InputStream input)
          throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
            DEFAULT_INSTANCE, input);
  }
  public static Index parseDelimitedFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Index parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static Index parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    // An empty name is the proto3 default and is left out, while each entry is written as its own
    // tag-18 record in list order. Example: name "ab" with two entries gives tag 10, length 2 and
    // the two bytes, followed by two length-prefixed entry records.
    if (!name_.isEmpty()) {
      output.writeString(1, getName());
    }
    for (int i = 0; i < entries_.size(); ++i) {
      output.writeMessage(2, entries_.get(i));
    }
  }

  @Override
  public int getSerializedSize() {
    // Cached in memoizedSerializedSize, with -1 meaning not yet computed; the conditions must
    // match writeTo. For name "ab", computeStringSize gives 4: one tag byte, one length byte and
    // two data bytes. Each entry then adds its own size plus a tag and a length prefix.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!name_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(1, getName());
    }
    for (int i = 0; i < entries_.size(); ++i) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, entries_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Starts from the default instance, so the builder begins with an empty name and no entries.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Merges every set field of prototype into a new builder; the prototype is not changed.
   */
  public static Builder newBuilderFrom(Index prototype) {
    return (Builder) DEFAULT_INSTANCE
        .toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code messages.Index}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.
          Builder<
              Index, Builder> implements
      IndexOrBuilder {
    /**
     * Keeps an Index in the library field instance and forwards reads to it. Every mutator calls
     * copyOnWrite first, so changes land on the builder's own copy.
     */
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string name = 1;</code>
     * @return The name.
     */
    @Override
    public String getName() {
      return instance.getName();
    }
    /**
     * <code>string name = 1;</code>
     * @return The bytes for name.
     */
    @Override
    public com.google.protobuf.ByteString
        getNameBytes() {
      return instance.getNameBytes();
    }
    /**
     * <code>string name = 1;</code>
     * @param value The name to set.
     * @return This builder for chaining.
     */
    public Builder setName(
        String value) {
      copyOnWrite();
      instance.setName(value);
      return this;
    }
    /**
     * <code>string name = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearName() {
      copyOnWrite();
      instance.clearName();
      return this;
    }
    /**
     * <code>string name = 1;</code>
     * @param value The bytes for name to set.
     * @return This builder for chaining.
     */
    public Builder setNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setNameBytes(value);
      return this;
    }

    /**
     * <code>repeated .messages.Entry entries = 2;</code>
     */
    @Override
    public List<Entry> getEntriesList() {
      // Wrapped so callers can only read it; changes must go through the Builder methods, which
      // call copyOnWrite.
      return java.util.Collections.unmodifiableList(
          instance.getEntriesList());
    }
    /**
     * <code>repeated .messages.Entry entries = 2;</code>
     */
    @Override
    public int getEntryCount() {
      return instance.getEntryCount();
    }/**
     * <code>repeated .messages.Entry entries = 2;</code>
     */
    @Override
    public Entry getEntries(int index) {
      return instance.getEntries(index);
    }
    /**
     * <code>repeated .messages.Entry entries = 2;</code>
     */
    public Builder setEntries(
        int index, Entry value) {
      copyOnWrite();
      instance.setEntries(index, value);
      return this;
    }
    /**
     * <code>repeated .messages.Entry entries = 2;</code>
     */
    public Builder setEntries(
        int index, Entry.Builder builderForValue) {
      copyOnWrite();
      instance.setEntries(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .messages.Entry entries = 2;</code>
     */
    public Builder addEntries(Entry value) {
      copyOnWrite();
      instance.addEntries(value);
      return this;
    }
    /**
     * <code>repeated .messages.Entry entries = 2;</code>
     */
    public Builder addEntries(
        int index, Entry value) {
      copyOnWrite();
      instance.addEntries(index, value);
      return this;
    }
    /**
     * <code>repeated .messages.Entry entries = 2;</code>
     */
    public Builder addEntries(
        Entry.Builder builderForValue) {
      copyOnWrite();
      instance.addEntries(builderForValue);
      return this;
    }
    /**
     * <code>repeated .messages.Entry entries = 2;</code>
     */
    public Builder addEntries(
        int index, Entry.Builder builderForValue) {
      copyOnWrite();
      instance.addEntries(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .messages.Entry entries = 2;</code>
     */
    public Builder addAllEntries(
        Iterable<? extends Entry> values) {
      copyOnWrite();
      instance.addAllEntries(values);
      return this;
    }
    /**
     * <code>repeated .messages.Entry entries = 2;</code>
     */
    public Builder clearEntries() {
      copyOnWrite();
      instance.clearEntries();
      return this;
    }
    /**
     * <code>repeated .messages.Entry entries = 2;</code>
     */
    public Builder removeEntries(int index) {
      copyOnWrite();
      instance.removeEntries(index);
      return this;
    }

  }
  /**
   * GeneratedMessageLite sends its generic operations here, keyed by MethodToInvoke; anything not
   * listed throws UnsupportedOperationException.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Index();
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes the entries list, so later changes have to go through ensureEntriesIsMutable;
        // the name string needs no freezing.
        entries_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        Index other = (Index) arg1;
        // An empty name is passed to the visitor as absent, and the visitor decides which name to
        // keep.
        name_ = visitor.visitString(
            !name_.isEmpty(), name_,
            !other.name_.isEmpty(), other.name_);
        // The visitor decides how the two entry lists combine.
        entries_= visitor.visitList(
            entries_, other.entries_);
        // Only a merge carries over other's bitField0_ bits, by OR.
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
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
            // readTag returns 0 at the end of input. Because Java matches case labels by value,
            // default handles only tags other than 0, 10 and 18; it skips them and stops when
            // skipField returns false.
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
                // Tag 10 is field 1, length-delimited. readStringRequireUtf8 rejects invalid
                // UTF-8, and a later name in the stream replaces an earlier one.
                String s = input.readStringRequireUtf8();

                name_ = s;
                break;
              }
              case 18: {
                // Each tag-18 record adds one Entry, so repeated records accumulate instead of
                // overwriting, and the list is copied first if it is frozen. Example: three tag-18
                // records give three entries, in stream order.
                if (!entries_.isModifiable()) {
                  entries_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(
                          entries_);
                }
                entries_.add(
                    input.readMessage(
                        Entry.parser(),
                    extensionRegistry));
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Errors are wrapped in RuntimeException with the partly filled instance attached. A
          // plain IOException is first turned into InvalidProtocolBufferException.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on a volatile field: the check is repeated under the class lock,
        // so racing threads create only one parser.
        if (PARSER == null) {    synchronized (Index.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final Index DEFAULT_INSTANCE;
  static {
    // Calling makeImmutable on the new default instance runs MAKE_IMMUTABLE, which freezes its
    // empty entries list.
    Index defaultInstance = new Index();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.makeImmutable();
  }

  public static Index getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Index> PARSER;

  /**
   * Goes through getParserForType, which reaches the GET_PARSER case and its lazily created
   * parser.
   */
  public static com.google.protobuf.Parser<Index> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
