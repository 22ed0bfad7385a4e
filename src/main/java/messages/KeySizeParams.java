/*
 * Holds a message with one optional unsigned 32-bit key size as field 1 and parses, writes and
 * builds it on the protobuf lite runtime. Every static parse method starts from the immutable
 * DEFAULT_INSTANCE and hands off to GeneratedMessageLite, which calls dynamicMethod to get a
 * mutable instance and fill it from the stream. The Builder reads through to its instance and
 * changes it only after copyOnWrite, by calling the private setters. Zero doubles as unset: it is
 * neither counted in the size nor written.
 */
package messages;

import java.io.IOException;
import java.io.InputStream;

public final class KeySizeParams extends
        com.google.protobuf.GeneratedMessageLite<
            KeySizeParams, KeySizeParams.Builder>
        implements KeySizeParamsOrBuilder {
    /**
     * Set once under double-checked locking in GET_PARSER; volatile lets other threads see the
     * finished parser.
     */
    private static volatile com.google.protobuf.Parser<KeySizeParams> PARSER;
    /**
     * Field 1 with varint wire type 0 gives the tag 1 << 3 | 0 = 8, the case matched in
     * MERGE_FROM_STREAM.
     */
    public static final int KEY_SIZE_FIELD_NUMBER = 1;
    /**
     * An unsigned 32-bit value stored in a signed int, with 0 meaning unset. Example: a wire value
     * of 4294967295 reads back as -1.
     */
    private int keySize_;

    private KeySizeParams() {}

    @Override
    public int getKeySize() {
        return keySize_;
    }

    private void setKeySize(int value) {
        // Any int is taken; negative ints stand for unsigned values above 2147483647.
        keySize_ = value;
    }

    private void clearKeySize() {
        // Zero is the default, so a cleared size is left out of the output.
        keySize_ = 0;
    }

    /**
     * Each parseFrom and parseDelimitedFrom overload passes DEFAULT_INSTANCE as the prototype; the
     * delimited forms read a varint length prefix first and parse only that many bytes.
     */
    public static KeySizeParams parseFrom(
            byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static KeySizeParams parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static KeySizeParams parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static KeySizeParams parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static KeySizeParams parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static KeySizeParams parseDelimitedFrom(
            InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input);
    }

    public static KeySizeParams parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE,
                data,
                extensionRegistry);
    }

    public static KeySizeParams parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE,
                input,
                extensionRegistry);
    }

    public static KeySizeParams parseFrom(
            InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static KeySizeParams parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite
                .parseDelimitedFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // A new builder is backed by the default instance, so the key size starts at 0.
        return DEFAULT_INSTANCE
                        .toBuilder();
    }

    public static Builder newBuilder(
            KeySizeParams prototype) {
        // mergeFrom copies prototype's non-zero key size onto a builder that starts at 0.
        return ((Builder)
                DEFAULT_INSTANCE
                        .toBuilder())
                .mergeFrom(prototype);
    }

    /**
     * Mutable front end wrapping one KeySizeParams instance; reads go straight to it and mutators
     * return this for chaining.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                KeySizeParams, Builder>
            implements KeySizeParamsOrBuilder {
        // Construct using messages.KeySizeParams.newBuilder()
        private Builder() {
            // Starts backed by the shared default until copyOnWrite makes a private copy.
            super(DEFAULT_INSTANCE);
        }

        @Override
        public int getKeySize() {
            return instance.getKeySize();
        }

        public Builder setKeySize(int value) {
            // Every Builder mutator calls copyOnWrite() before touching instance. New mutators should do
            // the same.
            copyOnWrite();
            instance.setKeySize(value);
            return this;
        }

        public Builder clearKeySize() {
            copyOnWrite();
            instance.clearKeySize();
            return this;
        }
    }

    /**
     * Single entry point the lite runtime calls for per-type work; the types of arg0 and arg1
     * depend on method, and any method without a case throws UnsupportedOperationException.
     */
    @Override
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke
            method,
            Object arg0,
            Object arg1) {
        switch (method) {
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case NEW_MUTABLE_INSTANCE: {
                return new KeySizeParams();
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
                com.google.protobuf.GeneratedMessageLite.Visitor visitor =
                        (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                KeySizeParams other =
                        (KeySizeParams) arg1;
                // Presence for an int is a non-zero test, so a size explicitly set to 0 counts as
                // absent on either side.
                keySize_ = visitor.visitInt(
                        keySize_ != 0,
                        keySize_,
                        other.keySize_ != 0,
                        other.keySize_);
                com.google.protobuf.GeneratedMessageLite.MergeFromVisitor mergeFromVisitor =
                        com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads tags until readTag returns 0 at end of input or skipField reports a group
                // end.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8: {
                                // A repeated field 1 overwrites the earlier value, so the last
                                // occurrence wins.
                                keySize_ =
                                        input.readUInt32();
                                break;
                            }
                            default: {
                                // Unknown fields are skipped and discarded.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (
                            com.google.protobuf.InvalidProtocolBufferException e) {
                        // Checked exceptions cannot leave dynamicMethod, so they are wrapped after
                        // the partly filled message is attached.
                        throw new RuntimeException(
                                e.setUnfinishedMessage(this));
                    } catch (
                            IOException e) {
                        // An IOException is first turned into an com.google.protobuf.InvalidProtocolBufferException carrying the same message.
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage())
                                        .setUnfinishedMessage(
                                                this));
                    }
                }
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                if (PARSER == null) {
                    // The second null test inside the lock stops two racing threads from each
                    // building a parser.
                    synchronized (KeySizeParams.class) {
                        if (PARSER == null) {
                            PARSER =
                                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<
                                                KeySizeParams>(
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
        // -1 means not yet computed; a cached size is reused, so keySize_ must not change after
        // the first call.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Must use the same zero test as a(com.google.protobuf.CodedOutputStream), or the size and the written bytes disagree.
        if (keySize_ != 0) {
            // Example: 300 needs two varint bytes plus one tag byte, 3 in all; -1 is encoded as
            // unsigned 4294967295 in five bytes, 6 in all.
            size += com.google.protobuf.CodedOutputStream.computeUInt32Size(
                    1, keySize_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(
            com.google.protobuf.CodedOutputStream output)
            throws IOException {
        if (keySize_ != 0) {
            output.writeUInt32(1, keySize_);
        }
    }

    public static KeySizeParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<KeySizeParams>
    parser() {
        // Fetches the parser via GET_PARSER, so repeated calls share one instance.
        return DEFAULT_INSTANCE
                .getParserForType();
    }

    private static final KeySizeParams DEFAULT_INSTANCE =
            new KeySizeParams();

    static {
        // The frozen default is shared, so builders must copy it before changing anything.
        DEFAULT_INSTANCE
                .makeImmutable();
    }
}
