package messages;

import java.io.IOException;
import java.io.InputStream;

/**
 * Message with a bytes field (2) and a nested KeyList (3). There is no field 1. getPayload reads
 * field 2 and getParams reads field 3.
 */
public final class KeyEnvelope2 extends
        rc.u_2<
            KeyEnvelope2,
            KeyEnvelope2.Builder>
        implements
        ExtendedSettingsOrBuilder {
    /**
     * Created lazily in GET_PARSER. volatile makes the double-checked locking publish the parser
     * to all threads.
     */
    private static volatile rc.P_2<KeyEnvelope2> PARSER;
    public static final int VALUE_FIELD_NUMBER = 2;
    public static final int KEY_TEMPLATE_FIELD_NUMBER = 3;
    /**
     * Defaults to EMPTY. Empty bytes are not written. VISIT judges presence by reference to
     * rc.h_2.EMPTY, while the writer uses isEmpty().
     */
    private rc.h_2 value_ =
            rc.h_2.EMPTY;
    /**
     * null means absent. hasParams reports it, getParams substitutes the default, and the writer
     * skips field 3.
     */
    private KeyList keyTemplate_;

    private KeyEnvelope2() {}

    @Override
    public rc.h_2 getPayload() {
        return value_;
    }

    private void setValue(
            rc.h_2 value) {
        // null is rejected. Use clearValue to reset the field.
        if (value == null) {
            throw new NullPointerException();
        }

        value_ = value;
    }

    private void clearValue() {

        // Resets to the default instance's value, so the field is no longer written.
        value_ =
                getDefaultInstance()
                        .getPayload();
    }

    @Override
    public boolean hasParams() {
        return keyTemplate_ != null;
    }

    @Override
    public KeyList getParams() {
        // Never returns null, even when hasParams is false.
        return
                keyTemplate_ == null ?
                        KeyList
                                .getDefaultInstance() :
                        keyTemplate_;
    }

    private void setKeyTemplate(
            KeyList value) {
        if (value == null) {
            throw new NullPointerException();
        }
        keyTemplate_ = value;
    }

    private void setKeyTemplate(
            KeyList.Builder builderForValue) {
        // Stores the builder's built result, not the builder.
        keyTemplate_ =
                builderForValue.build();
    }

    /**
     * Combines value into an existing template through a builder. With no template yet, value is
     * stored as given.
     */
    private void mergeKeyTemplate(
            KeyList value) {
        // Compared by reference. A template that is the default instance itself is replaced, not
        // combined.
        if (keyTemplate_ != null &&
                keyTemplate_ !=
                        KeyList
                                .getDefaultInstance()) {
            keyTemplate_ =
                    KeyList
                            .newBuilder3(
                                    keyTemplate_)
                            .b(value)
                            .dc();
        } else {
            keyTemplate_ = value;
        }
    }

    private void clearKeyTemplate() {
        // null makes hasParams false and leaves field 3 out of the output.
        keyTemplate_ = null;
    }

    public static KeyEnvelope2 parseFrom(
            byte[] data)
            throws rc.y_2 {
        return rc.u_2.a(DEFAULT_INSTANCE, data);
    }

    public static KeyEnvelope2 parseFrom(
            byte[] data,
            rc.p_2 extensionRegistry)
            throws rc.y_2 {
        return rc.u_2.a(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static KeyEnvelope2 parseFrom(
            rc.i_2 input)
            throws IOException {
        return rc.u_2.a(
                DEFAULT_INSTANCE, input);
    }

    public static KeyEnvelope2 parseFrom(
            rc.h_2 data)
            throws rc.y_2 {
        return rc.u_2.a(DEFAULT_INSTANCE, data);
    }

    public static KeyEnvelope2 parseFrom(
            InputStream input,
            rc.p_2 extensionRegistry)
            throws IOException {
        return rc.u_2.b(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static KeyEnvelope2 parseDelimitedFrom(
            InputStream input)
            throws IOException {
        return rc.u_2.a(
                DEFAULT_INSTANCE, input);
    }

    public static KeyEnvelope2 parseFrom(
            rc.h_2 data,
            rc.p_2 extensionRegistry)
            throws rc.y_2 {
        return rc.u_2.a(
                DEFAULT_INSTANCE,
                data,
                extensionRegistry);
    }

    public static KeyEnvelope2 parseFrom(
            rc.i_2 input,
            rc.p_2 extensionRegistry)
            throws IOException {
        return rc.u_2.a(
                DEFAULT_INSTANCE,
                input,
                extensionRegistry);
    }

    public static KeyEnvelope2 parseFrom(
            InputStream input)
            throws IOException {
        return rc.u_2.b(DEFAULT_INSTANCE, input);
    }

    public static KeyEnvelope2 parseDelimitedFrom(
            InputStream input,
            rc.p_2 extensionRegistry)
            throws IOException {
        return rc.u_2
                .a(
                        DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE
                        .toBuilder();
    }

    public static Builder newBuilder(
            KeyEnvelope2 prototype) {
        return ((Builder)
                DEFAULT_INSTANCE
                        .toBuilder())
                .b(prototype);
    }

    public static final class Builder
            extends
            rc.u_2.a_2<
                KeyEnvelope2,
                Builder>
            implements
            ExtendedSettingsOrBuilder {
        // Construct using
        // messages.KeyEnvelope2.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public rc.h_2 getPayload() {
            return
                    instance.getPayload();
        }

        public Builder setValue(
                rc.h_2
                value) {
            // Every Builder mutator calls NJ() before changing instance. Keep that order in new
            // mutators.
            NJ();
            instance.setValue(value);
            return this;
        }

        public Builder clearValue() {
            NJ();
            instance.clearValue();
            return this;
        }

        @Override
        public boolean hasParams() {
            return
                    instance.hasParams();
        }

        @Override
        public KeyList getParams() {
            return
                    instance.getParams();
        }

        public Builder
        setKeyTemplate(
                KeyList value) {
            NJ();
            instance
                    .setKeyTemplate(value);
            return this;
        }

        public Builder
        setKeyTemplate(
                KeyList.Builder builderForValue) {
            NJ();
            instance
                    .setKeyTemplate(builderForValue);
            return this;
        }

        public Builder
        mergeKeyTemplate(
                KeyList value) {
            NJ();
            instance
                    .mergeKeyTemplate(value);
            return this;
        }

        public Builder
        clearKeyTemplate() {
            NJ();
            instance
                    .clearKeyTemplate();
            return this;
        }
    }

    @Override
    protected final Object a(
            rc.u_2.k_2
            method,
            Object arg0,
            Object arg1) {
        switch (method) {
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case NEW_MUTABLE_INSTANCE: {
                return new KeyEnvelope2();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                rc.u_2.m_2 visitor =
                        (rc.u_2.m_2) arg0;
                KeyEnvelope2 other =
                        (KeyEnvelope2) arg1;
                value_ = visitor.a(
                        value_ !=
                                rc.h_2.EMPTY,
                        value_,
                        other.value_ !=
                                rc.h_2.EMPTY,
                        other.value_);
                // Nested template is passed whole to the visitor, with null meaning absent.
                keyTemplate_ =
                        visitor.a(
                                keyTemplate_,
                                other.keyTemplate_);
                rc.u_2.j_2 mergeFromVisitor =
                        rc.u_2.j_2.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                rc.i_2 input = (rc.i_2) arg0;
                rc.p_2 extensionRegistry =
                        (rc.p_2) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tag 0 ends input. Tags are field number << 3 | wire type, and wire type
                        // 2 is length-delimited.
                        int tag = input.xL();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Field 2, length-delimited: 2 << 3 | 2 = 18.
                            case 18: {
                                value_ =
                                        input.readBytes();

                                break;
                            }
                            // Field 3, length-delimited: 3 << 3 | 2 = 26.
                            case 26: {
                                KeyList.Builder subBuilder =
                                        null;
                                // A repeated field 3 does not simply replace the earlier one. The
                                // earlier one is combined with the new one through its builder, as
                                // in mergeKeyTemplate.
                                if (keyTemplate_ !=
                                        null) {
                                    subBuilder =
                                            keyTemplate_
                                                    .toBuilder();
                                }
                                keyTemplate_ =
                                        input.a(
                                                KeyList
                                                        .parser(),
                                                extensionRegistry);
                                if (subBuilder !=
                                        null) {
                                    subBuilder
                                            .b(
                                                    keyTemplate_);
                                    keyTemplate_ =
                                            subBuilder
                                                    .dc();
                                }

                                break;
                            }
                            default: {
                                // Unhandled tags go to gg. Parsing stops when it returns false.
                                if (!input.gg(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (
                            rc.y_2 e) {
                        // a() declares no checked exceptions, so parse failures are rethrown
                        // unchecked.
                        throw new RuntimeException(
                                e.n(this));
                    } catch (
                            IOException e) {
                        // An IOException becomes an rc.y_2 with the same message before wrapping.
                        throw new RuntimeException(
                                new rc.y_2(
                                        e.getMessage())
                                        .n(
                                                this));
                    }
                }
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                if (PARSER == null) {
                    synchronized (KeyEnvelope2.class) {
                        if (PARSER == null) {
                            PARSER =
                                    new rc.u_2.b_2<
                                                KeyEnvelope2>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    @Override
    public int getSerializedSize() {
        int size =
                memoizedSerializedSize;
        // -1 means not yet computed. A stored size is returned without re-reading the fields.
        if (size != -1)
            return
                    size;

        size = 0;
        // Must match the checks in a(rc.k_2) so the size equals the bytes written.
        if (!value_.isEmpty()) {
            size += rc.k_2.c(
                    2, value_);
        }
        // keyTemplate_ is non-null here, so getParams returns it and not the default.
        if (keyTemplate_ != null) {
            size += rc.k_2.c(
                    3, getParams());
        }
        memoizedSerializedSize =
                size;
        return size;
    }

    @Override
    public void a(
            rc.k_2 output)
            throws IOException {
        // Same presence tests as getSerializedSize. Change both together.
        if (!value_.isEmpty()) {
            output.e(2, value_);
        }
        if (keyTemplate_ != null) {
            output.e(3, getParams());
        }
    }

    public static KeyEnvelope2
    getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static rc.P_2<
            KeyEnvelope2>
    parser() {
        return
                DEFAULT_INSTANCE
                        .getParserForType();
    }

    private static final
    KeyEnvelope2
            DEFAULT_INSTANCE =
            new KeyEnvelope2();

    static {
        // Runs after DEFAULT_INSTANCE is assigned, because static initializers run in text order.
        DEFAULT_INSTANCE
                .makeImmutable();
    }
}
