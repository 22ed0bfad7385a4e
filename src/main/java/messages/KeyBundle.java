package messages;

import java.io.IOException;
import java.io.InputStream;

/**
 * Message with three fields: version (1), public key (2) and payload (3). Field numbers are part
 * of the wire format, so renumbering breaks data written earlier.
 */
public final class KeyBundle extends rc.u_2<KeyBundle, KeyBundle.Builder> implements KeyBundleOrBuilder {
    /**
     * Shared prototype that parsers, builders and clear methods start from. It is frozen in the
     * static block below, so it must never be handed out for mutation.
     */
    private static final KeyBundle DEFAULT_INSTANCE = new KeyBundle();
    public static final int PAYLOAD_FIELD_NUMBER = 3;
    private static volatile rc.P_2<KeyBundle> PARSER = null;
    public static final int PUBLIC_KEY_FIELD_NUMBER = 2;
    public static final int VERSION_FIELD_NUMBER = 1;
    private rc.h_2 payload;
    private PublicKeyData publicKey;
    private int version_;

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends rc.u_2.a_2<KeyBundle, Builder> implements KeyBundleOrBuilder {
        private Builder() {
            super(KeyBundle.DEFAULT_INSTANCE);
        }

        @Override
        public int getVersion() {
            return ((KeyBundle) this.instance).getVersion();
        }

        public Builder setVersion(int value) {
            NJ();
            ((KeyBundle) this.instance).setVersion(value);
            return this;
        }

        public Builder clearVersion() {
            NJ();
            ((KeyBundle) this.instance).clearVersion();
            return this;
        }

        @Override
        public boolean hasPublicKey() {
            return ((KeyBundle) this.instance).hasPublicKey();
        }

        @Override
        public PublicKeyData getPublicKey() {
            return ((KeyBundle) this.instance).getPublicKey();
        }

        public Builder setPublicKey(PublicKeyData value) {
            NJ();
            ((KeyBundle) this.instance).setPublicKey(value);
            return this;
        }

        public Builder setPublicKey(PublicKeyData.Builder builderForValue) {
            NJ();
            ((KeyBundle) this.instance).setPublicKey(builderForValue);
            return this;
        }

        public Builder mergePublicKey(PublicKeyData value) {
            NJ();
            ((KeyBundle) this.instance).mergePublicKey(value);
            return this;
        }

        public Builder clearPublicKey() {
            NJ();
            ((KeyBundle) this.instance).clearPublicKey();
            return this;
        }

        @Override
        public rc.h_2 getPayload() {
            return ((KeyBundle) this.instance).getPayload();
        }

        public Builder setPayload(rc.h_2 value) {
            NJ();
            ((KeyBundle) this.instance).setPayload(value);
            return this;
        }

        public Builder clearPayload() {
            NJ();
            ((KeyBundle) this.instance).clearPayload();
            return this;
        }
    }

