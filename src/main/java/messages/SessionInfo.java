/*
 * Holds a three-field protobuf-lite message: sequence and timeoutMillis as uint32 values, plus a
 * status kept as a raw enum number. It uses the same structure as ConfigEnvelope: private setters
 * called by SessionInfoBuilder, parsing through the MERGE_FROM_STREAM loop in dynamicMethod, and
 * paired getSerializedSize and writeTo methods that leave out default values. Because status is
 * stored as an int rather than a HashType, a number with no matching constant survives a parse and
 * a later write unchanged.
 */
package messages;

import java.io.IOException;
import java.io.InputStream;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class SessionInfo extends
                GeneratedMessageLite<SessionInfo, SessionInfo.SessionInfoBuilder> implements
                SessionInfoOrBuilder {
    private SessionInfo() {
    }

    public static final int SEQUENCE_FIELD_NUMBER = 1;
    /**
     * A plain int holding a uint32 wire value; anything above Integer.MAX_VALUE reads back
     * negative.
     */
    private int sequence;

    @java.lang.Override
    public int getSequence() {
        return sequence;
    }

    private void setSequence(int value) {

        sequence = value;
    }

    private void clearSequence() {

        sequence = 0;
    }

    public static final int TIMEOUT_MILLIS_FIELD_NUMBER = 2;
    /**
     * Sent as uint32 and omitted from output when zero, so a receiver cannot tell a zero timeout
     * from an absent one.
     */
    private int timeoutMillis;

    @java.lang.Override
    public int getTimeoutMillis() {
        return timeoutMillis;
    }

    private void setTimeoutMillis(int value) {

        timeoutMillis = value;
    }

    private void clearTimeoutMillis() {

        timeoutMillis = 0;
    }

    public static final int STATUS_FIELD_NUMBER = 3;
    /**
     * Holds the enum's wire number, not a HashType, so unknown numbers from the wire are kept.
     */
    private int status;

    @java.lang.Override
    public HashType getStatus() {
        // forNumber yields null for a number with no HashType constant; that case is mapped to
        // UNRECOGNIZED so this getter never returns null, while getStatusValue still reports the
        // stored number.
        HashType result = HashType.forNumber(status);
        return result == null ? HashType.UNRECOGNIZED : result;
    }

    @java.lang.Override
    public int getStatusValue() {
        return status;
    }

    /**
     * Stores any int without checking it against HashType, which is the only way to set a number
     * that has no constant.
     */
    private void setStatusValue(int value) {
        status = value;
    }

    /**
     * Rejects null here instead of failing later in getNumber().
     */
    private void setStatus(HashType value) {
        if (value == null) {
            throw new NullPointerException();
        }

        status = value.getNumber();
    }

    private void clearStatus() {

        status = 0;
    }

    /**
     * Every parse overload passes DEFAULT_INSTANCE as the prototype; the delimited forms first
     * read a varint length prefix.
     */
    public static SessionInfo parseFrom(
            InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static SessionInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SessionInfo parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SessionInfo parseFrom(
            ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SessionInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SessionInfo parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SessionInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SessionInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SessionInfo parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SessionInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Builders start from the immutable default, with sequence, timeout and status all zero.
     */
    public static SessionInfo.SessionInfoBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static SessionInfo.SessionInfoBuilder newBuilderFrom(SessionInfo prototype) {
        return ((SessionInfo.SessionInfoBuilder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Each mutator runs copyOnWrite before delegating to a private setter, so built messages and
     * DEFAULT_INSTANCE stay unchanged; each returns this for chaining.
     */
    public static final class SessionInfoBuilder extends
                    GeneratedMessageLite.Builder<
                                    SessionInfo, SessionInfo.SessionInfoBuilder> implements
                    SessionInfoOrBuilder {
        private SessionInfoBuilder() {
            super(DEFAULT_INSTANCE);
        }

        @java.lang.Override
        public int getSequence() {
            return instance.getSequence();
        }

        public SessionInfo.SessionInfoBuilder setSequence(int value) {
            copyOnWrite();
            ((SessionInfo) instance).setSequence(value);
            return this;
        }

        public SessionInfo.SessionInfoBuilder clearSequence() {
            copyOnWrite();
            ((SessionInfo) instance).clearSequence();
            return this;
        }

        @java.lang.Override
        public int getTimeoutMillis() {
            return instance.getTimeoutMillis();
        }

        public SessionInfo.SessionInfoBuilder setTimeoutMillis(int value) {
            copyOnWrite();
            ((SessionInfo) instance).setTimeoutMillis(value);
            return this;
        }

        public SessionInfo.SessionInfoBuilder clearTimeoutMillis() {
            copyOnWrite();
            ((SessionInfo) instance).clearTimeoutMillis();
            return this;
        }

        @java.lang.Override
        public HashType getStatus() {
            return instance.getStatus();
        }

        @java.lang.Override
        public int getStatusValue() {
            return instance.getStatusValue();
        }

        public SessionInfo.SessionInfoBuilder setStatusValue(int value) {
            copyOnWrite();
            ((SessionInfo) instance).setStatusValue(value);
            return this;
        }

        public SessionInfo.SessionInfoBuilder setStatus(HashType value) {
            copyOnWrite();
            ((SessionInfo) instance).setStatus(value);
            return this;
        }

        public SessionInfo.SessionInfoBuilder clearStatus() {
            copyOnWrite();
            ((SessionInfo) instance).clearStatus();
            return this;
        }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SessionInfo();
            }
            case NEW_BUILDER: {
                return new SessionInfo.SessionInfoBuilder();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                SessionInfo other = (SessionInfo) arg1;
                // A field counts as present when nonzero; under a merge visitor a nonzero value
                // from other replaces the current one, while zero leaves it as it is.
                sequence = visitor.visitInt(
                        sequence != 0, sequence,
                        other.sequence != 0, other.sequence);
                timeoutMillis = visitor.visitInt(
                        timeoutMillis != 0, timeoutMillis,
                        other.timeoutMillis != 0, other.timeoutMillis);
                // Presence of status is judged here by comparison with 0, whereas
                // getSerializedSize and writeTo compare it with the UNKNOWN_HASH number.
                status = visitor.visitInt(status != 0, status,
                                other.status != 0, other.status);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // Tags are (field number << 3) | wire type; all three fields use wire type
                        // 0, giving tags 8, 16 and 24, and a tag of 0 marks the end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0: {
                                done = true;
                                break;
                            }
                            case 8: {

                                sequence = input.readUInt32();
                                break;
                            }
                            case 16: {

                                timeoutMillis = input.readUInt32();
                                break;
                            }
                            case 24: {
                                // The raw number is stored without checking it against HashType,
                                // so unknown values are kept and written out again.
                                int rawValue = input.readEnum();

                                status = rawValue;
                                break;
                            }
                            default: {
                                // Unknown tags are skipped and their data discarded; a false
                                // result from skipField (an end-group tag) ends the loop.
                                if (!input.skipField(
                                        tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Checked parse errors are wrapped so they can leave dynamicMethod, with the
                    // partly read message attached.
                    throw new RuntimeException(e.setUnfinishedMessage(
                            this));
                } catch (java.io.IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
                // after parsing, falls through to return the default instance
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Lazy double-checked creation; the volatile PARSER field makes the published
                // parser visible to other threads.
                if (PARSER == null) {
                    synchronized (SessionInfo.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final SessionInfo DEFAULT_INSTANCE;
    private static volatile Parser<SessionInfo> PARSER;

    static {
        // Runs at class load, before any builder or parser can use DEFAULT_INSTANCE as its
        // prototype.
        DEFAULT_INSTANCE = new SessionInfo();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static SessionInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SessionInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @java.lang.Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; later calls return the cached sum.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (sequence != 0) {
            size += CodedOutputStream
                    .computeUInt32Size(1, sequence);
        }
        if (timeoutMillis != 0) {
            // One tag byte plus the varint body: timeoutMillis = 1000 needs two varint bytes, so 3
            // in total.
            size += CodedOutputStream
                    .computeUInt32Size(2, timeoutMillis);
        }
        // Skipped when status equals the UNKNOWN_HASH number; writeTo uses the same test, so the
        // size and the bytes written agree.
        if (status != HashType.UNKNOWN_HASH.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(3, status);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // The order and conditions match getSerializedSize exactly; changing one without the other
        // makes the cached size wrong.
        if (sequence != 0) {
            output.writeUInt32(1, sequence);
        }
        if (timeoutMillis != 0) {
            output.writeUInt32(2, timeoutMillis);
        }
        if (status != HashType.UNKNOWN_HASH.getNumber()) {
            output.writeEnum(3, status);
        }
    }
}
