/*
 * Holds a single UTF-8 string field as a protobuf-lite message and converts it to and from the
 * wire format. The private setters are reached only through Builder, which copies its working
 * instance before each change. Parsing starts at the static parseFrom methods, which pass
 * DEFAULT_INSTANCE to the library; the library calls dynamicMethod to make a fresh instance and
 * read field 1 from the stream. An empty string counts as unset, so it is neither written nor
 * counted in the serialized size.
 */
package messages;

import java.io.IOException;
import java.io.InputStream;

public final class TextValue extends com.google.protobuf.GeneratedMessageLite<TextValue, TextValue.Builder> implements TextValueOrBuilder {
    /**
     * Frozen by the static block. Builders and parsers start from it, and clearValue reads its
     * empty string.
     */
    private static final TextValue DEFAULT_INSTANCE = new TextValue();
    /**
     * Created lazily under the class lock in the GET_PARSER case. It is volatile so that the
     * unlocked read sees a fully built parser.
     */
    private static volatile com.google.protobuf.Parser<TextValue> PARSER = null;
    public static final int VALUE_FIELD_NUMBER = 1;
    /**
     * Never null: it starts as the empty string, and both setters reject null.
     */
    private String value_ = "";

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Each mutator calls copyOnWrite first, so messages already built from this builder keep their
     * value, and then forwards to TextValue's private setter.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<TextValue, Builder> implements TextValueOrBuilder {
        private Builder() {
            super(TextValue.DEFAULT_INSTANCE);
        }

        @Override
        public String getValue() {
            return ((TextValue) this.instance).getValue();
        }

        @Override
        public com.google.protobuf.ByteString getValueBytes() {
            return ((TextValue) this.instance).getValueBytes();
        }

        public Builder setValue(String value) {
            copyOnWrite();
            ((TextValue) this.instance).setValue(value);
            return this;
        }

        /**
         * Bytes that are not valid UTF-8 are rejected by the private setValueBytes, and nothing is
         * stored.
         */
        public Builder setValueBytes(com.google.protobuf.ByteString value) {
            copyOnWrite();
            ((TextValue) this.instance).setValueBytes(value);
            return this;
        }

        public Builder clearValue() {
            copyOnWrite();
            ((TextValue) this.instance).clearValue();
            return this;
        }
    }

    private TextValue() {
    }

    @Override
    public String getValue() {
        return this.value_;
    }

    @Override
    public com.google.protobuf.ByteString getValueBytes() {
        // Encodes on every call and returns a new ByteString each time. For example, "é" gives 2
        // bytes and "abc" gives 3.
        return com.google.protobuf.ByteString.copyFromUtf8(this.value_);
    }

    private void setValue(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.value_ = value;
    }

    private void setValueBytes(com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Throws IllegalArgumentException on invalid UTF-8 before the assignment, so value_ is
        // unchanged when it fails.
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.value_ = value.toStringUtf8();
    }

    private void clearValue() {
        // The default instance holds the empty string, so after clearing the field is unset again
        // and writeTo skips it.
        this.value_ = getDefaultInstance().getValue();
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE to the library, which fills a fresh instance
     * through the MERGE_FROM_STREAM case of dynamicMethod.
     */
    public static TextValue parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TextValue parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TextValue parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TextValue parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TextValue parseFrom(InputStream input) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TextValue parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then that many bytes, and returns null if the stream is
     * already at its end.
     */
    public static TextValue parseDelimitedFrom(InputStream input) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    /**
     * Makes the same library call as the two-argument InputStream overload above.
     */
    public static TextValue parseFrom2(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TextValue parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TextValue parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Merges prototype into an empty builder, so later edits leave prototype unchanged.
     */
    public static Builder builderFrom(TextValue prototype) {
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static TextValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<TextValue> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    // Runtime hook for instance creation, merging, stream parsing and parser lookup.
    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TextValue();
            // Always returns a non-null value, which the library reads as initialized, because
            // nothing is checked.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                TextValue other = (TextValue) arg1;
                // Presence is judged by emptiness, so in a merge the other side's string replaces
                // this one only if it is non-empty.
                boolean hasValue = !this.value_.isEmpty();
                String currentValue = this.value_;
                boolean otherHasValue = !other.value_.isEmpty();
                this.value_ = visitor.visitString(hasValue, currentValue, otherHasValue, other.value_);
                return this;
            case MERGE_FROM_STREAM:
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tag 10 = value; 0 ends the message.
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Field 1 with wire type 2 (length-delimited) gives 1*8+2 = 10.
                            if (tag == 10) {
                                // Invalid UTF-8 fails with InvalidProtocolBufferException instead
                                // of being stored. A repeated field 1 overwrites the earlier
                                // value.
                                this.value_ = input.readStringRequireUtf8();
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Wrapped because dynamicMethod throws no checked exceptions.
                        // setUnfinishedMessage attaches the partly read message, and a plain
                        // IOException is first turned into an InvalidProtocolBufferException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new com.google.protobuf.InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                com.google.protobuf.Parser<TextValue> parser = PARSER;
                // Double-checked locking: the second read under the lock stops two threads from
                // each creating a parser.
                if (parser == null) {
                    synchronized (TextValue.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        // MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE break rather than return, so they end here.
        return DEFAULT_INSTANCE;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        // An empty string is not written, which is how an unset field looks on the wire.
        if (!this.value_.isEmpty()) {
            output.writeString(1, getValue());
        }
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means not yet computed. The cached size is reused afterwards, which relies
        // on a built message never changing.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!this.value_.isEmpty()) {
            // Example for "abc": 1 tag byte + 1 length byte + 3 data bytes = 5.
            size = 0 + com.google.protobuf.CodedOutputStream.computeStringSize(1, getValue());
        }
        this.memoizedSerializedSize = size;
        return size;
    }
}
