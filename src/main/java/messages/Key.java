/*
 * Holds an immutable protocol-buffer message with three fields: an unsigned version number, a
 * nested HmacParams message and a byte-string value. It also holds the nested KeyBuilder that
 * changes those fields. Instances come from newBuilder, newBuilderFrom or the static parse
 * methods, and all of them start from the immutable DEFAULT_INSTANCE built in the static block.
 * The builder's public setters call copyOnWrite and then this class's private setters, so fields
 * only change on a copy the builder owns. writeTo and getSerializedSize skip fields that hold
 * their default value, and dynamicMethod gives the library construction, visiting, stream merging
 * and parser lookup.
 */
package messages;

public final class Key extends
        com.google.protobuf.GeneratedMessageLite<Key, Key.KeyBuilder>
        implements VersionedConfigOrBuilder {
    /**
     * Shared empty, immutable message, assigned only in the static block at the end of the class;
     * getDefaultInstance returns it, and every builder and parser uses it as its prototype.
     */
    private static final Key DEFAULT_INSTANCE;
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Zero means unset: writeTo and getSerializedSize leave field 1 out when it is 0, so 0
     * round-trips as 0.
     */
    private int version_;
    public static final int PARAMS_FIELD_NUMBER = 2;
    /**
     * Null means absent; hasParams reports this, and getParams returns HmacParams' default
     * instance instead of null.
     */
    private HmacParams params_;
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    /**
     * Starts as the shared empty ByteString, so getData never returns null; an empty value is left
     * off the wire.
     */
    private com.google.protobuf.ByteString keyValue_ = com.google.protobuf.ByteString.EMPTY;
    /**
     * Created lazily by the GET_PARSER case; volatile so that the double-checked lock hands other
     * threads a fully built parser.
     */
    private static volatile com.google.protobuf.Parser<Key> PARSER;

    /**
     * Private, so instances come only from the static block, the NEW_MUTABLE_INSTANCE case or
     * parsing.
     */
    private Key() {
    }

    @Override
    public int getVersion() {
        return version_;
    }

    /**
     * The private setters can only be reached from KeyBuilder, which calls copyOnWrite first so
     * the shared default or an already built message is not changed.
     */
    private void setVersion(int value) {

        version_ = value;
    }

    private void clearVersion() {

        version_ = 0;
    }

    @Override
    public boolean hasParams() {
        return params_ != null;
    }

    @Override
    public HmacParams getParams() {
        return params_ == null ? HmacParams.getDefaultInstance() : params_;
    }

    /**
     * Rejects null with an explicit check; to remove the field, use clearParams, which sets it
     * back to null.
     */
    private void setParams(HmacParams value) {
        if (value == null) {
            throw new NullPointerException();
        }
        params_ = value;
    }

    /**
     * Stores a built snapshot of the builder, so later edits to that builder do not reach this
     * message.
     */
    private void setParams(
            HmacParams.Builder builderForValue) {
        params_ = builderForValue.build();
    }

    /**
     * Combines instead of replacing: when a non-default value is already present, the set fields
     * of value are laid over a copy of it through HmacParams' builder. When the field is absent or
     * holds the default instance, value is stored as it is.
     */
    private void mergeParams(HmacParams value) {
        if (params_ != null &&
                params_ != HmacParams.getDefaultInstance()) {
            params_ =
                    HmacParams.newBuilderFrom(params_).mergeFrom(value).buildPartial();
        } else {
            params_ = value;
        }
    }

    private void clearParams() {
        params_ = null;
    }

    /**
     * Backs field 3; returns the empty ByteString when the field was never set or after
     * clearKeyValue.
     */
    @Override
    public com.google.protobuf.ByteString getData() {
        return keyValue_;
    }

    private void setKeyValue(com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }

        keyValue_ = value;
    }

    private void clearKeyValue() {

        // Nothing ever sets the default instance's value, so this restores the initial empty
        // ByteString.
        keyValue_ = getDefaultInstance().getData();
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Fields are written in number order and any field at its default is skipped, so an
        // all-default message serialises to zero bytes; the same three conditions in
        // getSerializedSize must match these.
        if (version_ != 0) {
            output.writeUInt32(1, version_);
        }
        if (params_ != null) {
            output.writeMessage(2, getParams());
        }
        if (!keyValue_.isEmpty()) {
            output.writeBytes(3, keyValue_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; the result is stored in memoizedSerializedSize so later calls
        // return at once. Example: version 1 with no params and empty bytes gives one tag byte
        // plus one varint byte, so 2.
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
        if (!keyValue_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBytesSize(3, keyValue_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parse overload passes DEFAULT_INSTANCE to the library, which makes a fresh message and
     * fills it through the MERGE_FROM_STREAM case of dynamicMethod.
     */
    public static Key parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Key parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Key parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Key parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Key parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    /**
     * Reads a varint length prefix first and then only that many bytes, so several messages can be
     * read one after another from one stream.
     */
    public static Key parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Key parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Key parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Key parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Key parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static KeyBuilder newBuilder() {
        // toBuilder on the default instance produces a KeyBuilder through the NEW_BUILDER case;
        // the cast is needed because the library returns its generic builder type.
        return (KeyBuilder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies the non-default fields of prototype into a fresh builder; fields left at their
     * defaults in prototype keep the builder's defaults.
     */
    public static KeyBuilder newBuilderFrom(Key prototype) {
        return (KeyBuilder)
                ((KeyBuilder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static Key getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<Key> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        // The library calls this single entry point for each operation it cannot do generically;
        // any method value without a case here ends in UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Key();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new KeyBuilder();
            }
            case VISIT: {
                com.google.protobuf.GeneratedMessageLite.Visitor visitor =
                        (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                Key other = (Key) arg1;
                // Each field is passed with flags that say whether it holds a non-default value in
                // this and in other, so the visitor, such as the merge visitor, decides field by
                // field which value to keep.
                version_ = visitor.visitInt(version_ != 0, version_,
                        other.version_ != 0, other.version_);
                params_ = visitor.visitMessage(params_, other.params_);
                keyValue_ = visitor.visitByteString(keyValue_ != com.google.protobuf.ByteString.EMPTY, keyValue_,
                        other.keyValue_ != com.google.protobuf.ByteString.EMPTY, other.keyValue_);
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {

                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                // Reads tag by tag until readTag returns 0 at end of input or skipField returns
                // false. A tag is the field number shifted left three bits plus the wire type: 8
                // is field 1 as a varint, and 18 and 26 are fields 2 and 3 as length-delimited
                // values.
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0)
                            done = true;
                        else {
                            if (tag == 8) {

                                // If a scalar field appears more than once, each occurrence
                                // overwrites the one before, so the last value wins.
                                version_ = input.readUInt32();
                            } else if (tag == 18) {
                                // If field 2 appears more than once, the earlier message is kept
                                // in subBuilder and the newly read one is merged over it instead
                                // of replacing it.
                                com.google.protobuf.GeneratedMessageLite.Builder subBuilder = null;
                                if (params_ != null) {
                                    subBuilder = params_
                                            .toBuilder();
                                }
                                params_ = input.readMessage(HmacParams.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((HmacParams) params_);
                                    params_ = (HmacParams) subBuilder.buildPartial();
                                }

                            } else if (tag == 26) {

                                keyValue_ = input.readBytes();
                            } else {
                                // Unknown field numbers are skipped, not rejected, so input that
                                // carries extra fields still parses.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // dynamicMethod cannot declare checked exceptions, so the exception is
                        // wrapped after the partly filled message is attached to it. A plain
                        // IOException is first turned into an InvalidProtocolBufferException so it
                        // gets the same handling.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        throw new RuntimeException(
                                (new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage())).setUnfinishedMessage(this));
                    } finally {
                    }
                }
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the class object: the unsynchronised check keeps later
                // calls cheap, and the second check inside the lock stops two threads from each
                // creating a parser.
                if (PARSER == null) {
                    synchronized (Key.class) {
                        if (PARSER == null) {
                            PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser
                                    <Key>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    static {
        // Built once when the class loads; makeImmutable freezes it so every builder and parser
        // can share it.
        DEFAULT_INSTANCE = new Key();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Mutable front end for Key. Each setter calls copyOnWrite so that instance is a private copy
     * before Key's private setter runs, and each setter returns this so calls can be chained.
     */
    public static final class KeyBuilder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    Key, KeyBuilder>
            implements VersionedConfigOrBuilder {

        /**
         * Starts from DEFAULT_INSTANCE; the first change copies it, so the shared default is never
         * altered.
         */
        private KeyBuilder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * Getters read straight from the current instance and do not copy it.
         */
        @Override
        public int getVersion() {
            return instance.getVersion();
        }

        public KeyBuilder setVersion(int value) {
            copyOnWrite();
            instance.setVersion(value);
            return this;
        }

        public KeyBuilder clearVersion() {
            copyOnWrite();
            instance.clearVersion();
            return this;
        }

        @Override
        public boolean hasParams() {
            return instance.hasParams();
        }

        @Override
        public HmacParams getParams() {
            return instance.getParams();
        }

        public KeyBuilder setParams(HmacParams value) {
            copyOnWrite();
            instance.setParams(value);
            return this;
        }

        public KeyBuilder setParams(
                HmacParams.Builder builderForValue) {
            copyOnWrite();
            instance.setParams(builderForValue);
            return this;
        }

        /**
         * Goes through Key.mergeParams, so fields already set on the current params are kept
         * unless value sets them too.
         */
        public KeyBuilder mergeParams(HmacParams value) {
            copyOnWrite();
            instance.mergeParams(value);
            return this;
        }

        public KeyBuilder clearParams() {
            copyOnWrite();
            instance.clearParams();
            return this;
        }

        @Override
        public com.google.protobuf.ByteString getData() {
            return instance.getData();
        }

        public KeyBuilder setKeyValue(com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setKeyValue(value);
            return this;
        }

        public KeyBuilder clearKeyValue() {
            copyOnWrite();
            instance.clearKeyValue();
            return this;
        }
    }

}
