/*
 * Protocol-buffer lite message with three optional fields: an unsigned 32-bit version (field 1),
 * an HmacParams submessage (field 2) and a byte string (field 3). Each field has a "not set"
 * value: 0, null and an empty ByteString. getSerializedSize and writeTo skip fields holding those
 * values, so a fully default message encodes to zero bytes. Private setters change fields, and the
 * nested builder calls them only after copyOnWrite(). Parsing goes through DEFAULT_INSTANCE and
 * dynamicMethod. MERGE_FROM_STREAM reads tags until the input ends, and GET_PARSER builds a shared
 * parser on first use.
 */
package messages;

import java.io.IOException;
import java.io.InputStream;

public final class VersionedConfig extends com.google.protobuf.GeneratedMessageLite<VersionedConfig, VersionedConfig.VersionedConfigBuilder> implements VersionedConfigOrBuilder {

    private static final VersionedConfig DEFAULT_INSTANCE;
    /**
     * Wire tags are number << 3 | wire type: 1 gives 8 (varint), 2 gives 18 and 3 gives 26
     * (length-delimited). These are the constants matched in MERGE_FROM_STREAM.
     */
    public static final int VERSION_FIELD_NUMBER = 1;
    public static final int PARAMS_FIELD_NUMBER = 2;
    public static final int DATA_FIELD_NUMBER = 3;

    /**
     * Published once under the class lock in GET_PARSER. Volatile makes the reference visible to
     * threads that never take the lock.
     */
    private static volatile com.google.protobuf.Parser<VersionedConfig> PARSER;
    /**
     * 0 counts as unset and is not written. It is encoded as unsigned, so a negative int such as
     * -1 takes five varint bytes.
     */
    private int version_;
    /**
     * Null means unset. getParams hides this by returning HmacParams' default instance.
     */
    private HmacParams params_;
    /**
     * Never null: the constructor sets EMPTY, setData rejects null, and stream reads always assign
     * a ByteString.
     */
    private com.google.protobuf.ByteString data_;

    private VersionedConfig() {
        data_ = com.google.protobuf.ByteString.EMPTY;
    }

    private void clearData() {
        // Copies the default instance's data, which its constructor set to EMPTY, so a cleared
        // field compares equal to a never-set one.
        this.data_ = VersionedConfig.getDefaultInstance().getData();
    }

    private void clearParams() {
        this.params_ = null;
    }

    private void clearVersion() {
        this.version_ = 0;
    }

    @Override
    public com.google.protobuf.ByteString getData() {
        // ByteString is immutable, so returning the field directly cannot let callers change this
        // message.
        return this.data_;
    }

