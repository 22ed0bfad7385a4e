/*
 * Holds an immutable protobuf lite message and the builder that edits it. The message has three
 * fields: an unsigned 32-bit version (field 1), a nested IntMessage called params (field 2) and a
 * byte payload (field 3). Reads go through the public getters. Every change goes through
 * ConfigBuilder, whose public methods forward to the private mutators here on the builder's
 * working instance. writeTo and getSerializedSize both skip any field left at its default.
 * Decoding and the library's other generic requests arrive at dynamicMethod, which picks its
 * branch through the table in MethodKindSwitchMapOne. The frozen DEFAULT_INSTANCE from the static
 * block is the starting point for every builder, the parser and each parse helper.
 */
package messages;

import java.io.IOException;
import java.io.InputStream;

public final class ConfigMessage2 extends
        com.google.protobuf.GeneratedMessageLite<ConfigMessage2, ConfigMessage2.ConfigBuilder> implements ConfigMessage2OrBuilder {
    /**
     * Shared all-default message, assigned and frozen in the static block at the end of the class.
     */
    private static final ConfigMessage2 DEFAULT_INSTANCE;
    /**
     * Created on first use by the GET_PARSER branch of dynamicMethod. It is volatile so that the
     * double-checked locking there hands other threads a fully built parser.
     */
    private static volatile com.google.protobuf.Parser<ConfigMessage2> PARSER;
    /**
     * Field numbers as they appear on the wire. Each is shifted left by three and combined with a
     * wire type to form the tags that the parse loop in dynamicMethod matches.
     */
    public static final int VERSION_FIELD_NUMBER = 1;
    public static final int PARAMS_FIELD_NUMBER = 2;
    public static final int PAYLOAD_FIELD_NUMBER = 3;

    /**
     * Zero means unset: a zero version is neither written nor counted in the size.
     */
    private int version_;
    /**
     * Null means absent. hasParams tests for null, and getParams substitutes the IntMessage
     * default so callers never receive null.
     */
    private IntMessage params_;
    /**
     * Starts as the shared empty ByteString. An empty payload is omitted on write.
     */
    private com.google.protobuf.ByteString payload_ = com.google.protobuf.ByteString.EMPTY;

    @Override
    public com.google.protobuf.ByteString getPayload() {
        return payload_;
    }

    /**
     * Restores the empty value by reading it from the default instance, whose payload is the
     * initial EMPTY value.
     */
    private void clearPayload() {
        payload_ = getDefaultInstance().getPayload();
    }

    /**
     * Null is rejected so that writeTo and getSerializedSize can call isEmpty without a guard. An
     * empty ByteString is accepted and simply left out of the encoding.
     */
    private void setPayload(com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.payload_ = value;
    }

    /**
     * Private, so only code in this class creates instances; the static block and the
     * NEW_MUTABLE_INSTANCE branch of dynamicMethod call it.
     */
    private ConfigMessage2() {
    }

    // Writes every non-default field to the output stream.
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        // Fields are emitted in ascending field number, matching the terms summed in
        // getSerializedSize. For example, version 5 alone encodes as tag byte 8 followed by varint
        // 5, two bytes in all.
        if (this.version_ != 0) {
            output.writeUInt32(1, this.version_);
        }
        if (this.params_ != null) {
            // Written as tag 18 (field 2, length-delimited), then the submessage length, then its
            // bytes. A params value that is present but encodes to nothing still produces the tag
            // and a zero length.
            output.writeMessage(2, this.getParams());
        }
        if (!payload_.isEmpty()) {
            // Tag 26 (field 3, length-delimited), then the byte count, then the raw bytes.
            output.writeBytes(3, payload_);
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first call; after that the cached total is
        // returned unchanged. The fields therefore must not change once the size has been asked
        // for.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.version_ != 0) {
            // Each term counts the tag plus the value. For example, version 300 takes one tag byte
            // plus a two-byte varint, three bytes in all.
            size += com.google.protobuf.CodedOutputStream.computeUInt32Size(1, this.version_);
        }
        if (this.params_ != null) {
            // Tag byte, length varint and nested size. A present params that encodes to zero bytes
            // therefore adds 2 bytes.
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, this.getParams());
        }
        if (!payload_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream.computeBytesSize(3, payload_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public IntMessage getParams() {
        return this.params_ == null ? IntMessage.getDefaultInstance() : this.params_;
    }

    @Override
    public int getVersion() {
        return this.version_;
    }

    @Override
    public boolean hasParams() {
        return this.params_ != null;
    }

    /**
     * Null is refused. Making the field absent again is done only through clearParams.
     */
    private void setParams(IntMessage intMessage) {
        if (intMessage == null) {
            throw new NullPointerException();
        }
        this.params_ = intMessage;
    }

    /**
     * Back to absent: hasParams turns false and field 2 is no longer written.
     */
    private void clearParams() {
        this.params_ = null;
    }

    /**
     * Stores the result of builder.build() at once. A null builder raises NullPointerException at
     * that call.
     */
    private void setParams(IntMessage.Builder builder) {
        this.params_ = builder.build();
    }

    /**
     * When a params value other than the IntMessage default instance (compared by reference) is
     * already set, it is turned into a builder, intMessage is merged on top, and buildPartial
     * keeps the result without an initialization check. When params_ is null or is that very
     * default object, intMessage simply replaces it.
     */
    private void mergeParams(IntMessage intMessage) {
        if (this.params_ != null && this.params_ != IntMessage.getDefaultInstance()) {
            this.params_ = IntMessage.newBuilder(this.params_).mergeFrom(intMessage).buildPartial();
        } else {
            this.params_ = intMessage;
        }
    }

    /**
     * Any int is accepted. Because encoding uses writeUInt32, a negative value goes out as its
     * unsigned 32-bit form; -1, for example, becomes 4294967295 in five varint bytes.
     */
    private void setVersion(int arg) {
        this.version_ = arg;
    }

    private void clearVersion() {
        this.version_ = 0;
    }

    // Dispatches the generic message operations (create, visit, parse, parser lookup).
    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        // The library's MethodToInvoke ordinal is translated through MethodKindSwitchMapOne into
        // the fixed labels 1 to 8 used below. A kind with no entry in the table maps to 0 and
        // falls to the default branch.
        switch (MethodKindSwitchMapOne.$SwitchMap$rc$u_2$k_2[methodToInvoke.ordinal()]) {
            case 1:
                // NEW_MUTABLE_INSTANCE: a fresh message with every field at its default, for a
                // builder or the parser to fill.
                return new ConfigMessage2();
            case 2:
                // IS_INITIALIZED: answers with a non-null value, as there is no required field to
                // check.
                return DEFAULT_INSTANCE;
            case 3:
                // MAKE_IMMUTABLE: nothing to freeze, since the fields are an int, a message
                // reference and a ByteString, which is immutable.
                return null;
            case 4:
                return new ConfigBuilder();
            case 5:
                com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                ConfigMessage2 other = (ConfigMessage2)arg1;
                // VISIT: combines other into this field by field. The visitor is told whether each
                // side differs from the default; version is tested as non-zero, and payload is
                // tested by reference against ByteString.EMPTY, so a separate zero-length
                // ByteString counts as set.
                this.version_ = visitor.visitInt(this.version_ != 0, this.version_, other.version_ != 0, other.version_);
                this.params_ = visitor.visitMessage(this.params_, other.params_);
                this.payload_ = visitor.visitByteString(this.payload_ != com.google.protobuf.ByteString.EMPTY, this.payload_, other.payload_ != com.google.protobuf.ByteString.EMPTY, other.payload_);
                return this;
            case 6:
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                boolean done = false;

                while (!done) {
                    try {
                        // readTag returns 0 at the end of the input, which ends the loop. Every
                        // other tag is the field number times 8 plus the wire type: 8 is field 1
                        // as a varint, and 18 and 26 are fields 2 and 3 as length-delimited data.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                // A repeated occurrence overwrites the earlier one, so the last
                                // version on the wire wins.
                                this.version_ = input.readUInt32();
                                break;
                            case 18:
                                IntMessage.Builder subBuilder = null;
                                // When params already holds a value, it is kept as a builder so
                                // that a second occurrence of field 2 is merged into the first
                                // rather than replacing it. A first chunk setting one IntMessage
                                // field and a later chunk setting another therefore yields both.
                                if (this.params_ != null) {
                                    subBuilder = (IntMessage.Builder)this.params_.toBuilder();
                                }

                                this.params_ = input.readMessage(IntMessage.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.params_);
                                    this.params_ = (IntMessage)subBuilder.buildPartial();
                                }
                                break;
                            case 26:
                                // Bytes are never merged: the last payload on the wire wins.
                                payload_ = input.readBytes();
                                break;
                            default:
                                // Unknown fields are skipped and not kept. skipField returns false
                                // on an end-group tag, which also stops this message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Both kinds of failure leave as RuntimeException. An IOException is first
                        // wrapped in com.google.protobuf.InvalidProtocolBufferException so both go through the same n(this) call.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException((new com.google.protobuf.InvalidProtocolBufferException(e2.getMessage())).setUnfinishedMessage(this));
                    }
                }
                // After a complete read, control falls through to the final return of
                // DEFAULT_INSTANCE; the decoded data lives in this.
                break;
            case 7:
                // GET_DEFAULT_INSTANCE also ends at the final return of DEFAULT_INSTANCE.
                break;
            case 8:
                // GET_PARSER: the first check avoids taking the lock once the parser exists. The
                // second check, made under the class lock, keeps two racing threads from each
                // creating a parser.
                if (PARSER == null) {
                    synchronized (ConfigMessage2.class) {
                        if (PARSER == null) {
                            PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }

                return PARSER;
            default:
                // Any kind that the switch map leaves at 0 ends up here.
                throw new UnsupportedOperationException();
        }

        return DEFAULT_INSTANCE;
    }

    public static ConfigMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<ConfigMessage2> parser() {
        // Goes through the default instance to the same parser that the GET_PARSER branch creates.
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static ConfigBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static ConfigBuilder newBuilderFrom(ConfigMessage2 message) {
        // Copies message into a builder by merging it onto an empty one, using the same per-field
        // rules as the VISIT branch.
        return (ConfigBuilder)((com.google.protobuf.GeneratedMessageLite.Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(message);
    }

    public static ConfigMessage2 parseFrom(byte[] source) throws com.google.protobuf.InvalidProtocolBufferException {
        // Each parseFrom overload passes DEFAULT_INSTANCE to the library helper, which decodes
        // into a new message of this type. Malformed input surfaces as the declared
        // InvalidProtocolBufferException or IOException.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, source);
    }

    public static ConfigMessage2 parseFrom(com.google.protobuf.ByteString byteString) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ConfigMessage2 parseFrom(byte[] bytes, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static ConfigMessage2 parseFrom(InputStream input) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ConfigMessage2 parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ConfigMessage2 parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix first and then exactly that many bytes, so several messages
        // can follow one another on a single stream.
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ConfigMessage2 parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ConfigMessage2 parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ConfigMessage2 parseFrom(com.google.protobuf.ByteString input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ConfigMessage2 parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        // Runs once when the class loads, after the other static fields exist, and the result is
        // marked immutable by the library before any builder or parser uses it.
        DEFAULT_INSTANCE = new ConfigMessage2();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Every mutator calls copyOnWrite() before touching instance; new setters must keep that order.
     */
    public static final class ConfigBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<ConfigMessage2, ConfigBuilder> implements ConfigMessage2OrBuilder {
        /**
         * The base class receives DEFAULT_INSTANCE as the template for the message this builder
         * edits.
         */
        private ConfigBuilder() {
            super(ConfigMessage2.DEFAULT_INSTANCE);
        }

        @Override
        public com.google.protobuf.ByteString getPayload() {
            // Getters read the working instance directly and need no copyOnWrite, as they change
            // nothing.
            return instance.getPayload();
        }

        public ConfigBuilder clearPayload() {
            copyOnWrite();
            ((ConfigMessage2)this.instance).clearPayload();
            return this;
        }

        public ConfigBuilder clearParams() {
            this.copyOnWrite();
            ((ConfigMessage2)this.instance).clearParams();
            return this;
        }

        /**
         * Forwards to the private overload, which calls build on params straight away.
         */
        public ConfigBuilder setParams(IntMessage.Builder params) {
            this.copyOnWrite();
            ((ConfigMessage2)this.instance).setParams(params);
            return this;
        }

        /**
         * Follows the private mergeParams rules: it merges into an existing non-default value, or
         * else replaces the value.
         */
        public ConfigBuilder mergeParams(IntMessage params) {
            this.copyOnWrite();
            ((ConfigMessage2)this.instance).mergeParams(params);
            return this;
        }

        public ConfigBuilder setParams(IntMessage intMessage) {
            this.copyOnWrite();
            ((ConfigMessage2)this.instance).setParams(intMessage);
            return this;
        }

        public ConfigBuilder clearVersion() {
            this.copyOnWrite();
            ((ConfigMessage2)this.instance).clearVersion();
            return this;
        }

        @Override
        public IntMessage getParams() {
            return ((ConfigMessage2)this.instance).getParams();
        }

        @Override
        public int getVersion() {
            return ((ConfigMessage2)this.instance).getVersion();
        }

        public ConfigBuilder setPayload(com.google.protobuf.ByteString value) {
            this.copyOnWrite();
            ((ConfigMessage2)this.instance).setPayload(value);
            return this;
        }

        public ConfigBuilder setVersion(int version) {
            this.copyOnWrite();
            ((ConfigMessage2)this.instance).setVersion(version);
            return this;
        }

        @Override
        public boolean hasParams() {
            return ((ConfigMessage2)this.instance).hasParams();
        }
    }
}
