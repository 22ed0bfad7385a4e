/*
 * Wraps an int32 version (field 1) and a nested KeyParams message (field 2) as an immutable lite
 * protobuf message with a nested Builder. The nested message is tracked by null: a null params
 * means the field is absent, isEnabled reports whether it is set, and getParams falls back to
 * KeyParams' default instance so callers never get null. Serialization writes params only when it
 * is non-null. Parsing merges a repeated field-2 occurrence onto what was read before, using
 * KeyParams' own builder and parser.
 */
package messages;

import java.io.IOException;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

final public class KeyEnvelope extends GeneratedMessageLite<KeyEnvelope, KeyEnvelope.Builder>
            implements SettingsOrBuilder {
        private KeyEnvelope() {
            // Null marks params as absent; version, an int field, starts at 0.
            params = null;
        }
    
        public static final int VERSION_FIELD_NUMBER = 1;
        /**
         * Signed int32; 0 is the default and is left out when writing.
         */
        private int version;

        /**
         * <code>int32 version = 1;</code>
         */
        public int getVersion() {
            return version;
        }

        /**
         * <code>int32 version = 1;</code>
         */
        private void setVersion(int value) {
            
            version = value;
        }

        /**
         * <code>int32 version = 1;</code>
         */
        private void clearVersion() {

            version = 0;
        }

        /**
         * Field 2 on the wire, written and parsed with the literal 2 and tag 18.
         */
        public static final int PARAMS_FIELD_NUMBER = 2;
        /**
         * Null when absent; the one field whose presence is tracked apart from its value.
         */
        private KeyParams params;

        @Override
        public boolean isEnabled() {
            // True once params has been set, even to an empty KeyParams; false only while params
            // is null.
            return params != null;
        }

        @Override
        public KeyParams getParams() {
            // Returns the shared default KeyParams when unset, so without isEnabled a caller
            // cannot tell an unset field from an empty one.
            return params == null
                    ? KeyParams.getDefaultInstance()
                    : params;
        }

        private void setParams(KeyParams value) {
            if (value == null) {
                throw new NullPointerException();
            }

            params = value;
        }

        private void setParams(
                KeyParams.NamedConfigBuilder builderForValue) {
            params = builderForValue.build();
        }

        private void mergeParams(KeyParams value) {
            // When params is absent or is the shared default there is nothing to merge onto, so
            // value is stored as it is.
            if (params != null
                    && params != KeyParams.getDefaultInstance()) {
                // Otherwise a builder copied from the current params takes the fields value has
                // set, and buildPartial builds without an initialization check; for example,
                // current params with field A set merged with value having field B set yields
                // params with both A and B.
                params = KeyParams.newBuilder(params)
                        .mergeFrom(value).buildPartial();
            } else {
                params = value;
            }
        }

        private void clearParams() {
            // Back to absent: isEnabled turns false and getParams returns the default again.
            params = null;
        }        

        @SuppressWarnings("unchecked")
        @Override

        public void writeTo(CodedOutputStream output)
                            throws IOException {
            // Fields are written in field-number order, version before params.
            if (version != 0) {
                output.writeInt32(1, version);
            }
            // Presence decides, not content: a set but empty params is still written, as tag 18
            // and a zero length, two bytes.
            if (params != null) {
                // writeMessage writes tag 18, the nested message's size as a varint, then its
                // bytes.
                output.writeMessage(2, getParams());
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // Cached after the first call; -1 means no size has been computed yet.
            if (size != -1) return size;

            size = 0;
            if (version != 0) {
                size += CodedOutputStream
                        .computeInt32Size(1, version);
            }
            if (params != null) {
                // Counts the tag, the length varint and the nested size; for an empty params that
                // is 2, matching what writeTo emits.
                size += CodedOutputStream
                    .computeMessageSize(2, getParams());
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Each overload hands DEFAULT_INSTANCE to the library as the type to build; malformed
         * input surfaces as InvalidProtocolBufferException.
         */
        public static KeyEnvelope parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static KeyEnvelope parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static KeyEnvelope parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static KeyEnvelope parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static KeyEnvelope parseFrom(java.io.InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static KeyEnvelope parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix, then that many bytes as one KeyEnvelope.
         */
        public static KeyEnvelope parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static KeyEnvelope parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static KeyEnvelope parseFrom(
            CodedInputStream input)
            throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static KeyEnvelope parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder builderFrom(KeyEnvelope prototype) {
            // Starts from the defaults and merges the prototype in, so its params, when set, are
            // carried over through the merge rules.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Mutable front end for KeyEnvelope; each write calls copyOnWrite first, so a message
         * already returned by build is not changed.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                KeyEnvelope, Builder>
                implements SettingsOrBuilder {
            // Construct using KeyEnvelope.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            /**
             * <code>int32 version = 1;</code>
             */
            @Override
            public int getVersion() {
                return instance.getVersion();
            }

            /**
             * <code>int32 version = 1;</code>
             */
            public Builder setVersion(int value) {
                copyOnWrite();
                ((KeyEnvelope) instance).setVersion(value);
                return this;
            }

            /**
             * <code>int32 version = 1;</code>
             */
            public Builder clearVersion() {
                copyOnWrite();
                ((KeyEnvelope) instance).clearVersion();
                return this;
            }

            @Override
            public boolean isEnabled() {
                // Reports presence on the builder's current copy, with the same null rule as the
                // message.
                return instance.isEnabled();
            }

            @Override
            public KeyParams getParams() {
                return instance.getParams();
            }

            public Builder setParams(KeyParams value) {
                copyOnWrite();
                ((KeyEnvelope) instance).setParams(value);
                return this;
            }

            public Builder setParams(
                    KeyParams.NamedConfigBuilder builderForValue) {
                copyOnWrite();
                ((KeyEnvelope) instance).setParams(builderForValue);
                return this;
            }

            /**
             * Merges into the params held by the builder's copy; the private mergeParams decides
             * whether that is a real merge or a plain replacement.
             */
            public Builder mergeParams(KeyParams value) {
                copyOnWrite();
                ((KeyEnvelope) instance).mergeParams(value);
                return this;
            }

            /**
             * Leaves params null, so the next build omits field 2.
             */
            public Builder clearParams() {
                copyOnWrite();
                ((KeyEnvelope) instance).clearParams();
                return this;
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
            // Dispatches the base class's requests by method; no checked exceptions are declared,
            // so parse errors leave wrapped in RuntimeException.
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new KeyEnvelope();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    KeyEnvelope other = (KeyEnvelope) arg1;
                    // An int counts as present when nonzero; the visitor's result replaces
                    // version.
                    version = visitor.visitInt(
                        version != 0, version,
                        other.version != 0, other.version);
                    // visitMessage receives both nested messages, with null meaning absent; its
                    // result replaces params.
                    params = visitor.visitMessage(
                        params, other.params);
                    GeneratedMessageLite.MergeFromVisitor unknownFields =
                        GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                // readTag returns 0 at the end of the input, ending the loop.
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unknown fields are skipped; skipField returns false on an
                                    // end-group tag, which also ends the loop.
                                    if (!input
                                            .skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 8 = field 1 << 3 with varint wire type 0.
                                case 8: {
                                    version = input.readInt32();
                                    break;
                                }
                                // Tag 18 = field 2 << 3 (16) plus length-delimited wire type 2.
                                case 18: {
                                    KeyParams.NamedConfigBuilder subBuilder = null;
                                    // When field 2 has already been read, a builder of it is kept
                                    // so that the new occurrence is merged onto it instead of
                                    // replacing it.
                                    if (params != null) {
                                        subBuilder = params
                                                .toBuilder();
                                    }
                                    // Reads a length prefix and parses that many bytes with
                                    // KeyParams' parser and the same extension registry.
                                    params = input.readMessage(
                                            KeyParams.parser(),
                                            extensionRegistry);
                                    if (subBuilder != null) {
                                        // Fields set in the later occurrence win over earlier
                                        // ones; buildPartial stores the merged result without an
                                        // initialization check.
                                        subBuilder.mergeFrom(params);
                                        params = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partly filled envelope is attached to the exception so callers
                            // can see what was read before the failure.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Other I/O failures are converted to InvalidProtocolBufferException,
                            // keeping only the message text.
                            throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                        } finally {
                        }
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked lazy creation on a volatile field, so only one parser is ever
                    // created and any thread seeing it non-null sees it fully built.
                    if (PARSER == null) {    
                        synchronized (KeyEnvelope.class) {
                            if (PARSER == null) {
                                PARSER =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<
                                        KeyEnvelope>(
                                            DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                default:
                    throw new UnsupportedOperationException();
            }
        }
    

        private static final KeyEnvelope DEFAULT_INSTANCE;
        static {
            // Built with params null and version 0, then frozen with makeImmutable; builders copy
            // it instead of changing it.
            KeyEnvelope defaultInstance = new KeyEnvelope();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        public static KeyEnvelope getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<KeyEnvelope> PARSER;

        public static Parser<KeyEnvelope> parser() {
            // Resolved through the GET_PARSER branch, so it returns the shared PARSER.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
