/*
 * Holds an immutable protocol-buffer message with two fields: a nested IntMessage and an unsigned
 * key size. It also holds KeyFormatBuilder, which changes them. Builders and parsers all start
 * from the frozen DEFAULT_INSTANCE made in the static block. The builder's public setters call
 * copyOnWrite and then the private setters here, so only a copy the builder owns is ever changed.
 * writeTo and getSerializedSize leave out fields at their defaults, and dynamicMethod gives the
 * library construction, visiting, stream parsing and the shared parser.
 */
package messages;

public final class KeyFormat extends
        com.google.protobuf.GeneratedMessageLite<
                KeyFormat, KeyFormat.KeyFormatBuilder>
        implements KeyFormatOrBuilder {
    /**
     * Frozen empty message, assigned once in the static block; getDefaultInstance returns it, and
     * newBuilder and every parse method use it as their prototype.
     */
    private static final KeyFormat DEFAULT_INSTANCE;
    public static final int PARAMS_FIELD_NUMBER = 1;
    /**
     * Null means absent; hasParams checks this, and getParams returns IntMessage's default
     * instance instead of null.
     */
    private IntMessage params_;
    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    /**
     * Zero is the unset value and is never written, so a key size of 0 cannot be told apart from a
     * missing one after parsing.
     */
    private int keySize_;
    /**
     * Filled lazily in the GET_PARSER case; volatile so the double-checked lock publishes the
     * parser to other threads only once it is complete.
     */
    private static volatile com.google.protobuf.Parser<KeyFormat> PARSER;

    /**
     * Private, so instances come only from the static block, the NEW_MUTABLE_INSTANCE case or
     * parsing.
     */
    private KeyFormat() {
    }

    @Override
    public boolean hasParams() {
        return params_ != null;
    }

    @Override
    public IntMessage getParams() {
        return params_ == null ? IntMessage.getDefaultInstance() : params_;
    }

    /**
     * The private setters are called only by KeyFormatBuilder after copyOnWrite; null is rejected
     * here, and clearParams is the way to empty the field.
     */
    private void setParams(IntMessage value) {
        if (value == null) {
            throw new NullPointerException();
        }
        params_ = value;
    }

    /**
     * Keeps the built result, not the builder, so later edits to builderForValue leave this
     * message alone.
     */
    private void setParams(
            IntMessage.Builder builderForValue) {
        params_ = builderForValue.build();
    }

    /**
     * If a non-default params value is already stored, value is merged over a copy of it, so
     * fields that value does not set survive. Otherwise value simply replaces the field.
     */
    private void mergeParams(IntMessage value) {
        if (params_ != null &&
                params_ != IntMessage.getDefaultInstance()) {
            params_ =
                    IntMessage.newBuilder(params_).mergeFrom(value).buildPartial();
        } else {
            params_ = value;
        }
    }

    private void clearParams() {
        params_ = null;
    }

    @Override
    public int getKeySize() {
        return keySize_;
    }

    /**
     * Stores any int unchanged; writeTo writes it as an unsigned varint.
     */
    private void setKeySize(int value) {

        keySize_ = value;
    }

    private void clearKeySize() {

        keySize_ = 0;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Fields are written in number order and skipped at their defaults, so an empty KeyFormat
        // serialises to zero bytes; getSerializedSize must test the same conditions.
        if (params_ != null) {
            output.writeMessage(1, getParams());
        }
        if (keySize_ != 0) {
            output.writeUInt32(2, keySize_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; the total is stored in memoizedSerializedSize. Example: no
        // params and keySize 16 gives one tag byte plus one varint byte, so 2; keySize 300 needs a
        // two-byte varint, so 3.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (params_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, getParams());
        }
        if (keySize_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeUInt32Size(2, keySize_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parse overload hands DEFAULT_INSTANCE to the library, which builds a fresh message and
     * fills it through the MERGE_FROM_STREAM case.
     */
    public static KeyFormat parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static KeyFormat parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static KeyFormat parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static KeyFormat parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static KeyFormat parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    /**
     * Reads a varint length prefix and then only that many bytes, so consecutive messages can
     * share one stream.
     */
    public static KeyFormat parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static KeyFormat parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static KeyFormat parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static KeyFormat parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static KeyFormat parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static KeyFormatBuilder newBuilder() {
        // toBuilder on the default instance returns a KeyFormatBuilder made by the NEW_BUILDER
        // case; the cast narrows the library's generic builder type.
        return (KeyFormatBuilder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts a fresh builder and merges prototype into it, so only the fields set in prototype are
     * copied over the defaults.
     */
    public static KeyFormatBuilder newBuilderFrom(KeyFormat prototype) {
        return (KeyFormatBuilder)
                ((KeyFormatBuilder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static KeyFormat getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<KeyFormat> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        // The library calls this single dispatch point for each operation it needs from the class;
        // a method value with no case here ends in UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new KeyFormat();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new KeyFormatBuilder();
            }
            case VISIT: {
                com.google.protobuf.GeneratedMessageLite.Visitor visitor =
                        (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                KeyFormat other = (KeyFormat) arg1;
                params_ = visitor.visitMessage(params_, other.params_);
                // Each field goes to the visitor with flags saying whether this and other hold
                // non-default values, so a merge keeps other's value only where other set one.
                keySize_ = visitor.visitInt(keySize_ != 0, keySize_,
                        other.keySize_ != 0, other.keySize_);
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {

                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                // Loops until readTag returns 0 at end of input or skipField returns false. A tag
                // is the field number shifted left three bits plus the wire type: 10 is field 1,
                // length-delimited, and 16 is field 2 as a varint.
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0)
                            done = true;
                        else {
                            if (tag == 10) {
                                // If field 1 appears more than once, the earlier message is kept
                                // in subBuilder and the new one is merged over it, not swapped in.
                                com.google.protobuf.GeneratedMessageLite.Builder subBuilder = null;
                                if (params_ != null) {
                                    subBuilder = params_
                                            .toBuilder();
                                }
                                params_ = input.readMessage(IntMessage.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((IntMessage) params_);
                                    params_ = (IntMessage) subBuilder.buildPartial();
                                }

                            } else if (tag == 16) {

                                // A repeated occurrence of field 2 overwrites the earlier value,
                                // so the last one wins.
                                keySize_ = input.readUInt32();
                            } else {
                                // Unknown fields are skipped, so input with extra field numbers
                                // still parses.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Because dynamicMethod declares no checked exceptions, the partial
                        // message is attached and the exception is wrapped. A plain IOException is
                        // first turned into an InvalidProtocolBufferException.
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
                // Double-checked locking: the outer check avoids taking the lock once the parser
                // exists, and the inner check keeps two racing threads from each creating one.
                if (PARSER == null) {
                    synchronized (KeyFormat.class) {
                        if (PARSER == null) {
                            PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser
                                    <KeyFormat>(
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
        // Runs once at class load; makeImmutable freezes the instance so every builder and parser
        // can share it.
        DEFAULT_INSTANCE = new KeyFormat();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Mutable wrapper around a KeyFormat. Every setter calls copyOnWrite before it delegates, so
     * instance is private to this builder, and every setter returns this for chaining.
     */
    public static final class KeyFormatBuilder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    KeyFormat, KeyFormatBuilder>
            implements KeyFormatOrBuilder {

        /**
         * Begins on the shared default; the first change copies it, so DEFAULT_INSTANCE itself is
         * never altered.
         */
        private KeyFormatBuilder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * Getters read from the current instance and do not copy it.
         */
        @Override
        public boolean hasParams() {
            return instance.hasParams();
        }

        @Override
        public IntMessage getParams() {
            return instance.getParams();
        }

        public KeyFormatBuilder setParams(IntMessage value) {
            copyOnWrite();
            instance.setParams(value);
            return this;
        }

        public KeyFormatBuilder setParams(
                IntMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setParams(builderForValue);
            return this;
        }

        /**
         * Goes through KeyFormat.mergeParams, so fields already set on the stored params are kept
         * unless value sets them too.
         */
        public KeyFormatBuilder mergeParams(IntMessage value) {
            copyOnWrite();
            instance.mergeParams(value);
            return this;
        }

        public KeyFormatBuilder clearParams() {
            copyOnWrite();
            instance.clearParams();
            return this;
        }

        @Override
        public int getKeySize() {
            return instance.getKeySize();
        }

        public KeyFormatBuilder setKeySize(int value) {
            copyOnWrite();
            instance.setKeySize(value);
            return this;
        }

        public KeyFormatBuilder clearKeySize() {
            copyOnWrite();
            instance.clearKeySize();
            return this;
        }
    }

}
