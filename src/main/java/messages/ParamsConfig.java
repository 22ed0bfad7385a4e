/*
 * Protocol-buffer lite message holding one optional SimpleParams submessage in field 2. Instances
 * change only through private setters, which the nested builder calls after copyOnWrite(). An
 * immutable DEFAULT_INSTANCE serves as the prototype for every static parse method, for newBuilder
 * and for the lazily built parser. dynamicMethod answers the library's requests: new instances and
 * builders, field visiting, merging wire data read tag by tag, and the parser. getSerializedSize
 * and writeTo share one rule, emitting field 2 only when params_ is non-null.
 */
package messages;

import java.io.IOException;
import java.io.InputStream;

public final class ParamsConfig extends com.google.protobuf.GeneratedMessageLite<ParamsConfig, ParamsConfig.ParamsConfigBuilder> implements ParamsConfigOrBuilder {

    /**
     * Assigned in the static block at the end of the class and made immutable there. Parsing,
     * newBuilder and the parser all start from this object.
     */
    private static final ParamsConfig DEFAULT_INSTANCE;
    /**
     * On the wire this field's tag is (2 << 3) | 2 = 18, the value matched in MERGE_FROM_STREAM.
     */
    public static final int PARAMS_FIELD_NUMBER = 2;
    /**
     * Created lazily in GET_PARSER under a class lock. Volatile lets a thread that skips the lock
     * still see the fully published reference.
     */
    private static volatile com.google.protobuf.Parser<ParamsConfig> PARSER;
    /**
     * Null means unset. getParams then returns SimpleParams' default instance, and hasParams
     * returns false.
     */
    private SimpleParams params_;

    private ParamsConfig() {
    }

    /**
     * After clearing, hasParams is false and writeTo omits field 2.
     */
    private void clearParams() {
        this.params_ = null;
    }

