/*
 * Represents a message with an int version, an optional ConfigEnvelope sub-message and a byte
 * payload, and converts it to and from the protobuf-lite wire format. Code outside the class
 * cannot change an instance: the private setters are reached only through Builder, which copies
 * its working instance before each change and then forwards the call. Parsing starts at the static
 * parseFrom methods, which pass DEFAULT_INSTANCE to the library; the library then calls
 * dynamicMethod to create a fresh instance and fill it from the stream tag by tag. Output goes
 * through writeTo and getSerializedSize, which both leave out fields still at their default, so a
 * default field takes no bytes.
 */
package messages;

import java.io.IOException;
import java.io.InputStream;

public final class KeyBundle extends com.google.protobuf.GeneratedMessageLite<KeyBundle, KeyBundle.Builder> implements KeyBundleOrBuilder {
    /**
     * Shared instance with every field at its default. Parsers and builders start from it, and the
     * static block freezes it once the class is loaded.
     */
    private static final KeyBundle DEFAULT_INSTANCE = new KeyBundle();
    public static final int PAYLOAD_FIELD_NUMBER = 3;
    /**
     * Created lazily in the GET_PARSER case of dynamicMethod. It is volatile so that a parser
     * published under the lock is seen fully built by threads that read it without locking.
     */
    private static volatile com.google.protobuf.Parser<KeyBundle> PARSER = null;
    public static final int PUBLIC_KEY_FIELD_NUMBER = 2;
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Never null: the constructor sets it to ByteString.EMPTY and setPayload rejects null, so
     * writeTo can call isEmpty on it directly.
     */
    private com.google.protobuf.ByteString payload;
    /**
     * Null means the field is unset. hasPublicKey tests for this, while getPublicKey hides it
     * behind ConfigEnvelope's default instance.
     */
    private ConfigEnvelope publicKey;
    /**
     * Zero counts as unset: writeTo, getSerializedSize and the VISIT merge all treat 0 as absent.
     */
    private int version_;

