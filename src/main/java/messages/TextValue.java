package messages;

import java.io.IOException;
import java.io.InputStream;

/**
 * Message with one string field, value (field number 1).
 */
public final class TextValue extends rc.u_2<TextValue, TextValue.Builder> implements TextValueOrBuilder {
    private static final TextValue DEFAULT_INSTANCE = new TextValue();
    private static volatile rc.P_2<TextValue> PARSER = null;
    public static final int VALUE_FIELD_NUMBER = 1;
    /**
     * Starts as the empty string, which is also the unset state: empty values are neither written
     * nor counted in the size.
     */
    private String value_ = "";

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends rc.u_2.a_2<TextValue, Builder> implements TextValueOrBuilder {
        private Builder() {
            super(TextValue.DEFAULT_INSTANCE);
        }

        @Override
        public String getValue() {
            return ((TextValue) this.instance).getValue();
        }

        @Override
        public rc.h_2 getValueBytes() {
            return ((TextValue) this.instance).getValueBytes();
        }

        public Builder setValue(String value) {
            NJ();
            ((TextValue) this.instance).setValue(value);
            return this;
        }

        public Builder setValueBytes(rc.h_2 value) {
            NJ();
            ((TextValue) this.instance).setValueBytes(value);
            return this;
        }

        public Builder clearValue() {
            NJ();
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
    public rc.h_2 getValueBytes() {
        // Recomputed on each call from the stored string; nothing is cached.
        return rc.h_2.Hg(this.value_);
    }

    private void setValue(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.value_ = value;
    }

    private void setValueBytes(rc.h_2 value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Checked before storing, so an input it rejects leaves value_ unchanged.
        rc.a_2.u(value);
        this.value_ = value.YK();
    }

    private void clearValue() {
        // Resets to the default instance's value, the empty string.
        this.value_ = getDefaultInstance().getValue();
    }

    public static TextValue parseFrom(rc.h_2 data) throws rc.y_2 {
        return rc.u_2.a(DEFAULT_INSTANCE, data);
    }

    public static TextValue parseFrom(rc.h_2 data, rc.p_2 extensionRegistry) throws rc.y_2 {
        return rc.u_2.a(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TextValue parseFrom(byte[] data) throws rc.y_2 {
        return rc.u_2.a(DEFAULT_INSTANCE, data);
    }

    public static TextValue parseFrom(byte[] data, rc.p_2 extensionRegistry) throws rc.y_2 {
        return rc.u_2.a(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TextValue parseFrom(InputStream input) throws IOException {
        return rc.u_2.b(DEFAULT_INSTANCE, input);
    }

    public static TextValue parseFrom(InputStream input, rc.p_2 extensionRegistry) throws IOException {
        return rc.u_2.a(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TextValue parseDelimitedFrom(InputStream input) throws IOException {
        return rc.u_2.a(DEFAULT_INSTANCE, input);
    }

    public static TextValue parseFrom2(InputStream input, rc.p_2 extensionRegistry) throws IOException {
        return rc.u_2.b(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TextValue parseFrom(rc.i_2 input) throws IOException {
        return rc.u_2.a(DEFAULT_INSTANCE, input);
    }

    public static TextValue parseFrom(rc.i_2 input, rc.p_2 extensionRegistry) throws IOException {
        return rc.u_2.a(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder builderFrom(TextValue prototype) {
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).b(prototype);
    }

    public static TextValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static rc.P_2<TextValue> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    // Runtime hook for instance creation, merging, stream parsing and parser lookup.
    @Override
    protected final Object a(rc.u_2.k_2 method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TextValue();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                rc.u_2.m_2 visitor = (rc.u_2.m_2) arg0;
                TextValue other = (TextValue) arg1;
                // An empty string counts as unset for the merge, in line with writeTo.
                boolean hasValue = !this.value_.isEmpty();
                String currentValue = this.value_;
                boolean otherHasValue = !other.value_.isEmpty();
                this.value_ = visitor.a(hasValue, currentValue, otherHasValue, other.value_);
                rc.u_2.j_2 mergeVisitor = rc.u_2.j_2.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                rc.i_2 input = (rc.i_2) arg0;
                rc.p_2 extensionRegistry = (rc.p_2) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tag 10 = value; 0 ends the message.
                        int tag = input.xL();
                        if (tag != 0) {
                            if (tag == 10) {
                                this.value_ = input.wL();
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
                // Double-checked lazy init on the volatile PARSER, so at most one parser is
                // created per class.
                rc.P_2<TextValue> parser = PARSER;
                if (parser == null) {
                    synchronized (TextValue.class) {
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
        return DEFAULT_INSTANCE;
    }

    @Override
    public void a(rc.k_2 output) throws IOException {
        if (!this.value_.isEmpty()) {
            // The condition must match getSerializedSize, which caches its result in
            // memoizedSerializedSize.
            output.o(1, getValue());
        }
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // -1 means not yet computed; after the first call the stored size is returned unchanged.
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!this.value_.isEmpty()) {
            size = 0 + rc.k_2.n(1, getValue());
        }
        this.memoizedSerializedSize = size;
        return size;
    }
}
