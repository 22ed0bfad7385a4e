/*
 * Holds a four-field protobuf-lite message: a uint32 version, an embedded CodecConfig params, and
 * two byte-string fields read through getX (field 3, nonce) and getY (field 4, signature). The
 * message's setters are private and are called by ConfigEnvelopeBuilder, which copies its working
 * instance before each write. Parsing starts in the static parseFrom overloads, which pass the
 * immutable DEFAULT_INSTANCE to GeneratedMessageLite; the library then calls back into
 * dynamicMethod to create a fresh instance and fill it in the MERGE_FROM_STREAM loop. Output goes
 * through getSerializedSize and writeTo, which both skip fields that hold their default value, so
 * the two must change together.
 */
package messages;

import java.io.IOException;
import java.io.InputStream;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/**
 * Implements ConfigEnvelopeOrBuilder so code that only reads can accept either a built message or
 * a builder in progress.
 */
public final class ConfigEnvelope extends
                GeneratedMessageLite<ConfigEnvelope, ConfigEnvelope.ConfigEnvelopeBuilder> implements
                ConfigEnvelopeOrBuilder {
    private ConfigEnvelope() {
    }

    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Stored as a Java int even though it travels as uint32, so a wire value above
     * Integer.MAX_VALUE reads back negative.
     */
    private int version_;

    @java.lang.Override
    public int getVersion() {
        return version_;
    }

    private void setVersion(int value) {

        version_ = value;
    }

    private void clearVersion() {

        version_ = 0;
    }

    public static final int PARAMS_FIELD_NUMBER = 2;
    /**
     * Null means unset; this is how hasParams tells an absent field apart from one explicitly set
     * to the CodecConfig default.
     */
    private CodecConfig params;

    @java.lang.Override
    public CodecConfig getParams() {
        // Never returns null: an unset field reads as the shared default CodecConfig, so callers
        // must use hasParams to learn whether it was sent.
        return params == null ? CodecConfig.getDefaultInstance() : params;
    }

    private void setParams(CodecConfig value) {
        if (value == null) {
            throw new NullPointerException();
        }
        params = value;

    }

    /**
     * Uses build() rather than buildPartial(), so the CodecConfig builder's own initialization
     * check runs before the value is stored.
     */
    private void setParams(
            CodecConfig.Builder builderForValue) {
        params = builderForValue.build();

    }

    // merges into existing non-default params, otherwise replaces them
    private void mergeParams(CodecConfig value) {
        // The identity comparison with the default instance means a field set to that default is
        // replaced outright instead of merged, and buildPartial skips the initialization check on
        // the merged result.
        if (params != null &&
                        params != CodecConfig.getDefaultInstance()) {
            params =
                            CodecConfig.newBuilderFrom(params).mergeFrom(value).buildPartial();
        }
		 else {
            params = value;
        }

    }

    private void clearParams() {
        params = null;

    }

    @java.lang.Override
    public boolean hasParams() {
        // Stays true after setParams(CodecConfig.getDefaultInstance()), and in that case writeTo
        // still emits field 2.
        return params != null;
    }

    public static final int NONCE_FIELD_NUMBER = 3;
    /**
     * Starts as ByteString.EMPTY rather than null, so getX, getSerializedSize and writeTo can use
     * it without null checks; an empty value is never written.
     */
    private ByteString nonce = ByteString.EMPTY;

    /**
     * Returns the nonce field, field number 3.
     */
    @java.lang.Override
    public ByteString getX() {
        return nonce;
    }

    private void setNonce(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }

        nonce = value;
    }

    private void clearNonce() {

        // Resets to the default instance's nonce, which stays ByteString.EMPTY because that
        // instance is made immutable at class load.
        nonce = getDefaultInstance().getX();
    }

    public static final int SIGNATURE_FIELD_NUMBER = 4;
    private ByteString signature = ByteString.EMPTY;

    /**
     * Returns the signature field, field number 4.
     */
    @java.lang.Override
    public ByteString getY() {
        return signature;
    }

    private void setSignature(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }

        signature = value;
    }

    private void clearSignature() {

        signature = getDefaultInstance().getY();
    }

    /**
     * Every parse overload hands DEFAULT_INSTANCE to GeneratedMessageLite as the prototype; the
     * resulting message comes from the MERGE_FROM_STREAM branch of dynamicMethod.
     */
    public static ConfigEnvelope parseFrom(
            InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static ConfigEnvelope parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The delimited variants first read a varint length prefix and parse only that many bytes, so
     * several messages can sit back to back in one stream.
     */
    public static ConfigEnvelope parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ConfigEnvelope parseFrom(
            ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ConfigEnvelope parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ConfigEnvelope parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ConfigEnvelope parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ConfigEnvelope parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ConfigEnvelope parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ConfigEnvelope parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ConfigEnvelope.ConfigEnvelopeBuilder newBuilder() {
        // Starts from the immutable default, so a new builder begins with every field unset.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static ConfigEnvelope.ConfigEnvelopeBuilder newBuilderFrom(ConfigEnvelope prototype) {
        // Copies a prototype by merging it into a fresh default builder; the prototype itself is
        // not changed.
        return ((ConfigEnvelope.ConfigEnvelopeBuilder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Each mutator calls copyOnWrite first so that messages already returned by build() and
     * DEFAULT_INSTANCE itself are never altered; it then delegates to the message's private setter
     * and returns this for chaining.
     */
    public static final class ConfigEnvelopeBuilder extends
                    GeneratedMessageLite.Builder<
                                    ConfigEnvelope, ConfigEnvelope.ConfigEnvelopeBuilder> implements
                    ConfigEnvelopeOrBuilder {
        private ConfigEnvelopeBuilder() {
            super(DEFAULT_INSTANCE);
        }

        @java.lang.Override
        public int getVersion() {
            return instance.getVersion();
        }

        public ConfigEnvelope.ConfigEnvelopeBuilder setVersion(int value) {
            copyOnWrite();
            ((ConfigEnvelope) instance).setVersion(value);
            return this;
        }

        public ConfigEnvelope.ConfigEnvelopeBuilder clearVersion() {
            copyOnWrite();
            ((ConfigEnvelope) instance).clearVersion();
            return this;
        }

        @java.lang.Override
        public CodecConfig getParams() {
            return instance.getParams();
        }

        public ConfigEnvelope.ConfigEnvelopeBuilder setParams(CodecConfig value) {
            copyOnWrite();
            ((ConfigEnvelope) instance).setParams(value);
            return this;
        }

        public ConfigEnvelope.ConfigEnvelopeBuilder setParams(
                        CodecConfig.Builder builderForValue) {
            copyOnWrite();
            ((ConfigEnvelope) instance).setParams(
                            builderForValue);
            return this;
        }

        public ConfigEnvelope.ConfigEnvelopeBuilder mergeParams(CodecConfig value) {
            copyOnWrite();
            ((ConfigEnvelope) instance).mergeParams(value);
            return this;
        }

        public ConfigEnvelope.ConfigEnvelopeBuilder clearParams() {
            copyOnWrite();
            ((ConfigEnvelope) instance).clearParams();
            return this;
        }

        @java.lang.Override
        public boolean hasParams() {
            return instance.hasParams();
        }

        @java.lang.Override
        public ByteString getX() {
            return instance.getX();
        }

        public ConfigEnvelope.ConfigEnvelopeBuilder setNonce(ByteString value) {
            copyOnWrite();
            ((ConfigEnvelope) instance).setNonce(value);
            return this;
        }

        public ConfigEnvelope.ConfigEnvelopeBuilder clearNonce() {
            copyOnWrite();
            ((ConfigEnvelope) instance).clearNonce();
            return this;
        }

        @java.lang.Override
        public ByteString getY() {
            return instance.getY();
        }

        public ConfigEnvelope.ConfigEnvelopeBuilder setSignature(ByteString value) {
            copyOnWrite();
            ((ConfigEnvelope) instance).setSignature(value);
            return this;
        }

        public ConfigEnvelope.ConfigEnvelopeBuilder clearSignature() {
            copyOnWrite();
            ((ConfigEnvelope) instance).clearSignature();
            return this;
        }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        // Any MethodToInvoke not handled below reaches the UnsupportedOperationException at the
        // end.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ConfigEnvelope();
            }
            case NEW_BUILDER: {
                return new ConfigEnvelope.ConfigEnvelopeBuilder();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            // Compares field by field with another instance; a field counts as present when it
            // differs from its default, so for a merge visitor other.version_ = 5 replaces the
            // current value while other.version_ = 0 keeps it.
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                ConfigEnvelope other = (ConfigEnvelope) arg1;
                version_ = visitor.visitInt(
                        version_ != 0, version_,
                        other.version_ != 0, other.version_);
                params = visitor.visitMessage(
                        params, other.params);
                nonce = visitor.visitByteString(
                        nonce != ByteString.EMPTY, nonce,
                        other.nonce != ByteString.EMPTY, other.nonce);
                signature = visitor.visitByteString(
                        signature != ByteString.EMPTY, signature,
                        other.signature != ByteString.EMPTY, other.signature);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // A tag packs (field number << 3) | wire type, and readTag returns 0 at
                        // the end of input, which ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0: {
                                done = true;
                                break;
                            }
                            // Tag 8 is field 1 with wire type 0 (varint).
                            case 8: {

                                version_ = input.readUInt32();
                                break;
                            }
                            // Tag 18 is (2 << 3) | 2, field 2 as a length-delimited message.
                            case 18: {
                                CodecConfig.Builder subBuilder = null;
                                // When params was already set, the newly read message is merged
                                // over it, so repeated occurrences of field 2 combine instead of
                                // the last one winning.
                                if (params != null) {
                                    subBuilder = (CodecConfig.Builder) params.toBuilder();
                                }
                                params = input.readMessage(CodecConfig.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(params);
                                    params = (CodecConfig) subBuilder.buildPartial();
                                }

                                break;
                            }
                            // Tags 26 and 34 are fields 3 and 4, both length-delimited; a repeated
                            // occurrence replaces the earlier bytes.
                            case 26: {

                                nonce = input.readBytes();
                                break;
                            }
                            case 34: {

                                signature = input.readBytes();
                                break;
                            }
                            default: {
                                // Unrecognized fields are skipped and not kept; skipField returns
                                // false on an end-group tag, which also stops the loop.
                                if (!input.skipField(
                                        tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod declares no checked exceptions, so parse errors leave wrapped
                    // in a RuntimeException carrying the partly filled message.
                    throw new RuntimeException(e.setUnfinishedMessage(
                            this));
                } catch (java.io.IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
                // after parsing, falls through to return the default instance
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked lazy creation; PARSER is volatile, so a thread that sees it
                // non-null also sees a fully constructed parser.
                if (PARSER == null) {
                    synchronized (ConfigEnvelope.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final ConfigEnvelope DEFAULT_INSTANCE;
    private static volatile Parser<ConfigEnvelope> PARSER;

    static {
        // Must run before any builder or parse call, since both start from DEFAULT_INSTANCE and
        // rely on it being immutable.
        DEFAULT_INSTANCE = new ConfigEnvelope();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static ConfigEnvelope getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ConfigEnvelope> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @java.lang.Override
    public int getSerializedSize() {
        // A cached value of -1 means not yet computed; after the first call the stored sum is
        // returned without walking the fields again.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (version_ != 0) {
            // Tag byte plus varint body; for example version_ = 300 costs 1 + 2 = 3 bytes.
            size += CodedOutputStream
                    .computeUInt32Size(1, version_);
        }
        if (params != null) {
            // Tests params rather than hasParams, but the condition is the same, so a set default
            // CodecConfig is counted exactly as writeTo emits it.
            size += CodedOutputStream
                    .computeMessageSize(2, getParams());
        }
        if (!nonce.isEmpty()) {
            // Tag, length prefix and content: a 16-byte nonce costs 1 + 1 + 16 = 18 bytes.
            size += CodedOutputStream
                    .computeBytesSize(3, nonce);
        }
        if (!signature.isEmpty()) {
            size += CodedOutputStream
                    .computeBytesSize(4, signature);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in field-number order under the same conditions getSerializedSize
        // uses, so the two agree on the byte count.
        if (version_ != 0) {
            output.writeUInt32(1, version_);
        }
        if (params != null) {
            output.writeMessage(2, getParams());
        }
        if (!nonce.isEmpty()) {
            output.writeBytes(3, nonce);
        }
        if (!signature.isEmpty()) {
            output.writeBytes(4, signature);
        }
    }
}
