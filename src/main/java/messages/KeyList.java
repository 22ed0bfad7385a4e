/*
 * Defines a protocol buffer lite message that holds a version number and an ordered list of Key
 * entries, each with a name, a status, a numeric id and a prefix type. Callers change messages
 * only through the nested Builder classes, whose public setters call copyOnWrite and then the
 * private setters on the builder's own instance. The static parseFrom overloads give
 * DEFAULT_INSTANCE to the runtime, and the MERGE_FROM_STREAM branch of dynamicMethod then fills a
 * fresh instance tag by tag. Output goes through getSerializedSize and writeTo, which skip fields
 * left at their default and must stay in step with each other. Each class keeps one frozen
 * DEFAULT_INSTANCE that seeds its builders, its parser and its clear methods.
 */
package messages;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import com.google.protobuf.GeneratedMessageLite;

/**
 * State lives in version_ and keys_; the private setters change it in place, so they are reached
 * only through Builder, after copyOnWrite.
 */
public final class KeyList extends
        com.google.protobuf.GeneratedMessageLite<KeyList, KeyList.Builder> implements
        KeyListOrBuilder {
    private KeyList() {
        // Starts on the shared empty list, which cannot be modified; ensureKeysIsMutable swaps in
        // a modifiable copy before the first write.
        keys_ = emptyProtobufList();
    }
    /**
     * One entry of the list; its four scalar fields are stored raw, and each is written out only
     * when it differs from its default.
     */
    public static final class Key extends
            com.google.protobuf.GeneratedMessageLite<
                    KeyList.Key, KeyList.Key.Builder> implements
            KeyOrBuilder {
        private Key() {
            // Empty rather than null, so the isEmpty checks in VISIT, getSerializedSize and
            // writeTo never meet null.
            name_ = "";
        }
        public static final int NAME_FIELD_NUMBER = 1;
        private String name_;
        @Override
        public String getName() {
            return name_;
        }
        @Override
        public com.google.protobuf.ByteString
        getNameBytes() {
            // Encodes name_ again on every call; the bytes are not cached.
            return com.google.protobuf.ByteString.copyFromUtf8(name_);
        }
        private void setName(
                String value) {
            // Refusing null keeps name_ non-null, which the isEmpty checks elsewhere rely on.
            if (value == null) {
                throw new NullPointerException();
            }

            name_ = value;
        }
        private void clearName() {

            // Resets to the default instance's name, the empty string set by the constructor, so
            // the field is left out on write.
            name_ = getDefaultInstance().getName();
        }
        private void setNameBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 makes this throw before the assignment, so name_ keeps its old value.
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            name_ = value.toStringUtf8();
        }

        public static final int STATUS_FIELD_NUMBER = 2;
        /**
         * Raw enum number; a number with no KeyStatusType constant is kept as it is, so it
         * survives a parse followed by a write.
         */
        private int status_;

        @Override
        public int getStatusValue() {
            return status_;
        }

        @Override
        public KeyStatusType getStatus() {
            // forNumber gives null for a number with no constant; if 99 has none, a status of 99
            // set through setStatusValue reads here as UNRECOGNIZED while getStatusValue still
            // returns 99.
            KeyStatusType result = KeyStatusType.forNumber(status_);
            return result == null ? KeyStatusType.UNRECOGNIZED : result;
        }

        /**
         * No range check: any int is stored, including numbers that getStatus reports as
         * UNRECOGNIZED.
         */
        private void setStatusValue(int value) {
            status_ = value;
        }

        private void setStatus(
                KeyStatusType value) {
            if (value == null) {
                throw new NullPointerException();
            }

            status_ = value.getNumber();
        }
        private void clearStatus() {

            // Zero is the value that VISIT treats as unset.
            status_ = 0;
        }

        public static final int KEY_ID_FIELD_NUMBER = 3;
        /**
         * Read and written as an unsigned 32-bit varint but held in a signed int, so a wire value
         * of 4294967295 reads back here as -1.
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

        public static final int PREFIX_FIELD_NUMBER = 4;
        /**
         * Raw enum number, kept even when OutputPrefixType has no constant for it, the same way as
         * status_.
         */
        private int prefix_;

        @Override
        public int getPrefixValue() {
            return prefix_;
        }
        @Override
        public OutputPrefixType getPrefix() {
            // Unknown numbers come back as UNRECOGNIZED; getPrefixValue still returns the raw
            // value.
            OutputPrefixType result = OutputPrefixType.forNumber(prefix_);
            return result == null ? OutputPrefixType.UNRECOGNIZED : result;
        }
        private void setPrefixValue(int value) {
            prefix_ = value;
        }

        private void setPrefix(OutputPrefixType value) {
            if (value == null) {
                throw new NullPointerException();
            }

            prefix_ = value.getNumber();
        }
        private void clearPrefix() {

            // Zero is the value that VISIT treats as unset.
            prefix_ = 0;
        }


        /**
         * Every parse overload hands DEFAULT_INSTANCE to the runtime as the type to build and
         * throws on malformed input; the registry variants pass the registry on as the second
         * argument of MERGE_FROM_STREAM.
         */
        public static KeyList.Key parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static KeyList.Key parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static KeyList.Key parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static KeyList.Key parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static KeyList.Key parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static KeyList.Key parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length first and then exactly that many bytes, so several messages can
         * follow each other on one stream.
         */
        public static KeyList.Key parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static KeyList.Key parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static KeyList.Key parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static KeyList.Key parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts from the frozen default instance; the builder's first setter makes its private
         * copy.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Merges prototype into a builder seeded from the default, so every non-default field of
         * prototype is taken and the result equals prototype.
         */
        public static Builder newBuilder(KeyList.Key prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Each setter calls copyOnWrite() before touching instance, so changes go to the builder's private
         * copy and not to a message already returned.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        KeyList.Key, Builder> implements
                KeyOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * Getters read the builder's current instance directly and need no copy.
             */
            @Override
            public String getName() {
                return instance.getName();
            }
            @Override
            public com.google.protobuf.ByteString
            getNameBytes() {
                return instance.getNameBytes();
            }
            public Builder setName(
                    String value) {
                copyOnWrite();
                instance.setName(value);
                return this;
            }
            public Builder clearName() {
                copyOnWrite();
                instance.clearName();
                return this;
            }
            public Builder setNameBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setNameBytes(value);
                return this;
            }

            @Override
            public int getStatusValue() {
                return instance.getStatusValue();
            }

            /**
             * No range check here either; any int passes through to the instance.
             */
            public Builder setStatusValue(int value) {
                copyOnWrite();
                instance.setStatusValue(value);
                return this;
            }

            @Override
            public KeyStatusType getStatus() {
                return instance.getStatus();
            }

            public Builder setStatus(KeyStatusType value) {
                copyOnWrite();
                instance.setStatus(value);
                return this;
            }

            public Builder clearStatus() {
                copyOnWrite();
                instance.clearStatus();
                return this;
            }

            @Override
            public int getKeyId() {
                return instance.getKeyId();
            }

            public Builder setKeyId(int value) {
                copyOnWrite();
                instance.setKeyId(value);
                return this;
            }

            public Builder clearKeyId() {
                copyOnWrite();
                instance.clearKeyId();
                return this;
            }

            @Override
            public int getPrefixValue() {
                return instance.getPrefixValue();
            }

            public Builder setPrefixValue(int value) {
                copyOnWrite();
                instance.setPrefixValue(value);
                return this;
            }

            @Override
            public OutputPrefixType getPrefix() {
                return instance.getPrefix();
            }

            public Builder setPrefix(OutputPrefixType value) {
                copyOnWrite();
                instance.setPrefix(value);
                return this;
            }

            public Builder clearPrefix() {
                copyOnWrite();
                instance.clearPrefix();
                return this;
            }

        }

        // Handles the runtime's per-message operations (build, merge, parse, ...).
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                KeyList.Key.MethodToInvoke method,
                Object arg0, Object arg1) {
            // Each case answers one runtime request; a request not listed leaves the switch and
            // throws UnsupportedOperationException.
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new KeyList.Key();
                }
                case NEW_BUILDER: {
                    return new KeyList.Key.Builder();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Key holds only a string and ints, so it has nothing of its own to freeze.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                // Each field is passed with a flag saying whether it is non-default in this
                // message and in other; when merging, a set value in other replaces this one and
                // an unset one leaves this one alone, so keyId_ 5 merged with 0 stays 5 and merged
                // with 7 becomes 7.
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor =
                            (GeneratedMessageLite.Visitor) arg0;
                    KeyList.Key other = (KeyList.Key) arg1;
                    name_ = visitor.visitString(
                            !name_.isEmpty(), name_,
                            !other.name_.isEmpty(), other.name_);
                    status_ = visitor.visitInt(status_ != 0, status_, other.status_ != 0, other.status_);
                    keyId_ = visitor.visitInt(keyId_ != 0, keyId_, other.keyId_ != 0, other.keyId_);
                    prefix_ = visitor.visitInt(
                            prefix_ != 0,
                            prefix_, other.prefix_ != 0,
                            other.prefix_);
                    GeneratedMessageLite.MergeFromVisitor unknownFields = GeneratedMessageLite.MergeFromVisitor.INSTANCE;

                    return this;
                }
                // Reads tag after tag until readTag returns 0 at end of input; each tag is the
                // field number shifted left by three bits, plus the wire type.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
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
                                // Tag 10 is field 1 with wire type 2, length-delimited: (1 << 3) |
                                // 2; the read rejects invalid UTF-8.
                                case 10: {
                                    String s = input.readStringRequireUtf8();

                                    name_ = s;
                                    break;
                                }
                                // Tag 16 is field 2 as a varint: (2 << 3) | 0; the raw number is
                                // kept even when KeyStatusType has no constant for it.
                                case 16: {
                                    int rawValue = input.readEnum();

                                    status_ = rawValue;
                                    break;
                                }
                                // Tag 24 is field 3 as a varint: (3 << 3) | 0.
                                case 24: {

                                    keyId_ = input.readUInt32();
                                    break;
                                }
                                // Tag 32 is field 4 as a varint: (4 << 3) | 0; stored raw like the
                                // status.
                                case 32: {
                                    int rawValue = input.readEnum();

                                    prefix_ = rawValue;
                                    break;
                                }
                                // Unknown fields are skipped and not kept; skipField returns false
                                // on an end-group tag, which also ends the loop.
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // The partly filled message travels with the exception, wrapped unchecked
                        // because dynamicMethod declares no checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // Plain I/O failures are turned into InvalidProtocolBufferException first,
                        // so both paths raise the same kind of exception.
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // A normal end of MERGE_FROM_STREAM falls through into this case, so that request
                // also returns DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Double-checked creation: the lock is taken only while PARSER is still null, and
                // the second read inside the lock stops two threads from each installing a parser.
                case GET_PARSER: {
                    com.google.protobuf.Parser<KeyList.Key> parser = PARSER;
                    if (parser == null) {

                        synchronized (KeyList.Key.class) {
                            parser = PARSER;

                            if(parser==null){
                                parser  =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser<KeyList.Key>(DEFAULT_INSTANCE);

                                PARSER=parser;
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * The result is cached in memoizedSerializedSize, where -1 means not yet computed, so it
         * holds only while the fields no longer change. Each field is counted under the same
         * condition writeTo uses: name "ab" and keyId_ 5 with the rest at default give 1 tag + 1
         * length + 2 bytes, plus 1 tag + 1 varint, for 6.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (!name_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(1, getName());
            }
            if (status_ != KeyStatusType.UNKNOWN_STATUS.getNumber()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(2, status_);
            }
            if (keyId_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeUInt32Size(3, keyId_);
            }
            if (prefix_ != OutputPrefixType.UNKNOWN_PREFIX.getNumber()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(4, prefix_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Writes fields in number order under the same skip conditions as getSerializedSize; if
         * the two drift apart, the declared size no longer matches the bytes.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            if (!name_.isEmpty()) {
                output.writeString(1, getName());
            }
            if (status_ != KeyStatusType.UNKNOWN_STATUS.getNumber()) {
                output.writeEnum(2, status_);
            }
            if (keyId_ != 0) {
                output.writeUInt32(3, keyId_);
            }
            if (prefix_ != OutputPrefixType.UNKNOWN_PREFIX.getNumber()) {
                output.writeEnum(4, prefix_);
            }
        }
        /**
         * Frozen as soon as it is built and shared by builders, parsers and clearName, so it must
         * never be changed.
         */
        private static final KeyList.Key DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new KeyList.Key();

            DEFAULT_INSTANCE.makeImmutable();
        }

        public static KeyList.Key getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Created lazily in GET_PARSER; volatile, so a parser published under the lock is seen
         * whole by other threads.
         */
        private static volatile
        com.google.protobuf.Parser<KeyList.Key> PARSER;

        /**
         * Goes through getParserForType, which reaches the GET_PARSER case.
         */
        public static com.google.protobuf.Parser<KeyList.Key> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    /**
     * Read side shared by Key and Key.Builder, so code can read a key whether it is finished or
     * still being edited.
     */
    public interface KeyOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {
        String getName();
        com.google.protobuf.ByteString
        getNameBytes();
        int getStatusValue();
        KeyStatusType getStatus();
        int getKeyId();
        int getPrefixValue();
        OutputPrefixType getPrefix();
    }
    /**
     * Touched only when merging in VISIT, where the other message's bits are OR-ed in.
     */
    private int bitField0_;
    public static final int KEYS_FIELD_NUMBER = 2;
    /**
     * May be the shared empty list or a frozen one; every write goes through ensureKeysIsMutable
     * first.
     */
    private com.google.protobuf.Internal.ProtobufList<
            Key> keys_;
    @Override
    public List<Key> getKeysList() {
        // Returns keys_ itself rather than a copy; the Builder wraps it read-only for that reason.
        return keys_;
    }
    public List<? extends KeyOrBuilder>
    getKeysOrBuilderList() {
        return keys_;
    }
    @Override
    public int getKeysCount() {
        return keys_.size();
    }
    @Override
    public Key getKeys(int index) {
        return keys_.get(index);
    }
    public KeyOrBuilder getKeysOrBuilder(
            int index) {
        return keys_.get(index);
    }
    /**
     * Copies only while the list cannot be modified, so a run of adds costs at most one copy, and
     * the frozen list and anyone holding it stay untouched.
     */
    private void ensureKeysIsMutable() {
        if (!keys_.isModifiable()) {
            keys_ =
                    GeneratedMessageLite.mutableCopy(keys_);
        }
    }

    private void setKeys(
            int index, Key value) {
        // Null entries are refused so writeTo never meets one; index must lie in [0, size) or the
        // list throws IndexOutOfBoundsException.
        if (value == null) {
            throw new NullPointerException();
        }
        ensureKeysIsMutable();
        keys_.set(index, value);
    }
    private void setKeys(
            int index, Key.Builder builderForValue) {
        ensureKeysIsMutable();
        // Stores the result of builderForValue.build() at the time of this call.
        keys_.set(index, builderForValue.build());
    }
    private void addKeys(Key value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureKeysIsMutable();
        keys_.add(value);
    }
    private void addKeys(
            int index, Key value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureKeysIsMutable();
        // index may equal size, which appends; anything larger throws IndexOutOfBoundsException.
        keys_.add(index, value);
    }
    private void addKeys(
            Key.Builder builderForValue) {
        ensureKeysIsMutable();
        keys_.add(builderForValue.build());
    }
    private void addKeys(
            int index, Key.Builder builderForValue) {
        ensureKeysIsMutable();
        keys_.add(index, builderForValue.build());
    }
    private void addAllKeys(
            Iterable<? extends Key> values) {
        // Appends in iteration order after the list has been made modifiable.
        ensureKeysIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, keys_);
    }
    private void clearKeys() {
        // Swaps in the shared empty list instead of clearing in place, so lists handed out earlier
        // by getKeysList keep their contents.
        keys_ = emptyProtobufList();
    }
    private void removeKeys(int index) {
        ensureKeysIsMutable();
        // Later entries shift down by one; an index outside [0, size) throws.
        keys_.remove(index);
    }

    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Unsigned 32-bit on the wire through readUInt32 and writeUInt32, held in a signed int.
     */
    private int version_;
    @Override
    public int getVersion() {
        return version_;
    }
    private void setVersion(int value) {

        version_ = value;
    }
    private void clearVersion() {

        version_ = 0;
    }

    /**
     * Same parse entry points as Key, with KeyList's DEFAULT_INSTANCE as the type to build.
     */
    public static KeyList parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static KeyList parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static KeyList parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static KeyList parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static KeyList parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static KeyList parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static KeyList parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static KeyList parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static KeyList parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static KeyList parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * The result equals prototype, since every non-default field and all keys are merged into an
     * empty default.
     */
    public static Builder newBuilder(KeyList prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Each public method mirrors a private setter: it copies on write, then delegates to the
     * instance, so messages already built never change.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    KeyList, Builder> implements
            KeyListOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public List<Key> getKeysList() {
            // Read-only view, so callers cannot bypass copyOnWrite() and write into the builder's copy
            // directly.
            return Collections.unmodifiableList(
                    instance.getKeysList());
        }
        @Override
        public int getKeysCount() {
            return instance.getKeysCount();
        }
        @Override
        public Key getKeys(int index) {
            return instance.getKeys(index);
        }
        public Builder setKeys(
                int index, Key value) {
            copyOnWrite();
            // Null and out-of-range index checks happen in the instance method, after the copy has
            // been made.
            instance.setKeys(index, value);
            return this;
        }
        public Builder setKeys(
                int index, Key.Builder builderForValue) {
            copyOnWrite();
            instance.setKeys(index, builderForValue);
            return this;
        }
        public Builder addKeys(Key value) {
            copyOnWrite();
            instance.addKeys(value);
            return this;
        }
        public Builder addKeys(
                int index, Key value) {
            copyOnWrite();
            instance.addKeys(index, value);
            return this;
        }
        public Builder addKeys(
                Key.Builder builderForValue) {
            copyOnWrite();
            instance.addKeys(builderForValue);
            return this;
        }
        public Builder addKeys(
                int index, Key.Builder builderForValue) {
            copyOnWrite();
            instance.addKeys(index, builderForValue);
            return this;
        }
        /**
         * The whole iterable lands in the builder's copy; messages built earlier keep their lists.
         */
        public Builder addAllKeys(
                Iterable<? extends Key> values) {
            copyOnWrite();
            instance.addAllKeys(values);
            return this;
        }
        public Builder clearKeys() {
            copyOnWrite();
            instance.clearKeys();
            return this;
        }
        public Builder removeKeys(int index) {
            copyOnWrite();
            instance.removeKeys(index);
            return this;
        }

        @Override
        public int getVersion() {
            return instance.getVersion();
        }
        public Builder setVersion(int value) {
            copyOnWrite();
            instance.setVersion(value);
            return this;
        }
        public Builder clearVersion() {
            copyOnWrite();
            instance.clearVersion();
            return this;
        }

    }

    // Handles the runtime's per-message operations (build, merge, parse, ...).
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        // Same request handling as in Key, plus list freezing and appending for the repeated
        // field.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new KeyList();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes the list so later writes are forced through ensureKeysIsMutable, which
                // copies; without it a built message's list could be changed in place.
                keys_.makeImmutable();
                return null;
            }
            // version_ follows the same non-zero-wins merge rule as Key's fields, while visitList
            // with the merge visitor appends other's keys, so [a] merged with [b, c] gives [a, b,
            // c].
            case VISIT: {
                GeneratedMessageLite.Visitor visitor =
                        (GeneratedMessageLite.Visitor) arg0;
                KeyList other = (KeyList) arg1;
                version_ = visitor.visitInt(version_ != 0, version_, other.version_ != 0, other.version_);
                keys_= visitor.visitList(keys_, other.keys_);
                // Only the merge visitor combines bits; other visitors leave bitField0_ unchanged.
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            // Loops until readTag returns 0 at end of input, the same way as Key.
            case MERGE_FROM_STREAM:
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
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
                            // Tag 8 is field 1 as a varint: (1 << 3) | 0.
                            case 8: {

                                version_ = input.readUInt32();
                                break;
                            }
                            // Tag 18 is field 2, length-delimited: (2 << 3) | 2. Each occurrence
                            // appends one Key in wire order, and a fresh instance starts with the
                            // shared empty list, so it is made modifiable first.
                            case 18: {
                                if (!keys_.isModifiable()) {
                                    keys_ =
                                            GeneratedMessageLite.mutableCopy(keys_);
                                }
                                // readMessage reads the length prefix and parses exactly that many
                                // bytes as one Key.
                                keys_.add(
                                        input.readMessage(Key.parser(), extensionRegistry));
                                break;
                            }
                            default: {
                                // Unknown fields are skipped and discarded; an end-group tag stops
                                // the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            // A normal end of MERGE_FROM_STREAM falls through here and returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            // Same double-checked creation as in Key, locked on KeyList.class.
            case GET_PARSER: {
                com.google.protobuf.Parser<KeyList> parser = PARSER;
                if (parser == null) {

                    synchronized (KeyList.class) {
                        parser = PARSER;

                        if(parser==null){
                            parser  =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<KeyList>(DEFAULT_INSTANCE);

                            PARSER=parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    /**
     * Cached the same way as in Key. Each key adds its tag, its length prefix and its own size, so
     * version_ 1 and one Key of size 6 give 2 + (1 + 1 + 6) = 10.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (version_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeUInt32Size(1, version_);
        }
        for (int i = 0; i < keys_.size(); i++) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(2, keys_.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Writes one length-delimited field 2 per key, in list order, so a parse rebuilds the same
     * order; a version_ of 0 is left out.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws IOException {
        if (version_ != 0) {
            output.writeUInt32(1, version_);
        }
        for (int i = 0; i < keys_.size(); i++) {
            output.writeMessage(2, keys_.get(i));
        }
    }
    /**
     * Frozen right after construction, so its keys_ stays the shared empty list.
     */
    private static final KeyList DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new KeyList();

        DEFAULT_INSTANCE.makeImmutable();
    }

    public static KeyList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Set once inside the lock in GET_PARSER, and read without the lock on later calls.
     */
    private static volatile
    com.google.protobuf.Parser<KeyList> PARSER;

    public static com.google.protobuf.Parser<KeyList> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
