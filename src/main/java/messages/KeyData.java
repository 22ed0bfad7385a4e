/*
 * Holds an int32 version (field 1) and a payload of raw bytes (field 3) as an immutable lite
 * protobuf message that is built and changed only through its nested Builder. Writing goes through
 * writeTo and getSerializedSize, which both leave out a field holding its default. Parsing goes
 * through the static parseFrom overloads, which pass DEFAULT_INSTANCE to the library and end in
 * dynamicMethod's MERGE_FROM_STREAM loop. DEFAULT_INSTANCE, created once in the static block, is
 * what getDefaultInstance returns and what every builder starts from.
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

final public class KeyData extends GeneratedMessageLite<KeyData, KeyData.Builder>
            implements KeyOrBuilder {
        /**
         * Only payload needs setting; version, an int field, already starts at 0.
         */
        private KeyData() {
            payload = ByteString.EMPTY;
        }
    
        /**
         * Field 3 on the wire; writeTo, getSerializedSize and the parse loop (tag 26) use the
         * literal number rather than this constant.
         */
        public static final int PAYLOAD_FIELD_NUMBER = 3;
        /**
         * Never null: set to EMPTY in the constructor and guarded by setPayload.
         */
        private ByteString payload;

        public ByteString getPayload() {
            return payload;
        }

        private void setPayload(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }

            payload = value;
        }

        private void clearPayload() {
            // Restores the empty ByteString that the default instance was constructed with.
            payload = getDefaultInstance().getPayload();
        }

        public static final int VERSION_FIELD_NUMBER = 1;
        /**
         * Signed int32; 0 is the default and is never written.
         */
        private int version;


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

        public void writeTo(CodedOutputStream output)
                            throws IOException {
            // Fields are written in field-number order, version (1) before payload (3), regardless
            // of the order they are declared in.
            if (version != 0) {
                // Example: version 2 becomes tag byte 8 and then varint 2, two bytes in all; a
                // negative version is sign-extended to a 10-byte varint.
                output.writeInt32(1, version);
            }
            if (!payload.isEmpty()) {
                // Tag byte 26, a varint length, then the payload bytes.
                output.writeBytes(3, payload);
            }
        }

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // Cached after the first call; -1 means no size has been computed yet.
            if (size != -1) return size;
            size = 0;
            if (version != 0) {
                // Counts the tag plus the varint, e.g. 2 bytes for version 2 and 11 bytes for
                // version -1.
                size += CodedOutputStream
                        .computeInt32Size(1, version);
            }
            if (!payload.isEmpty()) {
                // Must follow the same skip rule as writeTo; a 200-byte payload adds 1 tag byte, 2
                // length bytes (200 needs two varint bytes) and 200, giving 203.
                size += CodedOutputStream
                    .computeBytesSize(3, payload);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Each overload hands DEFAULT_INSTANCE to the library as the type to build; malformed
         * input surfaces as InvalidProtocolBufferException.
         */
        public static KeyData parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static KeyData parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static KeyData parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static KeyData parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static KeyData parseFrom(java.io.InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static KeyData parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix, then that many bytes as one KeyData, so consecutive
         * messages can share one stream.
         */
        public static KeyData parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static KeyData parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static KeyData parseFrom(
            CodedInputStream input)
            throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static KeyData parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder builderFrom(KeyData prototype) {
            // Starts from the defaults and merges the prototype on top, copying only the fields it
            // has set.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Mutable front end for KeyData; every setter and clearer calls copyOnWrite first, so an
         * instance already handed out by build keeps its values.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                KeyData, Builder>
                implements KeyOrBuilder {
            // Construct using KeyData.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            public ByteString getPayload() {
                return instance.getPayload();
            }
            public Builder setPayload(ByteString value) {
                // copyOnWrite runs before the private setter, so the null check in setPayload
                // applies to the builder's copy.
                copyOnWrite();
                ((KeyData) instance).setPayload(value);
                return this;
            }
            public Builder clearPayload() {
                copyOnWrite();
                ((KeyData) instance).clearPayload();
                return this;
            }


            public int getVersion() {
                return instance.getVersion();
            }
            public Builder setVersion(int value) {
                copyOnWrite();
                ((KeyData) instance).setVersion(value);
                return this;
            }
            public Builder clearVersion() {
                copyOnWrite();
                ((KeyData) instance).clearVersion();
                return this;
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
            // Dispatches the base class's requests by method; no checked exceptions are declared,
            // so parse errors leave as RuntimeException.
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new KeyData();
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
                    KeyData other = (KeyData) arg1;
                    // An int counts as present when nonzero; the visitor's result replaces
                    // version.
                    version = visitor.visitInt(
                        version != 0, version,
                        other.version != 0, other.version);
                    // Payload counts as present when it is not the ByteString.EMPTY object itself,
                    // compared by reference.
                    payload = visitor.visitByteString(payload != ByteString.EMPTY,
                        payload, other.payload != ByteString.EMPTY, other.payload);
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
                                    // readInt32 reads a varint and keeps its low 32 bits, so the
                                    // 10-byte form of a negative number comes back as the same
                                    // negative int.
                                    version = input.readInt32();
                                    break;
                                }
                                // Tag 26 = field 3 << 3 (24) plus length-delimited wire type 2; a
                                // later occurrence replaces an earlier payload.
                                case 26: {
                                    payload = input.readBytes();
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partly filled message is attached to the exception so callers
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
                        synchronized (KeyData.class) {
                            if (PARSER == null) {
                                PARSER =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<
                                        KeyData>(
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


        private static final KeyData DEFAULT_INSTANCE;
        static {
            // The default instance is frozen with makeImmutable once built; builders copy it
            // rather than change it.
            KeyData defaultInstance = new KeyData();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        public static KeyData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<KeyData> PARSER;

        public static Parser<KeyData> parser() {
            // Resolved through the GET_PARSER branch, so it returns the shared PARSER.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
