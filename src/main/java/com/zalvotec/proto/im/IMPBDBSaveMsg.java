/*
 * Holds one immutable record of eight values (a chat type, sender and receiver ids, a format, body
 * text, a state, a bubble number and a source text) and moves it to and from the protobuf binary
 * format. Values are gathered in the nested Builder, which marks each assigned field in a bit
 * mask, and buildPartial copies only the marked fields into a new message. Parsing runs through
 * PARSER, which feeds a fresh Builder's mergeFrom(CodedInputStream) and then calls buildPartial.
 * Text fields are held as a String or a ByteString and converted on first access. Serialized size
 * and hash code are computed once and cached.
 */
package com.zalvotec.proto.im;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;

/**
 * Protobuf type {@code com.zalvotec.proto.im.IMPBDBSaveMsg}
 */
public final class IMPBDBSaveMsg extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.zalvotec.proto.im.IMPBDBSaveMsg)
        IMPBDBSaveMsgOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use IMPBDBSaveMsg.newBuilder() to construct.
    private IMPBDBSaveMsg(GeneratedMessageV3.Builder<?> builder) {
        // No field values are read here. buildPartial0 copies the flagged ones after this returns,
        // so any field whose flag is unset keeps its declared initializer value.
        super(builder);
    }

    private IMPBDBSaveMsg() {
        // Used for DEFAULT_INSTANCE and newInstance. The assignments repeat the declared
        // initializers, so the default message has enum numbers 0, ids and bubble 0, and both
        // texts empty.
        chatType_ = 0;
        format_ = 0;
        formatBody_ = "";
        state_ = 0;
        msgSource_ = "";
    }

    @Override
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        // Lets the protobuf runtime create an empty instance reflectively; the parameter carries
        // no data.
        return new IMPBDBSaveMsg();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // Unknown fields are tags this class has no case for, kept while parsing. writeTo and
        // getSerializedSize both include them, so they survive a parse and re-encode unchanged.
        return this.unknownFields;
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return IMPB.internal_static_com_zalvotec_proto_im_IMPBDBSaveMsg_descriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the shared accessor table to this class and its Builder on first use. The
        // reflective paths, such as setField, clearField and mergeFrom(Message), depend on this
        // table.
        return IMPB.internal_static_com_zalvotec_proto_im_IMPBDBSaveMsg_fieldAccessorTable
                .ensureFieldAccessorsInitialized(IMPBDBSaveMsg.class, IMPBDBSaveMsg.Builder.class);
    }

    public static final int CHATTYPE_FIELD_NUMBER = 1;
    /**
     * Raw wire number of the chat type. Kept as an int so a number IMPBChatType has no constant
     * for is still stored, compared and written back unchanged.
     */
    private int chatType_ = 0;

    /**
     * <code>.com.zalvotec.proto.im.IMPBChatType chatType = 1;</code>
     *
     * @return The enum numeric value on the wire for chatType.
     */
    @Override
    public int getChatTypeValue() {
        return chatType_;
    }

    /**
     * <code>.com.zalvotec.proto.im.IMPBChatType chatType = 1;</code>
     *
     * @return The chatType.
     */
    @Override
    public IMPBChatType getChatType() {
        // forNumber returns null for a number with no matching constant, and that null is mapped
        // to UNRECOGNIZED. getChatTypeValue still gives the raw number in that case.
        IMPBChatType result = IMPBChatType.forNumber(chatType_);
        return result == null ? IMPBChatType.UNRECOGNIZED : result;
    }

    public static final int FROMID_FIELD_NUMBER = 2;
    /**
     * Zero is both the initial value and the value writeTo leaves out of the encoded form.
     */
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
     * <code>.com.zalvotec.proto.im.IMPBFormatType format = 4;</code>
     *
     * @return The enum numeric value on the wire for format.
     */
    @Override
    public int getFormatValue() {
        return format_;
    }

    /**
     * <code>.com.zalvotec.proto.im.IMPBFormatType format = 4;</code>
     *
     * @return The format.
     */
    @Override
    public IMPBFormatType getFormat() {
        // Same mapping as getChatType: an unmatched number yields UNRECOGNIZED while format_ keeps
        // the raw value.
        IMPBFormatType result = IMPBFormatType.forNumber(format_);
        return result == null ? IMPBFormatType.UNRECOGNIZED : result;
    }

    public static final int FORMATBODY_FIELD_NUMBER = 5;
    @SuppressWarnings("serial")
    private volatile Object formatBody_ = "";

    /**
     * <code>string formatBody = 5;</code>
     *
     * @return The formatBody.
     */
    @Override
    public String getFormatBody() {
        // When the field holds a ByteString, as after setFormatBodyBytes or getFormatBodyBytes,
        // the first call decodes it and caches the String in its place. Later calls then return
        // the cached String directly.
        Object ref = formatBody_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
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
    public ByteString getFormatBodyBytes() {
        // Encodes to UTF-8 and caches the ByteString in place of the String. A later getFormatBody
        // decodes again, so alternating the two getters converts on each switch.
        Object ref = formatBody_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            formatBody_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int STATE_FIELD_NUMBER = 6;
    private int state_ = 0;

    /**
     * <code>.com.zalvotec.proto.im.IMPBMessageState state = 6;</code>
     *
     * @return The enum numeric value on the wire for state.
     */
    @Override
    public int getStateValue() {
        return state_;
    }

    /**
     * <code>.com.zalvotec.proto.im.IMPBMessageState state = 6;</code>
     *
     * @return The state.
     */
    @Override
    public IMPBMessageState getState() {
        IMPBMessageState result = IMPBMessageState.forNumber(state_);
        return result == null ? IMPBMessageState.UNRECOGNIZED : result;
    }

    public static final int BUBBLE_FIELD_NUMBER = 7;
    /**
     * Zero is the default here. writeTo skips it, and the builder merge does not copy it.
     */
    private int bubble_ = 0;

    /**
     * <code>uint32 bubble = 7;</code>
     *
     * @return The bubble.
     */
    @Override
    public int getBubble() {
        return bubble_;
    }

    public static final int MSGSOURCE_FIELD_NUMBER = 8;
    @SuppressWarnings("serial")
    private volatile Object msgSource_ = "";

    /**
     * <code>string msgSource = 8;</code>
     *
     * @return The msgSource.
     */
    @Override
    public String getMsgSource() {
        // Decodes a held ByteString once and caches the String; the returned text is the same
        // either way.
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
     * <code>string msgSource = 8;</code>
     *
     * @return The bytes for msgSource.
     */
    @Override
    public ByteString getMsgSourceBytes() {
        // Caches the UTF-8 bytes in place of the String, mirroring getFormatBodyBytes.
        Object ref = msgSource_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            msgSource_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Cache for isInitialized: -1 means not yet checked, 1 means initialized, 0 means not.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // No field is required, so the first check stores 1 and every later call returns true from
        // the cache.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in field-number order. Each one is skipped when it holds its default,
        // so a fresh default message encodes to zero bytes. Enum fields are compared against the
        // number of the named default constant. Example: with only fromId 5 set, the output is tag
        // byte 16 (field 2 shifted left by 3, varint type 0) followed by byte 5, which is two
        // bytes.
        if (chatType_ != IMPBChatType.ChatTypeNone.getNumber()) {
            output.writeEnum(1, chatType_);
        }
        if (fromId_ != 0L) {
            output.writeInt64(2, fromId_);
        }
        if (toId_ != 0L) {
            output.writeInt64(3, toId_);
        }
        if (format_ != IMPBFormatType.IMPBFormatType_Text.getNumber()) {
            output.writeEnum(4, format_);
        }
        // isStringEmpty accepts both held forms, so the String-or-ByteString state need not be
        // resolved before writing.
        if (!GeneratedMessageV3.isStringEmpty(formatBody_)) {
            GeneratedMessageV3.writeString(output, 5, formatBody_);
        }
        if (state_ != IMPBMessageState.MessageStateSending.getNumber()) {
            output.writeEnum(6, state_);
        }
        if (bubble_ != 0) {
            output.writeInt32(7, bubble_);
        }
        if (!GeneratedMessageV3.isStringEmpty(msgSource_)) {
            GeneratedMessageV3.writeString(output, 8, msgSource_);
        }
        // Unknown fields go last, after all known fields, so they are kept but their position
        // relative to known fields can change after a round trip.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until first computed. Caching holds because field values do not
        // change after build. The only later write is the String/ByteString swap, and both forms
        // encode to the same bytes.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // Each term mirrors one branch of writeTo, so the sum equals the bytes writeTo emits; a
        // new field must be added to both. Example: fromId 5 and msgSource "ab" give 2 bytes (tag
        // 16, value 5) plus 4 bytes (tag 66 from 8 shifted left by 3 plus 2, length 2, two text
        // bytes), 6 in all.
        if (chatType_ != IMPBChatType.ChatTypeNone.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(1, chatType_);
        }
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
        if (!GeneratedMessageV3.isStringEmpty(msgSource_)) {
            size += GeneratedMessageV3.computeStringSize(8, msgSource_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Objects of other types fall through to the superclass comparison. Enums are compared by
        // raw number, so two messages holding the same unrecognized number are equal. Strings are
        // compared by decoded text, which may turn a cached ByteString into a String on either
        // side.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IMPBDBSaveMsg)) {
            return super.equals(obj);
        }
        IMPBDBSaveMsg other = (IMPBDBSaveMsg) obj;

        if (chatType_ != other.chatType_) return false;
        if (getFromId()
                != other.getFromId()) return false;
        if (getToId()
                != other.getToId()) return false;
        if (format_ != other.format_) return false;
        if (!getFormatBody()
                .equals(other.getFormatBody())) return false;
        if (state_ != other.state_) return false;
        if (getBubble()
                != other.getBubble()) return false;
        if (!getMsgSource()
                .equals(other.getMsgSource())) return false;
        // Unknown fields must also match, so two messages that differ only in unrecognized tags
        // are unequal.
        if (!getUnknownFields().equals(other.getUnknownFields())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Zero marks "not yet computed". If the mix itself yields 0, it is recomputed on every
        // call, but the result stays the same.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes the descriptor, then each field number with its value using fixed multipliers,
        // then the unknown fields. It uses the same values equals compares, so equal messages hash
        // equally. Internal.hashLong folds both 32-bit halves of a long into the int.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + CHATTYPE_FIELD_NUMBER;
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
        hash = (37 * hash) + MSGSOURCE_FIELD_NUMBER;
        hash = (53 * hash) + getMsgSource().hashCode();
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static IMPBDBSaveMsg parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // The ByteBuffer, ByteString and byte-array overloads report malformed input as
        // InvalidProtocolBufferException, with the partly read message attached by PARSER.
        return PARSER.parseFrom(data);
    }

    public static IMPBDBSaveMsg parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // The registry is passed through PARSER to Builder.mergeFrom, which throws
        // NullPointerException for a null registry.
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static IMPBDBSaveMsg parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static IMPBDBSaveMsg parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static IMPBDBSaveMsg parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static IMPBDBSaveMsg parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static IMPBDBSaveMsg parseFrom(java.io.InputStream input)
            throws IOException {
        // Reads until the end of the stream, so the stream must hold exactly this one message.
        // parseWithIOException rethrows a wrapped stream failure as a plain IOException.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static IMPBDBSaveMsg parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static IMPBDBSaveMsg parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        // Reads a varint byte-length prefix first and then only that many bytes, so several
        // messages can be read one after another from one stream. It returns null when the stream
        // ends before a prefix.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static IMPBDBSaveMsg parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static IMPBDBSaveMsg parseFrom(
            CodedInputStream input)
            throws IOException {
        // Reads from the stream's current position until tag 0 or an end-group tag, the stopping
        // rules of Builder.mergeFrom.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static IMPBDBSaveMsg parseFrom(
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
        // Calling toBuilder on DEFAULT_INSTANCE takes the shortcut there and returns a fresh
        // Builder with no flags set.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(IMPBDBSaveMsg prototype) {
        // The merge copies only the prototype's non-default values and its unknown fields. Since
        // the builder starts empty, the built result equals the prototype.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // Merging the default instance would copy nothing, so it goes straight to an empty
        // Builder.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        // The builder is attached to a parent builder, which its onChanged calls notify of edits.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code com.zalvotec.proto.im.IMPBDBSaveMsg}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.zalvotec.proto.im.IMPBDBSaveMsg)
            IMPBDBSaveMsgOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return IMPB.internal_static_com_zalvotec_proto_im_IMPBDBSaveMsg_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return IMPB.internal_static_com_zalvotec_proto_im_IMPBDBSaveMsg_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(IMPBDBSaveMsg.class, IMPBDBSaveMsg.Builder.class);
        }

        // Construct using com.zalvotec.proto.im.IMPBDBSaveMsg.newBuilder()
        private Builder() {

        }

        private Builder(
                GeneratedMessageV3.BuilderParent parent) {
            super(parent);

        }

        @Override
        public Builder clear() {
            // Resets every value and drops every flag, so a following buildPartial copies nothing
            // and yields default values. super.clear also drops the unknown fields.
            super.clear();
            bitField0_ = 0;
            chatType_ = 0;
            fromId_ = 0L;
            toId_ = 0L;
            format_ = 0;
            formatBody_ = "";
            state_ = 0;
            bubble_ = 0;
            msgSource_ = "";
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return IMPB.internal_static_com_zalvotec_proto_im_IMPBDBSaveMsg_descriptor;
        }

        @Override
        public IMPBDBSaveMsg getDefaultInstanceForType() {
            return IMPBDBSaveMsg.getDefaultInstance();
        }

        @Override
        public IMPBDBSaveMsg build() {
            // No field is required, so result.isInitialized() returns true and this never throws;
            // build yields the same message as buildPartial.
            IMPBDBSaveMsg result = buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public IMPBDBSaveMsg buildPartial() {
            // A bitField0_ of 0 means nothing was assigned, so copying is skipped and the message
            // keeps its declared defaults. onBuilt is the superclass hook run after each build.
            IMPBDBSaveMsg result = new IMPBDBSaveMsg(this);
            if (bitField0_ != 0) {
                buildPartial0(result);
            }
            onBuilt();
            return result;
        }

        private void buildPartial0(IMPBDBSaveMsg result) {
            // Each bit guards one field in field order, from 0x01 for chatType to 0x80 for
            // msgSource. Example: after setFromId(7) and setMsgSource("x"), bitField0_ is 0x82, so
            // only fromId_ and msgSource_ are copied and the rest keep the message defaults.
            // String fields are copied as the held object, whether String or ByteString.
            int from_bitField0_ = bitField0_;
            if (((from_bitField0_ & 0x00000001) != 0)) {
                result.chatType_ = chatType_;
            }
            if (((from_bitField0_ & 0x00000002) != 0)) {
                result.fromId_ = fromId_;
            }
            if (((from_bitField0_ & 0x00000004) != 0)) {
                result.toId_ = toId_;
            }
            if (((from_bitField0_ & 0x00000008) != 0)) {
                result.format_ = format_;
            }
            if (((from_bitField0_ & 0x00000010) != 0)) {
                result.formatBody_ = formatBody_;
            }
            if (((from_bitField0_ & 0x00000020) != 0)) {
                result.state_ = state_;
            }
            if (((from_bitField0_ & 0x00000040) != 0)) {
                result.bubble_ = bubble_;
            }
            if (((from_bitField0_ & 0x00000080) != 0)) {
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
            // These reflective overrides only narrow the return type to Builder. The superclass
            // does the work through the field accessor table.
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
        public Builder mergeFrom(Message other) {
            // A message of this type goes to the field-by-field merge below. Any other message is
            // merged reflectively by the superclass, which requires the same descriptor and throws
            // IllegalArgumentException otherwise.
            if (other instanceof IMPBDBSaveMsg) {
                return mergeFrom((IMPBDBSaveMsg) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(IMPBDBSaveMsg other) {
            // The default instance has nothing to contribute, so the method returns at once.
            if (other == IMPBDBSaveMsg.getDefaultInstance()) return this;
            // Only values other than 0 or the empty string are taken, so a merge cannot reset a
            // set field to its default; the clear methods do that. Example: this builder has
            // fromId 3, and other has fromId 0 and toId 9, so the result has fromId 3 and toId 9.
            if (other.chatType_ != 0) {
                setChatTypeValue(other.getChatTypeValue());
            }
            if (other.getFromId() != 0L) {
                setFromId(other.getFromId());
            }
            if (other.getToId() != 0L) {
                setToId(other.getToId());
            }
            if (other.format_ != 0) {
                setFormatValue(other.getFormatValue());
            }
            if (!other.getFormatBody().isEmpty()) {
                // The held object is copied as is, without decoding, and the flag is set here
                // rather than through setFormatBody.
                formatBody_ = other.formatBody_;
                bitField0_ |= 0x00000010;
                onChanged();
            }
            if (other.state_ != 0) {
                setStateValue(other.getStateValue());
            }
            if (other.getBubble() != 0) {
                setBubble(other.getBubble());
            }
            if (!other.getMsgSource().isEmpty()) {
                msgSource_ = other.msgSource_;
                bitField0_ |= 0x00000080;
                onChanged();
            }
            // Unknown fields from both sides are combined rather than replaced.
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No field is required, so a builder is ready to build in any state.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // The registry must be non-null even though this type reads no extensions.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                // Reads tag by tag until readTag returns 0 at end of input. Each tag is the field
                // number shifted left by 3 plus the wire type: 8 is field 1 as a varint, and 42 is
                // field 5 (5 shifted left by 3, plus 2) as length-delimited text. A field seen
                // twice keeps its last value.
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            chatType_ = input.readEnum();
                            bitField0_ |= 0x00000001;
                            break;
                        } // case 8
                        case 16: {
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
                        case 42: {
                            // Text must be valid UTF-8, or InvalidProtocolBufferException is
                            // thrown. The decoded String is stored, so getters need no later
                            // conversion.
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
                        case 66: {
                            msgSource_ = input.readStringRequireUtf8();
                            bitField0_ |= 0x00000080;
                            break;
                        } // case 66
                        default: {
                            // Tags with no case, including a known field number with a different
                            // wire type, are stored as unknown fields. parseUnknownField returns
                            // false for an end-group tag, which ends this message.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (InvalidProtocolBufferException e) {
                // unwrapIOException turns a wrapped stream failure back into its IOException;
                // other parse errors are rethrown unchanged.
                throw e.unwrapIOException();
            } finally {
                // Runs even after an error, so fields read before the failure stay in the builder,
                // and PARSER can attach them as the unfinished message.
                onChanged();
            } // finally
            return this;
        }

        /**
         * One bit per field in field-number order, from 0x01 for chatType to 0x80 for msgSource. A
         * set bit means the field was assigned in this builder, even to its default value, and it
         * decides what buildPartial0 copies.
         */
        private int bitField0_;

        private int chatType_ = 0;

        /**
         * <code>.com.zalvotec.proto.im.IMPBChatType chatType = 1;</code>
         *
         * @return The enum numeric value on the wire for chatType.
         */
        @Override
        public int getChatTypeValue() {
            return chatType_;
        }

        /**
         * <code>.com.zalvotec.proto.im.IMPBChatType chatType = 1;</code>
         *
         * @param value The enum numeric value on the wire for chatType to set.
         * @return This builder for chaining.
         */
        public Builder setChatTypeValue(int value) {
            // Accepts any int, including numbers IMPBChatType has no constant for. getChatType
            // then reports UNRECOGNIZED while the raw number is kept and written out.
            chatType_ = value;
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        /**
         * <code>.com.zalvotec.proto.im.IMPBChatType chatType = 1;</code>
         *
         * @return The chatType.
         */
        @Override
        public IMPBChatType getChatType() {
            IMPBChatType result = IMPBChatType.forNumber(chatType_);
            return result == null ? IMPBChatType.UNRECOGNIZED : result;
        }

        /**
         * <code>.com.zalvotec.proto.im.IMPBChatType chatType = 1;</code>
         *
         * @param value The chatType to set.
         * @return This builder for chaining.
         */
        public Builder setChatType(IMPBChatType value) {
            // Null is rejected before the flag or value changes.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            chatType_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * <code>.com.zalvotec.proto.im.IMPBChatType chatType = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearChatType() {
            // Drops the flag and resets the value to 0, so a later build leaves the message
            // default in place.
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

            // Assigning 0 still sets the flag. The built message then holds 0, and writeTo omits
            // the field.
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

            // Same as setFromId: any long is stored, and 0 is kept in the builder but omitted on
            // the wire.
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
         * <code>.com.zalvotec.proto.im.IMPBFormatType format = 4;</code>
         *
         * @return The enum numeric value on the wire for format.
         */
        @Override
        public int getFormatValue() {
            return format_;
        }

        /**
         * <code>.com.zalvotec.proto.im.IMPBFormatType format = 4;</code>
         *
         * @param value The enum numeric value on the wire for format to set.
         * @return This builder for chaining.
         */
        public Builder setFormatValue(int value) {
            // Any int is stored. getFormat maps numbers without a constant to UNRECOGNIZED.
            format_ = value;
            bitField0_ |= 0x00000008;
            onChanged();
            return this;
        }

        /**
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
         * <code>.com.zalvotec.proto.im.IMPBFormatType format = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearFormat() {
            // Drops the flag and resets the value to 0.
            bitField0_ = (bitField0_ & ~0x00000008);
            format_ = 0;
            onChanged();
            return this;
        }

        private Object formatBody_ = "";

        /**
         * <code>string formatBody = 5;</code>
         *
         * @return The formatBody.
         */
        @Override
        public String getFormatBody() {
            Object ref = formatBody_;
            // Decodes a held ByteString once and caches the String, as the message-side getter
            // does.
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
            // Encodes to UTF-8 and caches the ByteString; buildPartial0 then passes this form on
            // to the message.
            Object ref = formatBody_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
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
            if (value == null) {
                throw new NullPointerException();
            }
            // The String is stored unchecked. Encoding to UTF-8 happens only when bytes are
            // requested or the message is written.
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
            // Takes the default instance's value, which is the empty string set in the private
            // constructor.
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
            // Bytes that are not valid UTF-8 are rejected with IllegalArgumentException before
            // anything is stored, so a ByteString held here decodes as text.
            AbstractMessageLite.checkByteStringIsUtf8(value);

            formatBody_ = value;
            bitField0_ |= 0x00000010;
            onChanged();
            return this;
        }

        private int state_ = 0;

        /**
         * <code>.com.zalvotec.proto.im.IMPBMessageState state = 6;</code>
         *
         * @return The enum numeric value on the wire for state.
         */
        @Override
        public int getStateValue() {
            return state_;
        }

        /**
         * <code>.com.zalvotec.proto.im.IMPBMessageState state = 6;</code>
         *
         * @param value The enum numeric value on the wire for state to set.
         * @return This builder for chaining.
         */
        public Builder setStateValue(int value) {
            // Any int is stored, including numbers IMPBMessageState has no constant for.
            state_ = value;
            bitField0_ |= 0x00000020;
            onChanged();
            return this;
        }

        /**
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
         * <code>.com.zalvotec.proto.im.IMPBMessageState state = 6;</code>
         *
         * @param value The state to set.
         * @return This builder for chaining.
         */
        public Builder setState(IMPBMessageState value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // The flag is set before the number is read from value.
            bitField0_ |= 0x00000020;
            state_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * <code>.com.zalvotec.proto.im.IMPBMessageState state = 6;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearState() {
            // Drops the flag and resets the value to 0.
            bitField0_ = (bitField0_ & ~0x00000020);
            state_ = 0;
            onChanged();
            return this;
        }

        private int bubble_;

        /**
         * <code>uint32 bubble = 7;</code>
         *
         * @return The bubble.
         */
        @Override
        public int getBubble() {
            return bubble_;
        }

        /**
         * <code>uint32 bubble = 7;</code>
         *
         * @param value The bubble to set.
         * @return This builder for chaining.
         */
        public Builder setBubble(int value) {

            // Any int is stored; 0 is flagged here but left out by writeTo.
            bubble_ = value;
            bitField0_ |= 0x00000040;
            onChanged();
            return this;
        }

        /**
         * <code>uint32 bubble = 7;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearBubble() {
            // Drops the flag and resets the value to 0.
            bitField0_ = (bitField0_ & ~0x00000040);
            bubble_ = 0;
            onChanged();
            return this;
        }

        private Object msgSource_ = "";

        /**
         * <code>string msgSource = 8;</code>
         *
         * @return The msgSource.
         */
        @Override
        public String getMsgSource() {
            // Decodes a held ByteString once and caches the String.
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
         * <code>string msgSource = 8;</code>
         *
         * @return The bytes for msgSource.
         */
        @Override
        public ByteString
        getMsgSourceBytes() {
            // Encodes to UTF-8 and caches the ByteString in place of the String.
            Object ref = msgSource_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                msgSource_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string msgSource = 8;</code>
         *
         * @param value The msgSource to set.
         * @return This builder for chaining.
         */
        public Builder setMsgSource(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // The String is stored unchecked and encoded only when bytes are needed.
            msgSource_ = value;
            bitField0_ |= 0x00000080;
            onChanged();
            return this;
        }

        /**
         * <code>string msgSource = 8;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearMsgSource() {
            // Takes the default instance's empty string and drops the flag.
            msgSource_ = getDefaultInstance().getMsgSource();
            bitField0_ = (bitField0_ & ~0x00000080);
            onChanged();
            return this;
        }

        /**
         * <code>string msgSource = 8;</code>
         *
         * @param value The bytes for msgSource to set.
         * @return This builder for chaining.
         */
        public Builder setMsgSourceBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 is rejected with IllegalArgumentException before the field or flag
            // changes.
            AbstractMessageLite.checkByteStringIsUtf8(value);

            msgSource_ = value;
            bitField0_ |= 0x00000080;
            onChanged();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.zalvotec.proto.im.IMPBDBSaveMsg)
    }

    // @@protoc_insertion_point(class_scope:com.zalvotec.proto.im.IMPBDBSaveMsg)
    private static final IMPBDBSaveMsg DEFAULT_INSTANCE;

    static {
        // Built once in the static initializer with every field at its default. newBuilder,
        // toBuilder and mergeFrom compare with this object, and the string clear methods read from
        // it.
        DEFAULT_INSTANCE = new IMPBDBSaveMsg();
    }

    public static IMPBDBSaveMsg getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<IMPBDBSaveMsg>
            PARSER = new AbstractParser<IMPBDBSaveMsg>() {
        @Override
        public IMPBDBSaveMsg parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Each call works on a new Builder, so the parser holds no per-call data. Every
            // failure path attaches what had been read so far through buildPartial, so callers can
            // inspect the unfinished message from the exception.
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                // An initialization failure is reported as a parse error with the partial message
                // attached.
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Any other I/O failure is wrapped so that only InvalidProtocolBufferException
                // leaves this method.
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            // buildPartial is used here because AbstractParser's public parse methods check
            // initialization after this returns.
            return builder.buildPartial();
        }
    };

    public static Parser<IMPBDBSaveMsg> parser() {
        // Returns the single shared parser, the same one getParserForType gives.
        return PARSER;
    }

    @Override
    public Parser<IMPBDBSaveMsg> getParserForType() {
        return PARSER;
    }

    @Override
    public IMPBDBSaveMsg getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