    private void setParams(SimpleParams value) {
        // Null is rejected here. clearParams is the way to unset the field.
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.params_ = value;
        }
    }

    /**
     * Delimited forms first read a varint length prefix, then parse exactly that many bytes as one
     * message.
     */
    public static ParamsConfig parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ParamsConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ParamsConfig.ParamsConfigBuilder newBuilder() {
        // The builder starts out wrapping the shared default. Its first mutation copies it through
        // copyOnWrite, so the default itself is never changed.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static ParamsConfig parseDelimitedFrom(InputStream input) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    /**
     * Every parse overload passes DEFAULT_INSTANCE as the type prototype. Malformed input surfaces
     * as InvalidProtocolBufferException.
     */
    public static ParamsConfig parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static com.google.protobuf.Parser<ParamsConfig> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public SimpleParams getParams() {
        // Never returns null, so callers can chain reads. Use hasParams to tell an unset field
        // from one explicitly set to defaults.
        return this.params_ == null ? SimpleParams.getDefaultInstance() : this.params_;
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first computation, and any other value is
        // returned as cached.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (this.params_ != null) {
                // The size is tag byte + varint length + payload. For example, a params payload of
                // 5 bytes gives 1 + 1 + 5 = 7.
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, this.getParams());
            }

            // The cache assumes params_ on this object does not change after the first call.
            this.memoizedSerializedSize = size;
            return size;
        }
    }

    @Override
    public boolean hasParams() {
        return this.params_ != null;
    }

    private void mergeParams(SimpleParams value) {
        // An existing non-default value is merged field by field: value's set fields overwrite
        // those of a copy of the old one. buildPartial skips the initialization check. When
        // nothing is set, or only the shared default is set, value simply replaces it.
        if (this.params_ != null && this.params_ != SimpleParams.getDefaultInstance()) {
            this.params_ = SimpleParams.newBuilder(this.params_).mergeFrom(value).buildPartial();
        } else {
            this.params_ = value;
        }
    }

    public static ParamsConfig parseFrom(InputStream input) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    private void setParams(SimpleParams.SimpleParamsBuilder builderForValue) {
        // Stores whatever the builder's build() returns at the moment of the call.
        this.params_ = builderForValue.build();
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        // Same condition as getSerializedSize, so the bytes written match the size reported.
        if (this.params_ != null) {
            output.writeMessage(2, this.getParams());
        }
    }

    public static ParamsConfig parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }


    public static ParamsConfig parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ParamsConfig parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ParamsConfig parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ParamsConfig parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Stays false until the end of input or an end-group tag stops the read loop.
        boolean done = false;
        switch(method) {
            case NEW_MUTABLE_INSTANCE:
                return new ParamsConfig();
            case IS_INITIALIZED:
                // Checks no field. Every instance returns the same non-null value here.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Nothing to freeze: the only field is a message reference, with no list or map.
                return null;
            case NEW_BUILDER:
                return new ParamsConfig.ParamsConfigBuilder();
            case VISIT:
                com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor)arg0;
                ParamsConfig other = (ParamsConfig)arg1;
                // The visitor decides how this and other's params_ combine, and the result
                // replaces this.params_.
                this.params_ = visitor.visitMessage(this.params_, other.params_);
                return this;
            case MERGE_FROM_STREAM:
                com.google.protobuf.CodedInputStream stream = (com.google.protobuf.CodedInputStream)arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite)arg1;

                // Tag 18 = params; 0 ends the input.
                while(!done) {
                    try {
                        // readTag returns 0 at the end of input.
                        int tag = stream.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 18) {
                            com.google.protobuf.GeneratedMessageLite.Builder subBuilder = null;
                            // If params was already set, by earlier bytes or an earlier occurrence
                            // of tag 18, its builder is kept so that the new occurrence is merged
                            // into it instead of replacing it.
                            if (this.params_ != null) {
                                subBuilder = (SimpleParams.SimpleParamsBuilder)this.params_.toBuilder();
                            }

                            this.params_ = (SimpleParams)stream.readMessage(SimpleParams.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.params_);
                                this.params_ = (SimpleParams)subBuilder.buildPartial();
                            }
                        } else if (!stream.skipField(tag)) {
                            done = true;
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // The partly filled message travels with the exception, so whatever was
                        // read before the error is not lost.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O failures are converted into InvalidProtocolBufferException
                        // with the same text, so both paths throw the same wrapped type.
                        throw new RuntimeException((new com.google.protobuf.InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                    } finally {
                    }
                }

            // MERGE_FROM_STREAM has no return of its own: after the loop it falls through to this
            // case and also returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking. The second null test inside the lock stops two threads
                // from each creating a parser.
                if (PARSER == null) {
                    synchronized(ParamsConfig.class) {
                        if (PARSER == null) {
                            PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }

                return PARSER;
            default:
                // Any MethodToInvoke constant not handled above ends here.
                throw new UnsupportedOperationException();
        }

    }

    public static ParamsConfig parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ParamsConfigBuilder newBuilderFrom(ParamsConfig from) {
        // Starts from an empty builder and merges from into it, so the builder holds a copy of
        // from's fields.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(from);
    }

    static {
        // Runs once on class initialization, before any static method can hand the default out.
        // makeImmutable keeps the shared object from being changed.
        DEFAULT_INSTANCE = new ParamsConfig();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class ParamsConfigBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<ParamsConfig, ParamsConfig.ParamsConfigBuilder> implements ParamsConfigOrBuilder {
        public ParamsConfigBuilder clearParams() {
            // copyOnWrite must run before the private mutator so that the message the builder
            // started from, such as the shared default, is left untouched.
            this.copyOnWrite();
            ( (ParamsConfig) this.instance).clearParams();
            return this;
        }

        public ParamsConfigBuilder setParams(SimpleParams.SimpleParamsBuilder builderForValue) {
            this.copyOnWrite();
            ( (ParamsConfig) this.instance).setParams(builderForValue);
            return this;
        }

        public ParamsConfigBuilder mergeParams(SimpleParams value) {
            this.copyOnWrite();
            ( (ParamsConfig) this.instance).mergeParams(value);
            return this;
        }

        public ParamsConfigBuilder setParams(SimpleParams value) {
            this.copyOnWrite();
            ( (ParamsConfig) this.instance).setParams(value);
            return this;
        }

        @Override
        public SimpleParams getParams() {
            // Reads go straight to the wrapped instance without copying.
            return ( (ParamsConfig) this.instance).getParams();
        }

        @Override
        public boolean hasParams() {
            return ( (ParamsConfig) this.instance).hasParams();
        }

        private ParamsConfigBuilder() {
            // Private, so builders come only from newBuilder, newBuilderFrom or NEW_BUILDER, each
            // starting from the default instance.
            super(ParamsConfig.DEFAULT_INSTANCE);
        }
    }

}