    static {
        // Freezes the shared prototype so that no holder of a reference to it can change it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Each mutator calls copyOnWrite first, so a message already returned by build() is not
     * changed by later builder calls; the change then goes to the matching private setter on the
     * copy.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<KeyBundle, Builder> implements KeyBundleOrBuilder {
        private Builder() {
            super(KeyBundle.DEFAULT_INSTANCE);
        }

        @Override
        public int getVersion() {
            return ((KeyBundle) this.instance).getVersion();
        }

        public Builder setVersion(int value) {
            copyOnWrite();
            ((KeyBundle) this.instance).setVersion(value);
            return this;
        }

        public Builder clearVersion() {
            copyOnWrite();
            ((KeyBundle) this.instance).clearVersion();
            return this;
        }

        @Override
        public boolean hasPublicKey() {
            return ((KeyBundle) this.instance).hasPublicKey();
        }

        @Override
        public ConfigEnvelope getPublicKey() {
            return ((KeyBundle) this.instance).getPublicKey();
        }

        public Builder setPublicKey(ConfigEnvelope value) {
            copyOnWrite();
            ((KeyBundle) this.instance).setPublicKey(value);
            return this;
        }

        /**
         * Builds builderForValue at once, so later changes to that builder do not reach this
         * message.
         */
        public Builder setPublicKey(ConfigEnvelope.ConfigEnvelopeBuilder builderForValue) {
            copyOnWrite();
            ((KeyBundle) this.instance).setPublicKey(builderForValue);
            return this;
        }

        /**
         * Unlike setPublicKey, this keeps any fields of the current key that value leaves unset;
         * see the private mergePublicKey.
         */
        public Builder mergePublicKey(ConfigEnvelope value) {
            copyOnWrite();
            ((KeyBundle) this.instance).mergePublicKey(value);
            return this;
        }

        public Builder clearPublicKey() {
            copyOnWrite();
            ((KeyBundle) this.instance).clearPublicKey();
            return this;
        }

        @Override
        public com.google.protobuf.ByteString getPayload() {
            return ((KeyBundle) this.instance).getPayload();
        }

        public Builder setPayload(com.google.protobuf.ByteString value) {
            copyOnWrite();
            ((KeyBundle) this.instance).setPayload(value);
            return this;
        }

        public Builder clearPayload() {
            copyOnWrite();
            ((KeyBundle) this.instance).clearPayload();
            return this;
        }
    }

    private KeyBundle() {
        this.payload = com.google.protobuf.ByteString.EMPTY;
    }

    @Override
    public int getVersion() {
        return this.version_;
    }

    private void setVersion(int value) {
        this.version_ = value;
    }

    private void clearVersion() {
        this.version_ = 0;
    }

    @Override
    public boolean hasPublicKey() {
        return this.publicKey != null;
    }

    @Override
    public ConfigEnvelope getPublicKey() {
        // Returns ConfigEnvelope's default instance instead of null when the key is unset, so
        // callers can read sub-fields without a null check. Use hasPublicKey to tell an unset key
        // from an empty one.
        return this.publicKey == null ? ConfigEnvelope.getDefaultInstance() : this.publicKey;
    }

    private void setPublicKey(ConfigEnvelope value) {
        // Rejects null. Unsetting the field goes through clearPublicKey.
        if (value == null) {
            throw new NullPointerException();
        }
        this.publicKey = value;
    }

    private void setPublicKey(ConfigEnvelope.ConfigEnvelopeBuilder builderForValue) {
        this.publicKey = (ConfigEnvelope) builderForValue.build();
    }

    private void mergePublicKey(ConfigEnvelope value) {
        // If there is no current key, or it is the shared default, there is nothing to keep and
        // value replaces it. Otherwise a copy of the current key is taken, the fields set in value
        // are merged onto it, and buildPartial finishes it without an initialization check.
        if (this.publicKey == null || this.publicKey == ConfigEnvelope.getDefaultInstance()) {
            this.publicKey = value;
        } else {
            this.publicKey = (ConfigEnvelope) ConfigEnvelope.newBuilderFrom(this.publicKey).mergeFrom(value).buildPartial();
        }
    }

    private void clearPublicKey() {
        this.publicKey = null;
    }

    @Override
    public com.google.protobuf.ByteString getPayload() {
        return this.payload;
    }

    private void setPayload(com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.payload = value;
    }

    private void clearPayload() {
        // The default instance's payload is the ByteString.EMPTY set by the constructor, so after
        // this writeTo leaves out field 3 again.
        this.payload = getDefaultInstance().getPayload();
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE to the library, which asks dynamicMethod for
     * a fresh mutable instance and fills it through MERGE_FROM_STREAM. Malformed input comes out
     * as InvalidProtocolBufferException.
     */
    public static KeyBundle parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static KeyBundle parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static KeyBundle parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static KeyBundle parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static KeyBundle parseFrom(InputStream input) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static KeyBundle parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can
     * follow each other on one stream. It returns null if the stream is already at its end.
     */
    public static KeyBundle parseDelimitedFrom(InputStream input) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    /**
     * Makes the same library call as the two-argument InputStream overload above.
     */
    public static KeyBundle parseFrom2(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static KeyBundle parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static KeyBundle parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from an empty builder and merges prototype into it. The builder then begins with
     * prototype's set fields, and later edits leave prototype unchanged.
     */
    public static Builder builderFrom(KeyBundle prototype) {
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static KeyBundle getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<KeyBundle> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    // Runtime hook for instance creation, merging, stream parsing and parser lookup.
    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new KeyBundle();
            // Always returns a non-null value, which the library reads as initialized, because no
            // field is checked.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // There is nothing to freeze, since the fields are an int, a ByteString and a message
            // reference, with no mutable collection among them.
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                KeyBundle other = (KeyBundle) arg1;
                // Each visitor call is told whether this side and the other side hold a
                // non-default value. In a merge the other side wins only when its field is set, so
                // a version of 0 from other leaves this.version_ as it is.
                this.version_ = visitor.visitInt(this.version_ != 0, this.version_, other.version_ != 0, other.version_);
                this.publicKey = (ConfigEnvelope) visitor.visitMessage(this.publicKey, other.publicKey);
                // Payload presence is a reference test against the shared ByteString.EMPTY, the
                // value that the constructor and clearPayload store.
                this.payload = visitor.visitByteString(this.payload != com.google.protobuf.ByteString.EMPTY, this.payload, other.payload != com.google.protobuf.ByteString.EMPTY, other.payload);
                return this;
            case MERGE_FROM_STREAM:
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tags: 8 = version, 18 = public key, 26 = payload; 0 ends the message.
                        int tag = input.readTag();
                        if (tag != 0) {
                            // A tag is (field number << 3) | wire type. For example, field 2
                            // length-delimited (type 2) gives 2*8+2 = 18, and field 1 as a varint
                            // (type 0) gives 8.
                            if (tag == 8) {
                                // A repeated field 1 overwrites the earlier value, so the last one
                                // on the wire wins.
                                this.version_ = input.readUInt32();
                            } else if (tag == 18) {
                                com.google.protobuf.GeneratedMessageLite.Builder subBuilder = null;
                                // The existing key is captured before readMessage replaces it, so
                                // a second field 2 on the wire is merged into the first instead of
                                // discarding it.
                                if (this.publicKey != null) {
                                    subBuilder = (ConfigEnvelope.ConfigEnvelopeBuilder) this.publicKey.toBuilder();
                                }
                                this.publicKey = (ConfigEnvelope) input.readMessage(ConfigEnvelope.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.publicKey);
                                    this.publicKey = (ConfigEnvelope) subBuilder.buildPartial();
                                }
                            } else if (tag == 26) {
                                // As with version, a later field 3 replaces an earlier one.
                                this.payload = input.readBytes();
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // dynamicMethod cannot throw checked exceptions, so errors are wrapped in
                        // RuntimeException, and setUnfinishedMessage carries the partly filled
                        // message. A plain IOException is first turned into an
                        // InvalidProtocolBufferException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new com.google.protobuf.InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                com.google.protobuf.Parser<KeyBundle> parser = PARSER;
                // Double-checked locking: the unlocked read serves the common case, and the second
                // read under the class lock stops two threads from both creating a parser.
                if (parser == null) {
                    synchronized (KeyBundle.class) {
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
        // The cases that break instead of returning, MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE,
        // end here.
        return DEFAULT_INSTANCE;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        // Fields are written in field-number order and only when not at their default, which
        // matches what getSerializedSize counts.
        if (this.version_ != 0) {
            output.writeUInt32(1, this.version_);
        }
        if (this.publicKey != null) {
            // publicKey is non-null here, so getPublicKey returns the field itself.
            output.writeMessage(2, getPublicKey());
        }
        if (!this.payload.isEmpty()) {
            output.writeBytes(3, this.payload);
        }
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means the size has not been computed yet. Later calls reuse the cached
        // size, which holds only because a built message does not change afterwards.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.version_ != 0) {
            // Example with version 1, no key and a 3-byte payload: 1 tag byte + 1 varint byte = 2,
            // plus 1 tag + 1 length + 3 data bytes = 5, for a total of 7.
            size = 0 + com.google.protobuf.CodedOutputStream.computeUInt32Size(1, this.version_);
        }
        if (this.publicKey != null) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, getPublicKey());
        }
        if (!this.payload.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream.computeBytesSize(3, this.payload);
        }
        this.memoizedSerializedSize = size;
        return size;
    }
}
