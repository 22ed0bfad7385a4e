/*
 * Holds a message with two optional fields, a byte payload as field 2 and a nested KeyList as
 * field 3, and parses, writes and builds it on the protobuf lite runtime. Every static parse
 * method starts from the immutable DEFAULT_INSTANCE and hands off to GeneratedMessageLite, which
 * calls back into dynamicMethod to get a mutable instance, fill it from the stream and fetch the
 * parser. The Builder never changes a message in place: it copies its instance on write and then
 * calls the private setters on that copy. getSerializedSize and writeTo apply the same presence
 * tests, so the cached size matches the bytes emitted.
 */
package messages;

import java.io.IOException;
import java.io.InputStream;

public final class KeyEnvelope2 extends
        com.google.protobuf.GeneratedMessageLite<
            KeyEnvelope2,
            KeyEnvelope2.Builder>
        implements
        ExtendedSettingsOrBuilder {
    /**
     * Set once in the GET_PARSER branch; volatile so the double-checked lock there hands other
     * threads a fully built parser.
     */
    private static volatile com.google.protobuf.Parser<KeyEnvelope2> PARSER;
    /**
     * With the length-delimited wire type 2 this field's tag is 2 << 3 | 2 = 18, the value matched
     * in MERGE_FROM_STREAM.
     */
    public static final int VALUE_FIELD_NUMBER = 2;
    /**
     * Tag for this length-delimited field is 3 << 3 | 2 = 26.
     */
    public static final int KEY_TEMPLATE_FIELD_NUMBER = 3;
    /**
     * Defaults to EMPTY. Empty bytes are not written. VISIT judges presence by reference to
     * com.google.protobuf.ByteString.EMPTY, while the writer uses isEmpty().
     */
    private com.google.protobuf.ByteString value_ =
            com.google.protobuf.ByteString.EMPTY;
    /**
     * Null means field 3 is absent; hasParams tests for null and getParams substitutes the KeyList
     * default, so getParams never returns null.
     */
    private KeyList keyTemplate_;

    private KeyEnvelope2() {}

    @Override
    public com.google.protobuf.ByteString getPayload() {
        return value_;
    }

    private void setValue(
            com.google.protobuf.ByteString value) {
        // Refusing null keeps value_ non-null, which getSerializedSize and writeTo rely on when
        // they call value_.isEmpty() without a check.
        if (value == null) {
            throw new NullPointerException();
        }

        value_ = value;
    }

    private void clearValue() {

        // Takes the default instance's payload, which starts as EMPTY, so a cleared payload is
        // skipped by writeTo.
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
        return
                keyTemplate_ == null ?
                        KeyList
                                .getDefaultInstance() :
                        keyTemplate_;
    }

    private void setKeyTemplate(
            KeyList value) {
        // Null is refused here; removing the field goes through clearKeyTemplate instead.
        if (value == null) {
            throw new NullPointerException();
        }
        keyTemplate_ = value;
    }

    private void setKeyTemplate(
            KeyList.Builder builderForValue) {
        // Stores the message built from builderForValue at this moment; the builder itself is not
        // kept.
        keyTemplate_ =
                builderForValue.build();
    }

    private void mergeKeyTemplate(
            KeyList value) {
        // Merges only into a real earlier value; when the field is null or holds the shared
        // KeyList default, value is stored as it is. Example: with keyTemplate_ null,
        // mergeKeyTemplate(v) leaves keyTemplate_ == v, while with an earlier t, v is merged over
        // a builder copy of t.
        if (keyTemplate_ != null &&
                keyTemplate_ !=
                        KeyList
                                .getDefaultInstance()) {
            // buildPartial is used so the merged result is returned without the initialisation
            // check that build would apply.
            keyTemplate_ =
                    KeyList
                            .newBuilder(
                                    keyTemplate_)
                            .mergeFrom(value)
                            .buildPartial();
        } else {
            keyTemplate_ = value;
        }
    }

    private void clearKeyTemplate() {
        // Going back to null, not to the KeyList default, is what makes hasParams false and drops
        // field 3 from the output.
        keyTemplate_ = null;
    }

    /**
     * Each parseFrom and parseDelimitedFrom overload passes DEFAULT_INSTANCE as the prototype to
     * GeneratedMessageLite; the delimited forms first read a varint length prefix and parse only
     * that many bytes.
     */
    public static KeyEnvelope2 parseFrom(
            byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static KeyEnvelope2 parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static KeyEnvelope2 parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static KeyEnvelope2 parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static KeyEnvelope2 parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static KeyEnvelope2 parseDelimitedFrom(
            InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input);
    }

    public static KeyEnvelope2 parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE,
                data,
                extensionRegistry);
    }

    public static KeyEnvelope2 parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE,
                input,
                extensionRegistry);
    }

    public static KeyEnvelope2 parseFrom(
            InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static KeyEnvelope2 parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite
                .parseDelimitedFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // A new builder is backed by the default instance, so both fields start unset.
        return DEFAULT_INSTANCE
                        .toBuilder();
    }

    public static Builder newBuilder(
            KeyEnvelope2 prototype) {
        // mergeFrom applies the fields set on prototype to a builder that starts empty.
        return ((Builder)
                DEFAULT_INSTANCE
                        .toBuilder())
                .mergeFrom(prototype);
    }

    /**
     * Mutable front end wrapping one KeyEnvelope2 instance; reads go straight to that instance,
     * and each mutator returns this so calls can be chained.
     */
    public static final class Builder
            extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                KeyEnvelope2,
                Builder>
            implements
            ExtendedSettingsOrBuilder {
        // Construct using
        // messages.KeyEnvelope2.newBuilder()
        private Builder() {
            // Starts backed by the shared default; copyOnWrite swaps in a private mutable copy
            // before the first change.
            super(DEFAULT_INSTANCE);
        }

        @Override
        public com.google.protobuf.ByteString getPayload() {
            return
                    instance.getPayload();
        }

        public Builder setValue(
                com.google.protobuf.ByteString
                value) {
            // Every Builder mutator calls copyOnWrite() before changing instance. Keep that order in new
            // mutators.
            copyOnWrite();
            instance.setValue(value);
            return this;
        }

        public Builder clearValue() {
            copyOnWrite();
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
            copyOnWrite();
            instance
                    .setKeyTemplate(value);
            return this;
        }

        public Builder
        setKeyTemplate(
                KeyList.Builder builderForValue) {
            copyOnWrite();
            instance
                    .setKeyTemplate(builderForValue);
            return this;
        }

        public Builder
        mergeKeyTemplate(
                KeyList value) {
            copyOnWrite();
            instance
                    .mergeKeyTemplate(value);
            return this;
        }

        public Builder
        clearKeyTemplate() {
            copyOnWrite();
            instance
                    .clearKeyTemplate();
            return this;
        }
    }

    /**
     * Single entry point the lite runtime calls for per-type work; the meaning of arg0 and arg1
     * depends on method, and a method without a case ends in UnsupportedOperationException.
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
                // Hands the runtime a blank mutable instance to fill, never the shared default.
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
                // arg0 is the visitor and arg1 the other message; each field is passed with its
                // value on both sides, and the visitor's result replaces this instance's field.
                com.google.protobuf.GeneratedMessageLite.Visitor visitor =
                        (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                KeyEnvelope2 other =
                        (KeyEnvelope2) arg1;
                value_ = visitor.visitByteString(
                        value_ !=
                                com.google.protobuf.ByteString.EMPTY,
                        value_,
                        other.value_ !=
                                com.google.protobuf.ByteString.EMPTY,
                        other.value_);
                // Presence of the nested message is the null test, so an unset side passes null to
                // the visitor.
                keyTemplate_ =
                        visitor.visitMessage(
                                keyTemplate_,
                                other.keyTemplate_);
                com.google.protobuf.GeneratedMessageLite.MergeFromVisitor mergeFromVisitor =
                        com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                // Reads tags until input ends or a group closes, taking fields in whatever order
                // and number they arrive.
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at the end of input, which case 0 turns into loop
                        // exit.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 18: {
                                // A repeated field 2 overwrites the earlier payload, so the last
                                // occurrence wins.
                                value_ =
                                        input.readBytes();

                                break;
                            }
                            case 26: {
                                KeyList.Builder subBuilder =
                                        null;
                                // If field 3 was read before, the new KeyList is merged into the
                                // earlier one rather than replacing it. Example: two field-3
                                // records in one stream yield a single KeyList combining both.
                                if (keyTemplate_ !=
                                        null) {
                                    subBuilder =
                                            keyTemplate_
                                                    .toBuilder();
                                }
                                keyTemplate_ =
                                        input.readMessage(
                                                KeyList
                                                        .parser(),
                                                extensionRegistry);
                                if (subBuilder !=
                                        null) {
                                    subBuilder
                                            .mergeFrom(
                                                    keyTemplate_);
                                    keyTemplate_ =
                                            subBuilder
                                                    .buildPartial();
                                }

                                break;
                            }
                            default: {
                                // Unknown fields are skipped and not kept; skipField returns false
                                // on an end-group tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (
                            com.google.protobuf.InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so the error is wrapped in
                        // a RuntimeException after the partly filled message is attached to it.
                        throw new RuntimeException(
                                e.setUnfinishedMessage(this));
                    } catch (
                            IOException e) {
                        // An IOException becomes an com.google.protobuf.InvalidProtocolBufferException with the same message before wrapping.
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
                // The unlocked test skips the lock once PARSER exists; the second test inside the
                // lock stops two threads from both creating one.
                if (PARSER == null) {
                    synchronized (KeyEnvelope2.class) {
                        if (PARSER == null) {
                            PARSER =
                                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<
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
        // -1 marks a size not yet computed; any other value is returned as cached, so fields must
        // not change after the first call.
        int size =
                memoizedSerializedSize;
        if (size != -1)
            return
                    size;

        size = 0;
        // Must match the checks in a(com.google.protobuf.CodedOutputStream) so the size equals the bytes written.
        if (!value_.isEmpty()) {
            // Example: a 5-byte payload adds 1 tag byte, 1 length byte and 5 data bytes, 7 bytes
            // in all.
            size += com.google.protobuf.CodedOutputStream.computeBytesSize(
                    2, value_);
        }
        if (keyTemplate_ != null) {
            // The size counts the nested message's own tag and length prefix; getParams yields
            // keyTemplate_ here because null was ruled out just above.
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(
                    3, getParams());
        }
        memoizedSerializedSize =
                size;
        return size;
    }

    @Override
    public void writeTo(
            com.google.protobuf.CodedOutputStream output)
            throws IOException {
        // Fields go out in ascending field number, the payload first and then the KeyList.
        if (!value_.isEmpty()) {
            output.writeBytes(2, value_);
        }
        if (keyTemplate_ != null) {
            output.writeMessage(3, getParams());
        }
    }

    public static KeyEnvelope2
    getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<
            KeyEnvelope2>
    parser() {
        // Obtains the parser via dynamicMethod's GET_PARSER branch, so repeated calls share the
        // one lazily built PARSER.
        return
                DEFAULT_INSTANCE
                        .getParserForType();
    }

    /**
     * Static initialisers run in text order, so this instance exists before the static block below
     * freezes it.
     */
    private static final
    KeyEnvelope2
            DEFAULT_INSTANCE =
            new KeyEnvelope2();

    static {
        // Once frozen, the shared default cannot be changed, which is why builders copy it before
        // their first mutation.
        DEFAULT_INSTANCE
                .makeImmutable();
    }
}
