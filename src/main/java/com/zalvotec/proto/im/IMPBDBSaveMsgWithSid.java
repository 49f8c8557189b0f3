/*
 * Holds one stored chat-message record as a protobuf message with nine fields. Three are enums
 * kept as raw wire numbers, two are 64-bit ids, one is an int32 and three are UTF-8 strings.
 * Values are collected in the nested Builder, which tracks in a bitmask which fields were touched;
 * buildPartial copies only those fields into a new message. The static PARSER decodes wire bytes
 * by running Builder.mergeFrom and then buildPartial. writeTo and getSerializedSize emit only
 * fields that differ from their defaults, and the size and hash are computed once and cached. Each
 * string field is held as either a String or a ByteString and is converted lazily on first access
 * in the other form.
 */
package com.zalvotec.proto.im;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;

/**
 * Protobuf type {@code com.zalvotec.proto.im.IMPBDBSaveMsgWithSid}
 */
public final class IMPBDBSaveMsgWithSid extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.zalvotec.proto.im.IMPBDBSaveMsgWithSid)
        IMPBDBSaveMsgWithSidOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use IMPBDBSaveMsgWithSid.newBuilder() to construct.
    private IMPBDBSaveMsgWithSid(GeneratedMessageV3.Builder<?> builder) {
        // Field values are copied in by Builder.buildPartial0 after this constructor runs, so any
        // field whose builder bit is clear keeps the field initializer's default.
        super(builder);
    }

    /**
     * Builds the empty message used for DEFAULT_INSTANCE, with every field at its default: enum
     * numbers and ints at 0, and strings at the empty string.
     */
    private IMPBDBSaveMsgWithSid() {
        chatType_ = 0;
        format_ = 0;
        formatBody_ = "";
        state_ = 0;
        sid_ = "";
        msgSource_ = "";
    }

    @Override
    @SuppressWarnings({"unused"})
    public Object newInstance(
            UnusedPrivateParameter unused) {
        // Lets the base class create an empty instance through the private no-argument
        // constructor, so it never needs a builder.
        return new IMPBDBSaveMsgWithSid();
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // The descriptor is owned by the IMPB holder class and is shared by the message and its
        // Builder, so both describe the same nine fields.
        return IMPB.internal_static_com_zalvotec_proto_im_IMPBDBSaveMsgWithSid_descriptor;
    }

    @SuppressWarnings({"unused", "hiding"})
    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the reflective accessors to this class and Builder
        // on first use; reflective getField or setField calls rely on this table.
        return IMPB.internal_static_com_zalvotec_proto_im_IMPBDBSaveMsgWithSid_fieldAccessorTable
                .ensureFieldAccessorsInitialized(IMPBDBSaveMsgWithSid.class, Builder.class);
    }

    public static final int CHATTYPE_FIELD_NUMBER = 1;
    /**
     * Stores the raw wire number rather than an IMPBChatType constant, so a number unknown to this
     * code survives a parse and re-serialize round trip.
     */
    private int chatType_ = 0;

    /**
     * <pre>
     * 会话类型
     * </pre>
     *
     * <code>.com.zalvotec.proto.im.IMPBChatType chatType = 1;</code>
     *
     * @return The enum numeric value on the wire for chatType.
     */
    @Override
    public int getChatTypeValue() {
        return chatType_;
    }

    /**
     * <pre>
     * 会话类型
     * </pre>
     *
     * <code>.com.zalvotec.proto.im.IMPBChatType chatType = 1;</code>
     *
     * @return The chatType.
     */
    @Override
    public IMPBChatType getChatType() {
        // forNumber gives null for a number with no matching constant; that case is mapped to
        // UNRECOGNIZED so callers never get null, while getChatTypeValue still exposes the raw
        // number.
        IMPBChatType result = IMPBChatType.forNumber(chatType_);
        return result == null ? IMPBChatType.UNRECOGNIZED : result;
    }

    public static final int FROMID_FIELD_NUMBER = 2;
    private long fromId_ = 0L;

    /**
     * <code>int64 fromId = 2;</code>
     *
     * @return The fromId.
     */
    @Override
    public long getFromId() {
        return fromId_;
    }

    public static final int TOID_FIELD_NUMBER = 3;
    private long toId_ = 0L;

    /**
     * <code>int64 toId = 3;</code>
     *
     * @return The toId.
     */
    @Override
    public long getToId() {
        return toId_;
    }

    public static final int FORMAT_FIELD_NUMBER = 4;
    private int format_ = 0;

    /**
     * <pre>
     * 消息格式
     * </pre>
     *
     * <code>.com.zalvotec.proto.im.IMPBFormatType format = 4;</code>
     *
     * @return The enum numeric value on the wire for format.
     */
    @Override
    public int getFormatValue() {
        return format_;
    }

    /**
     * <pre>
     * 消息格式
     * </pre>
     *
     * <code>.com.zalvotec.proto.im.IMPBFormatType format = 4;</code>
     *
     * @return The format.
     */
    @Override
    public IMPBFormatType getFormat() {
        IMPBFormatType result = IMPBFormatType.forNumber(format_);
        return result == null ? IMPBFormatType.UNRECOGNIZED : result;
    }

    public static final int FORMATBODY_FIELD_NUMBER = 5;
    /**
     * Holds either a String or a UTF-8 ByteString. Whichever form was last requested replaces the
     * stored one, and volatile makes that swap visible to other threads reading the message.
     */
    @SuppressWarnings("serial")
    private volatile Object formatBody_ = "";

    /**
     * <code>string formatBody = 5;</code>
     *
     * @return The formatBody.
     */
    @Override
    public String getFormatBody() {
        Object ref = formatBody_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            // Decoding happens once; caching the String means later calls skip the UTF-8
            // conversion. The parser reads this field with readStringRequireUtf8, so the bytes are
            // valid UTF-8 here.
            String s = bs.toStringUtf8();
            formatBody_ = s;
            return s;
        }
    }

    /**
     * <code>string formatBody = 5;</code>
     *
     * @return The bytes for formatBody.
     */
    @Override
    public ByteString
    getFormatBodyBytes() {
        Object ref = formatBody_;
        if (ref instanceof String) {
            // The encoded bytes are cached in place of the String, so repeated serialization or
            // byte access does not re-encode. getFormatBody switches the field back to a String if
            // it is called later.
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            formatBody_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int STATE_FIELD_NUMBER = 6;
    private int state_ = 0;

    /**
     * <pre>
     * 消息状态
     * </pre>
     *
     * <code>.com.zalvotec.proto.im.IMPBMessageState state = 6;</code>
     *
     * @return The enum numeric value on the wire for state.
     */
    @Override
    public int getStateValue() {
        return state_;
    }

    /**
     * <pre>
     * 消息状态
     * </pre>
     *
     * <code>.com.zalvotec.proto.im.IMPBMessageState state = 6;</code>
     *
     * @return The state.
     */
    @Override
    public IMPBMessageState getState() {
        // Unknown state numbers map to UNRECOGNIZED here, but equals, hashCode and serialization
        // all use the raw state_ number instead.
        IMPBMessageState result = IMPBMessageState.forNumber(state_);
        return result == null ? IMPBMessageState.UNRECOGNIZED : result;
    }

    public static final int BUBBLE_FIELD_NUMBER = 7;
    private int bubble_ = 0;

    /**
     * <pre>
     * 消息气泡
     * </pre>
     *
     * <code>int32 bubble = 7;</code>
     *
     * @return The bubble.
     */
    @Override
    public int getBubble() {
        return bubble_;
    }

    public static final int SID_FIELD_NUMBER = 8;
    @SuppressWarnings("serial")
    private volatile Object sid_ = "";

    /**
     * <code>string sid = 8;</code>
     *
     * @return The sid.
     */
    @Override
    public String getSid() {
        // Same lazy String or ByteString caching as formatBody: the first String read decodes and
        // stores the text, and later reads return it directly.
        Object ref = sid_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            sid_ = s;
            return s;
        }
    }

    /**
     * <code>string sid = 8;</code>
     *
     * @return The bytes for sid.
     */
    @Override
    public ByteString
    getSidBytes() {
        // Converting here replaces the cached String with its UTF-8 bytes; the String form is
        // rebuilt on demand by getSid.
        Object ref = sid_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            sid_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int MSGSOURCE_FIELD_NUMBER = 9;
    @SuppressWarnings("serial")
    private volatile Object msgSource_ = "";

    /**
     * <code>string msgSource = 9;</code>
     *
     * @return The msgSource.
     */
    @Override
    public String getMsgSource() {
        // msgSource follows the same two-form caching rule as formatBody and sid.
        Object ref = msgSource_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            msgSource_ = s;
            return s;
        }
    }

    /**
     * <code>string msgSource = 9;</code>
     *
     * @return The bytes for msgSource.
     */
    @Override
    public ByteString
    getMsgSourceBytes() {
        // Caches the encoded bytes so writeTo and getSerializedSize can pass them to the string
        // helpers without encoding again.
        Object ref = msgSource_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            msgSource_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    /**
     * Three-state cache: -1 means not yet checked, 1 means initialized, 0 means not initialized.
     * This message has no required fields, so only -1 and 1 ever occur.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        // A cached answer returns at once without re-checking.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // With no required fields to test, the first check records success and returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields equal to their default are left out of the output. Enums are skipped when they
        // match the named constant's number, numbers when zero, and strings when empty. A reader
        // then restores those defaults.
        if (chatType_ != IMPBChatType.ChatTypeNone.getNumber()) {
            output.writeEnum(1, chatType_);
        }
        // Only the value test decides omission; a fromId explicitly set to 0 looks the same on the
        // wire as one never set.
        if (fromId_ != 0L) {
            output.writeInt64(2, fromId_);
        }
        if (toId_ != 0L) {
            output.writeInt64(3, toId_);
        }
        if (format_ != IMPBFormatType.IMPBFormatType_Text.getNumber()) {
            output.writeEnum(4, format_);
        }
        // isStringEmpty accepts both the String and the ByteString form, so the check works
        // whichever form is cached.
        if (!GeneratedMessageV3.isStringEmpty(formatBody_)) {
            GeneratedMessageV3.writeString(output, 5, formatBody_);
        }
        if (state_ != IMPBMessageState.MessageStateSending.getNumber()) {
            output.writeEnum(6, state_);
        }
        // A negative bubble is still written. As a sign-extended varint it costs 10 bytes plus the
        // 1-byte tag.
        if (bubble_ != 0) {
            output.writeInt32(7, bubble_);
        }
        if (!GeneratedMessageV3.isStringEmpty(sid_)) {
            GeneratedMessageV3.writeString(output, 8, sid_);
        }
        if (!GeneratedMessageV3.isStringEmpty(msgSource_)) {
            GeneratedMessageV3.writeString(output, 9, msgSource_);
        }
        // Fields read during parsing that this type does not know are written back after the known
        // ones, so they survive a round trip.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1 in the base class. Once computed, the size is reused, which is
        // valid because a built message's field values do not change.
        int size = memoizedSize;
        if (size != -1) return size;

        // The checks below mirror writeTo exactly; a field counted here but not written, or the
        // reverse, would give length-prefixed output the wrong length.
        size = 0;
        if (chatType_ != IMPBChatType.ChatTypeNone.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(1, chatType_);
        }
        // For example, fromId = 300 takes 1 tag byte plus a 2-byte varint, 3 bytes in total. Any
        // negative fromId takes 10 varint bytes, 11 in total.
        if (fromId_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(2, fromId_);
        }
        if (toId_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(3, toId_);
        }
        if (format_ != IMPBFormatType.IMPBFormatType_Text.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(4, format_);
        }
        if (!GeneratedMessageV3.isStringEmpty(formatBody_)) {
            // computeStringSize counts the tag, the length prefix and the UTF-8 bytes. For
            // example, a 5-byte sid gives 1 + 1 + 5 = 7.
            size += GeneratedMessageV3.computeStringSize(5, formatBody_);
        }
        if (state_ != IMPBMessageState.MessageStateSending.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(6, state_);
        }
        if (bubble_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(7, bubble_);
        }
        if (!GeneratedMessageV3.isStringEmpty(sid_)) {
            size += GeneratedMessageV3.computeStringSize(8, sid_);
        }
        if (!GeneratedMessageV3.isStringEmpty(msgSource_)) {
            size += GeneratedMessageV3.computeStringSize(9, msgSource_);
        }
        // Unknown fields are written by writeTo too, so their size must be counted here.
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // A message is always equal to itself, so the field comparison is skipped.
        if (obj == this) {
            return true;
        }
        // Any other type, including a message of a different type, goes to the base class
        // comparison.
        if (!(obj instanceof IMPBDBSaveMsgWithSid)) {
            return super.equals(obj);
        }
        IMPBDBSaveMsgWithSid other = (IMPBDBSaveMsgWithSid) obj;

        // Enums are compared by raw number, so two different unrecognized numbers are unequal even
        // though both getters return UNRECOGNIZED.
        if (chatType_ != other.chatType_) return false;
        if (getFromId()
                != other.getFromId()) return false;
        if (getToId()
                != other.getToId()) return false;
        if (format_ != other.format_) return false;
        // String fields are compared through their getters, which may decode and cache a
        // ByteString on either message as a side effect.
        if (!getFormatBody()
                .equals(other.getFormatBody())) return false;
        if (state_ != other.state_) return false;
        if (getBubble()
                != other.getBubble()) return false;
        if (!getSid()
                .equals(other.getSid())) return false;
        if (!getMsgSource()
                .equals(other.getMsgSource())) return false;
        // Two messages with equal known fields are still unequal if their unknown fields differ.
        if (!getUnknownFields().equals(other.getUnknownFields())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Zero marks an uncomputed hash, so a message whose hash really is 0 recomputes it on
        // every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes in the descriptor and then each field number with its value, in declaration order.
        // Fields with the same values but in different message types thus tend to hash
        // differently, and every field that equals compares is included, which keeps hashCode
        // consistent with equals.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + CHATTYPE_FIELD_NUMBER;
        // Uses the raw enum number, matching equals, so unrecognized values hash by their number.
        hash = (53 * hash) + chatType_;
        hash = (37 * hash) + FROMID_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getFromId());
        hash = (37 * hash) + TOID_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getToId());
        hash = (37 * hash) + FORMAT_FIELD_NUMBER;
        hash = (53 * hash) + format_;
        hash = (37 * hash) + FORMATBODY_FIELD_NUMBER;
        hash = (53 * hash) + getFormatBody().hashCode();
        hash = (37 * hash) + STATE_FIELD_NUMBER;
        hash = (53 * hash) + state_;
        hash = (37 * hash) + BUBBLE_FIELD_NUMBER;
        hash = (53 * hash) + getBubble();
        hash = (37 * hash) + SID_FIELD_NUMBER;
        hash = (53 * hash) + getSid().hashCode();
        hash = (37 * hash) + MSGSOURCE_FIELD_NUMBER;
        hash = (53 * hash) + getMsgSource().hashCode();
        // Unknown fields take part because equals compares them too.
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Each parseFrom overload delegates to PARSER. Malformed input raises
     * InvalidProtocolBufferException, with the fields read so far attached as the unfinished
     * message.
     */
    public static IMPBDBSaveMsgWithSid parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static IMPBDBSaveMsgWithSid parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static IMPBDBSaveMsgWithSid parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static IMPBDBSaveMsgWithSid parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static IMPBDBSaveMsgWithSid parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static IMPBDBSaveMsgWithSid parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Stream overloads go through parseWithIOException so that I/O failures surface as IOException
     * and are not wrapped as a protocol error.
     */
    public static IMPBDBSaveMsgWithSid parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static IMPBDBSaveMsgWithSid parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes. This allows several
     * messages to be read one after another from one stream.
     */
    public static IMPBDBSaveMsgWithSid parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static IMPBDBSaveMsgWithSid parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static IMPBDBSaveMsgWithSid parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static IMPBDBSaveMsgWithSid parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // The default instance's toBuilder returns a plain new Builder, so this always starts from
        // all defaults.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(IMPBDBSaveMsgWithSid prototype) {
        // Merging copies only the non-default fields of the prototype, which for a fresh builder
        // gives the same field values.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // Merging the default instance would change nothing, so a bare builder is returned and the
        // merge is skipped.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
        // A builder with a parent notifies that parent of changes through onChanged, for use when
        // this message is nested inside another builder.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code com.zalvotec.proto.im.IMPBDBSaveMsgWithSid}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.zalvotec.proto.im.IMPBDBSaveMsgWithSid)
            IMPBDBSaveMsgWithSidOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return IMPB.internal_static_com_zalvotec_proto_im_IMPBDBSaveMsgWithSid_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return IMPB.internal_static_com_zalvotec_proto_im_IMPBDBSaveMsgWithSid_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(IMPBDBSaveMsgWithSid.class, Builder.class);
        }

        // Construct using com.zalvotec.proto.im.IMPBDBSaveMsgWithSid.newBuilder()
        private Builder() {

        }

        private Builder(
                BuilderParent parent) {
            super(parent);

        }

        @Override
        public Builder clear() {
            // Resetting bitField0_ with the fields means a later buildPartial copies nothing, and
            // the result matches the default instance.
            super.clear();
            bitField0_ = 0;
            chatType_ = 0;
            fromId_ = 0L;
            toId_ = 0L;
            format_ = 0;
            formatBody_ = "";
            state_ = 0;
            bubble_ = 0;
            sid_ = "";
            msgSource_ = "";
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return IMPB.internal_static_com_zalvotec_proto_im_IMPBDBSaveMsgWithSid_descriptor;
        }

        @Override
        public IMPBDBSaveMsgWithSid getDefaultInstanceForType() {
            return IMPBDBSaveMsgWithSid.getDefaultInstance();
        }

        @Override
        public IMPBDBSaveMsgWithSid build() {
            // isInitialized is always true for this type, so build never throws here; the check
            // matters only if required fields are ever added.
            IMPBDBSaveMsgWithSid result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public IMPBDBSaveMsgWithSid buildPartial() {
            // When no bit is set, the copy step is skipped entirely and the new message keeps
            // every default.
            IMPBDBSaveMsgWithSid result = new IMPBDBSaveMsgWithSid(this);
            if (bitField0_ != 0) {
                buildPartial0(result);
            }
            // onBuilt lets the base class mark the builder as built, so later edits are reported
            // again to any parent builder.
            onBuilt();
            return result;
        }

        private void buildPartial0(IMPBDBSaveMsgWithSid result) {
            // Bits follow field order: 0x1 chatType, 0x2 fromId, 0x4 toId, 0x8 format, 0x10
            // formatBody, 0x20 state, 0x40 bubble, 0x80 sid, 0x100 msgSource. For example, 0x82
            // copies only fromId and sid.
            int fromBitField0_ = bitField0_;
            if (((fromBitField0_ & 0x00000001) != 0)) {
                result.chatType_ = chatType_;
            }
            if (((fromBitField0_ & 0x00000002) != 0)) {
                result.fromId_ = fromId_;
            }
            if (((fromBitField0_ & 0x00000004) != 0)) {
                result.toId_ = toId_;
            }
            if (((fromBitField0_ & 0x00000008) != 0)) {
                result.format_ = format_;
            }
            if (((fromBitField0_ & 0x00000010) != 0)) {
                // Passes on the stored String or ByteString reference as is, so the message starts
                // with whichever form the builder last held.
                result.formatBody_ = formatBody_;
            }
            if (((fromBitField0_ & 0x00000020) != 0)) {
                result.state_ = state_;
            }
            if (((fromBitField0_ & 0x00000040) != 0)) {
                result.bubble_ = bubble_;
            }
            if (((fromBitField0_ & 0x00000080) != 0)) {
                result.sid_ = sid_;
            }
            if (((fromBitField0_ & 0x00000100) != 0)) {
                result.msgSource_ = msgSource_;
            }
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }

        @Override
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public final Builder setUnknownFields(
                UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public Builder mergeFrom(com.google.protobuf.Message other) {
            // Messages of this exact type take the typed merge below; any other message type goes
            // to the base class's reflective merge.
            if (other instanceof IMPBDBSaveMsgWithSid) {
                return mergeFrom((IMPBDBSaveMsgWithSid) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(IMPBDBSaveMsgWithSid other) {
            // Merging the shared default instance would change nothing, so it returns at once.
            if (other == IMPBDBSaveMsgWithSid.getDefaultInstance())
                return this;
            // Only non-default values in other overwrite this builder. A field cannot be reset to
            // its default by merging; use the clear methods for that.
            if (other.chatType_ != 0) {
                setChatTypeValue(other.getChatTypeValue());
            }
            if (other.getFromId()
                    != 0L) {
                setFromId(other.getFromId());
            }
            if (other.getToId()
                    != 0L) {
                setToId(other.getToId());
            }
            if (other.format_ != 0) {
                setFormatValue(other.getFormatValue());
            }
            // getFormatBody may first decode and cache other's bytes as a String, so the reference
            // taken next is often that String. The bit is set directly because no setter is
            // called.
            if (!other.getFormatBody()
                    .isEmpty()) {
                formatBody_ = other.formatBody_;
                bitField0_ |= 0x00000010;
                onChanged();
            }
            if (other.state_ != 0) {
                setStateValue(other.getStateValue());
            }
            if (other.getBubble()
                    != 0) {
                setBubble(other.getBubble());
            }
            if (!other.getSid()
                    .isEmpty()) {
                sid_ = other.sid_;
                bitField0_ |= 0x00000080;
                onChanged();
            }
            if (!other.getMsgSource()
                    .isEmpty()) {
                msgSource_ = other.msgSource_;
                bitField0_ |= 0x00000100;
                onChanged();
            }
            // Unknown fields are merged, not replaced, so unknown fields already in this builder
            // are kept.
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No required fields exist, so a builder is always complete enough for build.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // A null registry is rejected before any bytes are read; callers with no extensions
            // pass an empty registry.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // Each tag packs field number and wire type as (number << 3) | type. readTag
                    // returns 0 at end of input, which ends the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // 8 is field 1 with varint type 0. Any number is accepted, including
                        // unknown ones, which is why getChatType can return UNRECOGNIZED.
                        case 8: {
                            chatType_ = input.readEnum();
                            bitField0_ |= 0x00000001;
                            break;
                        } // case 8
                        case 16: {
                            // If a field appears more than once in the input, the last value read
                            // wins, since each case simply overwrites.
                            fromId_ = input.readInt64();
                            bitField0_ |= 0x00000002;
                            break;
                        } // case 16
                        case 24: {
                            toId_ = input.readInt64();
                            bitField0_ |= 0x00000004;
                            break;
                        } // case 24
                        case 32: {
                            format_ = input.readEnum();
                            bitField0_ |= 0x00000008;
                            break;
                        } // case 32
                        // 42 is field 5 with length-delimited type 2: 5 << 3 | 2 = 42.
                        // readStringRequireUtf8 rejects invalid UTF-8 with an
                        // InvalidProtocolBufferException.
                        case 42: {
                            formatBody_ = input.readStringRequireUtf8();
                            bitField0_ |= 0x00000010;
                            break;
                        } // case 42
                        case 48: {
                            state_ = input.readEnum();
                            bitField0_ |= 0x00000020;
                            break;
                        } // case 48
                        case 56: {
                            bubble_ = input.readInt32();
                            bitField0_ |= 0x00000040;
                            break;
                        } // case 56
                        // 66 = 8 << 3 | 2 for sid, and 74 = 9 << 3 | 2 for msgSource.
                        case 66: {
                            sid_ = input.readStringRequireUtf8();
                            bitField0_ |= 0x00000080;
                            break;
                        } // case 66
                        case 74: {
                            msgSource_ = input.readStringRequireUtf8();
                            bitField0_ |= 0x00000100;
                            break;
                        } // case 74
                        default: {
                            // Unrecognized tags are stored as unknown fields. parseUnknownField
                            // returns false on an end-group tag, which stops parsing at that
                            // point.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (InvalidProtocolBufferException e) {
                // unwrapIOException turns back into its original form any IOException that was
                // wrapped while reading, so stream failures reach the caller as IOException.
                throw e.unwrapIOException();
            } finally {
                // Runs even when parsing fails, so any parent builder learns about fields that
                // were already assigned.
                onChanged();
            } // finally
            return this;
        }

        /**
         * One bit per field, set by setters, merges and parsing and cleared by clear methods.
         * buildPartial0 reads it to decide which values to copy.
         */
        private int bitField0_;

        private int chatType_ = 0;

        /**
         * <pre>
         * 会话类型
         * </pre>
         *
         * <code>.com.zalvotec.proto.im.IMPBChatType chatType = 1;</code>
         *
         * @return The enum numeric value on the wire for chatType.
         */
        @Override
        public int getChatTypeValue() {
            return chatType_;
        }

        /**
         * <pre>
         * 会话类型
         * </pre>
         *
         * <code>.com.zalvotec.proto.im.IMPBChatType chatType = 1;</code>
         *
         * @param value The enum numeric value on the wire for chatType to set.
         * @return This builder for chaining.
         */
        public Builder setChatTypeValue(int value) {
            // No range check: any int is stored, and the bit is set even for 0, although a value
            // of 0 is still left out by the message's writeTo.
            chatType_ = value;
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 会话类型
         * </pre>
         *
         * <code>.com.zalvotec.proto.im.IMPBChatType chatType = 1;</code>
         *
         * @return The chatType.
         */
        @Override
        public IMPBChatType getChatType() {
            // Same mapping as the message getter: unknown numbers give UNRECOGNIZED, never null.
            IMPBChatType result = IMPBChatType.forNumber(chatType_);
            return result == null ? IMPBChatType.UNRECOGNIZED : result;
        }

        /**
         * <pre>
         * 会话类型
         * </pre>
         *
         * <code>.com.zalvotec.proto.im.IMPBChatType chatType = 1;</code>
         *
         * @param value The chatType to set.
         * @return This builder for chaining.
         */
        public Builder setChatType(IMPBChatType value) {
            // Null is rejected before any state changes, so a failed call leaves the builder
            // untouched.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            chatType_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 会话类型
         * </pre>
         *
         * <code>.com.zalvotec.proto.im.IMPBChatType chatType = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearChatType() {
            // Clearing drops the bit, so buildPartial leaves the message's default 0 in place.
            bitField0_ = (bitField0_ & ~0x00000001);
            chatType_ = 0;
            onChanged();
            return this;
        }

        private long fromId_;

        /**
         * <code>int64 fromId = 2;</code>
         *
         * @return The fromId.
         */
        @Override
        public long getFromId() {
            return fromId_;
        }

        /**
         * <code>int64 fromId = 2;</code>
         *
         * @param value The fromId to set.
         * @return This builder for chaining.
         */
        public Builder setFromId(long value) {

            // Setting 0 still marks the field, but the result is the same as leaving it unset
            // because writeTo omits zero.
            fromId_ = value;
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        /**
         * <code>int64 fromId = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearFromId() {
            bitField0_ = (bitField0_ & ~0x00000002);
            fromId_ = 0L;
            onChanged();
            return this;
        }

        private long toId_;

        /**
         * <code>int64 toId = 3;</code>
         *
         * @return The toId.
         */
        @Override
        public long getToId() {
            return toId_;
        }

        /**
         * <code>int64 toId = 3;</code>
         *
         * @param value The toId to set.
         * @return This builder for chaining.
         */
        public Builder setToId(long value) {

            toId_ = value;
            bitField0_ |= 0x00000004;
            onChanged();
            return this;
        }

        /**
         * <code>int64 toId = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearToId() {
            bitField0_ = (bitField0_ & ~0x00000004);
            toId_ = 0L;
            onChanged();
            return this;
        }

        private int format_ = 0;

        /**
         * <pre>
         * 消息格式
         * </pre>
         *
         * <code>.com.zalvotec.proto.im.IMPBFormatType format = 4;</code>
         *
         * @return The enum numeric value on the wire for format.
         */
        @Override
        public int getFormatValue() {
            return format_;
        }

        /**
         * <pre>
         * 消息格式
         * </pre>
         *
         * <code>.com.zalvotec.proto.im.IMPBFormatType format = 4;</code>
         *
         * @param value The enum numeric value on the wire for format to set.
         * @return This builder for chaining.
         */
        public Builder setFormatValue(int value) {
            format_ = value;
            bitField0_ |= 0x00000008;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 消息格式
         * </pre>
         *
         * <code>.com.zalvotec.proto.im.IMPBFormatType format = 4;</code>
         *
         * @return The format.
         */
        @Override
        public IMPBFormatType getFormat() {
            IMPBFormatType result = IMPBFormatType.forNumber(format_);
            return result == null ? IMPBFormatType.UNRECOGNIZED : result;
        }

        /**
         * <pre>
         * 消息格式
         * </pre>
         *
         * <code>.com.zalvotec.proto.im.IMPBFormatType format = 4;</code>
         *
         * @param value The format to set.
         * @return This builder for chaining.
         */
        public Builder setFormat(IMPBFormatType value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
            format_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 消息格式
         * </pre>
         *
         * <code>.com.zalvotec.proto.im.IMPBFormatType format = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearFormat() {
            bitField0_ = (bitField0_ & ~0x00000008);
            format_ = 0;
            onChanged();
            return this;
        }

        /**
         * Starts as the empty String. It holds a ByteString only after parsing, a merge that
         * passes one on, setFormatBodyBytes, or a call to getFormatBodyBytes.
         */
        private Object formatBody_ = "";

        /**
         * <code>string formatBody = 5;</code>
         *
         * @return The formatBody.
         */
        @Override
        public String getFormatBody() {
            Object ref = formatBody_;
            // A stored ByteString is decoded once and replaced by the String.
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                formatBody_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string formatBody = 5;</code>
         *
         * @return The bytes for formatBody.
         */
        @Override
        public ByteString
        getFormatBodyBytes() {
            Object ref = formatBody_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                formatBody_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string formatBody = 5;</code>
         *
         * @param value The formatBody to set.
         * @return This builder for chaining.
         */
        public Builder setFormatBody(
                String value) {
            // Null is not allowed; an empty string is the way to express "no value", and the
            // message does not serialize it.
            if (value == null) {
                throw new NullPointerException();
            }
            formatBody_ = value;
            bitField0_ |= 0x00000010;
            onChanged();
            return this;
        }

        /**
         * <code>string formatBody = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearFormatBody() {
            // Resets to the default instance's value, the empty string, and drops the bit.
            formatBody_ = getDefaultInstance().getFormatBody();
            bitField0_ = (bitField0_ & ~0x00000010);
            onChanged();
            return this;
        }

        /**
         * <code>string formatBody = 5;</code>
         *
         * @param value The bytes for formatBody to set.
         * @return This builder for chaining.
         */
        public Builder setFormatBodyBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes are checked for valid UTF-8 before being stored, so the later toStringUtf8
            // decode works on valid text.
            checkByteStringIsUtf8(value);
            formatBody_ = value;
            bitField0_ |= 0x00000010;
            onChanged();
            return this;
        }

        private int state_ = 0;

        /**
         * <pre>
         * 消息状态
         * </pre>
         *
         * <code>.com.zalvotec.proto.im.IMPBMessageState state = 6;</code>
         *
         * @return The enum numeric value on the wire for state.
         */
        @Override
        public int getStateValue() {
            return state_;
        }

        /**
         * <pre>
         * 消息状态
         * </pre>
         *
         * <code>.com.zalvotec.proto.im.IMPBMessageState state = 6;</code>
         *
         * @param value The enum numeric value on the wire for state to set.
         * @return This builder for chaining.
         */
        public Builder setStateValue(int value) {
            // Like setChatTypeValue, stores any number without validation.
            state_ = value;
            bitField0_ |= 0x00000020;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 消息状态
         * </pre>
         *
         * <code>.com.zalvotec.proto.im.IMPBMessageState state = 6;</code>
         *
         * @return The state.
         */
        @Override
        public IMPBMessageState getState() {
            IMPBMessageState result = IMPBMessageState.forNumber(state_);
            return result == null ? IMPBMessageState.UNRECOGNIZED : result;
        }

        /**
         * <pre>
         * 消息状态
         * </pre>
         *
         * <code>.com.zalvotec.proto.im.IMPBMessageState state = 6;</code>
         *
         * @param value The state to set.
         * @return This builder for chaining.
         */
        public Builder setState(IMPBMessageState value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000020;
            state_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 消息状态
         * </pre>
         *
         * <code>.com.zalvotec.proto.im.IMPBMessageState state = 6;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearState() {
            bitField0_ = (bitField0_ & ~0x00000020);
            state_ = 0;
            onChanged();
            return this;
        }

        /**
         * Defaults to 0 through normal int initialization; clear and clearBubble reset it to 0 as
         * well.
         */
        private int bubble_;

        /**
         * <pre>
         * 消息气泡
         * </pre>
         *
         * <code>int32 bubble = 7;</code>
         *
         * @return The bubble.
         */
        @Override
        public int getBubble() {
            return bubble_;
        }

        /**
         * <pre>
         * 消息气泡
         * </pre>
         *
         * <code>int32 bubble = 7;</code>
         *
         * @param value The bubble to set.
         * @return This builder for chaining.
         */
        public Builder setBubble(int value) {

            bubble_ = value;
            bitField0_ |= 0x00000040;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 消息气泡
         * </pre>
         *
         * <code>int32 bubble = 7;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearBubble() {
            bitField0_ = (bitField0_ & ~0x00000040);
            bubble_ = 0;
            onChanged();
            return this;
        }

        /**
         * sid has the same String or ByteString storage and caching rules as formatBody.
         */
        private Object sid_ = "";

        /**
         * <code>string sid = 8;</code>
         *
         * @return The sid.
         */
        @Override
        public String getSid() {
            Object ref = sid_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                sid_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string sid = 8;</code>
         *
         * @return The bytes for sid.
         */
        @Override
        public ByteString
        getSidBytes() {
            Object ref = sid_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                sid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string sid = 8;</code>
         *
         * @param value The sid to set.
         * @return This builder for chaining.
         */
        public Builder setSid(
                String value) {
            // A null sid throws before the field or bit is touched.
            if (value == null) {
                throw new NullPointerException();
            }
            sid_ = value;
            bitField0_ |= 0x00000080;
            onChanged();
            return this;
        }

        /**
         * <code>string sid = 8;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearSid() {
            // The default instance's sid is the empty string, so this returns the field to its
            // unset state.
            sid_ = getDefaultInstance().getSid();
            bitField0_ = (bitField0_ & ~0x00000080);
            onChanged();
            return this;
        }

        /**
         * <code>string sid = 8;</code>
         *
         * @param value The bytes for sid to set.
         * @return This builder for chaining.
         */
        public Builder setSidBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 is rejected here so that it cannot reach the message and its lazy
            // String decode.
            checkByteStringIsUtf8(value);
            sid_ = value;
            bitField0_ |= 0x00000080;
            onChanged();
            return this;
        }

        /**
         * msgSource has the same two-form storage as formatBody and sid, with its bit at 0x100.
         */
        private Object msgSource_ = "";

        /**
         * <code>string msgSource = 9;</code>
         *
         * @return The msgSource.
         */
        @Override
        public String getMsgSource() {
            Object ref = msgSource_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                msgSource_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string msgSource = 9;</code>
         *
         * @return The bytes for msgSource.
         */
        @Override
        public ByteString
        getMsgSourceBytes() {
            Object ref = msgSource_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                msgSource_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string msgSource = 9;</code>
         *
         * @param value The msgSource to set.
         * @return This builder for chaining.
         */
        public Builder setMsgSource(
                String value) {
            // Null throws, and the builder is unchanged.
            if (value == null) {
                throw new NullPointerException();
            }
            msgSource_ = value;
            bitField0_ |= 0x00000100;
            onChanged();
            return this;
        }

        /**
         * <code>string msgSource = 9;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearMsgSource() {
            // Restores the empty string from the default instance and clears bit 0x100.
            msgSource_ = getDefaultInstance().getMsgSource();
            bitField0_ = (bitField0_ & ~0x00000100);
            onChanged();
            return this;
        }

        /**
         * <code>string msgSource = 9;</code>
         *
         * @param value The bytes for msgSource to set.
         * @return This builder for chaining.
         */
        public Builder setMsgSourceBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Validates the UTF-8 in the bytes before storing them, matching what parsing requires
            // for this field.
            checkByteStringIsUtf8(value);
            msgSource_ = value;
            bitField0_ |= 0x00000100;
            onChanged();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.zalvotec.proto.im.IMPBDBSaveMsgWithSid)
    }

    // @@protoc_insertion_point(class_scope:com.zalvotec.proto.im.IMPBDBSaveMsgWithSid)
    private static final IMPBDBSaveMsgWithSid DEFAULT_INSTANCE;

    static {
        // Created in the static initializer before PARSER is assigned. newBuilder, toBuilder, and
        // the checks in mergeFrom all compare against or start from this shared instance.
        DEFAULT_INSTANCE = new IMPBDBSaveMsgWithSid();
    }

    /**
     * Returns one shared instance with every field at its default; it is also the starting point
     * for newBuilder.
     */
    public static IMPBDBSaveMsgWithSid getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The single parser shared by every parseFrom overload and by parser(). It fills a fresh
     * builder from the input and returns the partially built result without checking required
     * fields.
     */
    private static final Parser<IMPBDBSaveMsgWithSid>
            PARSER = new AbstractParser<IMPBDBSaveMsgWithSid>() {
        @Override
        public IMPBDBSaveMsgWithSid parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Each call uses its own builder, so concurrent parses share no mutable state.
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // The fields read before the failure are attached as the unfinished message, so
                // callers can inspect partial data through the exception.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                // Converted to the protocol exception type, so callers only need to catch
                // InvalidProtocolBufferException, with partial data still attached.
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Plain I/O failures are wrapped as well, keeping this method's single declared
                // exception type.
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            // buildPartial, not build, is used because parsePartialFrom returns messages without
            // checking required fields; the base parser's parseFrom methods run that check.
            return builder.buildPartial();
        }
    };

    /**
     * Exposes the shared parser so callers can parse without an instance, for example
     * parser().parseFrom(bytes).
     */
    public static Parser<IMPBDBSaveMsgWithSid> parser() {
        return PARSER;
    }

    @Override
    public Parser<IMPBDBSaveMsgWithSid> getParserForType() {
        // Returns the same parser as parser(), reached through an instance for code that works
        // with messages generically.
        return PARSER;
    }

    @Override
    public IMPBDBSaveMsgWithSid getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
