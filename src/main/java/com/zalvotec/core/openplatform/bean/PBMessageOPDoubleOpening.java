/*
 * Defines two message types for the "platform" package: one holding a room id string, and one
 * holding a tag id string and a level limit string, each with its own builder, parser and
 * reflective descriptor plumbing. The outer class builds a file descriptor from an embedded
 * serialized descriptor. Its static block then picks each message descriptor out by index and
 * wraps it in a field accessor table that reflective get and set calls rely on. A message is
 * immutable once made: a Builder collects values, buildPartial hands the stored objects to a new
 * message through static setters, and the parsing constructor fills a message straight from wire
 * tags. String fields hold either a String or a ByteString and convert lazily, caching whichever
 * form was last asked for.
 */
package com.zalvotec.core.openplatform.bean;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.protobuf.Parser;

public final class PBMessageOPDoubleOpening {
    /**
     * The descriptor is built when the outer class initializes, with no dependency files. Java
     * runs static initializers in textual order, so this field is already set when the static
     * block further down calls getDescriptor(). If that block were moved above this field,
     * getDescriptor() would still return null there.
     */
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{
            "\n\027op_double_opening.proto\022\010platform\"<\n\027O" +
            "PAudioRoomStartLiveReq\022\r\n\005tagId\030\001 \001(\t\022\022\n" +
            "\nlevelLimit\030\002 \001(\t\")\n\027OPAudioRoomEnterRoo" +
            "mReq\022\016\n\006roomId\030\001 \001(\tB?\n#com.zalvotec.cor" +
            "e.openplatform.beanB\030PBMessageOPDoubleOp" +
            "eningb\006proto3"
    }, new Descriptors.FileDescriptor[0]);
    /**
     * These descriptor and accessor-table fields are final and assigned only in the static block.
     * The nested messages reach them through the public getters at the end of the class.
     */
    private static final Descriptors.Descriptor internal_static_platform_OPAudioRoomEnterRoomReq_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_platform_OPAudioRoomEnterRoomReq_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_platform_OPAudioRoomStartLiveReq_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_platform_OPAudioRoomStartLiveReq_fieldAccessorTable;

    /**
     * Message with one string field, number 1. The empty string stands for "unset": it is skipped
     * on the wire, ignored when merging and is what clearRoomId restores.
     */
    public static final class OPAudioRoomEnterRoomReq extends GeneratedMessageV3 implements OPAudioRoomEnterRoomReqOrBuilder {
        public static final int ROOMID_FIELD_NUMBER = 1;
        /**
         * Shared empty message returned by getDefaultInstance. Builder.mergeFrom compares against
         * it by identity to skip all work, and toBuilder treats it specially.
         */
        private static final OPAudioRoomEnterRoomReq DEFAULT_INSTANCE = new OPAudioRoomEnterRoomReq();
        /**
         * Every static parse method goes through this parser. parsePartialFrom builds the message
         * with the stream-reading constructor and adds no checks beyond what that constructor
         * throws.
         */
        private static final Parser<OPAudioRoomEnterRoomReq> PARSER = new AbstractParser<OPAudioRoomEnterRoomReq>() {
            public OPAudioRoomEnterRoomReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new OPAudioRoomEnterRoomReq(input, extensionRegistry, null);
            }
        };
        private static final long serialVersionUID = 0;
        /**
         * Memo for isInitialized: -1 means not yet computed and 1 means true; those are the only
         * values stored here.
         */
        private byte memoizedIsInitialized;
        /**
         * Holds a String or a ByteString. It is volatile so a form cached by one thread in a
         * getter is seen by other threads reading the same shared message.
         */
        private volatile Object roomId_;

        /**
         * Mutable collector for one OPAudioRoomEnterRoomReq, handed out by newBuilder, toBuilder
         * and newBuilderForType. Its fields have no synchronization, and build or buildPartial
         * turn the collected value into a new immutable message.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements OPAudioRoomEnterRoomReqOrBuilder {
            private Object roomId_;

            /**
             * The marker argument is ignored; it only gives the enclosing message a public
             * signature that reaches the private constructor taking a parent.
             */
            public Builder(GeneratedMessageV3.BuilderParent parent, DefaultConstructorMarker marker) {
                this(parent);
            }

            /**
             * Same forwarding for the parentless constructor, which toBuilder uses.
             */
            public Builder(DefaultConstructorMarker marker) {
                this();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return PBMessageOPDoubleOpening.getEnterRoomReqDescriptor();
            }

            /**
             * The message has only a string field, so nothing is created here and reading the flag
             * changes no state.
             */
            private void maybeForceBuilderInitialization() {
                // No nested message fields, so there are no field builders to create.
                boolean useFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            /**
             * Starts from the empty string so a fresh builder matches the default instance.
             */
            private Builder() {
                this.roomId_ = "";
                maybeForceBuilderInitialization();
            }

            /**
             * With a parent, onChanged reports edits upward when this builder is nested inside
             * another message's builder.
             */
            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.roomId_ = "";
                maybeForceBuilderInitialization();
            }

            /**
             * super.clear() resets the unknown fields and notifies a parent; roomId_ is reset here
             * because the base class has no knowledge of it.
             */
            public Builder clear() {
                super.clear();
                this.roomId_ = "";
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return PBMessageOPDoubleOpening.getEnterRoomReqDescriptor();
            }

            public OPAudioRoomEnterRoomReq getDefaultInstanceForType() {
                return OPAudioRoomEnterRoomReq.getDefaultInstance();
            }

            /**
             * buildPartial followed by a readiness check. The new message's isInitialized has no
             * required fields to test and returns true, so the exception branch is not reached
             * with the code shown.
             */
            public OPAudioRoomEnterRoomReq build() {
                OPAudioRoomEnterRoomReq result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            /**
             * The message receives the very same String or ByteString object the builder holds.
             * Both types are immutable, so later builder edits replace the builder's reference and
             * leave the message as built. onBuilt then lets the base builder mark itself clean
             * toward a parent.
             */
            public OPAudioRoomEnterRoomReq buildPartial() {
                OPAudioRoomEnterRoomReq result = new OPAudioRoomEnterRoomReq(this, null);
                OPAudioRoomEnterRoomReq.setRoomIdField(result, this.roomId_);
                onBuilt();
                return result;
            }

            /**
             * This override and the ones that follow only narrow the return type to this Builder,
             * so chained calls keep the concrete type.
             */
            public Builder clone() {
                return super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            /**
             * Messages of this exact type take the field-by-field path below. Any other Message
             * goes through the base class's reflective merge, which matches fields by descriptor.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof OPAudioRoomEnterRoomReq) {
                    return mergeFrom((OPAudioRoomEnterRoomReq) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Merging the default instance does nothing. The field is copied only when it is
             * non-empty: merging {roomId:""} into a builder holding "r1" keeps "r1", while merging
             * {roomId:"r2"} replaces it. Unknown fields are appended. Calling getRoomId on other
             * may first cache its decoded String, which is then the object copied.
             */
            public Builder mergeFrom(OPAudioRoomEnterRoomReq other) {
                if (other == OPAudioRoomEnterRoomReq.getDefaultInstance()) {
                    return this;
                }
                if (!other.getRoomId().isEmpty()) {
                    this.roomId_ = OPAudioRoomEnterRoomReq.getRoomIdField(other);
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * There are no required fields, so a builder is always ready to build.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses into a temporary message and merges it in. On a parse error, the partly read
             * message attached to the exception is still merged in the finally block before the
             * unwrapped exception leaves. Fields read before the bad bytes therefore remain in
             * this builder.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                OPAudioRoomEnterRoomReq parsedMessage = null;
                try {
                    parsedMessage = (OPAudioRoomEnterRoomReq) OPAudioRoomEnterRoomReq.getParserInstance().parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (OPAudioRoomEnterRoomReq) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Decodes a ByteString once and stores the String back, so later calls return it
             * without decoding again.
             */
            public String getRoomId() {
                Object ref = this.roomId_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.roomId_ = s;
                return s;
            }

            /**
             * The reverse of getRoomId: encodes a String to UTF-8 once and keeps the ByteString,
             * so the field holds whichever form was asked for last.
             */
            public ByteString getRoomIdBytes() {
                Object ref = this.roomId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.roomId_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Null is rejected with NullPointerException. An empty string is accepted and means
             * unset, so it will not be serialized.
             */
            public Builder setRoomId(String value) {
                if (value != null) {
                    this.roomId_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Restores the default instance's value, which is the empty string set by the private
             * no-arg constructor.
             */
            public Builder clearRoomId() {
                this.roomId_ = OPAudioRoomEnterRoomReq.getDefaultInstance().getRoomId();
                onChanged();
                return this;
            }

            /**
             * checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not valid
             * UTF-8 before the field is touched, so bad input leaves the builder unchanged.
             */
            public Builder setRoomIdBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.roomId_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * On first use, ensureFieldAccessorsInitialized resolves accessor methods for the
             * names listed in the static block against the message and builder classes. Later
             * calls get the same table back.
             */
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return PBMessageOPDoubleOpening.getEnterRoomReqFieldAccessorTable().ensureFieldAccessorsInitialized(OPAudioRoomEnterRoomReq.class, Builder.class);
            }
        }

        /**
         * Public route used by PARSER; the marker is ignored.
         */
        public OPAudioRoomEnterRoomReq(CodedInputStream input, ExtensionRegistryLite extensionRegistry, DefaultConstructorMarker marker) throws InvalidProtocolBufferException {
            this(input, extensionRegistry);
        }

        /**
         * Public route used by buildPartial; the marker is ignored.
         */
        public OPAudioRoomEnterRoomReq(GeneratedMessageV3.Builder builder, DefaultConstructorMarker marker) {
            this(builder);
        }

        /**
         * The base class takes the builder's unknown fields. roomId_ is left null here and filled
         * right after by buildPartial through setRoomIdField.
         */
        private OPAudioRoomEnterRoomReq(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
        }

        /**
         * Returns a fresh builder through toBuilder on the default instance, which skips merging.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts from an empty builder and copies the prototype's non-empty field and its unknown
         * fields.
         */
        public static Builder newBuilder(OPAudioRoomEnterRoomReq prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            // The default instance gets a plain empty builder. Any other message is copied with
            // mergeFrom, which for this single-field type reproduces it, since an empty roomId
            // equals the builder's starting value.
            Builder addAllObservers = this == DEFAULT_INSTANCE ? new Builder((DefaultConstructorMarker) null) : new Builder((DefaultConstructorMarker) null).mergeFrom(this);
            return addAllObservers;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            // Used when this message sits inside another builder, so edits here reach the parent
            // through onChanged.
            return new Builder(parent, null);
        }

        public static OPAudioRoomEnterRoomReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PBMessageOPDoubleOpening.getEnterRoomReqDescriptor();
        }

        public static Parser<OPAudioRoomEnterRoomReq> parser() {
            return PARSER;
        }

        public Parser<OPAudioRoomEnterRoomReq> getParserForType() {
            return PARSER;
        }

        public OPAudioRoomEnterRoomReq getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        // Static accessors used by the builder.
        public static Object getRoomIdField(OPAudioRoomEnterRoomReq message) {
            // Hands back the stored object exactly as it is, String or ByteString, with no
            // conversion.
            return message.roomId_;
        }

        public static void setRoomIdField(OPAudioRoomEnterRoomReq message, Object roomId) {
            // Writes without a null check or onChanged. In this class only buildPartial calls it,
            // right after constructing the message.
            message.roomId_ = roomId;
        }

        public static Parser getParserInstance() {
            // Raw-typed, so Builder.mergeFrom casts the parsed result.
            return PARSER;
        }

        /**
         * Starts from the empty default of this() and reads tags until the input ends. Tag 10 is
         * field 1 in length-delimited form, since (1 << 3) | 2 = 10. If tag 10 appears twice, the
         * second read overwrites the first, so the last value wins.
         */
        private OPAudioRoomEnterRoomReq(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            // Calling getClass() on a null registry throws NullPointerException at once, before
            // any bytes are read.
            extensionRegistry.getClass();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    // readTag returns zero at end of input, which ends the loop.
                    if (tag == 0) {
                        done = true;
                    } else if (tag != 10) {
                        // Tags for other fields go into unknownFields so writeTo can emit them
                        // again. parseUnknownField returns false on an end-group tag, which also
                        // ends the loop.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                    } else {
                        // readStringRequireUtf8 throws InvalidProtocolBufferException when the
                        // bytes are not valid UTF-8.
                        this.roomId_ = input.readStringRequireUtf8();
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message travels with the exception, so callers such as
                // Builder.mergeFrom can keep what was read.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O errors are wrapped, so the parser throws a single exception type that
                // also carries the partial message.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure alike, so even a partial message has a non-null
                // unknown field set.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return PBMessageOPDoubleOpening.getEnterRoomReqFieldAccessorTable().ensureFieldAccessorsInitialized(OPAudioRoomEnterRoomReq.class, Builder.class);
        }

        /**
         * Same lazy conversion as the builder's getter. If two threads race, each may decode, but
         * each stores an equal String.
         */
        public String getRoomId() {
            Object ref = this.roomId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.roomId_ = s;
            return s;
        }

        public ByteString getRoomIdBytes() {
            Object ref = this.roomId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.roomId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Used for DEFAULT_INSTANCE and as the first step of the parsing constructor, so both
         * start with an empty roomId_.
         */
        private OPAudioRoomEnterRoomReq() {
            this.memoizedIsInitialized = (byte) -1;
            this.roomId_ = "";
        }

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            // Lets the base class create an empty instance reflectively; the parameter is not
            // read.
            return new OPAudioRoomEnterRoomReq();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * The first call finds -1, stores 1 and returns true; later calls read the memo. No
         * required fields exist to make it false.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * An empty roomId_ writes nothing, so a default message serializes to zero bytes apart
         * from any unknown fields. isStringEmpty accepts either stored form.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!GeneratedMessageV3.isStringEmpty(this.roomId_)) {
                GeneratedMessageV3.writeString(output, 1, this.roomId_);
            }
            this.unknownFields.writeTo(output);
        }

        /**
         * memoizedSize starts at -1 in the base class and caches the result after the first call.
         * For roomId "abc", computeStringSize(1, "abc") counts one tag byte, one length byte and
         * three data bytes, giving 5. With no unknown fields the total is 5.
         */
        public int getSerializedSize() {
            int i = this.memoizedSize;
            if (i != -1) {
                return i;
            }
            i = 0;
            if (!GeneratedMessageV3.isStringEmpty(this.roomId_)) {
                i = 0 + GeneratedMessageV3.computeStringSize(1, this.roomId_);
            }
            i += this.unknownFields.getSerializedSize();
            this.memoizedSize = i;
            return i;
        }

        /**
         * Objects of other types fall back to the base equals. Two messages are equal when their
         * decoded roomId strings and their unknown fields match, so the String and ByteString
         * forms of one value compare equal.
         */
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof OPAudioRoomEnterRoomReq)) {
                return super.equals(obj);
            }
            OPAudioRoomEnterRoomReq other = (OPAudioRoomEnterRoomReq) obj;
            if (!(true && getRoomId().equals(other.getRoomId())) || !this.unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        /**
         * Zero means not yet computed, so a hash that happens to be 0 is recomputed on every call.
         * The mix seeds with the descriptor's hash, multiplies by 37 and adds field number 1,
         * multiplies by 53 and adds the value's hash, then multiplies by 29 and adds the unknown
         * fields' hash. Equal messages therefore get equal hashes.
         */
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            i = ((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getRoomId().hashCode()) * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = i;
            return i;
        }

        /**
         * Every parseFrom overload delegates to PARSER. Buffer and byte forms throw
         * InvalidProtocolBufferException, while stream forms go through parseWithIOException,
         * which rethrows the underlying IOException instead of wrapping it.
         */
        public static OPAudioRoomEnterRoomReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OPAudioRoomEnterRoomReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OPAudioRoomEnterRoomReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OPAudioRoomEnterRoomReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OPAudioRoomEnterRoomReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OPAudioRoomEnterRoomReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OPAudioRoomEnterRoomReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static OPAudioRoomEnterRoomReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix, then exactly that many bytes, so several messages can sit
         * back to back in one stream. It returns null when the stream ends before a prefix is
         * read.
         */
        public static OPAudioRoomEnterRoomReq parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static OPAudioRoomEnterRoomReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static OPAudioRoomEnterRoomReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static OPAudioRoomEnterRoomReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }
    }

    /**
     * Read side shared by the message and its builder, so code can accept either one.
     */
    public interface OPAudioRoomEnterRoomReqOrBuilder extends MessageOrBuilder {
        String getRoomId();

        ByteString getRoomIdBytes();
    }

    /**
     * Two string fields, tagId_ as number 1 and levelLimit_ as number 2, each with the same
     * String/ByteString caching and empty-means-unset rule as OPAudioRoomEnterRoomReq.
     */
    public static final class OPAudioRoomStartLiveReq extends GeneratedMessageV3 implements OPAudioRoomStartLiveReqOrBuilder {
        public static final int LEVELLIMIT_FIELD_NUMBER = 2;
        public static final int TAGID_FIELD_NUMBER = 1;
        /**
         * Empty shared instance, compared by identity in Builder.mergeFrom and toBuilder.
         */
        private static final OPAudioRoomStartLiveReq DEFAULT_INSTANCE = new OPAudioRoomStartLiveReq();
        /**
         * All static parse methods route through this parser and its stream-reading constructor.
         */
        private static final Parser<OPAudioRoomStartLiveReq> PARSER = new AbstractParser<OPAudioRoomStartLiveReq>() {
            public OPAudioRoomStartLiveReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new OPAudioRoomStartLiveReq(input, extensionRegistry, null);
            }
        };
        private static final long serialVersionUID = 0;
        private byte memoizedIsInitialized;
        /**
         * Both fields are volatile so a cached String or ByteString written by one reader thread
         * is visible to others.
         */
        private volatile Object levelLimit_;
        private volatile Object tagId_;

        /**
         * Mutable collector for one OPAudioRoomStartLiveReq. Each field is set, cleared and merged
         * independently of the other.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements OPAudioRoomStartLiveReqOrBuilder {
            private Object levelLimit_;
            private Object tagId_;

            public Builder(GeneratedMessageV3.BuilderParent parent, DefaultConstructorMarker marker) {
                this(parent);
            }

            public Builder(DefaultConstructorMarker marker) {
                this();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return PBMessageOPDoubleOpening.getStartLiveReqDescriptor();
            }

            private void maybeForceBuilderInitialization() {
                // No nested message fields, so there are no field builders to create.
                boolean useFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            /**
             * Both fields start empty so a fresh builder equals the default instance.
             */
            private Builder() {
                this.tagId_ = "";
                this.levelLimit_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.tagId_ = "";
                this.levelLimit_ = "";
                maybeForceBuilderInitialization();
            }

            /**
             * The base clear resets unknown fields; both string fields are reset here because the
             * base class has no knowledge of them.
             */
            public Builder clear() {
                super.clear();
                this.tagId_ = "";
                this.levelLimit_ = "";
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return PBMessageOPDoubleOpening.getStartLiveReqDescriptor();
            }

            public OPAudioRoomStartLiveReq getDefaultInstanceForType() {
                return OPAudioRoomStartLiveReq.getDefaultInstance();
            }

            /**
             * Readiness check after buildPartial; with no required fields, isInitialized returns
             * true and the exception is not thrown with the code shown.
             */
            public OPAudioRoomStartLiveReq build() {
                OPAudioRoomStartLiveReq result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            /**
             * Passes both stored objects by reference into the new message, then onBuilt marks
             * this builder clean toward any parent.
             */
            public OPAudioRoomStartLiveReq buildPartial() {
                OPAudioRoomStartLiveReq result = new OPAudioRoomStartLiveReq(this, null);
                OPAudioRoomStartLiveReq.setTagIdField(result, this.tagId_);
                OPAudioRoomStartLiveReq.setLevelLimitField(result, this.levelLimit_);
                onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            /**
             * Only this exact type takes the field-wise path; other messages use the base
             * reflective merge.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof OPAudioRoomStartLiveReq) {
                    return mergeFrom((OPAudioRoomStartLiveReq) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Each non-empty field replaces the builder's value on its own. Merging {tagId:"t2",
             * levelLimit:""} into a builder holding {"t1","x"} gives {"t2","x"}.
             */
            public Builder mergeFrom(OPAudioRoomStartLiveReq other) {
                if (other == OPAudioRoomStartLiveReq.getDefaultInstance()) {
                    return this;
                }
                if (!other.getTagId().isEmpty()) {
                    this.tagId_ = OPAudioRoomStartLiveReq.getTagIdField(other);
                    onChanged();
                }
                if (!other.getLevelLimit().isEmpty()) {
                    this.levelLimit_ = OPAudioRoomStartLiveReq.getLevelLimitField(other);
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * A parse error still merges the partial message in the finally block before the
             * exception propagates, keeping fields read so far.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                OPAudioRoomStartLiveReq parsedMessage = null;
                try {
                    parsedMessage = (OPAudioRoomStartLiveReq) OPAudioRoomStartLiveReq.getParserInstance().parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (OPAudioRoomStartLiveReq) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Caches the decoded String over a stored ByteString so later reads skip decoding.
             */
            public String getTagId() {
                Object ref = this.tagId_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.tagId_ = s;
                return s;
            }

            /**
             * Caches the encoded ByteString over a stored String; the field keeps the form last
             * requested.
             */
            public ByteString getTagIdBytes() {
                Object ref = this.tagId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.tagId_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Null throws NullPointerException; the empty string is allowed and leaves the field
             * unset on the wire.
             */
            public Builder setTagId(String value) {
                if (value != null) {
                    this.tagId_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearTagId() {
                this.tagId_ = OPAudioRoomStartLiveReq.getDefaultInstance().getTagId();
                onChanged();
                return this;
            }

            /**
             * Invalid UTF-8 makes checkByteStringIsUtf8 throw before the field changes.
             */
            public Builder setTagIdBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.tagId_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Same lazy String caching as getTagId, applied to levelLimit_.
             */
            public String getLevelLimit() {
                Object ref = this.levelLimit_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.levelLimit_ = s;
                return s;
            }

            public ByteString getLevelLimitBytes() {
                Object ref = this.levelLimit_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.levelLimit_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setLevelLimit(String value) {
                if (value != null) {
                    this.levelLimit_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Resets to the default instance's empty string.
             */
            public Builder clearLevelLimit() {
                this.levelLimit_ = OPAudioRoomStartLiveReq.getDefaultInstance().getLevelLimit();
                onChanged();
                return this;
            }

            /**
             * Same UTF-8 check as setTagIdBytes, so invalid bytes leave levelLimit_ unchanged.
             */
            public Builder setLevelLimitBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.levelLimit_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Accessors for "TagId" and "LevelLimit" are resolved on first use and cached inside
             * the table.
             */
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return PBMessageOPDoubleOpening.getStartLiveReqFieldAccessorTable().ensureFieldAccessorsInitialized(OPAudioRoomStartLiveReq.class, Builder.class);
            }
        }

        public OPAudioRoomStartLiveReq(CodedInputStream input, ExtensionRegistryLite extensionRegistry, DefaultConstructorMarker marker) throws InvalidProtocolBufferException {
            this(input, extensionRegistry);
        }

        public OPAudioRoomStartLiveReq(GeneratedMessageV3.Builder builder, DefaultConstructorMarker marker) {
            this(builder);
        }

        /**
         * tagId_ and levelLimit_ stay null here until buildPartial sets them through the static
         * setters.
         */
        private OPAudioRoomStartLiveReq(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(OPAudioRoomStartLiveReq prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            // A non-default message is copied with mergeFrom; fields that are empty match the
            // builder's empty start, so the copy reproduces the message.
            Builder addAllObservers = this == DEFAULT_INSTANCE ? new Builder((DefaultConstructorMarker) null) : new Builder((DefaultConstructorMarker) null).mergeFrom(this);
            return addAllObservers;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent, null);
        }

        public static OPAudioRoomStartLiveReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PBMessageOPDoubleOpening.getStartLiveReqDescriptor();
        }

        public static Parser<OPAudioRoomStartLiveReq> parser() {
            return PARSER;
        }

        public Parser<OPAudioRoomStartLiveReq> getParserForType() {
            return PARSER;
        }

        public OPAudioRoomStartLiveReq getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        // Static accessors used by the builder.
        public static Object getLevelLimitField(OPAudioRoomStartLiveReq message) {
            // These four accessors return or assign the raw stored object without conversion or
            // change notification.
            return message.levelLimit_;
        }

        public static Object getTagIdField(OPAudioRoomStartLiveReq message) {
            return message.tagId_;
        }

        public static void setLevelLimitField(OPAudioRoomStartLiveReq message, Object levelLimit) {
            message.levelLimit_ = levelLimit;
        }

        public static void setTagIdField(OPAudioRoomStartLiveReq message, Object tagId) {
            message.tagId_ = tagId;
        }

        public static Parser getParserInstance() {
            return PARSER;
        }

        /**
         * Fields may arrive in any order. Tag 10 is field 1, tagId, and tag 18 is field 2,
         * levelLimit, since (2 << 3) | 2 = 18. A repeated tag overwrites the earlier value.
         */
        private OPAudioRoomStartLiveReq(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            // A null registry throws NullPointerException here, before reading starts.
            extensionRegistry.getClass();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    // End of input yields tag zero and stops the loop.
                    if (tag == 0) {
                        done = true;
                    } else if (tag != 10) {
                        if (tag != 18) {
                            // Any other tag is kept in unknownFields. A false result from an
                            // end-group tag stops parsing.
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                        } else {
                            // Invalid UTF-8 throws InvalidProtocolBufferException, which the catch
                            // below tags with the partial message.
                            this.levelLimit_ = input.readStringRequireUtf8();
                        }
                    } else {
                        this.tagId_ = input.readStringRequireUtf8();
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Carries the partial message so Builder.mergeFrom can keep fields read before the
                // failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Wraps plain I/O errors into the parser's exception type, again with the partial
                // message attached.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs whether parsing succeeded or failed, so unknownFields is never left null.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return PBMessageOPDoubleOpening.getStartLiveReqFieldAccessorTable().ensureFieldAccessorsInitialized(OPAudioRoomStartLiveReq.class, Builder.class);
        }

        public String getTagId() {
            Object ref = this.tagId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.tagId_ = s;
            return s;
        }

        public ByteString getTagIdBytes() {
            Object ref = this.tagId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.tagId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public String getLevelLimit() {
            Object ref = this.levelLimit_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.levelLimit_ = s;
            return s;
        }

        public ByteString getLevelLimitBytes() {
            Object ref = this.levelLimit_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.levelLimit_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Used for DEFAULT_INSTANCE and as the first step of the parsing constructor, so unread
         * fields stay empty.
         */
        private OPAudioRoomStartLiveReq() {
            this.memoizedIsInitialized = (byte) -1;
            this.tagId_ = "";
            this.levelLimit_ = "";
        }

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new OPAudioRoomStartLiveReq();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * The first call stores 1 and returns true; with no required fields, the result is always
         * true.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes field 1, then field 2, then the unknown fields, skipping either string when it is
         * empty.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!GeneratedMessageV3.isStringEmpty(this.tagId_)) {
                GeneratedMessageV3.writeString(output, 1, this.tagId_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.levelLimit_)) {
                GeneratedMessageV3.writeString(output, 2, this.levelLimit_);
            }
            this.unknownFields.writeTo(output);
        }

        /**
         * Cached after the first call. For tagId "ab" and an empty levelLimit: one tag byte, one
         * length byte and two data bytes give 4; levelLimit adds nothing, so the total is 4 with
         * no unknown fields.
         */
        public int getSerializedSize() {
            int i = this.memoizedSize;
            if (i != -1) {
                return i;
            }
            i = 0;
            if (!GeneratedMessageV3.isStringEmpty(this.tagId_)) {
                i = 0 + GeneratedMessageV3.computeStringSize(1, this.tagId_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.levelLimit_)) {
                i += GeneratedMessageV3.computeStringSize(2, this.levelLimit_);
            }
            i += this.unknownFields.getSerializedSize();
            this.memoizedSize = i;
            return i;
        }

        /**
         * Compares decoded strings field by field and then the unknown fields. It returns false at
         * the first difference, and objects of other types go to the base equals.
         */
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof OPAudioRoomStartLiveReq)) {
                return super.equals(obj);
            }
            OPAudioRoomStartLiveReq other = (OPAudioRoomStartLiveReq) obj;
            if (!(true && getTagId().equals(other.getTagId()))) {
                return false;
            }
            if (!(true && getLevelLimit().equals(other.getLevelLimit()))) {
                return false;
            }
            if (!this.unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        /**
         * A value of 0 means not yet computed. Each field adds its number after a multiply by 37
         * and its value's hash after a multiply by 53; unknown fields are added last after a
         * multiply by 29.
         */
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            i = ((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getTagId().hashCode()) * 37) + 2;
            i = (((i * 53) + getLevelLimit().hashCode()) * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = i;
            return i;
        }

        /**
         * Byte-based overloads throw InvalidProtocolBufferException on bad input; the InputStream
         * and CodedInputStream forms rethrow the underlying IOException.
         */
        public static OPAudioRoomStartLiveReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OPAudioRoomStartLiveReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OPAudioRoomStartLiveReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OPAudioRoomStartLiveReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OPAudioRoomStartLiveReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OPAudioRoomStartLiveReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OPAudioRoomStartLiveReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static OPAudioRoomStartLiveReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then that many bytes; it returns null when the stream
         * is already at its end.
         */
        public static OPAudioRoomStartLiveReq parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static OPAudioRoomStartLiveReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static OPAudioRoomStartLiveReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static OPAudioRoomStartLiveReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }
    }

    /**
     * Read side shared by OPAudioRoomStartLiveReq and its Builder.
     */
    public interface OPAudioRoomStartLiveReqOrBuilder extends MessageOrBuilder {
        String getLevelLimit();

        ByteString getLevelLimitBytes();

        String getTagId();

        ByteString getTagIdBytes();
    }

    static {
        // The index selects a message type by its position in the file descriptor, so index 0
        // feeds the StartLive accessors and index 1 the EnterRoom ones.
        internal_static_platform_OPAudioRoomStartLiveReq_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        // Names pair with the descriptor's fields by position. Each name N makes the table look up
        // accessors such as getN and setN, so "TagId" binds to getTagId and setTagId.
        String[] strArr = new String[]{"TagId", "LevelLimit"};
        internal_static_platform_OPAudioRoomStartLiveReq_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_platform_OPAudioRoomStartLiveReq_descriptor, strArr);
        internal_static_platform_OPAudioRoomEnterRoomReq_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);
        strArr = new String[]{"RoomId"};
        internal_static_platform_OPAudioRoomEnterRoomReq_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_platform_OPAudioRoomEnterRoomReq_descriptor, strArr);
    }

    /**
     * Returns the descriptor built during class initialization, which the static block and both
     * messages depend on.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Only static members are used, so instances are never needed.
     */
    private PBMessageOPDoubleOpening() {
    }

    /**
     * The file declares no extensions, so nothing is added to the registry.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Forwards to the lite overload, which registers nothing.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * These getters expose the values assigned in the static block. The nested messages call them
     * through getDescriptor and internalGetFieldAccessorTable.
     */
    public static Descriptors.Descriptor getStartLiveReqDescriptor() {
        return internal_static_platform_OPAudioRoomStartLiveReq_descriptor;
    }

    public static GeneratedMessageV3.FieldAccessorTable getStartLiveReqFieldAccessorTable() {
        return internal_static_platform_OPAudioRoomStartLiveReq_fieldAccessorTable;
    }

    public static Descriptors.Descriptor getEnterRoomReqDescriptor() {
        return internal_static_platform_OPAudioRoomEnterRoomReq_descriptor;
    }

    public static GeneratedMessageV3.FieldAccessorTable getEnterRoomReqFieldAccessorTable() {
        return internal_static_platform_OPAudioRoomEnterRoomReq_fieldAccessorTable;
    }
}