    public static VersionedConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Merges from onto an empty builder, so the builder holds a copy of every set field of from.
     */
    public static VersionedConfigBuilder newBuilderFrom(VersionedConfig from) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(from);
    }

    private void setData(com.google.protobuf.ByteString value) {
        // Null is refused. clearData is the way to reset the field to empty.
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.data_ = value;
        }
    }

    public static VersionedConfigBuilder newBuilder() {
        // The builder wraps the shared default until its first mutation copies it.
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Reads a varint length prefix, then one message of that length, so several messages can share
     * one stream.
     */
    public static VersionedConfig parseDelimitedFrom(InputStream input) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static VersionedConfig parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static com.google.protobuf.Parser<VersionedConfig> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setVersion(int value) {
        // Any int is stored, and 0 is treated as unset when serializing.
        this.version_ = value;
    }

    @Override
    public HmacParams getParams() {
        // Never null. hasParams is the only way to tell an unset field from one set to the
        // defaults.
        return this.params_ == null ? HmacParams.getDefaultInstance() : this.params_;
    }

    @Override
    public int getSerializedSize() {
        // -1 in memoizedSerializedSize means not yet computed. Any other value is returned as
        // cached.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (this.version_ != 0) {
                // Example: version 3 needs 1 tag byte plus 1 varint byte, which is 2. Adding a
                // 4-byte data field adds 1 + 1 + 4 = 6, for a total of 8 bytes.
                size += com.google.protobuf.CodedOutputStream.computeUInt32Size(1, this.version_);
            }

            if (this.params_ != null) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, this.getParams());
            }

            // Empty data is left out entirely, so decoding such a message gives back the default
            // EMPTY value.
            if (!this.data_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(3, this.data_);
            }

            // The cache assumes the fields of this object stay as they are after the first call.
            this.memoizedSerializedSize = size;
            return size;
        }
    }

    @Override
    public int getVersion() {
        return this.version_;
    }

    @Override
    public boolean hasParams() {
        return this.params_ != null;
    }

    private void setParams(HmacParams value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.params_ = value;
        }
    }

    public static VersionedConfig parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VersionedConfig parseFrom(InputStream input) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static VersionedConfig parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    private void setParams(HmacParams.HmacParamsBuilder builderForValue) {
        // Stores the value the builder's build() returns at this call.
        this.params_ = builderForValue.build();
    }

    public static VersionedConfig parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    private void mergeParams(HmacParams value) {
        // When a non-default value is already present, value's set fields are laid over a copy of
        // it with buildPartial, which skips the initialization check. Otherwise value is stored as
        // given.
        if (this.params_ != null && this.params_ != HmacParams.getDefaultInstance()) {
            this.params_ = HmacParams.newBuilder(this.params_).mergeFrom(value).buildPartial();
        } else {
            this.params_ = value;
        }
    }

    public static VersionedConfig parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VersionedConfig parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        // Fields are written in ascending number order, under exactly the conditions
        // getSerializedSize counts, so the written length equals the reported size.
        if (this.version_ != 0) {
            output.writeUInt32(1, this.version_);
        }

        if (this.params_ != null) {
            output.writeMessage(2, this.getParams());
        }

        if (!this.data_.isEmpty()) {
            output.writeBytes(3, this.data_);
        }

    }

    public static VersionedConfig parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VersionedConfig parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Set when the input ends or skipField reports an end-group tag.
        boolean done = false;
            VersionedConfig other;
            switch(method) {
                case NEW_MUTABLE_INSTANCE:
                    return new VersionedConfig();
                case IS_INITIALIZED:
                    // No field is checked. Every instance gives the same non-null answer.
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Nothing to freeze: the fields are an int, a message reference and an
                    // immutable ByteString.
                    return null;
                case NEW_BUILDER:
                    return new VersionedConfig.VersionedConfigBuilder();
                case VISIT:
                    com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor)arg0;
                    other = (VersionedConfig)arg1;
                    // The booleans say whether each side's value is present. For an int, present
                    // means non-zero.
                    this.version_ = visitor.visitInt(this.version_ != 0, this.version_, other.version_ != 0, other.version_);
                    // The visitor combines the two submessage references, and its result replaces
                    // this.params_.
                    this.params_ = visitor.visitMessage(this.params_, other.params_);
                    // Presence of data is judged by reference against ByteString.EMPTY, not by
                    // isEmpty().
                    this.data_ = visitor.visitByteString(this.data_ != com.google.protobuf.ByteString.EMPTY, this.data_, other.data_ != com.google.protobuf.ByteString.EMPTY, other.data_);
                    return this;
                case MERGE_FROM_STREAM:
                    com.google.protobuf.CodedInputStream inputStream = (com.google.protobuf.CodedInputStream)arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite)arg1;

                    // Tags: 8 = version, 18 = params, 26 = data; 0 ends the input.
                    while(!done) {
                        try {
                            // 0 signals the end of input.
                            int tag = inputStream.readTag();
                            if (tag == 0) {
                                done = true;
                            } else {
                                com.google.protobuf.GeneratedMessageLite.Builder subBuilder;
                                if (tag == 8) {
                                    // Read as unsigned 32 bits into an int, so values above
                                    // Integer.MAX_VALUE show up negative. A later tag 8 overwrites
                                    // an earlier one.
                                    this.version_ = inputStream.readUInt32();
                                } else if (tag == 18) {
                                    subBuilder = null;
                                    // An earlier params value is kept as a builder so that a
                                    // repeated tag 18 merges into it rather than discarding it.
                                    if (this.params_ != null) {
                                        subBuilder = (HmacParams.HmacParamsBuilder)this.params_.toBuilder();
                                    }

                                    this.params_ = (HmacParams)inputStream.readMessage(HmacParams.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(this.params_);
                                        this.params_ = (HmacParams)subBuilder.buildPartial();
                                    }
                                } else if (tag == 26) {
                                    // Replaces data outright: the last occurrence of tag 26 wins.
                                    this.data_ = inputStream.readBytes();
                                } else if (!inputStream.skipField(tag)) {
                                    done = true;
                                }
                            }
                        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                            // The exception carries this partly read message, so fields parsed
                            // before the failure remain reachable.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Plain I/O errors are rewrapped as InvalidProtocolBufferException
                            // with the same message, so callers see a single exception type.
                            throw new RuntimeException((new com.google.protobuf.InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                        } finally {
                        }
                    }

                // MERGE_FROM_STREAM falls through to here after its loop. This case only breaks,
                // so both reach the final return of DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Double-checked locking: the inner null test makes sure only one parser is
                    // ever stored.
                    if (PARSER == null) {
                        synchronized(VersionedConfig.class) {
                            if (PARSER == null) {
                                PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }

                    return PARSER;
                default:
                    // Reached for any MethodToInvoke constant not listed above.
                    throw new UnsupportedOperationException();
            }

        return DEFAULT_INSTANCE;
    }

    static {
        // Runs once at class initialization. The shared default is made immutable before anything
        // can obtain it.
        DEFAULT_INSTANCE = new VersionedConfig();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Mutating methods call copyOnWrite() before writing to the instance they wrap. The read methods do
     * not.
     */
    public static final class VersionedConfigBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<VersionedConfig, VersionedConfigBuilder> implements VersionedConfigOrBuilder {
        /**
         * Resets data to EMPTY, which writeTo then omits.
         */
        public VersionedConfigBuilder clearData() {
            this.copyOnWrite();
            ((VersionedConfig)this.instance).clearData();
            return this;
        }

        @Override
        public HmacParams getParams() {
            return ((VersionedConfig)this.instance).getParams();
        }

        @Override
        public int getVersion() {
            return ((VersionedConfig)this.instance).getVersion();
        }

        public VersionedConfigBuilder setData(com.google.protobuf.ByteString value) {
            // copyOnWrite runs before the null check in setData, so a null argument throws only
            // after the builder has already made its private copy.
            this.copyOnWrite();
            ((VersionedConfig)this.instance).setData(value);
            return this;
        }

        public VersionedConfigBuilder clearParams() {
            this.copyOnWrite();
            ((VersionedConfig)this.instance).clearParams();
            return this;
        }

        public VersionedConfigBuilder setParams(HmacParams.HmacParamsBuilder builderForValue) {
            // The value built from the given builder at this moment is stored.
            this.copyOnWrite();
            ((VersionedConfig)this.instance).setParams(builderForValue);
            return this;
        }

        public VersionedConfigBuilder setParams(HmacParams value) {
            this.copyOnWrite();
            ((VersionedConfig)this.instance).setParams(value);
            return this;
        }

        public VersionedConfigBuilder clearVersion() {
            this.copyOnWrite();
            ((VersionedConfig)this.instance).clearVersion();
            return this;
        }

        public VersionedConfigBuilder setVersion(int value) {
            // 0 here has the same effect as clearVersion when serializing.
            this.copyOnWrite();
            ((VersionedConfig)this.instance).setVersion(value);
            return this;
        }

        @Override
        public com.google.protobuf.ByteString getData() {
            return ((VersionedConfig)this.instance).getData();
        }

        @Override
        public boolean hasParams() {
            return ((VersionedConfig)this.instance).hasParams();
        }

        private VersionedConfigBuilder() {
            // Private, so builders are obtained only through newBuilder, newBuilderFrom or
            // NEW_BUILDER, and each wraps DEFAULT_INSTANCE at first.
            super(VersionedConfig.DEFAULT_INSTANCE);
        }

        public VersionedConfigBuilder mergeParams(HmacParams value) {
            // Follows the merge rule of the message's private mergeParams: value is merged onto a
            // non-default existing value, and otherwise replaces it.
            this.copyOnWrite();
            ((VersionedConfig)this.instance).mergeParams(value);
            return this;
        }
    }
}