    private KeyBundle() {
        // Payload starts as the shared EMPTY value, which the VISIT merge compares against by
        // identity.
        this.payload = rc.h_2.EMPTY;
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
    public PublicKeyData getPublicKey() {
        // Never returns null; an unset key reads as the default instance, so use hasPublicKey() to
        // tell the two apart.
        return this.publicKey == null ? PublicKeyData.getDefaultInstance() : this.publicKey;
    }

    private void setPublicKey(PublicKeyData value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.publicKey = value;
    }

    private void setPublicKey(PublicKeyData.Builder builderForValue) {
        // The builder is built now; later changes to that builder do not reach this message.
        this.publicKey = (PublicKeyData) builderForValue.build();
    }

    private void mergePublicKey(PublicKeyData value) {
        // An unset key, or one that is still the default instance, is replaced outright instead of
        // being merged field by field.
        if (this.publicKey == null || this.publicKey == PublicKeyData.getDefaultInstance()) {
            this.publicKey = value;
        } else {
            this.publicKey = (PublicKeyData) PublicKeyData.builderFrom(this.publicKey).b(value).dc();
        }
    }

    private void clearPublicKey() {
        this.publicKey = null;
    }

    @Override
    public rc.h_2 getPayload() {
        return this.payload;
    }

    private void setPayload(rc.h_2 value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.payload = value;
    }

    private void clearPayload() {
        // Resets to the default instance's payload, the EMPTY value set in the constructor.
        this.payload = getDefaultInstance().getPayload();
    }

    public static KeyBundle parseFrom(rc.h_2 data) throws rc.y_2 {
        return rc.u_2.a(DEFAULT_INSTANCE, data);
    }

    public static KeyBundle parseFrom(rc.h_2 data, rc.p_2 extensionRegistry) throws rc.y_2 {
        return rc.u_2.a(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static KeyBundle parseFrom(byte[] data) throws rc.y_2 {
        return rc.u_2.a(DEFAULT_INSTANCE, data);
    }

    public static KeyBundle parseFrom(byte[] data, rc.p_2 extensionRegistry) throws rc.y_2 {
        return rc.u_2.a(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static KeyBundle parseFrom(InputStream input) throws IOException {
        return rc.u_2.b(DEFAULT_INSTANCE, input);
    }

    public static KeyBundle parseFrom(InputStream input, rc.p_2 extensionRegistry) throws IOException {
        return rc.u_2.a(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static KeyBundle parseDelimitedFrom(InputStream input) throws IOException {
        return rc.u_2.a(DEFAULT_INSTANCE, input);
    }

    public static KeyBundle parseFrom2(InputStream input, rc.p_2 extensionRegistry) throws IOException {
        return rc.u_2.b(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static KeyBundle parseFrom(rc.i_2 input) throws IOException {
        return rc.u_2.a(DEFAULT_INSTANCE, input);
    }

    public static KeyBundle parseFrom(rc.i_2 input, rc.p_2 extensionRegistry) throws IOException {
        return rc.u_2.a(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder builderFrom(KeyBundle prototype) {
        // Starts from the prototype and copies the given message's fields into a new builder.
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).b(prototype);
    }

    public static KeyBundle getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static rc.P_2<KeyBundle> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    // Runtime hook for instance creation, merging, stream parsing and parser lookup.
    @Override
    protected final Object a(rc.u_2.k_2 method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new KeyBundle();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                rc.u_2.m_2 visitor = (rc.u_2.m_2) arg0;
                KeyBundle other = (KeyBundle) arg1;
                // Version 0 counts as unset here, matching writeTo, which never writes a zero
                // version.
                this.version_ = visitor.a(this.version_ != 0, this.version_, other.version_ != 0, other.version_);
                // Public key presence is tracked by null, not by comparing with the default
                // instance.
                this.publicKey = (PublicKeyData) visitor.a(this.publicKey, other.publicKey);
                // Payload presence is tested by identity with EMPTY, while serialization tests
                // isEmpty().
                this.payload = visitor.a(this.payload != rc.h_2.EMPTY, this.payload, other.payload != rc.h_2.EMPTY, other.payload);
                rc.u_2.j_2 mergeVisitor = rc.u_2.j_2.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                rc.i_2 input = (rc.i_2) arg0;
                rc.p_2 extensionRegistry = (rc.p_2) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tags: 8 = version, 18 = public key, 26 = payload; 0 ends the message.
                        int tag = input.xL();
                        if (tag != 0) {
                            if (tag == 8) {
                                this.version_ = input.yL();
                            } else if (tag == 18) {
                                rc.u_2.a_2 subBuilder = null;
                                // A repeated field 2 in the input is merged into the key already
                                // read rather than replacing it; version and payload simply keep
                                // the last value seen.
                                if (this.publicKey != null) {
                                    subBuilder = (PublicKeyData.Builder) this.publicKey.toBuilder();
                                }
                                this.publicKey = (PublicKeyData) input.a(PublicKeyData.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.b(this.publicKey);
                                    this.publicKey = (PublicKeyData) subBuilder.dc();
                                }
                            } else if (tag == 26) {
                                this.payload = input.readBytes();
                            } else if (!input.gg(tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (rc.y_2 e) {
                        // Parse failures leave this hook as unchecked exceptions that carry this
                        // partly filled message.
                        throw new RuntimeException(e.n(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new rc.y_2(e2.getMessage()).n(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked lazy init: PARSER is volatile, so a thread that sees it non-null
                // also sees the finished parser. At most one parser is created per class.
                rc.P_2<KeyBundle> parser = PARSER;
                if (parser == null) {
                    synchronized (KeyBundle.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new rc.u_2.b_2<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        // MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE both end here and return the shared
        // prototype.
        return DEFAULT_INSTANCE;
    }

    @Override
    public void a(rc.k_2 output) throws IOException {
        // Default values are skipped, so an all-default message serializes to zero bytes.
        if (this.version_ != 0) {
            output.Da(1, this.version_);
        }
        if (this.publicKey != null) {
            // This must stay in the same order and under the same conditions as getSerializedSize,
            // or the cached size will disagree with the bytes written.
            output.e(2, getPublicKey());
        }
        if (!this.payload.isEmpty()) {
            output.e(3, this.payload);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed. The cached size is only valid while the fields no longer
        // change.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.version_ != 0) {
            size = 0 + rc.k_2.xa(1, this.version_);
        }
        if (this.publicKey != null) {
            size += rc.k_2.c(2, getPublicKey());
        }
        if (!this.payload.isEmpty()) {
            size += rc.k_2.c(3, this.payload);
        }
        this.memoizedSerializedSize = size;
        return size;
    }
}
