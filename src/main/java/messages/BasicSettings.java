/*
 * Holds a message with an unsigned 32-bit version (field 1) and a byte payload (field 2), and
 * reads and writes it in the protobuf wire format. Instances are immutable once published: changes
 * go through the nested builder, which mutates its own instance through the private setters.
 * Parsing goes through the library, which calls dynamicMethod with MERGE_FROM_STREAM to fill a
 * fresh mutable instance tag by tag. Serialization skips fields that hold their default of zero or
 * empty, so the default instance encodes to zero bytes. The size is computed once and cached.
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

public final class BasicSettings extends GeneratedMessageLite<
    BasicSettings, BasicSettings.BasicSettingsBuilder> implements
        KeyValueOrBuilder {
    /**
     * Private, so instances come only from DEFAULT_INSTANCE, the builder, parsing or
     * NEW_MUTABLE_INSTANCE in dynamicMethod.
     */
    private BasicSettings() {}
    /**
     * Field number 1 is the number passed to writeUInt32 and computeUInt32Size, and it is the
     * field of tag 8 in MERGE_FROM_STREAM.
     */
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Defaults to 0. A zero value is not written, so on the wire a zero version and an absent
     * version cannot be told apart.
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

        // Private, so the only callers are the builder's setVersion and parsing, which follow
        // copyOnWrite. Any int is accepted and is written as unsigned 32-bit.
        version_ = value;
    }
    private void clearVersion() {

        version_ = 0;
    }

    public static final int PAYLOAD_FIELD_NUMBER = 2;
    /**
     * Starts as ByteString.EMPTY and is never null: setPayload rejects null and parsing assigns
     * only the result of readBytes.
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
        // Rejecting null keeps payload_ non-null, which writeTo and getSerializedSize need when
        // they call isEmpty.
        if (value == null) {
            throw new NullPointerException();
        }

        payload_ = value;
    }
    private void clearPayload() {

        // Resets to the immutable default instance's payload, which is never set and so stays
        // ByteString.EMPTY.
        payload_ = getDefaultInstance().getKeyValue();
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields go out in ascending field number, and a zero version is left out entirely.
        if (version_ != 0) {
            output.writeUInt32(1, version_);
        }
        // An empty payload is left out, so a message with a zero version and an empty payload
        // writes nothing.
        if (!payload_.isEmpty()) {
            output.writeBytes(2, payload_);
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first computation. After that the cached value
        // is returned, which holds only because the message is not changed once it is published.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        // Example: version 5 costs 1 tag byte plus 1 varint byte, so 2; a 3-byte payload costs 1
        // tag byte, 1 length byte and 3 data bytes, so 5; the total is 7.
        size = 0;
        if (version_ != 0) {
            size += CodedOutputStream.computeUInt32Size(1, version_);
        }
        if (!payload_.isEmpty()) {
            size += CodedOutputStream.computeBytesSize(2, payload_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE to the library as the prototype, which leads
     * to dynamicMethod's MERGE_FROM_STREAM. Malformed input raises InvalidProtocolBufferException.
     */
    public static BasicSettings parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static BasicSettings parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BasicSettings parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static BasicSettings parseFrom(ByteString data,
                                          ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BasicSettings parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static BasicSettings parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, then exactly that many bytes as one message, so several
     * messages can be read one after another from a single stream.
     */
    public static BasicSettings parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static BasicSettings parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BasicSettings parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static BasicSettings parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BasicSettingsBuilder newBuilder() {
        // Builders start from the immutable default instance; the first setter call gives the
        // builder its own mutable copy.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static BasicSettingsBuilder toBuilderFrom(BasicSettings prototype) {
        // Merges the prototype into a fresh default builder: a nonzero version and a non-empty
        // payload from the prototype take effect.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    public static final class BasicSettingsBuilder extends
            GeneratedMessageLite.Builder<
                    BasicSettings, BasicSettingsBuilder> implements
            KeyValueOrBuilder {
        // Construct using BasicSettings.newBuilder()
        private BasicSettingsBuilder() {
            // Passing DEFAULT_INSTANCE means every builder begins with a zero version and an empty
            // payload.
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
        public BasicSettingsBuilder setVersion(int value) {
            // copyOnWrite must come before the private setter, so that the shared default instance
            // and any message already built are not changed.
            copyOnWrite();
            ((BasicSettings) instance).setVersion(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public BasicSettingsBuilder clearVersion() {
            copyOnWrite();
            ((BasicSettings) instance).clearVersion();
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
        public BasicSettingsBuilder setPayload(ByteString value) {
            // A null value throws NullPointerException from the private setter after copyOnWrite
            // has already run, and leaves the payload unchanged.
            copyOnWrite();
            ((BasicSettings) instance).setPayload(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public BasicSettingsBuilder clearPayload() {
            copyOnWrite();
            ((BasicSettings) instance).clearPayload();
            return this;
        }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        // The library calls this single dispatch point for construction, merging, parsing and
        // parser lookup. Operations that are not handled fall out of the switch to
        // UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new BasicSettings();
            }
            case NEW_BUILDER: {
                return new BasicSettings.BasicSettingsBuilder();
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
                BasicSettings other = (BasicSettings) arg1;
                // Each field gives the visitor a presence flag for this message and one for the
                // other: a nonzero version, and a payload that is not the ByteString.EMPTY
                // reference. The visitor's result becomes the new field value.
                version_ = visitor.visitInt(
                        version_ != 0,
                        version_, other.version_ != 0,
                        other.version_);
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
                        // readTag returns 0 at the end of the input, which ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown tags are skipped; skipField returns false for an
                                // end-group tag, and that also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 8 is (1 << 3) | 0: field 1 with varint wire type.
                            case 8: {

                                version_ = input.readUInt32();
                                break;
                            }
                            // Tag 18 is (2 << 3) | 2: field 2 with length-delimited wire type. A
                            // later occurrence replaces an earlier one.
                            case 18: {

                                payload_ = input.readBytes();
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Parse errors are wrapped in RuntimeException with the partly filled message
                    // attached, so a caller can unwrap them and see how far parsing got.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // When the read loop ends normally, MERGE_FROM_STREAM has no return and falls through
            // to here.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking creates the parser at most once. Copying the volatile
                // field into a local means the fast path reads it only once.
                Parser<BasicSettings> PARSER = BasicSettings.PARSER;
                if (PARSER == null) {
                    synchronized (BasicSettings.class) {
                        PARSER = BasicSettings.PARSER;
                        if (PARSER == null) {
                            PARSER =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<
                                            BasicSettings>(
                                            DEFAULT_INSTANCE);
                            BasicSettings.PARSER = PARSER;
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }
    /**
     * Built before the static block runs and frozen there; builders, parsing and clearPayload all
     * depend on it.
     */
    private static final BasicSettings DEFAULT_INSTANCE = new BasicSettings();

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }
    public static BasicSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    /**
     * Volatile, so a parser published inside the synchronized block is seen fully built by threads
     * that skip the lock.
     */
    private static volatile Parser<BasicSettings> PARSER;
    public static Parser<BasicSettings> parser() {
        // Goes through getParserForType, which ends in the GET_PARSER case of dynamicMethod.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
