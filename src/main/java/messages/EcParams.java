/*
 * Holds three protobuf fields as an immutable lite message: a curve enum (field 1), a hash enum
 * (field 2) and raw key bytes (field 11). All changes go through the nested Builder, whose setters
 * call copyOnWrite and then the private setters on the builder's own instance. Writing goes
 * through writeTo and getSerializedSize, which both leave out any field that holds its default.
 * Reading goes through the static parseFrom overloads, which pass DEFAULT_INSTANCE to the library,
 * and a fresh instance is then filled tag by tag in dynamicMethod's MERGE_FROM_STREAM loop.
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

final public class EcParams extends GeneratedMessageLite<EcParams, EcParams.Builder>
            implements EcParamsOrBuilder {
        /**
         * Sets every field to its zero default; the static block builds DEFAULT_INSTANCE with this
         * constructor, so these values are what getDefaultInstance reports and what every new
         * builder starts from.
         */
        private EcParams() {
            curve = 0;
            hash = 0;
            keyValue = ByteString.EMPTY;
        }
    
        /**
         * Wire field numbers; writeTo, getSerializedSize and the parse loop use the literals 1, 2
         * and 11 (and tags 8, 16, 90) rather than these constants, so a renumbering has to change
         * all of them.
         */
        public static final int CURVE_FIELD_NUMBER = 1;
        /**
         * Kept as the raw enum number rather than a CurveType, so a number that CurveType has no
         * constant for survives parsing and is written back out unchanged.
         */
        private int curve;

        public int getCurveValue() {
            return curve;
        }

        /**
         * forNumber yields null for a number with no constant; that case is reported as
         * UNRECOGNIZED, while getCurveValue still returns the stored number itself.
         */
        public CurveType getCurve() {
            CurveType result = CurveType.forNumber(curve);
            return result == null ? CurveType.UNRECOGNIZED : result;
        }

        /**
         * Stores any int without checking it against CurveType; reachable only through
         * Builder.setCurveValue.
         */
        private void setCurveValue(int value) {
            curve = value;
        }
        
        /**
         * Null is rejected up front, so the int field never needs a null check; only the
         * constant's number is kept.
         */
        private void setCurve(CurveType value) {
            if (value == null) {
                throw new NullPointerException();
            }

            curve = value.getNumber();
        }

        private void clearCurve() {
            // Back to 0, the value the constructor sets and the value the VISIT branch treats as
            // absent.
            curve = 0;
        }

        public static final int HASH_FIELD_NUMBER = 2;
        /**
         * Raw enum number, kept as an int for the same reason as curve.
         */
        private int hash;

        public int getHashValue() {
            return hash;
        }

        public HashType getHash() {
            // Same mapping as getCurve: a stored number unknown to HashType comes back as
            // UNRECOGNIZED.
            HashType result = HashType.forNumber(hash);
            return result == null ? HashType.UNRECOGNIZED : result;
        }

        private void setHashValue(int value) {
            hash = value;
        }
        
        private void setHash(HashType value) {
            if (value == null) {
                throw new NullPointerException();
            }

            hash = value.getNumber();
        }

        private void clearHash() {
            hash = 0;
        }

        public static final int KEY_VALUE_FIELD_NUMBER = 11;
        /**
         * Never null: the constructor sets ByteString.EMPTY and setKeyValue refuses null.
         */
        private ByteString keyValue;

        public ByteString getKeyValue() {
            return keyValue;
        }

        private void setKeyValue(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }

            keyValue = value;
        }

        private void clearKeyValue() {
            // The default instance was constructed with ByteString.EMPTY, so this restores the
            // empty bytes.
            keyValue = getDefaultInstance().getKeyValue();
        }

        @Override
        public void writeTo(CodedOutputStream output)
                            throws IOException {
            // A field equal to its default is not written at all; a reader then sees the default,
            // so a message with every field at its default serializes to zero bytes.
            if (curve != CurveType.UNKNOWN_CURVE.getNumber()) {
                // Emits tag byte 8 (field 1, varint wire type) followed by the number as a varint.
                output.writeEnum(1, curve);
            }
            if (hash != HashType.UNKNOWN_HASH.getNumber()) {
                output.writeEnum(2, hash);
            }
            if (!keyValue.isEmpty()) {
                // Written as tag byte 90, a varint length, then the bytes themselves.
                output.writeBytes(11, keyValue);
            }
        }

        @Override
        public int getSerializedSize() {
            // Returns the size cached by an earlier call; -1 means no size has been computed yet.
            int size = memoizedSerializedSize;
            if (size != -1) return size;
            size = 0;
            // The skip conditions must match writeTo exactly, or the reported size will differ
            // from the number of bytes actually written.
            if (curve != CurveType.UNKNOWN_CURVE.getNumber()) {
                size += CodedOutputStream
                        .computeEnumSize(1, curve);
            }
            if (hash != HashType.UNKNOWN_HASH.getNumber()) {
                size += CodedOutputStream
                        .computeEnumSize(2, hash);
            }
            if (!keyValue.isEmpty()) {
                // Example: 32 key bytes cost 1 tag byte (90 fits in one varint byte) plus 1 length
                // byte plus 32, giving 34.
                size += CodedOutputStream
                    .computeBytesSize(11, keyValue);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Each parseFrom overload passes DEFAULT_INSTANCE so the library knows which message type
         * to build; bad input surfaces as InvalidProtocolBufferException, and stream overloads can
         * also throw IOException.
         */
        public static EcParams parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static EcParams parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static EcParams parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static EcParams parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static EcParams parseFrom(java.io.InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static EcParams parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes as one message, so several
         * messages can follow one another in a single stream.
         */
        public static EcParams parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static EcParams parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static EcParams parseFrom(
            CodedInputStream input)
            throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static EcParams parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Every builder starts from a copy of the all-default instance.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder builderFrom(EcParams prototype) {
            // Starts from the defaults and merges the prototype in, so fields the prototype leaves
            // at their defaults stay at their defaults.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Mutable front end for EcParams; each setter calls copyOnWrite first, so an instance
         * already returned from build is copied before it is changed.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                EcParams, Builder>
                implements EcParamsOrBuilder {
            // Construct using EcParams.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            public int getCurveValue() {
                return instance.getCurveValue();
            }

            /**
             * Accepts numbers with no CurveType constant; getCurve on the result then reports
             * UNRECOGNIZED.
             */
            public Builder setCurveValue(int value) {
                copyOnWrite();
                ((EcParams) instance).setCurveValue(value);
                return this;
            }

            public CurveType getCurve() {
                return instance.getCurve();
            }

            public Builder setCurve(CurveType value) {
                copyOnWrite();
                ((EcParams) instance).setCurve(value);
                return this;
            }

            public Builder clearCurve() {
                copyOnWrite();
                ((EcParams) instance).clearCurve();
                return this;
            }

            public int getHashValue() {
                return instance.getHashValue();
            }

            /**
             * Like setCurveValue, stores the number without checking it against HashType.
             */
            public Builder setHashValue(int value) {
                copyOnWrite();
                ((EcParams) instance).setHashValue(value);
                return this;
            }
            public HashType getHash() {
                return instance.getHash();
            }
            public Builder setHash(HashType value) {
                copyOnWrite();
                ((EcParams) instance).setHash(value);
                return this;
            }
            public Builder clearHash() {
                copyOnWrite();
                ((EcParams) instance).clearHash();
                return this;
            }
            public ByteString getKeyValue() {
                return instance.getKeyValue();
            }
            public Builder setKeyValue(ByteString value) {
                copyOnWrite();
                ((EcParams) instance).setKeyValue(value);
                return this;
            }
            public Builder clearKeyValue() {
                copyOnWrite();
                ((EcParams) instance).clearKeyValue();
                return this;
            }
        }

        /**
         * Single entry point the GeneratedMessageLite base uses for type-specific work; the method
         * argument picks the branch and arg0/arg1 carry that branch's inputs. It declares no
         * checked exceptions, which is why the parse errors below leave wrapped in
         * RuntimeException.
         */
        @SuppressWarnings("unchecked")
        @Override
        protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new EcParams();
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
                    EcParams other = (EcParams) arg1;
                    // The visitor gets a presence flag and a value for both this message and
                    // other; an int counts as present when nonzero, and the visitor's result
                    // replaces the field.
                    curve = visitor.visitInt(
                        curve != 0, curve,
                        other.curve != 0, other.curve);
                    hash = visitor.visitInt(
                        hash != 0, hash,
                        other.hash != 0, other.hash);
                    // Bytes count as present when the field is not the ByteString.EMPTY object
                    // itself, compared by reference.
                    keyValue = visitor.visitByteString(keyValue != ByteString.EMPTY,
                        keyValue, other.keyValue != ByteString.EMPTY, other.keyValue);
                    GeneratedMessageLite.MergeFromVisitor unknownFields =
                        GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // Reads tags until the input ends; each tag is (field number << 3) | wire
                    // type.
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                // readTag returns 0 at the end of the input, which ends the loop.
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Fields this message does not know are skipped; skipField
                                    // returns false on an end-group tag, which also ends the loop.
                                    if (!input
                                            .skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 8 = field 1 << 3 with varint wire type 0.
                                case 8: {
                                    int rawValue = input.readEnum();

                                    // Stored without a forNumber check, so unknown curve numbers
                                    // are kept.
                                    curve = rawValue;
                                    break;
                                }
                                // Tag 16 = field 2 << 3 with varint wire type 0.
                                case 16: {
                                    int rawValue = input.readEnum();
                                    
                                    hash = rawValue;
                                    break;
                                }
                                // Tag 90 = field 11 << 3 (88) plus length-delimited wire type 2; a
                                // later occurrence replaces bytes read earlier.
                                case 90: {                                
                                    keyValue = input.readBytes();
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Attaches the partly filled message so the caller can see what had
                            // been read before the error.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Any other I/O failure is turned into an
                            // InvalidProtocolBufferException that keeps only the original message
                            // text.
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
                    // Double-checked lazy creation: PARSER is volatile, so a thread that sees it
                    // non-null sees a fully built parser, and the lock ensures only one parser is
                    // created.
                    if (PARSER == null) {    
                        synchronized (EcParams.class) {
                            if (PARSER == null) {
                                PARSER =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<
                                        EcParams>(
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


        private static final EcParams DEFAULT_INSTANCE;
        static {
            // The default instance is frozen with makeImmutable right after it is built; builders
            // copy it instead of changing it.
            EcParams defaultInstance = new EcParams();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        public static EcParams getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<EcParams> PARSER;

        public static Parser<EcParams> parser() {
            // The base class answers this through the GET_PARSER branch, so it returns the same
            // shared parser every time.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
