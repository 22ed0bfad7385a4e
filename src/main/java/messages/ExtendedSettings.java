/*
 * Holds a message with an unsigned 32-bit version (field 1), an optional nested IntMessage called
 * params (field 2) and a byte payload (field 3), and reads and writes it in the protobuf wire
 * format. Unlike the scalar fields, params has presence: null means unset, and readers get
 * IntMessage's default instance in its place. Changes go through the nested builder, which calls
 * copyOnWrite and then the private mutators. Parsing runs through dynamicMethod's
 * MERGE_FROM_STREAM, where repeated occurrences of field 2 are merged rather than replaced.
 * Serialization leaves out default scalars and unset params.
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

public final class ExtendedSettings extends GeneratedMessageLite<
    ExtendedSettings, ExtendedSettings.ExtendedSettingsBuilder> implements
        VersionedKeyOrBuilder {
    /**
     * Private, so instances come only from DEFAULT_INSTANCE, the builder, parsing or
     * NEW_MUTABLE_INSTANCE.
     */
    private ExtendedSettings() {}
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * A zero version is never written, so zero and absent read back the same.
     */
    private int version_;
    /**
     * @return The version.
     */
    @Override
    public int getVersion() {
        return version_;
    }
    /**
     * @param value The version to set.
     */
    private void setVersion(int value) {

        // Reached only through the builder or parsing, after copyOnWrite, so published instances
        // are not mutated.
        version_ = value;
    }
    private void clearVersion() {

        version_ = 0;
    }

    public static final int PARAMS_FIELD_NUMBER = 2;
    /**
     * Null means unset. This is the only field whose presence survives a round trip, and hasParams
     * reports it.
     */
    private IntMessage params_;
    @Override
    public boolean hasParams() {
        // True whenever any message was assigned, even one equal to IntMessage's default instance.
        return params_ != null;
    }
    /**
     * @return The params, or the default instance when none are set.
     */
    @Override
    public IntMessage getParams() {
        // Never returns null, so callers can read sub-fields without checking hasParams first; use
        // hasParams to tell unset from set-to-default.
        return params_ == null ? IntMessage.getDefaultInstance() : params_;
    }
    private void setParams(IntMessage value) {
        // Rejecting null keeps clearParams as the only way to unset params.
        if (value == null) {
            throw new NullPointerException();
        }
        params_ = value;

    }
    private void setParams(
            IntMessage.Builder builderForValue) {
        // Stores the result of build() at the time of the call, so later changes to that builder
        // do not reach this message.
        params_ = builderForValue.build();
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeParams(IntMessage value) {
        // The existing value is merged with the new one only when it is set and is not the default
        // reference. Otherwise value is stored as is: merging into an empty or default message
        // gives nothing beyond value itself.
        if (params_ != null &&
            params_ != IntMessage.getDefaultInstance()) {
            params_ =
                IntMessage.newBuilder(params_).mergeFrom(value).buildPartial();
        } else {
            // No null check on this path, so passing null when params is unset leaves the field
            // unset.
            params_ = value;
        }

    }
    /**
     * Unsets params: hasParams becomes false and writeTo leaves out field 2.
     */
    private void clearParams() {  params_ = null;

    }

    public static final int PAYLOAD_FIELD_NUMBER = 3;
    /**
     * Never null: it starts as ByteString.EMPTY and is assigned only from a checked setter,
     * readBytes or the default instance.
     */
    private ByteString payload_ =
        ByteString.EMPTY;
    /**
     * @return The payload.
     */
    @Override
    public ByteString getKeyValue() {
        return payload_;
    }
    /**
     * @param value The payload to set.
     */
    private void setPayload(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }

        payload_ = value;
    }
    private void clearPayload() {

        // Resets to the frozen default instance's payload, which stays ByteString.EMPTY.
        payload_ = getDefaultInstance().getKeyValue();
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields go out in ascending order 1, 2, 3.
        if (version_ != 0) {
            output.writeUInt32(1, version_);
        }
        // params is written whenever it is set, even if it equals IntMessage's default and so
        // encodes as a zero-length body; it still costs a tag byte and a length byte.
        if (params_ != null) {
            output.writeMessage(2, getParams());
        }
        if (!payload_.isEmpty()) {
            output.writeBytes(3, payload_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed. Caching is valid only because published messages do not
        // change.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        // Example: version 300 is 1 tag byte plus a 2-byte varint, so 3; params whose size is 4 is
        // 1 tag, 1 length and 4 bytes, so 6; a 10-byte payload is 1 + 1 + 10, so 12; the total is
        // 21.
        size = 0;
        if (version_ != 0) {
            size += CodedOutputStream.computeUInt32Size(1, version_);
        }
        if (params_ != null) {
            size += CodedOutputStream.computeMessageSize(2, getParams());
        }
        if (!payload_.isEmpty()) {
            size += CodedOutputStream.computeBytesSize(3, payload_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parse overload hands DEFAULT_INSTANCE to the library as the prototype, which leads to
     * MERGE_FROM_STREAM. Bad input raises InvalidProtocolBufferException.
     */
    public static ExtendedSettings parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ExtendedSettings parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ExtendedSettings parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ExtendedSettings parseFrom(ByteString data,
                                             ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ExtendedSettings parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ExtendedSettings parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length before the message body, so one stream can carry a series of messages.
     */
    public static ExtendedSettings parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ExtendedSettings parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ExtendedSettings parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ExtendedSettings parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ExtendedSettingsBuilder newBuilder() {
        // The builder wraps the immutable default until its first mutation calls copyOnWrite.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static ExtendedSettingsBuilder toBuilderFrom(ExtendedSettings prototype) {
        // Merges the prototype into a default builder; set params from the prototype go through
        // the merge path, not the replace path.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    public static final class ExtendedSettingsBuilder extends
            GeneratedMessageLite.Builder<
                    ExtendedSettings, ExtendedSettingsBuilder> implements
            VersionedKeyOrBuilder {
        // Construct using ExtendedSettings.newBuilder()
        private ExtendedSettingsBuilder() {
            // Every builder starts with a zero version, unset params and an empty payload.
            super(DEFAULT_INSTANCE);
        }


        /**
         * @return The version.
         */
        @Override
        public int getVersion() {
            return instance.getVersion();
        }
        /**
         * @param value The version to set.
         * @return This builder for chaining.
         */
        public ExtendedSettingsBuilder setVersion(int value) {
            copyOnWrite();
            ((ExtendedSettings) instance).setVersion(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public ExtendedSettingsBuilder clearVersion() {
            copyOnWrite();
            ((ExtendedSettings) instance).clearVersion();
            return this;
        }

        @Override
        public boolean hasParams() {
            return instance.hasParams();
        }
        @Override
        public IntMessage getParams() {
            return instance.getParams();
        }
        public ExtendedSettingsBuilder setParams(IntMessage value) {
            // A null value throws from the private setter after copyOnWrite, and the existing
            // params stay in place.
            copyOnWrite();
            ((ExtendedSettings) instance).setParams(value);
            return this;
        }
        public ExtendedSettingsBuilder setParams(
                IntMessage.Builder builderForValue) {
            // Calls build() on the given builder at once; only the snapshot taken then is kept.
            copyOnWrite();
            ((ExtendedSettings) instance).setParams(
                    builderForValue);
            return this;
        }
        public ExtendedSettingsBuilder mergeParams(IntMessage value) {
            // Combines the given message with any params already set in this builder, as described
            // at the private mergeParams.
            copyOnWrite();
            ((ExtendedSettings) instance).mergeParams(value);
            return this;
        }
        public ExtendedSettingsBuilder clearParams() {
            copyOnWrite();
            ((ExtendedSettings) instance).clearParams();
            return this;
        }

        /**
         * @return The payload.
         */
        @Override
        public ByteString getKeyValue() {
            return instance.getKeyValue();
        }
        /**
         * @param value The payload to set.
         * @return This builder for chaining.
         */
        public ExtendedSettingsBuilder setPayload(ByteString value) {
            copyOnWrite();
            ((ExtendedSettings) instance).setPayload(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public ExtendedSettingsBuilder clearPayload() {
            copyOnWrite();
            ((ExtendedSettings) instance).clearPayload();
            return this;
        }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        // The library calls this single dispatch point. MERGE_FROM_STREAM ends by falling through
        // to GET_DEFAULT_INSTANCE, and operations that are not handled reach the final throw.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ExtendedSettings();
            }
            case NEW_BUILDER: {
                return new ExtendedSettings.ExtendedSettingsBuilder();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case VISIT: {
                GeneratedMessageLite.Visitor visitor =
                        (GeneratedMessageLite.Visitor) arg0;
                ExtendedSettings other = (ExtendedSettings) arg1;
                // The version's presence flag is nonzero; the payload's is that it is not the
                // ByteString.EMPTY reference.
                version_ = visitor.visitInt(
                        version_ != 0,
                        version_, other.version_ != 0,
                        other.version_);
                // Message fields carry no flag: the visitor gets both references, null included,
                // and returns the value to keep.
                params_ = visitor.visitMessage(
                        params_, other.params_);
                payload_ = visitor.visitByteString(
                        payload_ != ByteString.EMPTY,
                        payload_, other.payload_ != ByteString.EMPTY,
                        other.payload_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor =
                        GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input =
                        (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // A tag of 0 means the input is exhausted.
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
                            // Tag 8 = (1 << 3) | 0, a varint for field 1; a repeated occurrence
                            // overwrites.
                            case 8: {

                                version_ = input.readUInt32();
                                break;
                            }
                            // Tag 18 = (2 << 3) | 2, a length-delimited field 2. If params is
                            // already set, the new bytes are merged into it rather than replacing
                            // it.
                            case 18: {
                                IntMessage.Builder subBuilder = null;
                                if (params_ != null) {
                                    // Takes a builder of the existing value before params_ is
                                    // overwritten by the newly read message.
                                    subBuilder = params_.toBuilder();
                                }
                                // Reads the length prefix, then parses exactly that many bytes as
                                // an IntMessage.
                                params_ = input.readMessage(
                                        IntMessage.parser(), extensionRegistry);
                                // Example: a first occurrence sets sub-field a, a second sets
                                // sub-field b; the merge leaves both a and b set, with the later
                                // value winning where both set the same scalar.
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(params_);
                                    params_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // Tag 26 = (3 << 3) | 2, length-delimited field 3; a later occurrence
                            // replaces the earlier one.
                            case 26: {

                                payload_ = input.readBytes();
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Parse failures leave as RuntimeException wrapping the protobuf exception,
                    // with the partly parsed message attached.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Other I/O failures are turned into InvalidProtocolBufferException first, so
                    // callers see a single exception type.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // Also reached by fall-through when the MERGE_FROM_STREAM loop ends normally.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Lazy, thread-safe creation of a single parser; the local copy avoids reading the
                // volatile field twice on the fast path.
                Parser<ExtendedSettings> PARSER = ExtendedSettings.PARSER;
                if (PARSER == null) {
                    synchronized (ExtendedSettings.class) {
                        PARSER = ExtendedSettings.PARSER;
                        if (PARSER == null) {
                            PARSER =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<
                                            ExtendedSettings>(
                                            DEFAULT_INSTANCE);
                            ExtendedSettings.PARSER = PARSER;
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }
    /**
     * Must exist before the static block makes it immutable and before any builder or parse uses
     * it.
     */
    private static final ExtendedSettings DEFAULT_INSTANCE = new ExtendedSettings();

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }
    public static ExtendedSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    private static volatile Parser<ExtendedSettings> PARSER;
    public static Parser<ExtendedSettings> parser() {
        // Reaches the GET_PARSER case of dynamicMethod through getParserForType.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
