/*
 * Immutable message holding a version written as uint32, an optional VersionedConfig and an
 * optional Key, with the nested Builder as the way to produce changed copies. Reading goes through
 * the static parseFrom overloads into the protobuf lite runtime, which calls dynamicMethod with
 * MERGE_FROM_STREAM to decode tag by tag. Writing goes through writeTo and getSerializedSize,
 * which both skip a zero version and absent nested fields. Builder methods call copyOnWrite and
 * then the private setters on the wrapped instance. The shared immutable DEFAULT_INSTANCE is
 * created in the static block and backs the parsers, the builders and the defaults returned for
 * unset nested fields.
 */
package messages;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class ConfigMessage extends
        GeneratedMessageLite<ConfigMessage, ConfigMessage.Builder>
        implements MetaOrBuilder {
    /**
     * Shared empty, immutable instance: returned by getDefaultInstance, used as the parse
     * prototype and as the starting point for every builder.
     */
    private static final ConfigMessage DEFAULT_INSTANCE;
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Zero means unset: writeTo and getSerializedSize omit it, and VISIT treats only a non-zero
     * value as present.
     */
    private int version_;
    public static final int PARAMS_FIELD_NUMBER = 2;
    /**
     * Null means absent; getDetails then returns VersionedConfig's default instance rather than
     * null, so hasDetails is needed to tell absent from empty.
     */
    private VersionedConfig params;
    public static final int PUBLIC_KEY_FIELD_NUMBER = 3;
    /**
     * Null means absent; getTrailer then returns Key's default instance, and hasTrailer reports
     * whether this is set.
     */
    private Key publicKey;
    /**
     * Built lazily under the class lock in GET_PARSER; volatile so the unlocked first check sees a
     * fully constructed parser.
     */
    private static volatile Parser<ConfigMessage> PARSER;

    private ConfigMessage() {
    }

    @Override
    public int getVersion() {
        return version_;
    }

    /**
     * The message's setters are private and are reached from the Builder, which calls copyOnWrite
     * before each one.
     */
    private void setVersion(int value) {

        version_ = value;
    }

    private void clearVersion() {

        version_ = 0;
    }

    /**
     * True exactly when params is non-null; getDetails reads the same field.
     */
    @Override
    public boolean hasDetails() {
        return params != null;
    }

    @Override
    public VersionedConfig getDetails() {
        return params == null ? VersionedConfig.getDefaultInstance() : params;
    }

    /**
     * Rejects null with NullPointerException; clearParams is the way to remove the field.
     */
    private void setParams(VersionedConfig value) {
        if (value == null) {
            throw new NullPointerException();
        }
        params = value;

    }

    /**
     * Stores the result of build() on the given builder; a null builder fails with
     * NullPointerException on that call.
     */
    private void setParamsBuilder(VersionedConfig.VersionedConfigBuilder builderForValue) {
        params = builderForValue.build();

    }

    /**
     * If params is null or is the very default instance (identity check), value is stored as is;
     * otherwise the old params is copied into a builder, value is merged over it and the partial
     * result is kept. Unlike setParams, there is no null check here.
     */
    private void mergeParams(VersionedConfig value) {
        if (params != null &&
                params != VersionedConfig.getDefaultInstance()) {
            params =
                    VersionedConfig.newBuilderFrom(params).mergeFrom(value).buildPartial();
        } else {
            params = value;
        }

    }

    private void clearParams() {
        params = null;
    }

    /**
     * True exactly when publicKey is set; getTrailer returns publicKey, or Key's default instance
     * when it is unset.
     */
    @Override
    public boolean hasTrailer() {
        return publicKey != null;
    }

    @Override
    public Key getTrailer() {
        return publicKey == null ? Key.getDefaultInstance() : publicKey;
    }

    private void setPublicKey(Key value) {
        if (value == null) {
            throw new NullPointerException();
        }
        publicKey = value;

    }

    private void setPublicKeyBuilder(Key.KeyBuilder builderForValue) {
        publicKey = builderForValue.build();

    }

    /**
     * Same rule as mergeParams: replace when unset or the default instance, otherwise merge value
     * over a builder copied from the current key.
     */
    private void mergePublicKey(Key value) {
        if (publicKey != null &&
                publicKey != Key.getDefaultInstance()) {
            publicKey =
                    Key.newBuilderFrom(publicKey).mergeFrom(value).buildPartial();
        } else {
            publicKey = value;
        }

    }

    private void clearPublicKey() {
        publicKey = null;
    }

    /**
     * Every parseFrom overload hands DEFAULT_INSTANCE to the runtime as the prototype; malformed
     * input surfaces as InvalidProtocolBufferException.
     */
    public static ConfigMessage parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ConfigMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ConfigMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ConfigMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ConfigMessage parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ConfigMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read one after another from one stream.
     */
    public static ConfigMessage parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ConfigMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ConfigMessage parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ConfigMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the empty default, so every field begins unset.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from the empty default and merges in the fields set on prototype through mergeFrom.
     */
    public static Builder newBuilder(ConfigMessage prototype) {
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(
                prototype);
    }

    /**
     * Single dispatch point the lite runtime calls for creation, merging, parsing and parser
     * lookup; arg0 and arg1 mean different things in each case.
     */
    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            // Fresh mutable message for the runtime to fill, for example while parsing.
            case NEW_MUTABLE_INSTANCE:
                return new ConfigMessage();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case NEW_BUILDER:
                return new Builder();
            // Combines other into this field by field; the visitor decides how each pair of values
            // is combined.
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                ConfigMessage other = (ConfigMessage) arg1;
                // Presence for version is taken as non-zero; under a merge visitor, this 3 and
                // other 7 give 7, while other 0 keeps 3.
                version_ = visitor.visitInt(version_ != 0, version_,
                        other.version_ != 0, other.version_);
                params = visitor.visitMessage(params,
                        other.params);
                publicKey = visitor.visitMessage(publicKey, other.publicKey);
                return this;
            // Reads tags until end of input or until skipField reports an end-group tag; each tag
            // packs the field number and wire type as number*8+type.
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                // end of input
                                done = true;
                                break;
                            // 8 is field 1 (1*8) with varint wire type 0.
                            case 8:
                                version_ = input.readUInt32();
                                break;
                            // 18 is field 2 (2*8+2), length-delimited. If params is already set,
                            // the decoded value is merged into a builder copied from the old one,
                            // so repeated occurrences combine instead of replacing each other.
                            case 18:
                                VersionedConfig.VersionedConfigBuilder paramsBuilder = null;
                                if (params != null) {
                                    paramsBuilder = (VersionedConfig.VersionedConfigBuilder) params.toBuilder();
                                }
                                params = input.readMessage(VersionedConfig.parser(), extensionRegistry);
                                if (paramsBuilder != null) {
                                    paramsBuilder.mergeFrom(params);
                                    params = paramsBuilder.buildPartial();
                                }
                                break;
                            // 26 is field 3 (3*8+2); repeated occurrences merge in the same way as
                            // params.
                            case 26:
                                Key.KeyBuilder subBuilder = null;
                                if (publicKey != null) {
                                    subBuilder = (Key.KeyBuilder) publicKey.toBuilder();
                                }
                                publicKey = input.readMessage(Key.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(publicKey);
                                    publicKey = subBuilder.buildPartial();
                                }
                                break;
                            // Unknown tags are consumed and not kept; skipField returns false on
                            // an end-group tag, which ends the loop.
                            default:
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so parse errors are
                        // wrapped in RuntimeException carrying this partly filled message; I/O
                        // failures are first turned into InvalidProtocolBufferException.
                        throw new RuntimeException(e.setUnfinishedMessage(
                                this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // fall through
            case GET_DEFAULT_INSTANCE:
                // After a stream merge this returns DEFAULT_INSTANCE; the decoded data lives in
                // this instance, not in the return value.
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: concurrent first calls still end up sharing one parser.
                if (PARSER == null) {
                    synchronized (ConfigMessage.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            // Does no work; every field is a scalar or a message reference, none a mutable list or
            // map.
            case MAKE_IMMUTABLE:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Writes fields in number order and only when set, so the default instance serializes to zero
     * bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (version_ != 0) {
            output.writeUInt32(1, version_);
        }
        if (params != null) {
            output.writeMessage(2, getDetails());
        }
        if (publicKey != null) {
            output.writeMessage(3, getTrailer());
        }
    }

    /**
     * Must match writeTo field for field. The result is cached in memoizedSerializedSize, where -1
     * marks it as not yet computed; for example, version 5 alone gives 1 tag byte plus 1 varint
     * byte, so 2.
     */
    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (version_ != 0) {
            size += CodedOutputStream
                    .computeUInt32Size(1, version_);
        }
        if (params != null) {
            size += CodedOutputStream
                    .computeMessageSize(2, getDetails());
        }
        if (publicKey != null) {
            size += CodedOutputStream
                    .computeMessageSize(3, getTrailer());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the lazily created parser through GET_PARSER.
     */
    public static Parser<ConfigMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // Marks the shared default immutable during class initialization, before any parser or
        // builder can obtain it.
        DEFAULT_INSTANCE = new ConfigMessage();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Mutable wrapper around a private ConfigMessage. Getters read the wrapped instance, and each
     * setter calls copyOnWrite first so a message already returned by build() is not altered, then
     * returns this for chaining.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<ConfigMessage, Builder>
            implements MetaOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public int getVersion() {
            return ((ConfigMessage) instance).getVersion();
        }

        public Builder setVersion(int value) {
            copyOnWrite();
            ((ConfigMessage) instance).setVersion(value);
            return this;
        }

        public Builder clearVersion() {
            copyOnWrite();
            ((ConfigMessage) instance).clearVersion();
            return this;
        }

        @Override
        public boolean hasDetails() {
            return ((ConfigMessage) instance).hasDetails();
        }

        @Override
        public VersionedConfig getDetails() {
            return ((ConfigMessage) instance).getDetails();
        }

        public Builder setParams(VersionedConfig value) {
            copyOnWrite();
            ((ConfigMessage) instance).setParams(value);
            return this;
        }

        /**
         * Overload taking a builder; it stores that builder's build() result.
         */
        public Builder setParams(VersionedConfig.VersionedConfigBuilder builderForValue) {
            copyOnWrite();
            ((ConfigMessage) instance).setParamsBuilder(builderForValue);
            return this;
        }

        public Builder mergeParams(VersionedConfig value) {
            copyOnWrite();
            ((ConfigMessage) instance).mergeParams(value);
            return this;
        }

        public Builder clearParams() {
            copyOnWrite();
            ((ConfigMessage) instance).clearParams();
            return this;
        }

        @Override
        public boolean hasTrailer() {
            return ((ConfigMessage) instance).hasTrailer();
        }

        @Override
        public Key getTrailer() {
            return ((ConfigMessage) instance).getTrailer();
        }

        public Builder setPublicKey(Key value) {
            copyOnWrite();
            ((ConfigMessage) instance).setPublicKey(value);
            return this;
        }

        public Builder mergePublicKey(Key value) {
            copyOnWrite();
            ((ConfigMessage) instance).mergePublicKey(value);
            return this;
        }

        public Builder setPublicKeyBuilder(Key.KeyBuilder builderForValue) {
            copyOnWrite();
            ((ConfigMessage) instance).setPublicKeyBuilder(builderForValue);
            return this;
        }

        public Builder clearPublicKey() {
            copyOnWrite();
            ((ConfigMessage) instance).clearPublicKey();
            return this;
        }
    }
}
