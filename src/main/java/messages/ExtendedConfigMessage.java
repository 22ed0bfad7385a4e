/*
 * Holds an immutable protobuf lite message and its builder. The message has four fields: an
 * unsigned 32-bit version (field 1), a nested SimpleParams (field 2), and two byte strings, x and
 * y (fields 3 and 4). Getters read the fields directly, while changes reach the private mutators
 * only through ExtendedConfigBuilder, which forwards each call to its working instance. writeTo
 * and getSerializedSize agree on which fields appear, each omitting any field at its default.
 * dynamicMethod routes the library's create, visit, parse and parser requests through
 * MethodKindSwitchMapTwo. A frozen DEFAULT_INSTANCE from the static block is where every builder
 * and parse helper starts.
 */
package messages;

import java.io.IOException;
import java.io.InputStream;

public final class ExtendedConfigMessage extends
        com.google.protobuf.GeneratedMessageLite<ExtendedConfigMessage, ExtendedConfigMessage.ExtendedConfigBuilder> implements ExtendedConfigOrBuilder {
    /**
     * All-default message, assigned and made immutable in the static block.
     */
    private static final ExtendedConfigMessage DEFAULT_INSTANCE;
    /**
     * Built on first request by the GET_PARSER branch. It is volatile so that the double-checked
     * lock publishes it safely across threads.
     */
    private static volatile com.google.protobuf.Parser<ExtendedConfigMessage> PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    public static final int PARAMS_FIELD_NUMBER = 2;
    /**
     * Fields 3 and 4 are both length-delimited, giving tags 26 and 34.
     */
    public static final int X_FIELD_NUMBER = 3;
    public static final int Y_FIELD_NUMBER = 4;

    /**
     * Zero counts as unset and is left out of the encoding.
     */
    private int version_;
    /**
     * Null means absent, which hasParams reports; getParams returns the SimpleParams default in
     * that case.
     */
    private SimpleParams params_;
    /**
     * These two fields have no initializer; the constructor gives them their starting value.
     */
    private com.google.protobuf.ByteString xBytes;
    private com.google.protobuf.ByteString yBytes;

    @Override
    public com.google.protobuf.ByteString getX() {
        return xBytes;
    }

    private void clearX() {
        // Resets x to the default instance's value, which the constructor set to EMPTY.
        xBytes = getDefaultInstance().getX();
    }

    /**
     * Refusing null keeps the unguarded isEmpty calls in writeTo and getSerializedSize valid.
     */
    private void setX(com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        xBytes = value;
    }

    @Override
    public com.google.protobuf.ByteString getY() {
        return yBytes;
    }

    private void clearY() {
        // Same reset as clearX, for field 4.
        yBytes = getDefaultInstance().getY();
    }

    /**
     * Same null rule as setX, for y.
     */
    private void setY(com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        yBytes = value;
    }

    private ExtendedConfigMessage() {
        // Both byte fields must be non-null before any encoding, because writeTo and
        // getSerializedSize call isEmpty on them without a guard. The chained assignment gives
        // each of them the shared EMPTY value.
        yBytes = xBytes = com.google.protobuf.ByteString.EMPTY;
    }

    // Writes every non-default field to the output stream.
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        // Emitted in field order 1 to 4, the same order in which getSerializedSize sums the terms.
        // A zero version writes nothing.
        if (this.version_ != 0) {
            output.writeUInt32(1, this.version_);
        }
        if (this.params_ != null) {
            // A present params writes tag 18 and a length even when that length is zero.
            output.writeMessage(2, this.getParams());
        }
        if (!xBytes.isEmpty()) {
            // Tag 26 for x and tag 34 for y below, each followed by the length and the bytes.
            output.writeBytes(3, xBytes);
        }
        if (!yBytes.isEmpty()) {
            output.writeBytes(4, yBytes);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed. Once stored, the total is reused, so the fields must
        // stay fixed from then on.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.version_ != 0) {
            size += com.google.protobuf.CodedOutputStream.computeUInt32Size(1, this.version_);
        }
        if (this.params_ != null) {
            // Tag byte, length varint and nested size; a present but empty params costs 2 bytes.
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, this.getParams());
        }
        if (!xBytes.isEmpty()) {
            // For example, a 3-byte x adds one tag byte, one length byte and the 3 data bytes, 5
            // in total. A 200-byte y adds 1 + 2 + 200 = 203, since its length needs a two-byte
            // varint.
            size += com.google.protobuf.CodedOutputStream.computeBytesSize(3, xBytes);
        }
        if (!yBytes.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream.computeBytesSize(4, yBytes);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public SimpleParams getParams() {
        return this.params_ == null ? SimpleParams.getDefaultInstance() : this.params_;
    }

    @Override
    public int getVersion() {
        return this.version_;
    }

    @Override
    public boolean hasParams() {
        return this.params_ != null;
    }

    /**
     * Null is refused; clearParams is the only way back to absent.
     */
    private void setParams(SimpleParams simpleParams) {
        if (simpleParams == null) {
            throw new NullPointerException();
        }
        this.params_ = simpleParams;
    }

    /**
     * hasParams turns false and field 2 stops being written.
     */
    private void clearParams() {
        this.params_ = null;
    }

    /**
     * Calls build on the passed builder at once; a null builder throws NullPointerException there.
     */
    private void setParams(SimpleParams.Builder builder) {
        this.params_ = builder.build();
    }

    /**
     * An existing value that is not the SimpleParams default object (compared by reference) is
     * copied into a builder, simpleParams is merged over it, and buildPartial keeps the result
     * unchecked. Otherwise simpleParams takes the place of the current value.
     */
    private void mergeParams(SimpleParams simpleParams) {
        if (this.params_ != null && this.params_ != SimpleParams.getDefaultInstance()) {
            this.params_ = SimpleParams.newBuilderFrom(this.params_).mergeFrom(simpleParams).buildPartial();
        } else {
            this.params_ = simpleParams;
        }
    }

    /**
     * Any int is stored. writeUInt32 later sends a negative value as its unsigned 32-bit form.
     */
    private void setVersion(int arg) {
        this.version_ = arg;
    }

    private void clearVersion() {
        this.version_ = 0;
    }

    // Dispatches the generic message operations (create, visit, parse, parser lookup).
    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        // The MethodToInvoke ordinal is looked up in MethodKindSwitchMapTwo to get a label from 1
        // to 8. Kinds with no entry read 0 and go to default.
        switch (MethodKindSwitchMapTwo.$SwitchMap$rc$u_2$k_2[methodToInvoke.ordinal()]) {
            case 1:
                // NEW_MUTABLE_INSTANCE: a new message with all fields at their defaults.
                return new ExtendedConfigMessage();
            case 2:
                // IS_INITIALIZED: a non-null answer, as no field here needs checking.
                return DEFAULT_INSTANCE;
            case 3:
                // MAKE_IMMUTABLE: nothing to freeze among an int, a message reference and two
                // ByteStrings, which are immutable.
                return null;
            case 4:
                // NEW_BUILDER: a builder whose starting point is DEFAULT_INSTANCE.
                return new ExtendedConfigBuilder();
            case 5:
                com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                ExtendedConfigMessage other = (ExtendedConfigMessage)arg1;
                // VISIT: for each field, the visitor gets both values and whether each side is
                // non-default, and decides the result.
                this.version_ = visitor.visitInt(this.version_ != 0, this.version_, other.version_ != 0, other.version_);
                this.params_ = visitor.visitMessage(this.params_, other.params_);
                // Presence of x and y is decided by reference against ByteString.EMPTY rather than
                // by isEmpty, so a separate zero-length ByteString counts as set here.
                this.xBytes = visitor.visitByteString(xBytes != com.google.protobuf.ByteString.EMPTY, xBytes, other.xBytes != com.google.protobuf.ByteString.EMPTY, other.xBytes);
                this.yBytes = visitor.visitByteString(yBytes != com.google.protobuf.ByteString.EMPTY, yBytes, other.yBytes != com.google.protobuf.ByteString.EMPTY, other.yBytes);
                return this;
            case 6:
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                boolean done = false;

                while (!done) {
                    try {
                        // A tag of 0 signals the end of the input. Tags 8, 18, 26 and 34 are
                        // fields 1 to 4, computed as field number times 8 plus the wire type: 0
                        // for the varint version and 2 for the length-delimited rest.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                // A later version on the wire overwrites an earlier one.
                                this.version_ = input.readUInt32();
                                break;
                            case 18:
                                // If params already holds a value, it is kept as a builder so that
                                // a repeated field 2 merges into what was read before rather than
                                // replacing it.
                                SimpleParams.Builder subBuilder = null;
                                if (this.params_ != null) {
                                    subBuilder = (SimpleParams.Builder)this.params_.toBuilder();
                                }

                                this.params_ = input.readMessage(SimpleParams.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.params_);
                                    this.params_ = (SimpleParams)subBuilder.buildPartial();
                                }
                                break;
                            case 26:
                                // For x and y, the last occurrence on the wire wins.
                                xBytes = input.readBytes();
                                break;
                            case 34:
                                yBytes = input.readBytes();
                                break;
                            default:
                                // Unknown tags are skipped without being kept. A false result from
                                // skipField, returned for an end-group tag, ends this message too.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Both kinds of failure leave as RuntimeException. An IOException is first
                        // wrapped in com.google.protobuf.InvalidProtocolBufferException so both go through the same n(this) call.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException((new com.google.protobuf.InvalidProtocolBufferException(e2.getMessage())).setUnfinishedMessage(this));
                    }
                }
                // After reading, control reaches the final return of DEFAULT_INSTANCE; the data is
                // in this.
                break;
            case 7:
                // GET_DEFAULT_INSTANCE shares the final return of DEFAULT_INSTANCE.
                break;
            case 8:
                // GET_PARSER: checked once without the lock and again under the class lock, so
                // concurrent first calls still create a single parser.
                if (PARSER == null) {
                    synchronized (ExtendedConfigMessage.class) {
                        if (PARSER == null) {
                            PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }

                return PARSER;
            default:
                // Reached by any kind that the switch map left at 0.
                throw new UnsupportedOperationException();
        }

        return DEFAULT_INSTANCE;
    }

    public static ExtendedConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<ExtendedConfigMessage> parser() {
        // Reaches the parser held in PARSER by way of the default instance.
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static ExtendedConfigBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static ExtendedConfigBuilder newBuilderFrom(ExtendedConfigMessage message) {
        // Starts from an empty builder and merges message into it, following the same per-field
        // rules as VISIT.
        return (ExtendedConfigBuilder)((com.google.protobuf.GeneratedMessageLite.Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(message);
    }

    public static ExtendedConfigMessage parseFrom(byte[] source) throws com.google.protobuf.InvalidProtocolBufferException {
        // These overloads all pass DEFAULT_INSTANCE to the library helper, which decodes into a
        // new message; bad input raises the declared exception.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, source);
    }

    public static ExtendedConfigMessage parseFrom(com.google.protobuf.ByteString byteString) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ExtendedConfigMessage parseFrom(byte[] bytes, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static ExtendedConfigMessage parseFrom(InputStream input) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ExtendedConfigMessage parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ExtendedConfigMessage parseDelimitedFrom(InputStream input) throws IOException {
        // Expects a varint length before the message bytes, which allows several messages to be
        // read one after another from the same stream.
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ExtendedConfigMessage parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ExtendedConfigMessage parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ExtendedConfigMessage parseFrom(com.google.protobuf.ByteString input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ExtendedConfigMessage parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        // Built once at class load and made immutable before any builder or parser reads it.
        DEFAULT_INSTANCE = new ExtendedConfigMessage();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Every mutator calls copyOnWrite() before touching instance; new setters must keep that order.
     */
    public static final class ExtendedConfigBuilder extends
            com.google.protobuf.GeneratedMessageLite.Builder<ExtendedConfigMessage, ExtendedConfigBuilder> implements ExtendedConfigOrBuilder {
        private ExtendedConfigBuilder() {
            // DEFAULT_INSTANCE is handed to the base class as the template for the message being
            // edited.
            super(ExtendedConfigMessage.DEFAULT_INSTANCE);
        }

        /**
         * Makes params absent again, so hasParams reports false.
         */
        public ExtendedConfigBuilder clearParams() {
            this.copyOnWrite();
            ((ExtendedConfigMessage)this.instance).clearParams();
            return this;
        }

        public ExtendedConfigBuilder setParams(SimpleParams.Builder params) {
            this.copyOnWrite();
            ((ExtendedConfigMessage)this.instance).setParams(params);
            return this;
        }

        /**
         * Merges into an existing non-default params, or else stores params as given.
         */
        public ExtendedConfigBuilder mergeParams(SimpleParams params) {
            this.copyOnWrite();
            ((ExtendedConfigMessage)this.instance).mergeParams(params);
            return this;
        }

        public ExtendedConfigBuilder setParams(SimpleParams value) {
            this.copyOnWrite();
            ((ExtendedConfigMessage)this.instance).setParams(value);
            return this;
        }

        public ExtendedConfigBuilder clearVersion() {
            this.copyOnWrite();
            ((ExtendedConfigMessage)this.instance).clearVersion();
            return this;
        }

        public ExtendedConfigBuilder clearX() {
            this.copyOnWrite();
            ((ExtendedConfigMessage)this.instance).clearX();
            return this;
        }

        public ExtendedConfigBuilder clearY() {
            this.copyOnWrite();
            ((ExtendedConfigMessage)this.instance).clearY();
            return this;
        }

        @Override
        public SimpleParams getParams() {
            // Getters read the working instance without copyOnWrite, since reading changes
            // nothing.
            return ((ExtendedConfigMessage)this.instance).getParams();
        }

        @Override
        public int getVersion() {
            return ((ExtendedConfigMessage)this.instance).getVersion();
        }

        @Override
        public com.google.protobuf.ByteString getX() {
            return ((ExtendedConfigMessage)this.instance).getX();
        }

        @Override
        public com.google.protobuf.ByteString getY() {
            return ((ExtendedConfigMessage)this.instance).getY();
        }

        /**
         * setX and setY refuse null through the private setters; an empty ByteString is allowed
         * and is omitted on write.
         */
        public ExtendedConfigBuilder setX(com.google.protobuf.ByteString value) {
            this.copyOnWrite();
            ((ExtendedConfigMessage)this.instance).setX(value);
            return this;
        }

        public ExtendedConfigBuilder setY(com.google.protobuf.ByteString value) {
            this.copyOnWrite();
            ((ExtendedConfigMessage)this.instance).setY(value);
            return this;
        }

        public ExtendedConfigBuilder setVersion(int version) {
            this.copyOnWrite();
            ((ExtendedConfigMessage)this.instance).setVersion(version);
            return this;
        }

        @Override
        public boolean hasParams() {
            return ((ExtendedConfigMessage)this.instance).hasParams();
        }
    }
}
