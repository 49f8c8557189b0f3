/*
 * Defines four protobuf message types, each with a message class, a Builder and a Parser, all
 * sharing one file descriptor built when the class loads: one message has a string topic, one has
 * a string topic plus an int32, and two have a single int32. Incoming bytes go through a PARSER,
 * which creates a Builder. Builder.mergeFrom(CodedInputStream) reads tags into builder fields and
 * sets presence bits, and buildPartial copies only the present fields and bits into a new message.
 * Outgoing, writeTo emits only fields whose presence bit is set, then the retained unknown fields,
 * and getSerializedSize caches its result. The static descriptors and accessor tables are read by
 * both each message and its Builder, so the file descriptor must be initialised before the
 * per-message fields that index into it.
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
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.protobuf.Parser;

public final class PBMessageOPMessage {

    /**
     * Built once at class load from the embedded serialized descriptor data, with no dependency
     * descriptors. This field must stay above the fields below, because their initialisers call
     * getDescriptor() during the same static initialisation; declared after them, they would read
     * null and fail with a NullPointerException.
     */
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{""}, new Descriptors.FileDescriptor[0]);

    /**
     * Message descriptors are taken by position in the file descriptor's message list: index 0
     * backs OPWorldTopic, 1 OPWorldTopicUnsub, 2 OPPlatformBizType and 3 OPWorldSessionState. The
     * order of message types in the descriptor data and these indices must stay in step.
     */
    private static final Descriptors.Descriptor internal_static_op_message_OPWorldTopic_descriptor = getDescriptor().getMessageTypes().get(0);
    /**
     * Each accessor table pairs a message descriptor with the field names used for reflective
     * access. It is only bound to the concrete message and Builder classes later, when an
     * internalGetFieldAccessorTable method calls ensureFieldAccessorsInitialized on it.
     */
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_op_message_OPWorldTopic_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_op_message_OPWorldTopic_descriptor, new String[]{"Topic", "Topic"});
    private static final Descriptors.Descriptor internal_static_op_message_OPWorldTopicUnsub_descriptor = getDescriptor().getMessageTypes().get(1);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_op_message_OPWorldTopicUnsub_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_op_message_OPWorldTopicUnsub_descriptor, new String[]{"Topic", "UnsubscribeAll", "Topic", "UnsubscribeAll"});
    private static final Descriptors.Descriptor internal_static_op_message_OPPlatformBizType_descriptor = getDescriptor().getMessageTypes().get(2);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_op_message_OPPlatformBizType_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_op_message_OPPlatformBizType_descriptor, new String[]{"", ""});
    private static final Descriptors.Descriptor internal_static_op_message_OPWorldSessionState_descriptor = getDescriptor().getMessageTypes().get(3);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_op_message_OPWorldSessionState_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_op_message_OPWorldSessionState_descriptor, new String[]{"SessionState", "SessionState"});

    /**
     * Adds nothing to the registry, so passing any registry through here leaves it unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * ExtensionRegistry extends ExtensionRegistryLite, so the upcast sends both entry points to
     * the same body.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * Read-only view implemented by both OPPlatformBizType and its Builder, so callers can read
     * the value and its presence without building. getBizType returns 0 both when the field is
     * unset and when 0 was set explicitly; only hasBizType tells the two apart.
     */
    public interface OPPlatformBizTypeOrBuilder extends MessageOrBuilder {
        int getBizType();

        boolean hasBizType();
    }

    /**
     * Read-only view shared by OPWorldSessionState and its Builder. Presence comes from
     * hasSessionState, not from the value, because an unset field also reads as 0.
     */
    public interface OPWorldSessionStateOrBuilder extends MessageOrBuilder {
        int getSessionState();

        boolean hasSessionState();
    }

    /**
     * getTopic and getTopicBytes expose the same text as a String and as UTF-8 bytes;
     * implementations cache whichever form was asked for last in one field.
     */
    public interface OPWorldTopicOrBuilder extends MessageOrBuilder {
        String getTopic();

        ByteString getTopicBytes();

        boolean hasTopic();
    }

    /**
     * Both fields have independent presence: a message can carry the topic, the int32, both or
     * neither. Each has its own has-method.
     */
    public interface OPWorldTopicUnsubOrBuilder extends MessageOrBuilder {
        String getTopic();

        ByteString getTopicBytes();

        int getUnsubscribeAll();

        boolean hasTopic();

        boolean hasUnsubscribeAll();
    }

    /**
     * Holds only static members, so instantiation is blocked.
     */
    private PBMessageOPMessage() {
    }

    // Accessors for the message descriptors and their field accessor tables.
    public static Descriptors.Descriptor getPlatformBizTypeDescriptor() {
        return internal_static_op_message_OPPlatformBizType_descriptor;
    }

    public static GeneratedMessageV3.FieldAccessorTable getPlatformBizTypeFieldAccessorTable() {
        return internal_static_op_message_OPPlatformBizType_fieldAccessorTable;
    }

    public static Descriptors.Descriptor getWorldSessionStateDescriptor() {
        return internal_static_op_message_OPWorldSessionState_descriptor;
    }

    public static GeneratedMessageV3.FieldAccessorTable getWorldSessionStateFieldAccessorTable() {
        return internal_static_op_message_OPWorldSessionState_fieldAccessorTable;
    }

    public static Descriptors.Descriptor getWorldTopicUnsubDescriptor() {
        return internal_static_op_message_OPWorldTopicUnsub_descriptor;
    }

    public static GeneratedMessageV3.FieldAccessorTable getWorldTopicUnsubFieldAccessorTable() {
        return internal_static_op_message_OPWorldTopicUnsub_fieldAccessorTable;
    }

    public static Descriptors.Descriptor getWorldTopicDescriptor() {
        return internal_static_op_message_OPWorldTopic_descriptor;
    }

    /**
     * Returns the file-level descriptor; the nested classes' getDescriptor methods return the
     * per-message descriptors taken from it.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static GeneratedMessageV3.FieldAccessorTable getWorldTopicFieldAccessorTable() {
        return internal_static_op_message_OPWorldTopic_fieldAccessorTable;
    }

    /**
     * Message holding one optional int32 at field number 1, with bit 0 of bitField0_ recording
     * whether it was set. Instances come from the Builder, PARSER or the default instance. After
     * construction, the fields are written only by the Builder's buildPartial0 through the static
     * setters further down.
     */
    public static final class OPWorldSessionState extends GeneratedMessageV3 implements OPWorldSessionStateOrBuilder {
        private static final OPWorldSessionState DEFAULT_INSTANCE = new OPWorldSessionState();
        /**
         * Parses into a fresh Builder and returns buildPartial without an initialisation check. On
         * any failure, the message built so far is attached to the thrown
         * InvalidProtocolBufferException, so a caller can still read fields decoded before the
         * error.
         */
        private static final Parser<OPWorldSessionState> PARSER = new AbstractParser<OPWorldSessionState>() {
            @Override
            public OPWorldSessionState parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                Builder builder = OPWorldSessionState.newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                    return builder.buildPartial();
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    // Converted to the protocol exception type so the method surfaces one
                    // exception type, still carrying the partial message.
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    // Any other IOException, such as a read failure in the underlying stream, is
                    // wrapped the same way.
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                }
            }
        };
        /**
         * Field number 1 with varint wire type gives tag (1 << 3) | 0 = 8, the value mergeFrom
         * matches on.
         */
        public static final int SESSIONSTATE_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        /**
         * Presence bits: bit 0 (value 1) is set once sessionState_ has been assigned by the
         * builder or by parsing.
         */
        private int bitField0_;
        /**
         * Cache for isInitialized: -1 means not yet checked and 1 means initialised. Both
         * constructors start it at -1.
         */
        private byte memoizedIsInitialized;
        private int sessionState_;

        /**
         * The marker argument is ignored and may be null. This public overload lets
         * Builder.buildPartial reach the private builder constructor.
         */
        public OPWorldSessionState(GeneratedMessageV3.Builder builder, DefaultConstructorMarker constructorMarker) {
            this(builder);
        }

        /**
         * Binds the shared accessor table to this class and its Builder on first use; reflective
         * calls such as getField and setField go through it.
         */
        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return PBMessageOPMessage.internal_static_op_message_OPWorldSessionState_fieldAccessorTable.ensureFieldAccessorsInitialized(OPWorldSessionState.class, Builder.class);
        }

        @Override
        public boolean hasSessionState() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public int getSessionState() {
            return this.sessionState_;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        /**
         * There are no required fields, so the first call stores 1 and returns true, and later
         * calls return the cached answer without rechecking.
         */
        @Override
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        /**
         * Writes field 1 only when its bit is set. An explicitly set 0 is written as two bytes
         * (tag 8, then 0), while an unset field writes nothing. Unknown fields kept from parsing
         * are appended after the known field, so they survive a parse-and-write round trip.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                output.writeInt32(1, this.sessionState_);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * memoizedSize is -1 until the first call, after which the cached total is returned. For
         * example, sessionState 5 costs 1 tag byte plus 1 value byte = 2. A value of -1 costs 1 +
         * 10 = 11, because a negative int32 is sign-extended to a ten-byte varint. The unknown
         * fields' size is added in either case.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) != 0) {
                size2 = CodedOutputStream.computeInt32Size(1, this.sessionState_);
            }
            int size3 = size2 + getUnknownFields().getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        /**
         * Objects of other types fall through to the base class comparison. Two messages are equal
         * only if presence matches, values match when present, and unknown fields are equal. So an
         * unset field and an explicit 0 make the messages unequal.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof OPWorldSessionState)) {
                return super.equals(obj);
            }
            OPWorldSessionState other = (OPWorldSessionState) obj;
            if (hasSessionState() != other.hasSessionState()) {
                return false;
            }
            if ((!hasSessionState() || getSessionState() == other.getSessionState()) && getUnknownFields().equals(other.getUnknownFields())) {
                return true;
            }
            return false;
        }

        /**
         * A cached 0 means not computed, so a total that happens to be 0 is recomputed each call.
         * Worked example, taking the descriptor hash as 1 and sessionState as 5: hash = 780, then
         * 53 * (37 * 780 + 1) + 5 = 53 * 28861 + 5 = 1529638, and the result is 29 * 1529638 =
         * 44359502 plus the unknown fields' hash. When the field is unset, hash2 stays 780.
         */
        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = 779 + getDescriptor().hashCode();
            int hash2 = hash;
            if (hasSessionState()) {
                hash2 = (53 * ((37 * hash) + 1)) + getSessionState();
            }
            int hashCode = (29 * hash2) + getUnknownFields().hashCode();
            this.memoizedHashCode = hashCode;
            return hashCode;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PBMessageOPMessage.internal_static_op_message_OPWorldSessionState_descriptor;
        }

        /**
         * Lets the base class create an empty instance reflectively; the result has no presence
         * bits set.
         */
        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new OPWorldSessionState();
        }

        /**
         * The builder is attached to the given parent, so its onChanged calls notify that parent.
         */
        @Override
        public Builder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent, null);
        }

        /**
         * Used by Builder.buildPartial0 to read and OR in presence bits on a freshly constructed
         * message. These setters write fields directly without resetting memoizedSize or
         * memoizedHashCode, so use them only before a message's size or hash has been computed.
         */
        public static int getBitField0(OPWorldSessionState message) {
            return message.bitField0_;
        }

        public static void setBitField0(OPWorldSessionState message, int bits) {
            message.bitField0_ = bits;
        }

        /**
         * Writes only the value. The presence bit must also be set through setBitField0, or
         * hasSessionState stays false and writeTo skips the field.
         */
        public static void setSessionState2(OPWorldSessionState message, int value) {
            message.sessionState_ = value;
        }

        /**
         * Mutable counterpart of the message with its own value and presence bits. Each build or
         * buildPartial copies them into a new message, so later builder changes do not reach
         * messages already built.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements OPWorldSessionStateOrBuilder {
            private int bitField0_;
            private int sessionState_;

            /**
             * The marker is ignored; toBuilder passes null here to reach the private no-argument
             * constructor.
             */
            public Builder(DefaultConstructorMarker constructorMarker) {
                this();
            }

            /**
             * Reaches the private parent-aware constructor, so change notifications flow to the
             * parent builder.
             */
            public Builder(GeneratedMessageV3.BuilderParent parent, DefaultConstructorMarker constructorMarker) {
                this(parent);
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return PBMessageOPMessage.internal_static_op_message_OPWorldSessionState_descriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return PBMessageOPMessage.internal_static_op_message_OPWorldSessionState_fieldAccessorTable.ensureFieldAccessorsInitialized(OPWorldSessionState.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
            }

            /**
             * Resets the value and every presence bit after the base class has reset its own
             * state, leaving the builder equivalent to a fresh one.
             */
            @Override
            public Builder clear() {
                super.clear();
                this.bitField0_ = 0;
                this.sessionState_ = 0;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return PBMessageOPMessage.internal_static_op_message_OPWorldSessionState_descriptor;
            }

            @Override
            public OPWorldSessionState getDefaultInstanceForType() {
                return OPWorldSessionState.getDefaultInstance();
            }

            /**
             * Because this type has no required fields, the check here passes and build returns
             * the same message buildPartial would.
             */
            @Override
            public OPWorldSessionState build() {
                OPWorldSessionState result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * The message constructor fills defaults. buildPartial0 runs only when some presence
             * bit is set, so a builder with nothing set yields a message reading 0 with
             * hasSessionState false. onBuilt tells the base builder that a message was produced.
             */
            @Override
            public OPWorldSessionState buildPartial() {
                OPWorldSessionState result = new OPWorldSessionState(this, null);
                if (this.bitField0_ != 0) {
                    buildPartial0(result);
                }
                onBuilt();
                return result;
            }

            /**
             * With builder bits 1, the value is copied and to_bitField0_ becomes 1. It is OR'd
             * into the result's bits, which start at 0 from the constructor, so the result reports
             * the field as present.
             */
            private void buildPartial0(final OPWorldSessionState result) {
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) != 0) {
                    OPWorldSessionState.setSessionState2(result, this.sessionState_);
                    to_bitField0_ = 0 | 1;
                }
                OPWorldSessionState.setBitField0(result, OPWorldSessionState.getBitField0(result) | to_bitField0_);
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(final Descriptors.FieldDescriptor field, final Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(final Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(final Descriptors.FieldDescriptor field, final int index, final Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * A message of the same class takes the typed merge below. Any other message goes to
             * the base class, which merges reflectively by descriptor and rejects a message of a
             * different type.
             */
            @Override
            public Builder mergeFrom(final Message other) {
                if (other instanceof OPWorldSessionState) {
                    return mergeFrom((OPWorldSessionState) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * The default instance has no fields or unknown fields to contribute, so it returns
             * early. Only present fields overwrite the builder: a builder holding 3 merged with
             * sessionState 7 ends with 7, but merged with a message lacking the field it keeps 3.
             * Unknown fields are merged in, not replaced.
             */
            public Builder mergeFrom(final OPWorldSessionState other) {
                if (other == OPWorldSessionState.getDefaultInstance()) {
                    return this;
                }
                if (other.hasSessionState()) {
                    setSessionState(other.getSessionState());
                }
                mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            /**
             * The getClass call throws NullPointerException for a null registry before any input
             * is read. Tags are read until readTag returns 0 at end of input, or until
             * parseUnknownField returns false on an end-group tag. Tag 8 is field 1 as a varint;
             * any other tag, including field 1 with another wire type, goes to the unknown fields.
             * When field 1 repeats, the last value wins. For example, bytes 08 05 leave
             * sessionState 5 with bit 0 set.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
                extensionRegistry.getClass();
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag != 8) {
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                        } else {
                            this.sessionState_ = input.readInt32();
                            this.bitField0_ |= 1;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // When the protocol exception wraps an underlying IOException, that original
                    // exception is rethrown instead.
                    throw e.unwrapIOException();
                } finally {
                    // Runs even when parsing fails, so a parent builder is notified about fields
                    // already written before the error.
                    onChanged();
                }
                return this;
            }

            /**
             * No required fields, so a builder is always ready to build.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            public boolean hasSessionState() {
                return (this.bitField0_ & 1) != 0;
            }

            public int getSessionState() {
                return this.sessionState_;
            }

            /**
             * Sets the value and bit 0 together; onChanged then notifies any parent builder.
             */
            public Builder setSessionState(int value) {
                this.sessionState_ = value;
                this.bitField0_ |= 1;
                onChanged();
                return this;
            }

            /**
             * Masking with -2 clears bit 0 and keeps any other bits. Resetting the value keeps
             * getSessionState at 0 after a clear.
             */
            public Builder clearSessionState() {
                this.bitField0_ &= -2;
                this.sessionState_ = 0;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }

        /**
         * The base constructor takes the builder's unknown fields. Defaults are assigned here and
         * then overwritten by buildPartial0 for each present field.
         */
        private OPWorldSessionState(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.sessionState_ = 0;
            this.memoizedIsInitialized = (byte) -1;
        }

        /**
         * Used for DEFAULT_INSTANCE and newInstance: every field holds its default and no presence
         * bit is set.
         */
        private OPWorldSessionState() {
            this.sessionState_ = 0;
            this.memoizedIsInitialized = (byte) -1;
        }

        /**
         * One shared instance per class. mergeFrom and toBuilder compare against it by identity to
         * skip work.
         */
        public static OPWorldSessionState getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public OPWorldSessionState getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<OPWorldSessionState> parser() {
            return PARSER;
        }

        @Override
        public Parser<OPWorldSessionState> getParserForType() {
            return PARSER;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * DEFAULT_INSTANCE.toBuilder returns an empty builder without a merge.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * The default instance has nothing to copy, so it gets a plain builder. Any other instance
         * is copied in through the typed mergeFrom, so later builder edits leave this message
         * unchanged.
         */
        @Override
        public Builder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new Builder((DefaultConstructorMarker) null);
            }
            return new Builder((DefaultConstructorMarker) null).mergeFrom(this);
        }

        /**
         * Equivalent to prototype.toBuilder(). A null prototype fails with NullPointerException
         * once mergeFrom reads its fields.
         */
        public static Builder newBuilder(final OPWorldSessionState prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Parses the whole buffer as one message and reports malformed input as
         * InvalidProtocolBufferException.
         */
        public static OPWorldSessionState parseFrom(final ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OPWorldSessionState parseFrom(final ByteBuffer data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OPWorldSessionState parseFrom(final ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OPWorldSessionState parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OPWorldSessionState parseFrom(final byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OPWorldSessionState parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * parseWithIOException unwraps parser failures so that stream read errors surface as plain
         * IOException.
         */
        public static OPWorldSessionState parseFrom(final InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static OPWorldSessionState parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * be read back-to-back from one stream. By protobuf convention, null is returned when the
         * stream is already at its end.
         */
        public static OPWorldSessionState parseDelimitedFrom(final InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static OPWorldSessionState parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads from the given coded stream until it reports end of input, so any size limit
         * pushed on that stream bounds the message.
         */
        public static OPWorldSessionState parseFrom(final CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static OPWorldSessionState parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }
    }

    /**
     * Message with an optional string topic at field 1 (bit 0) and an optional int32 at field 2
     * (bit 1). Each field's presence is tracked separately, and both are written in field-number
     * order.
     */
    public static final class OPWorldTopicUnsub extends GeneratedMessageV3 implements OPWorldTopicUnsubOrBuilder {
        private static final OPWorldTopicUnsub DEFAULT_INSTANCE = new OPWorldTopicUnsub();
        /**
         * Parses through a fresh builder. On failure, the exception carries whatever was decoded:
         * for example, a topic read before a truncated field-2 varint is still on the attached
         * partial message.
         */
        private static final Parser<OPWorldTopicUnsub> PARSER = new AbstractParser<OPWorldTopicUnsub>() {
            @Override
            public OPWorldTopicUnsub parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                Builder builder = OPWorldTopicUnsub.newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                    return builder.buildPartial();
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                }
            }
        };
        /**
         * Field 1 is length-delimited, giving tag (1 << 3) | 2 = 10; field 2 is a varint, giving
         * (2 << 3) | 0 = 16.
         */
        public static final int TOPIC_FIELD_NUMBER = 1;
        public static final int UNSUBSCRIBEALL_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0;
        /**
         * Bit 0 (value 1) marks the topic and bit 1 (value 2) marks unsubscribeAll_, so 3 means
         * both are present.
         */
        private int bitField0_;
        private byte memoizedIsInitialized;
        /**
         * Holds either a String or a ByteString holding the same text. It is volatile so that the
         * swap between forms done by the getters is published as a single reference write.
         */
        private volatile Object topic_;
        private int unsubscribeAll_;

        public OPWorldTopicUnsub(GeneratedMessageV3.Builder builder, DefaultConstructorMarker constructorMarker) {
            this(builder);
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return PBMessageOPMessage.internal_static_op_message_OPWorldTopicUnsub_fieldAccessorTable.ensureFieldAccessorsInitialized(OPWorldTopicUnsub.class, Builder.class);
        }

        @Override
        public boolean hasTopic() {
            return (this.bitField0_ & 1) != 0;
        }

        /**
         * Parsed messages hold a ByteString, because mergeFrom uses readBytes. The first call
         * decodes it as UTF-8 and caches the String, and later calls return that String directly.
         * The bytes are not UTF-8 checked when parsed.
         */
        @Override
        public String getTopic() {
            Object ref = this.topic_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.topic_ = s;
            return s;
        }

        /**
         * The reverse of getTopic: a String is encoded once and the ByteString replaces it in
         * topic_. Alternating calls swap the cached form back and forth.
         */
        @Override
        public ByteString getTopicBytes() {
            Object ref = this.topic_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.topic_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        /**
         * Presence of field 2 is bit 1, value 2 in bitField0_.
         */
        @Override
        public boolean hasUnsubscribeAll() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override
        public int getUnsubscribeAll() {
            return this.unsubscribeAll_;
        }

        @Override
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        /**
         * writeString accepts topic_ in either form. Output order is field 1, field 2, then the
         * unknown fields.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                GeneratedMessageV3.writeString(output, 1, this.topic_);
            }
            if ((this.bitField0_ & 2) != 0) {
                output.writeInt32(2, this.unsubscribeAll_);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Example: topic "abc" costs 1 tag byte + 1 length byte + 3 bytes = 5, and unsubscribeAll
         * 1 costs 2 more, for a cached total of 7 plus the unknown fields' size.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) != 0) {
                size2 = 0 + GeneratedMessageV3.computeStringSize(1, this.topic_);
            }
            if ((this.bitField0_ & 2) != 0) {
                size2 += CodedOutputStream.computeInt32Size(2, this.unsubscribeAll_);
            }
            int size3 = size2 + getUnknownFields().getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        /**
         * Topics are compared as decoded Strings, so a parsed message holding bytes and a built
         * one holding the same text as a String compare equal. Calling getTopic here may switch
         * either message's cached form to String.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof OPWorldTopicUnsub)) {
                return super.equals(obj);
            }
            OPWorldTopicUnsub other = (OPWorldTopicUnsub) obj;
            if (hasTopic() != other.hasTopic()) {
                return false;
            }
            if ((!hasTopic() || getTopic().equals(other.getTopic())) && hasUnsubscribeAll() == other.hasUnsubscribeAll()) {
                if ((!hasUnsubscribeAll() || getUnsubscribeAll() == other.getUnsubscribeAll()) && getUnknownFields().equals(other.getUnknownFields())) {
                    return true;
                }
                return false;
            }
            return false;
        }

        /**
         * Fields are mixed in in field-number order, each multiplied in as 53 * (37 * hash +
         * fieldNumber) + fieldHash. An absent field leaves the running hash untouched, so a
         * message with only a topic hashes differently from one that also carries field 2.
         */
        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = 779 + getDescriptor().hashCode();
            if (hasTopic()) {
                hash = (53 * ((37 * hash) + 1)) + getTopic().hashCode();
            }
            if (hasUnsubscribeAll()) {
                hash = (53 * ((37 * hash) + 2)) + getUnsubscribeAll();
            }
            int hash2 = (29 * hash) + getUnknownFields().hashCode();
            this.memoizedHashCode = hash2;
            return hash2;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PBMessageOPMessage.internal_static_op_message_OPWorldTopicUnsub_descriptor;
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new OPWorldTopicUnsub();
        }

        @Override
        public Builder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent, null);
        }

        /**
         * Throws IllegalArgumentException when the bytes are not valid UTF-8. The builder's
         * setTopicBytes calls it before storing.
         */
        public static void checkTopicBytesIsUtf8(ByteString value) throws IllegalArgumentException {
            AbstractMessageLite.checkByteStringIsUtf8(value);
        }

        public static int getBitField0(OPWorldTopicUnsub message) {
            return message.bitField0_;
        }

        public static void setBitField0(OPWorldTopicUnsub message, int bits) {
            message.bitField0_ = bits;
        }

        /**
         * Returns the stored form as-is, without conversion; the builder's merge shares this
         * reference.
         */
        public static Object getTopicObject(OPWorldTopicUnsub message) {
            return message.topic_;
        }

        /**
         * Stores any object. Only a String or a ByteString works with getTopic and writeTo,
         * because anything that is not a String is cast to ByteString there. The presence bit must
         * be set separately.
         */
        public static void setTopic3(OPWorldTopicUnsub message, Object value) {
            message.topic_ = value;
        }

        public static void setUnsubscribeAll2(OPWorldTopicUnsub message, int value) {
            message.unsubscribeAll_ = value;
        }

        /**
         * Builder counterpart: topic_ starts in String form, matching the default message, and its
         * bits mirror the message layout (bit 0 topic, bit 1 unsubscribeAll).
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements OPWorldTopicUnsubOrBuilder {
            private int bitField0_;
            private int unsubscribeAll_;
            private Object topic_ = "";

            public Builder(DefaultConstructorMarker constructorMarker) {
                this();
            }

            public Builder(GeneratedMessageV3.BuilderParent parent, DefaultConstructorMarker constructorMarker) {
                this(parent);
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return PBMessageOPMessage.internal_static_op_message_OPWorldTopicUnsub_descriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return PBMessageOPMessage.internal_static_op_message_OPWorldTopicUnsub_fieldAccessorTable.ensureFieldAccessorsInitialized(OPWorldTopicUnsub.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
            }

            /**
             * Resets both fields and both presence bits together.
             */
            @Override
            public Builder clear() {
                super.clear();
                this.bitField0_ = 0;
                this.topic_ = "";
                this.unsubscribeAll_ = 0;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return PBMessageOPMessage.internal_static_op_message_OPWorldTopicUnsub_descriptor;
            }

            @Override
            public OPWorldTopicUnsub getDefaultInstanceForType() {
                return OPWorldTopicUnsub.getDefaultInstance();
            }

            @Override
            public OPWorldTopicUnsub build() {
                OPWorldTopicUnsub result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Example: with builder bits 2, only unsubscribeAll is copied, so the result's topic
             * keeps its constructor default and hasTopic is false.
             */
            @Override
            public OPWorldTopicUnsub buildPartial() {
                OPWorldTopicUnsub result = new OPWorldTopicUnsub(this, null);
                if (this.bitField0_ != 0) {
                    buildPartial0(result);
                }
                onBuilt();
                return result;
            }

            /**
             * Each present field is copied and its bit added to the result's bits. The topic
             * reference is shared; String and ByteString are both immutable, so later builder
             * changes replace the builder's reference and do not alter the message.
             */
            private void buildPartial0(final OPWorldTopicUnsub result) {
                int to_bitField0_;
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_2 = 0;
                if ((from_bitField0_ & 1) != 0) {
                    OPWorldTopicUnsub.setTopic3(result, this.topic_);
                    to_bitField0_2 = 0 | 1;
                }
                if ((from_bitField0_ & 2) != 0) {
                    to_bitField0_ = to_bitField0_2 | 2;
                    OPWorldTopicUnsub.setUnsubscribeAll2(result, this.unsubscribeAll_);
                } else {
                    to_bitField0_ = to_bitField0_2;
                }
                OPWorldTopicUnsub.setBitField0(result, OPWorldTopicUnsub.getBitField0(result) | to_bitField0_);
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(final Descriptors.FieldDescriptor field, final Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(final Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(final Descriptors.FieldDescriptor field, final int index, final Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * Typed merge for the same class, reflective merge by descriptor for anything else.
             */
            @Override
            public Builder mergeFrom(final Message other) {
                if (other instanceof OPWorldTopicUnsub) {
                    return mergeFrom((OPWorldTopicUnsub) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * The topic is copied in its stored form without decoding. Present fields overwrite
             * the builder, while absent ones leave builder values alone: merging a message with
             * only field 2 set keeps the builder's topic.
             */
            public Builder mergeFrom(final OPWorldTopicUnsub other) {
                if (other == OPWorldTopicUnsub.getDefaultInstance()) {
                    return this;
                }
                if (other.hasTopic()) {
                    this.topic_ = OPWorldTopicUnsub.getTopicObject(other);
                    this.bitField0_ |= 1;
                    onChanged();
                }
                if (other.hasUnsubscribeAll()) {
                    setUnsubscribeAll(other.getUnsubscribeAll());
                }
                mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            /**
             * Tag 10 reads the topic as raw bytes and tag 16 reads the int32; other tags, such as
             * field 1 sent as a varint (tag 8), go to the unknown fields. For example, bytes 0A 03
             * 61 62 63 10 01 give topic "abc", unsubscribeAll 1 and bits 3.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
                extensionRegistry.getClass();
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            this.topic_ = input.readBytes();
                            this.bitField0_ |= 1;
                        } else if (tag == 16) {
                            this.unsubscribeAll_ = input.readInt32();
                            this.bitField0_ |= 2;
                        } else if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.unwrapIOException();
                } finally {
                    onChanged();
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            public boolean hasTopic() {
                return (this.bitField0_ & 1) != 0;
            }

            /**
             * Same lazy caching as the message's getTopic, applied to the builder's own field.
             */
            public String getTopic() {
                Object ref = this.topic_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.topic_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getTopicBytes() {
                Object ref = this.topic_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.topic_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * getClass throws NullPointerException for null before anything changes. A String
             * needs no UTF-8 check.
             */
            public Builder setTopic(final String value) {
                value.getClass();
                this.topic_ = value;
                this.bitField0_ |= 1;
                onChanged();
                return this;
            }

            /**
             * Restores the default instance's topic and clears only bit 0 (mask -2), leaving field
             * 2 untouched.
             */
            public Builder clearTopic() {
                this.topic_ = OPWorldTopicUnsub.getDefaultInstance().getTopic();
                this.bitField0_ &= -2;
                onChanged();
                return this;
            }

            /**
             * UTF-8 is validated before storing, so invalid bytes throw IllegalArgumentException
             * and leave the builder unchanged. The parsing path, by contrast, stores bytes without
             * this check.
             */
            public Builder setTopicBytes(final ByteString value) {
                value.getClass();
                OPWorldTopicUnsub.checkTopicBytesIsUtf8(value);
                this.topic_ = value;
                this.bitField0_ |= 1;
                onChanged();
                return this;
            }

            public boolean hasUnsubscribeAll() {
                return (this.bitField0_ & 2) != 0;
            }

            public int getUnsubscribeAll() {
                return this.unsubscribeAll_;
            }

            /**
             * Sets the value and bit 1; the topic's presence is unaffected.
             */
            public Builder setUnsubscribeAll(int value) {
                this.unsubscribeAll_ = value;
                this.bitField0_ |= 2;
                onChanged();
                return this;
            }

            /**
             * Masking with -3 clears only bit 1: bits 3 become 1, so the topic stays present.
             */
            public Builder clearUnsubscribeAll() {
                this.bitField0_ &= -3;
                this.unsubscribeAll_ = 0;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }

        /**
         * Starts from defaults; buildPartial0 then overwrites each field whose bit is set in the
         * builder.
         */
        private OPWorldTopicUnsub(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.topic_ = "";
            this.unsubscribeAll_ = 0;
            this.memoizedIsInitialized = (byte) -1;
        }

        /**
         * Backs DEFAULT_INSTANCE and newInstance: empty topic form, 0 for field 2, no presence
         * bits.
         */
        private OPWorldTopicUnsub() {
            this.topic_ = "";
            this.unsubscribeAll_ = 0;
            this.memoizedIsInitialized = (byte) -1;
            this.topic_ = "";
        }

        public static OPWorldTopicUnsub getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public OPWorldTopicUnsub getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<OPWorldTopicUnsub> parser() {
            return PARSER;
        }

        @Override
        public Parser<OPWorldTopicUnsub> getParserForType() {
            return PARSER;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies a non-default message into a new builder through the typed merge, so presence
         * bits and the stored topic form carry over.
         */
        @Override
        public Builder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new Builder((DefaultConstructorMarker) null);
            }
            return new Builder((DefaultConstructorMarker) null).mergeFrom(this);
        }

        /**
         * Same as prototype.toBuilder(); a null prototype throws NullPointerException inside
         * mergeFrom.
         */
        public static Builder newBuilder(final OPWorldTopicUnsub prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static OPWorldTopicUnsub parseFrom(final ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OPWorldTopicUnsub parseFrom(final ByteBuffer data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OPWorldTopicUnsub parseFrom(final ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OPWorldTopicUnsub parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Decodes the entire array as one message; trailing bytes are read as further fields, not
         * ignored.
         */
        public static OPWorldTopicUnsub parseFrom(final byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OPWorldTopicUnsub parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OPWorldTopicUnsub parseFrom(final InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static OPWorldTopicUnsub parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Length-prefixed read: only the announced number of bytes is consumed, leaving the stream
         * positioned at the next message.
         */
        public static OPWorldTopicUnsub parseDelimitedFrom(final InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static OPWorldTopicUnsub parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static OPWorldTopicUnsub parseFrom(final CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static OPWorldTopicUnsub parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }
    }

    /**
     * Message with a single optional string topic at field 1, presence in bit 0. Parsed messages
     * store the topic as bytes until it is first read as a String.
     */
    public static final class OPWorldTopic extends GeneratedMessageV3 implements OPWorldTopicOrBuilder {
        private static final OPWorldTopic DEFAULT_INSTANCE = new OPWorldTopic();
        /**
         * Builder-based parse. Even when the input is malformed, the exception carries the
         * partially built message, with the topic if it was fully read before the error.
         */
        private static final Parser<OPWorldTopic> PARSER = new AbstractParser<OPWorldTopic>() {
            @Override
            public OPWorldTopic parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                Builder builder = OPWorldTopic.newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                    return builder.buildPartial();
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                }
            }
        };
        /**
         * Tag 10 on the wire: field 1 shifted left three bits plus length-delimited wire type 2.
         */
        public static final int TOPIC_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        private int bitField0_;
        private byte memoizedIsInitialized;
        /**
         * String or ByteString form of the topic; the getters swap between the two and cache the
         * result here.
         */
        private volatile Object topic_;

        public OPWorldTopic(GeneratedMessageV3.Builder builder, DefaultConstructorMarker constructorMarker) {
            this(builder);
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return PBMessageOPMessage.internal_static_op_message_OPWorldTopic_fieldAccessorTable.ensureFieldAccessorsInitialized(OPWorldTopic.class, Builder.class);
        }

        @Override
        public boolean hasTopic() {
            return (this.bitField0_ & 1) != 0;
        }

        /**
         * Returns the cached String or decodes the stored bytes once as UTF-8 and keeps the
         * result, so repeated calls avoid re-decoding.
         */
        @Override
        public String getTopic() {
            Object ref = this.topic_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.topic_ = s;
            return s;
        }

        /**
         * Encodes a stored String to UTF-8 once and caches the bytes; a stored ByteString is
         * returned unchanged.
         */
        @Override
        public ByteString getTopicBytes() {
            Object ref = this.topic_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.topic_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        @Override
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        /**
         * A present topic is written even when it is empty, because presence comes from bit 0, not
         * from the text's length.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                GeneratedMessageV3.writeString(output, 1, this.topic_);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Example: a 200-byte topic costs 1 tag byte + 2 length bytes (200 is at least 128, so its
         * varint takes two bytes) + 200 = 203. The result is cached until recomputed on a new
         * instance.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) != 0) {
                size2 = 0 + GeneratedMessageV3.computeStringSize(1, this.topic_);
            }
            int size3 = size2 + getUnknownFields().getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        /**
         * A set topic differs from an unset one even when both read as the default text, because
         * presence is compared first.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof OPWorldTopic)) {
                return super.equals(obj);
            }
            OPWorldTopic other = (OPWorldTopic) obj;
            if (hasTopic() != other.hasTopic()) {
                return false;
            }
            if ((!hasTopic() || getTopic().equals(other.getTopic())) && getUnknownFields().equals(other.getUnknownFields())) {
                return true;
            }
            return false;
        }

        /**
         * Only field 1 is mixed in, as 53 * (37 * hash + 1) + topic.hashCode(). The result is
         * cached in memoizedHashCode, with 0 meaning not yet computed.
         */
        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = 779 + getDescriptor().hashCode();
            if (hasTopic()) {
                hash = (53 * ((37 * hash) + 1)) + getTopic().hashCode();
            }
            int hash2 = (29 * hash) + getUnknownFields().hashCode();
            this.memoizedHashCode = hash2;
            return hash2;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PBMessageOPMessage.internal_static_op_message_OPWorldTopic_descriptor;
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new OPWorldTopic();
        }

        @Override
        public Builder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent, null);
        }

        public static int getBitField0(OPWorldTopic message) {
            return message.bitField0_;
        }

        public static void setBitField0(OPWorldTopic message, int bits) {
            message.bitField0_ = bits;
        }

        /**
         * Raw stored form, used by the builder's merge to copy the topic without converting it.
         */
        public static Object getTopicObject(OPWorldTopic message) {
            return message.topic_;
        }

        /**
         * Writes the topic reference only. Pass a String or ByteString, and set bit 0 through
         * setBitField0, or the topic is treated as absent.
         */
        public static void setTopic2(OPWorldTopic message, Object value) {
            message.topic_ = value;
        }

        /**
         * Builder holding the topic and bit 0; its topic starts in String form like the default
         * message.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements OPWorldTopicOrBuilder {
            private int bitField0_;
            private Object topic_ = "";

            public Builder(DefaultConstructorMarker constructorMarker) {
                this();
            }

            public Builder(GeneratedMessageV3.BuilderParent parent, DefaultConstructorMarker constructorMarker) {
                this(parent);
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return PBMessageOPMessage.internal_static_op_message_OPWorldTopic_descriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return PBMessageOPMessage.internal_static_op_message_OPWorldTopic_fieldAccessorTable.ensureFieldAccessorsInitialized(OPWorldTopic.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
            }

            @Override
            public Builder clear() {
                super.clear();
                this.bitField0_ = 0;
                this.topic_ = "";
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return PBMessageOPMessage.internal_static_op_message_OPWorldTopic_descriptor;
            }

            @Override
            public OPWorldTopic getDefaultInstanceForType() {
                return OPWorldTopic.getDefaultInstance();
            }

            @Override
            public OPWorldTopic build() {
                OPWorldTopic result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * With no bits set the result is an empty message; otherwise buildPartial0 copies the
             * topic and bit 0.
             */
            @Override
            public OPWorldTopic buildPartial() {
                OPWorldTopic result = new OPWorldTopic(this, null);
                if (this.bitField0_ != 0) {
                    buildPartial0(result);
                }
                onBuilt();
                return result;
            }

            /**
             * The topic reference is shared with the result; this works because both stored forms
             * are immutable.
             */
            private void buildPartial0(final OPWorldTopic result) {
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) != 0) {
                    OPWorldTopic.setTopic2(result, this.topic_);
                    to_bitField0_ = 0 | 1;
                }
                OPWorldTopic.setBitField0(result, OPWorldTopic.getBitField0(result) | to_bitField0_);
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(final Descriptors.FieldDescriptor field, final Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(final Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(final Descriptors.FieldDescriptor field, final int index, final Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(final Message other) {
                if (other instanceof OPWorldTopic) {
                    return mergeFrom((OPWorldTopic) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * The topic is taken as stored and bit 0 is set. The final onChanged also covers the
             * unknown-field merge.
             */
            public Builder mergeFrom(final OPWorldTopic other) {
                if (other == OPWorldTopic.getDefaultInstance()) {
                    return this;
                }
                if (other.hasTopic()) {
                    this.topic_ = OPWorldTopic.getTopicObject(other);
                    this.bitField0_ |= 1;
                    onChanged();
                }
                mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            /**
             * Only tag 10 is taken as the topic; it is read as bytes and not checked for UTF-8.
             * When field 1 appears twice, the later value replaces the earlier one.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
                extensionRegistry.getClass();
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag != 10) {
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                        } else {
                            this.topic_ = input.readBytes();
                            this.bitField0_ |= 1;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.unwrapIOException();
                } finally {
                    onChanged();
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            public boolean hasTopic() {
                return (this.bitField0_ & 1) != 0;
            }

            public String getTopic() {
                Object ref = this.topic_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.topic_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getTopicBytes() {
                Object ref = this.topic_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.topic_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Rejects null through getClass, then stores the String and marks bit 0.
             */
            public Builder setTopic(final String value) {
                value.getClass();
                this.topic_ = value;
                this.bitField0_ |= 1;
                onChanged();
                return this;
            }

            /**
             * Clears bit 0 with mask -2 and restores the default instance's topic text.
             */
            public Builder clearTopic() {
                this.topic_ = OPWorldTopic.getDefaultInstance().getTopic();
                this.bitField0_ &= -2;
                onChanged();
                return this;
            }

            /**
             * Validates UTF-8 through OPWorldTopic.checkTopicBytesIsUtf8 before anything is
             * stored, so a rejected value leaves the builder as it was.
             */
            public Builder setTopicBytes(final ByteString value) {
                value.getClass();
                OPWorldTopic.checkTopicBytesIsUtf8(value);
                this.topic_ = value;
                this.bitField0_ |= 1;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }

        /**
         * The topic default is set here, then replaced by buildPartial0 when bit 0 is set in the
         * builder.
         */
        private OPWorldTopic(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.topic_ = "";
            this.memoizedIsInitialized = (byte) -1;
        }

        /**
         * Used for DEFAULT_INSTANCE and newInstance; the topic holds its default form and no bit
         * is set.
         */
        private OPWorldTopic() {
            this.topic_ = "";
            this.memoizedIsInitialized = (byte) -1;
            this.topic_ = "";
        }

        /**
         * Wraps the library UTF-8 check: throws IllegalArgumentException for invalid byte
         * sequences and returns normally otherwise.
         */
        public static void checkTopicBytesIsUtf8(ByteString value) throws IllegalArgumentException {
            AbstractMessageLite.checkByteStringIsUtf8(value);
        }

        public static OPWorldTopic getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public OPWorldTopic getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<OPWorldTopic> parser() {
            return PARSER;
        }

        @Override
        public Parser<OPWorldTopic> getParserForType() {
            return PARSER;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Returns a plain builder for the default instance and a merged copy for any other, so the
         * topic's stored form and presence carry over.
         */
        @Override
        public Builder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new Builder((DefaultConstructorMarker) null);
            }
            return new Builder((DefaultConstructorMarker) null).mergeFrom(this);
        }

        /**
         * Copies the prototype into an empty builder; null fails with NullPointerException during
         * the merge.
         */
        public static Builder newBuilder(final OPWorldTopic prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static OPWorldTopic parseFrom(final ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OPWorldTopic parseFrom(final ByteBuffer data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OPWorldTopic parseFrom(final ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OPWorldTopic parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OPWorldTopic parseFrom(final byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OPWorldTopic parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Reads the stream to its end as one message, reporting read and format errors as
         * IOException.
         */
        public static OPWorldTopic parseFrom(final InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static OPWorldTopic parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Consumes a varint length and then that many bytes, so repeated calls can walk a stream
         * of concatenated messages.
         */
        public static OPWorldTopic parseDelimitedFrom(final InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static OPWorldTopic parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static OPWorldTopic parseFrom(final CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static OPWorldTopic parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }
    }

    /**
     * Message holding one optional int32 at field number 1, presence in bit 0. It serialises,
     * merges and compares by that bit, not by the value.
     */
    public static final class OPPlatformBizType extends GeneratedMessageV3 implements OPPlatformBizTypeOrBuilder {
        /**
         * Field 1 is a varint, so its tag on the wire is (1 << 3) | 0 = 8.
         */
        public static final int BIZTYPE_FIELD_NUMBER = 1;
        private static final OPPlatformBizType DEFAULT_INSTANCE = new OPPlatformBizType();
        /**
         * Parses into a builder. A failure carries the partial message, whose bizType is present
         * only if its varint was fully read.
         */
        private static final Parser<OPPlatformBizType> PARSER = new AbstractParser<OPPlatformBizType>() {
            @Override
            public OPPlatformBizType parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                Builder builder = OPPlatformBizType.newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                    return builder.buildPartial();
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                }
            }
        };
        private static final long serialVersionUID = 0;
        /**
         * Bit 0 (value 1) records that bizType_ was set by the builder or read from input.
         */
        private int bitField0_;
        private int bizType_;
        private byte memoizedIsInitialized;

        public OPPlatformBizType(GeneratedMessageV3.Builder builder, DefaultConstructorMarker constructorMarker) {
            this(builder);
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return PBMessageOPMessage.internal_static_op_message_OPPlatformBizType_fieldAccessorTable.ensureFieldAccessorsInitialized(OPPlatformBizType.class, Builder.class);
        }

        /**
         * Presence is the bit alone: an explicit 0 reports true, an unset field reports false.
         */
        @Override
        public boolean hasBizType() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public int getBizType() {
            return this.bizType_;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        @Override
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        /**
         * Emits tag 8 and the varint only when bit 0 is set, then appends unknown fields kept from
         * parsing.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                output.writeInt32(1, this.bizType_);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Example: bizType 300 needs two varint bytes (300 exceeds 127), so the field costs 1 + 2
         * = 3 bytes before the unknown fields are added. The total is cached.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) != 0) {
                size2 = CodedOutputStream.computeInt32Size(1, this.bizType_);
            }
            int size3 = size2 + getUnknownFields().getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        /**
         * Requires matching presence, matching values when present, and equal unknown fields.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof OPPlatformBizType)) {
                return super.equals(obj);
            }
            OPPlatformBizType other = (OPPlatformBizType) obj;
            if (hasBizType() != other.hasBizType()) {
                return false;
            }
            if ((!hasBizType() || getBizType() == other.getBizType()) && getUnknownFields().equals(other.getUnknownFields())) {
                return true;
            }
            return false;
        }

        /**
         * Only a present field changes the hash. An unset message's hash depends only on the
         * descriptor hash and its unknown fields, and is cached after the first call.
         */
        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = 779 + getDescriptor().hashCode();
            if (hasBizType()) {
                hash = (53 * ((37 * hash) + 1)) + getBizType();
            }
            int hash2 = (29 * hash) + getUnknownFields().hashCode();
            this.memoizedHashCode = hash2;
            return hash2;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PBMessageOPMessage.internal_static_op_message_OPPlatformBizType_descriptor;
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new OPPlatformBizType();
        }

        @Override
        public Builder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent, null);
        }

        /**
         * Let buildPartial0 merge presence bits into a new message. They write directly and leave
         * cached size and hash untouched, so apply them before either is computed.
         */
        public static int getBitField0(OPPlatformBizType message) {
            return message.bitField0_;
        }

        public static void setBitField0(OPPlatformBizType message, int bits) {
            message.bitField0_ = bits;
        }

        /**
         * Sets the value without touching presence; bit 0 must be set through setBitField0 for the
         * value to be written.
         */
        public static void setBizType3(OPPlatformBizType message, int value) {
            message.bizType_ = value;
        }

        /**
         * Builder with its own value and presence bit; building copies them into a new message.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements OPPlatformBizTypeOrBuilder {
            private int bitField0_;
            private int bizType_;

            public Builder(DefaultConstructorMarker constructorMarker) {
                this();
            }

            public Builder(GeneratedMessageV3.BuilderParent parent, DefaultConstructorMarker constructorMarker) {
                this(parent);
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return PBMessageOPMessage.internal_static_op_message_OPPlatformBizType_descriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return PBMessageOPMessage.internal_static_op_message_OPPlatformBizType_fieldAccessorTable.ensureFieldAccessorsInitialized(OPPlatformBizType.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
            }

            @Override
            public Builder clear() {
                super.clear();
                this.bitField0_ = 0;
                this.bizType_ = 0;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return PBMessageOPMessage.internal_static_op_message_OPPlatformBizType_descriptor;
            }

            @Override
            public OPPlatformBizType getDefaultInstanceForType() {
                return OPPlatformBizType.getDefaultInstance();
            }

            @Override
            public OPPlatformBizType build() {
                OPPlatformBizType result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * A builder with no bits set yields a message whose bizType reads 0 and is absent.
             */
            @Override
            public OPPlatformBizType buildPartial() {
                OPPlatformBizType result = new OPPlatformBizType(this, null);
                if (this.bitField0_ != 0) {
                    buildPartial0(result);
                }
                onBuilt();
                return result;
            }

            /**
             * Copies the value and bit 0 only when the builder has the field set, OR-ing the bit
             * into the result.
             */
            private void buildPartial0(final OPPlatformBizType result) {
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) != 0) {
                    OPPlatformBizType.setBizType3(result, this.bizType_);
                    to_bitField0_ = 0 | 1;
                }
                OPPlatformBizType.setBitField0(result, OPPlatformBizType.getBitField0(result) | to_bitField0_);
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(final Descriptors.FieldDescriptor field, final Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(final Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(final Descriptors.FieldDescriptor field, final int index, final Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(final Message other) {
                if (other instanceof OPPlatformBizType) {
                    return mergeFrom((OPPlatformBizType) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Only a present bizType overwrites the builder's value, through setBizType so bit 0
             * is set as well; unknown fields are merged in.
             */
            public Builder mergeFrom(final OPPlatformBizType other) {
                if (other == OPPlatformBizType.getDefaultInstance()) {
                    return this;
                }
                if (other.hasBizType()) {
                    setBizType(other.getBizType());
                }
                mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            /**
             * Tag 8 is read as an int32 varint; every other tag is kept as an unknown field. The
             * loop ends at end of input or on an end-group tag, and a repeated field 1 keeps the
             * last value.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
                extensionRegistry.getClass();
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag != 8) {
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                        } else {
                            this.bizType_ = input.readInt32();
                            this.bitField0_ |= 1;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.unwrapIOException();
                } finally {
                    onChanged();
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            public boolean hasBizType() {
                return (this.bitField0_ & 1) != 0;
            }

            public int getBizType() {
                return this.bizType_;
            }

            /**
             * Sets the value and bit 0, then notifies any parent builder.
             */
            public Builder setBizType(int value) {
                this.bizType_ = value;
                this.bitField0_ |= 1;
                onChanged();
                return this;
            }

            /**
             * Clears bit 0 (mask -2) and resets the value, so the field is neither written nor
             * reported present.
             */
            public Builder clearBizType() {
                this.bitField0_ &= -2;
                this.bizType_ = 0;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }

        /**
         * Takes unknown fields from the builder through the base constructor, then sets defaults
         * that buildPartial0 overwrites for present fields.
         */
        private OPPlatformBizType(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.bizType_ = 0;
            this.memoizedIsInitialized = (byte) -1;
        }

        /**
         * Constructs the empty instance used as DEFAULT_INSTANCE and by newInstance.
         */
        private OPPlatformBizType() {
            this.bizType_ = 0;
            this.memoizedIsInitialized = (byte) -1;
        }

        public static OPPlatformBizType getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public OPPlatformBizType getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<OPPlatformBizType> parser() {
            return PARSER;
        }

        @Override
        public Parser<OPPlatformBizType> getParserForType() {
            return PARSER;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts from DEFAULT_INSTANCE, whose toBuilder returns an empty builder without merging.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * For any non-default message, the typed mergeFrom copies the value, presence and unknown
         * fields into a new builder.
         */
        @Override
        public Builder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new Builder((DefaultConstructorMarker) null);
            }
            return new Builder((DefaultConstructorMarker) null).mergeFrom(this);
        }

        public static Builder newBuilder(final OPPlatformBizType prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static OPPlatformBizType parseFrom(final ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OPPlatformBizType parseFrom(final ByteBuffer data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OPPlatformBizType parseFrom(final ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OPPlatformBizType parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OPPlatformBizType parseFrom(final byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OPPlatformBizType parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OPPlatformBizType parseFrom(final InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static OPPlatformBizType parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads one varint length prefix and then the message body; by protobuf convention,
         * returns null if the stream is already exhausted.
         */
        public static OPPlatformBizType parseDelimitedFrom(final InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static OPPlatformBizType parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static OPPlatformBizType parseFrom(final CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static OPPlatformBizType parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }
    }
}
