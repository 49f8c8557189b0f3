/*
 * Holds one session record of thirteen scalar, enum and string fields as an immutable protobuf
 * message, with an inner Builder that collects values and a parser that reads the wire format.
 * Data enters either through the Builder's setters or through PARSER, which feeds a
 * CodedInputStream into Builder.mergeFrom and then calls buildPartial. buildPartial copies into a
 * fresh message only the fields whose bits are set in the builder's bitField0_. writeTo and
 * getSerializedSize emit fields in ascending field-number order and skip values equal to their
 * defaults, so both must test the same conditions. Both string fields hold either a String or a
 * UTF-8 ByteString and cache the other form on first request.
 */
package com.zalvotec.proto.im;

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
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;

/**
 * Instances are filled once by Builder.buildPartial0 and afterwards only read. hashCode and
 * getSerializedSize cache their results in inherited memo fields, and those cached values stay
 * valid only while field values never change after the message is handed out.
 */
public final class IMSessionModel extends
        GeneratedMessageV3 implements
        IMSessionModelOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use IMSessionModel.newBuilder() to construct.
    private IMSessionModel(GeneratedMessageV3.Builder<?> builder) {
        // Passes the builder to the base class, which takes over its unknown fields. Known field
        // values are copied afterwards by Builder.buildPartial0, so a message made here alone
        // holds only defaults.
        super(builder);
    }

    /**
     * The byte-array, ByteString and ByteBuffer overloads delegate to PARSER, which throws
     * InvalidProtocolBufferException on malformed input with the partly read message attached. An
     * input of zero bytes is valid and yields a message equal to the default instance.
     */
    public static IMSessionModel parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    /**
     * Same as the one-argument form, but the registry is forwarded into Builder.mergeFrom, which
     * throws NullPointerException if it is null.
     */
    public static IMSessionModel parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static IMSessionModel parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static IMSessionModel parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static IMSessionModel parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static IMSessionModel parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static IMSessionModel parseFrom(InputStream input)
            throws IOException {
        // parseWithIOException makes a read failure from the stream surface as an IOException
        // rather than as an InvalidProtocolBufferException wrapping it.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static IMSessionModel parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * The delimited form expects a varint length prefix before the message bytes, so several
     * messages can be read one after another from one stream. It returns null when the stream is
     * already at its end.
     */
    public static IMSessionModel parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static IMSessionModel parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static IMSessionModel parseFrom(
            CodedInputStream input)
            throws IOException {
        // Reads from an already open CodedInputStream until a zero tag or the end of input,
        // leaving the caller's stream positioned after the consumed bytes.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static IMSessionModel parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The new builder starts empty because toBuilder special-cases DEFAULT_INSTANCE and skips
        // the merge.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(IMSessionModel prototype) {
        // Copies each non-default field of prototype into an empty builder through
        // mergeFrom(IMSessionModel); fields left at their defaults in the prototype keep the
        // builder's identical defaults.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static IMSessionModel getDefaultInstance() {
        // Shared all-default message. Builder.mergeFrom returns early when given this exact
        // object.
        return DEFAULT_INSTANCE;
    }

    public static Parser<IMSessionModel> parser() {
        // Returns the same parser instance that every static parse method uses, for callers that
        // parse generically.
        return PARSER;
    }

    /**
     * Field numbers form the key part of each wire tag and are mixed into hashCode, so changing
     * one makes previously written data decode into the wrong fields.
     */
    public static final int SESSIONID_FIELD_NUMBER = 1;

    public static final int CHATTYPE_FIELD_NUMBER = 2;

    public static final int TOP_FIELD_NUMBER = 3;

    public static final int NOTIFY_FIELD_NUMBER = 4;

    public static final int HASAT_FIELD_NUMBER = 5;

    public static final int UNREADCOUNT_FIELD_NUMBER = 6;

    public static final int HASREDDOT_FIELD_NUMBER = 7;

    public static final int SUMMARY_FIELD_NUMBER = 8;

    public static final int TIME_FIELD_NUMBER = 9;

    public static final int DRAFT_FIELD_NUMBER = 10;

    public static final int STATE_FIELD_NUMBER = 11;

    public static final int LASTWATCHTIME_FIELD_NUMBER = 12;

    public static final int LASTMESSAGETIME_FIELD_NUMBER = 13;

    /**
     * Created in the static block below. toBuilder and Builder.mergeFrom compare against this
     * instance by identity, not by value.
     */
    private static final IMSessionModel DEFAULT_INSTANCE;
    private static final Parser<IMSessionModel> PARSER;

    static {
        DEFAULT_INSTANCE = new IMSessionModel();
        // The parser builds with buildPartial, so it returns a message without the isInitialized
        // check. On any error, the fields decoded so far are attached to the thrown exception
        // through setUnfinishedMessage, letting a caller inspect the partial data.
        PARSER = new AbstractParser<IMSessionModel>() {
            @Override
            public IMSessionModel parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                Builder builder = newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Keeps the original parse error but attaches what was decoded before it.
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    // Converted so that callers of the parser see only
                    // InvalidProtocolBufferException for content problems.
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    // Stream failures are wrapped as well. The static InputStream and
                    // CodedInputStream overloads call parseWithIOException, which unwraps them
                    // back into the IOException.
                    throw new InvalidProtocolBufferException(e)
                            .setUnfinishedMessage(builder.buildPartial());
                }
                return builder.buildPartial();
            }
        };
    }

    /**
     * Message-side copies of the fields. They start at protobuf defaults and are overwritten only
     * by Builder.buildPartial0 before the message is returned to a caller.
     */
    private long sessionId_ = 0L;
    private int chatType_ = 0;
    private boolean top_ = false;
    private boolean notify_ = false;
    private boolean hasAt_ = false;
    private int unreadCount_ = 0;
    private boolean hasRedDot_ = false;
    /**
     * Holds either a String or a ByteString. It is volatile so that the converted form cached by
     * getSummary or getSummaryBytes is seen by other threads reading the same message.
     */
    private volatile Object summary_ = "";
    private long time_ = 0L;
    private volatile Object draft_ = "";
    private int state_ = 0;
    private long lastWatchTime_ = 0L;
    private long lastMessageTime_ = 0L;
    /**
     * -1 means not yet computed and 1 means initialized; isInitialized fills it on its first call.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Repeats the defaults of the field initializers. Used for DEFAULT_INSTANCE and for
     * newInstance.
     */
    private IMSessionModel() {
        chatType_ = 0;
        summary_ = "";
        draft_ = "";
        state_ = 0;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        // Schema descriptor held by IMPB. Reflective operations such as setField, and the hash
        // seed in hashCode, go through it.
        return IMPB.internal_static_com_zalvotec_proto_im_IMSessionModel_descriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the reflective accessors to this class and its
        // Builder on first use; later calls get the already bound table.
        return IMPB.internal_static_com_zalvotec_proto_im_IMSessionModel_fieldAccessorTable
                .ensureFieldAccessorsInitialized(IMSessionModel.class, Builder.class);
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // Fields read from the wire that no case in Builder.mergeFrom recognized. They are kept so
        // that writeTo, equals and hashCode all include them.
        return unknownFields;
    }

    @Override
    public long getSessionId() {
        return sessionId_;
    }

    /**
     * <code>.com.zalvotec.proto.im.IMPBChatType chatType = 2;</code>
     *
     * @return The enum numeric value on the wire for chatType.
     */
    @Override
    public int getChatTypeValue() {
        return chatType_;
    }

    /**
     * <code>.com.zalvotec.proto.im.IMPBChatType chatType = 2;</code>
     *
     * @return The chatType.
     */
    @Override
    public IMPBChatType getChatType() {
        // forNumber returns null for a number that IMPBChatType does not define, for example a
        // value written with a newer schema. That case maps to UNRECOGNIZED, while
        // getChatTypeValue still gives the raw number, so the value survives a parse-and-write
        // round trip.
        IMPBChatType result = IMPBChatType.forNumber(chatType_);
        return result == null ? IMPBChatType.UNRECOGNIZED : result;
    }

    @Override
    public boolean getTop() {
        return top_;
    }

    @Override
    public boolean getNotify() {
        return notify_;
    }

    @Override
    public boolean getHasAt() {
        return hasAt_;
    }

    @Override
    public int getUnreadCount() {
        return unreadCount_;
    }

    @Override
    public boolean getHasRedDot() {
        return hasRedDot_;
    }

    /**
     * <code>string summary = 8;</code>
     *
     * @return The summary.
     */
    @Override
    public String getSummary() {
        // Decodes a ByteString form only once: the decoded String replaces summary_, so later
        // calls return it directly. The ByteString form arrives from Builder.setSummaryBytes,
        // which has checked it is UTF-8, or from an earlier getSummaryBytes call.
        Object ref = summary_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            summary_ = s;
            return s;
        }
    }

    /**
     * <code>string summary = 8;</code>
     *
     * @return The bytes for summary.
     */
    @Override
    public ByteString
    getSummaryBytes() {
        // The opposite conversion. It encodes the String as UTF-8 once and caches the ByteString
        // in summary_. Calls that alternate between getSummary and getSummaryBytes convert and
        // swap the cached form each time.
        Object ref = summary_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            summary_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public long getTime() {
        return time_;
    }

    /**
     * <code>string draft = 10;</code>
     *
     * @return The draft.
     */
    @Override
    public String getDraft() {
        // Same decode-and-cache scheme as getSummary, applied to draft_.
        Object ref = draft_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            draft_ = s;
            return s;
        }
    }

    /**
     * <code>string draft = 10;</code>
     *
     * @return The bytes for draft.
     */
    @Override
    public ByteString
    getDraftBytes() {
        // Same encode-and-cache scheme as getSummaryBytes, applied to draft_.
        Object ref = draft_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            draft_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * <code>.com.zalvotec.proto.im.IMPBMessageState state = 11;</code>
     *
     * @return The enum numeric value on the wire for state.
     */
    @Override
    public int getStateValue() {
        return state_;
    }

    /**
     * <code>.com.zalvotec.proto.im.IMPBMessageState state = 11;</code>
     *
     * @return The state.
     */
    @Override
    public IMPBMessageState getState() {
        // As with chatType, a number IMPBMessageState does not define reads as UNRECOGNIZED, while
        // getStateValue keeps the raw number.
        IMPBMessageState result = IMPBMessageState.forNumber(state_);
        return result == null ? IMPBMessageState.UNRECOGNIZED : result;
    }

    @Override
    public long getLastWatchTime() {
        return lastWatchTime_;
    }

    @Override
    public long getLastMessageTime() {
        return lastMessageTime_;
    }

    @Override
    public final boolean isInitialized() {
        // No branch in this class sets the cache to 0. The first call stores 1 and returns true,
        // and every later call returns the cached true.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Each field is written only when it differs from its default, so a reader restores the
        // default for any absent field. For example, a message with only sessionId = 300 writes
        // tag byte 8 (field 1 shifted left by 3, wire type 0) and then the two varint bytes of
        // 300, three bytes in all.
        if (sessionId_ != 0L) {
            output.writeInt64(1, sessionId_);
        }
        // chatType is skipped only when its raw int equals ChatTypeNone's number, so an
        // unrecognized number is still written and preserved.
        if (chatType_
                != IMPBChatType.ChatTypeNone.getNumber()) {
            output.writeEnum(2, chatType_);
        }
        if (top_) {
            output.writeBool(3, top_);
        }
        if (notify_) {
            output.writeBool(4, notify_);
        }
        if (hasAt_) {
            output.writeBool(5, hasAt_);
        }
        if (unreadCount_ != 0) {
            output.writeInt32(6, unreadCount_);
        }
        if (hasRedDot_) {
            output.writeBool(7, hasRedDot_);
        }
        // isStringEmpty works on either stored form, so this test forces no String/ByteString
        // conversion. writeString then writes tag 66 (field 8 times 8, plus wire type 2), a
        // length, and the UTF-8 bytes.
        if (!GeneratedMessageV3.isStringEmpty(summary_)) {
            GeneratedMessageV3.writeString(output, 8, summary_);
        }
        if (time_ != 0L) {
            output.writeInt64(9, time_);
        }
        if (!GeneratedMessageV3.isStringEmpty(draft_)) {
            GeneratedMessageV3.writeString(output, 10, draft_);
        }
        // state is left out when it equals the number of IMPBMessageState.MessageStateSending.
        if (state_
                != IMPBMessageState.MessageStateSending.getNumber()) {
            output.writeEnum(11, state_);
        }
        if (lastWatchTime_ != 0L) {
            output.writeInt64(12, lastWatchTime_);
        }
        if (lastMessageTime_ != 0L) {
            output.writeInt64(13, lastMessageTime_);
        }
        // Unrecognized fields kept from parsing are written last, so data from a newer schema is
        // not dropped when this message is re-serialized.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until the first computation. Because a built message does not change,
        // the cached total stays valid.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Each branch must use the same condition as writeTo, or the length prefix written by
        // writeDelimitedTo would disagree with the bytes actually written. A long costs one tag
        // byte plus one to ten varint bytes; a negative value takes the full ten.
        if (sessionId_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(1, sessionId_);
        }
        if (chatType_
                != IMPBChatType.ChatTypeNone.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(2, chatType_);
        }
        // A true bool for fields 3, 4, 5 or 7 costs 2 bytes: one tag byte and one value byte.
        if (top_) {
            size += CodedOutputStream
                    .computeBoolSize(3, top_);
        }
        if (notify_) {
            size += CodedOutputStream
                    .computeBoolSize(4, notify_);
        }
        if (hasAt_) {
            size += CodedOutputStream
                    .computeBoolSize(5, hasAt_);
        }
        // For example, unreadCount 5 adds 2 bytes (tag plus one varint byte). A negative int32 is
        // sign-extended to 64 bits and adds 1 + 10 = 11 bytes.
        if (unreadCount_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(6, unreadCount_);
        }
        if (hasRedDot_) {
            size += CodedOutputStream
                    .computeBoolSize(7, hasRedDot_);
        }
        if (!GeneratedMessageV3.isStringEmpty(summary_)) {
            size += GeneratedMessageV3.computeStringSize(8, summary_);
        }
        if (time_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(9, time_);
        }
        if (!GeneratedMessageV3.isStringEmpty(draft_)) {
            size += GeneratedMessageV3.computeStringSize(10, draft_);
        }
        if (state_
                != IMPBMessageState.MessageStateSending.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(11, state_);
        }
        if (lastWatchTime_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(12, lastWatchTime_);
        }
        if (lastMessageTime_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(13, lastMessageTime_);
        }
        // Unknown fields are counted because writeTo also writes them.
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Identity is checked first. An argument that is not an IMSessionModel falls back to the
        // base class comparison.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IMSessionModel)) {
            return super.equals(obj);
        }
        IMSessionModel other = (IMSessionModel) obj;

        if (getSessionId()
                != other.getSessionId()) {
            return false;
        }
        // Enums compare by raw number rather than through getChatType. Two different unrecognized
        // numbers would both read as UNRECOGNIZED, but they are still unequal here.
        if (chatType_ != other.chatType_) {
            return false;
        }
        if (getTop()
                != other.getTop()) {
            return false;
        }
        if (getNotify()
                != other.getNotify()) {
            return false;
        }
        if (getHasAt()
                != other.getHasAt()) {
            return false;
        }
        if (getUnreadCount()
                != other.getUnreadCount()) {
            return false;
        }
        if (getHasRedDot()
                != other.getHasRedDot()) {
            return false;
        }
        // Strings compare by decoded content, so a message holding summary as a ByteString equals
        // one holding the same text as a String. The call may convert and cache the stored form on
        // both messages.
        if (!getSummary()
                .equals(other.getSummary())) {
            return false;
        }
        if (getTime()
                != other.getTime()) {
            return false;
        }
        if (!getDraft()
                .equals(other.getDraft())) {
            return false;
        }
        if (state_ != other.state_) {
            return false;
        }
        if (getLastWatchTime()
                != other.getLastWatchTime()) {
            return false;
        }
        if (getLastMessageTime()
                != other.getLastMessageTime()) {
            return false;
        }
        // Unknown fields count too: two messages with equal known fields but different
        // unrecognized data are unequal.
        if (!getUnknownFields().equals(other.getUnknownFields())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // memoizedHashCode is 0 until computed. A hash that happens to come out as 0 is therefore
        // recomputed on every call, with the same result.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Seeded with the descriptor's hash. Each field then mixes in its field number times 37
        // and its value times 53. The fields included must match those compared in equals, so that
        // equal messages hash alike.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + SESSIONID_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getSessionId());
        hash = (37 * hash) + CHATTYPE_FIELD_NUMBER;
        // Raw enum numbers are hashed, matching equals' use of chatType_ and state_.
        hash = (53 * hash) + chatType_;
        hash = (37 * hash) + TOP_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getTop());
        hash = (37 * hash) + NOTIFY_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getNotify());
        hash = (37 * hash) + HASAT_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getHasAt());
        hash = (37 * hash) + UNREADCOUNT_FIELD_NUMBER;
        hash = (53 * hash) + getUnreadCount();
        hash = (37 * hash) + HASREDDOT_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getHasRedDot());
        hash = (37 * hash) + SUMMARY_FIELD_NUMBER;
        // Uses the decoded text, so both stored forms of the same string hash alike, as equals
        // requires.
        hash = (53 * hash) + getSummary().hashCode();
        hash = (37 * hash) + TIME_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getTime());
        hash = (37 * hash) + DRAFT_FIELD_NUMBER;
        hash = (53 * hash) + getDraft().hashCode();
        hash = (37 * hash) + STATE_FIELD_NUMBER;
        hash = (53 * hash) + state_;
        hash = (37 * hash) + LASTWATCHTIME_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getLastWatchTime());
        hash = (37 * hash) + LASTMESSAGETIME_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getLastMessageTime());
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public Builder newBuilderForType() {
        // Returns an empty builder, not a copy of this message; toBuilder is the method that
        // copies.
        return newBuilder();
    }

    @Override
    public Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        // The builder records its parent, so that edits made through it are reported upward by
        // onChanged.
        Builder builder = new Builder(parent);
        return builder;
    }

    @Override
    public IMSessionModel getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so the merge is skipped. Any other message is
        // copied by Builder.mergeFrom(IMSessionModel).
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Object newInstance(
            GeneratedMessageV3.UnusedPrivateParameter unused) {
        // Returns a fresh all-default instance for reflective construction. The parameter type
        // only restricts who can call it.
        return new IMSessionModel();
    }

    @Override
    public Parser<IMSessionModel> getParserForType() {
        return PARSER;
    }

    /**
     * Protobuf type {@code com.zalvotec.proto.im.IMSessionModel}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            IMSessionModelOrBuilder {
        public static final Descriptors.Descriptor getDescriptor() {
            // Same descriptor as the message, so reflective access on a builder resolves the same
            // fields.
            return IMPB.internal_static_com_zalvotec_proto_im_IMSessionModel_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return IMPB.internal_static_com_zalvotec_proto_im_IMSessionModel_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(IMSessionModel.class, Builder.class);
        }

        // Construct using com.zalvotec.proto.im.IMSessionModel.newBuilder()
        private Builder() {

        }

        private Builder(
                GeneratedMessageV3.BuilderParent parent) {
            // super(parent) stores the parent so that onChanged can notify it.
            super(parent);

        }

        @Override
        public Builder clear() {
            // super.clear drops unknown fields. Resetting bitField0_ as well means a following
            // buildPartial copies nothing and yields all defaults.
            super.clear();
            bitField0_ = 0;
            sessionId_ = 0L;
            chatType_ = 0;
            top_ = false;
            notify_ = false;
            hasAt_ = false;
            unreadCount_ = 0;
            hasRedDot_ = false;
            summary_ = "";
            time_ = 0L;
            draft_ = "";
            state_ = 0;
            lastWatchTime_ = 0L;
            lastMessageTime_ = 0L;
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return IMPB.internal_static_com_zalvotec_proto_im_IMSessionModel_descriptor;
        }

        @Override
        public IMSessionModel getDefaultInstanceForType() {
            return IMSessionModel.getDefaultInstance();
        }

        @Override
        public IMSessionModel build() {
            // With no required fields, isInitialized reports true, so build and buildPartial
            // return the same message here.
            IMSessionModel result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public IMSessionModel buildPartial() {
            // The constructor takes over the unknown fields. Known fields are copied only when at
            // least one bit is set, so a builder that was never touched returns an all-default
            // message. onBuilt records that the current state has been built, so a later edit
            // notifies a parent again.
            IMSessionModel result = new IMSessionModel(this);
            if (bitField0_ != 0) {
                buildPartial0(result);
            }
            onBuilt();
            return result;
        }

        private void buildPartial0(IMSessionModel result) {
            // The mask is read once into a local. Each bit stands for one field in declaration
            // order, from 0x1 for sessionId to 0x1000 for lastMessageTime. For example, after
            // setTop(true) and setTime(5), bitField0_ is 0x4 | 0x100 = 0x104, so only top_ and
            // time_ are copied.
            int from_bitField0_ = bitField0_;
            if (((from_bitField0_ & 0x00000001) != 0)) {
                result.sessionId_ = sessionId_;
            }
            if (((from_bitField0_ & 0x00000002) != 0)) {
                result.chatType_ = chatType_;
            }
            if (((from_bitField0_ & 0x00000004) != 0)) {
                result.top_ = top_;
            }
            if (((from_bitField0_ & 0x00000008) != 0)) {
                result.notify_ = notify_;
            }
            if (((from_bitField0_ & 0x00000010) != 0)) {
                result.hasAt_ = hasAt_;
            }
            if (((from_bitField0_ & 0x00000020) != 0)) {
                result.unreadCount_ = unreadCount_;
            }
            if (((from_bitField0_ & 0x00000040) != 0)) {
                result.hasRedDot_ = hasRedDot_;
            }
            if (((from_bitField0_ & 0x00000080) != 0)) {
                // The stored object, String or ByteString, is shared as is. Both are immutable, so
                // the builder and the message can hold the same reference.
                result.summary_ = summary_;
            }
            if (((from_bitField0_ & 0x00000100) != 0)) {
                result.time_ = time_;
            }
            if (((from_bitField0_ & 0x00000200) != 0)) {
                result.draft_ = draft_;
            }
            if (((from_bitField0_ & 0x00000400) != 0)) {
                result.state_ = state_;
            }
            if (((from_bitField0_ & 0x00000800) != 0)) {
                result.lastWatchTime_ = lastWatchTime_;
            }
            if (((from_bitField0_ & 0x00001000) != 0)) {
                result.lastMessageTime_ = lastMessageTime_;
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
            // These reflective overrides only narrow the return type to Builder for chaining. The
            // base class does the work through the field accessor table.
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
            // Uses the typed merge when the argument is this message type. Any other Message goes
            // through the reflective base merge, which rejects a message of a different type.
            if (other instanceof IMSessionModel) {
                return mergeFrom((IMSessionModel) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(IMSessionModel other) {
            // Merging the default instance changes nothing, so the method returns at once on
            // identity. An all-default message that is a different object still goes through the
            // checks and changes at most the unknown fields.
            if (other == IMSessionModel.getDefaultInstance())
                return this;
            // Only fields that differ from their default overwrite this builder, so a zero, false
            // or empty value in other never clears a value already set here. For example, if the
            // builder has unreadCount 4 and other has 0, the builder keeps 4.
            if (other.getSessionId()
                    != 0L) {
                setSessionId(other.getSessionId());
            }
            if (other.chatType_ != 0) {
                setChatTypeValue(other.getChatTypeValue());
            }
            if (other.getTop()
                    != false) {
                setTop(other.getTop());
            }
            if (other.getNotify()
                    != false) {
                setNotify(other.getNotify());
            }
            if (other.getHasAt()
                    != false) {
                setHasAt(other.getHasAt());
            }
            if (other.getUnreadCount()
                    != 0) {
                setUnreadCount(other.getUnreadCount());
            }
            if (other.getHasRedDot()
                    != false) {
                setHasRedDot(other.getHasRedDot());
            }
            // Copies the raw stored object, not the decoded text, and sets the bit directly, which
            // skips setSummary's null check and any re-encoding. The isEmpty test may first
            // convert other's stored form.
            if (!other.getSummary().isEmpty()) {
                summary_ = other.summary_;
                bitField0_ |= 0x00000080;
                onChanged();
            }
            if (other.getTime()
                    != 0L) {
                setTime(other.getTime());
            }
            if (!other.getDraft().isEmpty()) {
                draft_ = other.draft_;
                bitField0_ |= 0x00000200;
                onChanged();
            }
            if (other.state_ != 0) {
                setStateValue(other.getStateValue());
            }
            if (other.getLastWatchTime()
                    != 0L) {
                setLastWatchTime(other.getLastWatchTime());
            }
            if (other.getLastMessageTime()
                    != 0L) {
                setLastMessageTime(other.getLastMessageTime());
            }
            // Unknown fields from other are merged in, adding to those this builder already holds.
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // Returns true because no field is required, matching the message's isInitialized.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // A null registry is rejected before any byte is read. The parse paths that take no
            // registry pass an empty one instead.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                // Reads one tag per pass until readTag returns 0, which marks the end of input or
                // of the current length limit. Each tag is the field number times 8 plus the wire
                // type: 8 is field 1 as a varint, and 66 is field 8 as length-delimited data
                // (8*8+2). A field seen twice keeps its last value.
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            sessionId_ = input.readInt64();
                            bitField0_ |= 0x00000001;
                            break;
                        } // case 8
                        case 16: {
                            // readEnum returns the raw number without checking it against
                            // IMPBChatType, so unknown values are kept and later read as
                            // UNRECOGNIZED.
                            chatType_ = input.readEnum();
                            bitField0_ |= 0x00000002;
                            break;
                        } // case 16
                        case 24: {
                            top_ = input.readBool();
                            bitField0_ |= 0x00000004;
                            break;
                        } // case 24
                        case 32: {
                            notify_ = input.readBool();
                            bitField0_ |= 0x00000008;
                            break;
                        } // case 32
                        case 40: {
                            hasAt_ = input.readBool();
                            bitField0_ |= 0x00000010;
                            break;
                        } // case 40
                        case 48: {
                            unreadCount_ = input.readInt32();
                            bitField0_ |= 0x00000020;
                            break;
                        } // case 48
                        case 56: {
                            hasRedDot_ = input.readBool();
                            bitField0_ |= 0x00000040;
                            break;
                        } // case 56
                        case 66: {
                            // Bytes that are not valid UTF-8 raise InvalidProtocolBufferException.
                            // Valid bytes are stored as a String, so getSummary needs no
                            // conversion later.
                            summary_ = input.readStringRequireUtf8();
                            bitField0_ |= 0x00000080;
                            break;
                        } // case 66
                        case 72: {
                            time_ = input.readInt64();
                            bitField0_ |= 0x00000100;
                            break;
                        } // case 72
                        case 82: {
                            // Same UTF-8 rule as summary, applied to draft.
                            draft_ = input.readStringRequireUtf8();
                            bitField0_ |= 0x00000200;
                            break;
                        } // case 82
                        case 88: {
                            // As with chatType, the raw number is stored unchecked.
                            state_ = input.readEnum();
                            bitField0_ |= 0x00000400;
                            break;
                        } // case 88
                        case 96: {
                            lastWatchTime_ = input.readInt64();
                            bitField0_ |= 0x00000800;
                            break;
                        } // case 96
                        case 104: {
                            lastMessageTime_ = input.readInt64();
                            bitField0_ |= 0x00001000;
                            break;
                        } // case 104
                        default: {
                            // Any other tag is stored as an unknown field, including a known field
                            // number arriving with an unexpected wire type. parseUnknownField
                            // returns false only for an end-group tag, which ends this message.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (InvalidProtocolBufferException e) {
                // unwrapIOException turns a wrapped stream failure back into its original
                // IOException; other parse errors are rethrown unchanged.
                throw e.unwrapIOException();
            } finally {
                // Runs even after an error, so a parent builder learns about fields already read
                // into this builder.
                onChanged();
            } // finally
            return this;
        }

        /**
         * One bit per field marks which builder fields were assigned and must be copied by
         * buildPartial0. Setters and parsing set a bit; clear methods remove it.
         */
        private int bitField0_;

        private long sessionId_;

        /**
         * @return The sessionId.
         */
        @Override
        public long getSessionId() {
            return sessionId_;
        }

        /**
         * @param value The sessionId to set.
         * @return This builder for chaining.
         */
        public Builder setSessionId(long value) {

            // Setting 0 still sets the bit, so buildPartial copies the 0. The value equals the
            // default, so writeTo still omits it.
            sessionId_ = value;
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearSessionId() {
            // Clears the bit and resets the value, so a message built afterward keeps its default
            // 0.
            bitField0_ = (bitField0_ & ~0x00000001);
            sessionId_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Raw enum number, 0 when unset, matching the message's default.
         */
        private int chatType_ = 0;

        /**
         * <code>.com.zalvotec.proto.im.IMPBChatType chatType = 2;</code>
         *
         * @return The enum numeric value on the wire for chatType.
         */
        @Override
        public int getChatTypeValue() {
            return chatType_;
        }

        /**
         * <code>.com.zalvotec.proto.im.IMPBChatType chatType = 2;</code>
         *
         * @param value The enum numeric value on the wire for chatType to set.
         * @return This builder for chaining.
         */
        public Builder setChatTypeValue(int value) {
            // Accepts any int, including numbers IMPBChatType does not define. Such values are
            // written unchanged and read back as UNRECOGNIZED by getChatType.
            chatType_ = value;
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        /**
         * <code>.com.zalvotec.proto.im.IMPBChatType chatType = 2;</code>
         *
         * @return The chatType.
         */
        @Override
        public IMPBChatType getChatType() {
            IMPBChatType result = IMPBChatType.forNumber(chatType_);
            return result == null ? IMPBChatType.UNRECOGNIZED : result;
        }

        /**
         * <code>.com.zalvotec.proto.im.IMPBChatType chatType = 2;</code>
         *
         * @param value The chatType to set.
         * @return This builder for chaining.
         */
        public Builder setChatType(IMPBChatType value) {
            // Null throws NullPointerException before the bit or value changes. Otherwise the
            // enum's number is stored, the same as setChatTypeValue.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            chatType_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * <code>.com.zalvotec.proto.im.IMPBChatType chatType = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearChatType() {
            bitField0_ = (bitField0_ & ~0x00000002);
            chatType_ = 0;
            onChanged();
            return this;
        }

        private boolean top_;

        /**
         * <code>bool top = 3;</code>
         *
         * @return The top.
         */
        @Override
        public boolean getTop() {
            return top_;
        }

        /**
         * <code>bool top = 3;</code>
         *
         * @param value The top to set.
         * @return This builder for chaining.
         */
        public Builder setTop(boolean value) {

            // Setting false still marks the bit, so buildPartial copies false. That equals the
            // default, so the wire output does not change.
            top_ = value;
            bitField0_ |= 0x00000004;
            onChanged();
            return this;
        }

        /**
         * <code>bool top = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearTop() {
            bitField0_ = (bitField0_ & ~0x00000004);
            top_ = false;
            onChanged();
            return this;
        }

        private boolean notify_;

        /**
         * <code>bool notify = 4;</code>
         *
         * @return The notify.
         */
        @Override
        public boolean getNotify() {
            return notify_;
        }

        /**
         * <code>bool notify = 4;</code>
         *
         * @param value The notify to set.
         * @return This builder for chaining.
         */
        public Builder setNotify(boolean value) {

            notify_ = value;
            bitField0_ |= 0x00000008;
            onChanged();
            return this;
        }

        /**
         * <code>bool notify = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearNotify() {
            bitField0_ = (bitField0_ & ~0x00000008);
            notify_ = false;
            onChanged();
            return this;
        }

        private boolean hasAt_;

        /**
         * <code>bool hasAt = 5;</code>
         *
         * @return The hasAt.
         */
        @Override
        public boolean getHasAt() {
            return hasAt_;
        }

        /**
         * <code>bool hasAt = 5;</code>
         *
         * @param value The hasAt to set.
         * @return This builder for chaining.
         */
        public Builder setHasAt(boolean value) {

            hasAt_ = value;
            bitField0_ |= 0x00000010;
            onChanged();
            return this;
        }

        /**
         * <code>bool hasAt = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearHasAt() {
            bitField0_ = (bitField0_ & ~0x00000010);
            hasAt_ = false;
            onChanged();
            return this;
        }

        private int unreadCount_;

        /**
         * @return The unreadCount.
         */
        @Override
        public int getUnreadCount() {
            return unreadCount_;
        }

        /**
         * @param value The unreadCount to set.
         * @return This builder for chaining.
         */
        public Builder setUnreadCount(int value) {

            unreadCount_ = value;
            bitField0_ |= 0x00000020;
            onChanged();
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearUnreadCount() {
            bitField0_ = (bitField0_ & ~0x00000020);
            unreadCount_ = 0;
            onChanged();
            return this;
        }

        private boolean hasRedDot_;

        /**
         * <code>bool hasRedDot = 7;</code>
         *
         * @return The hasRedDot.
         */
        @Override
        public boolean getHasRedDot() {
            return hasRedDot_;
        }

        /**
         * <code>bool hasRedDot = 7;</code>
         *
         * @param value The hasRedDot to set.
         * @return This builder for chaining.
         */
        public Builder setHasRedDot(boolean value) {

            hasRedDot_ = value;
            bitField0_ |= 0x00000040;
            onChanged();
            return this;
        }

        /**
         * <code>bool hasRedDot = 7;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearHasRedDot() {
            bitField0_ = (bitField0_ & ~0x00000040);
            hasRedDot_ = false;
            onChanged();
            return this;
        }

        /**
         * Starts as the empty string, like the message, so an untouched builder produces an empty
         * summary that writeTo leaves out.
         */
        private Object summary_ = "";

        /**
         * <code>string summary = 8;</code>
         *
         * @return The summary.
         */
        @Override
        public String getSummary() {
            Object ref = summary_;
            // Same decode-and-cache step as the message's getSummary, applied to the builder's own
            // copy.
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                summary_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string summary = 8;</code>
         *
         * @return The bytes for summary.
         */
        @Override
        public ByteString
        getSummaryBytes() {
            // Caches the encoded bytes in the builder, so buildPartial0 passes the ByteString form
            // on to the message.
            Object ref = summary_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                summary_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string summary = 8;</code>
         *
         * @param value The summary to set.
         * @return This builder for chaining.
         */
        public Builder setSummary(String value) {
            // Null throws NullPointerException and leaves the builder unchanged. An empty string
            // is accepted and later omitted from the wire.
            if (value == null) {
                throw new NullPointerException();
            }
            summary_ = value;
            bitField0_ |= 0x00000080;
            onChanged();
            return this;
        }

        /**
         * <code>string summary = 8;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearSummary() {
            // Takes the default instance's value, the empty string, and clears the bit, so
            // buildPartial leaves the message's own default in place.
            summary_ = getDefaultInstance().getSummary();
            bitField0_ = (bitField0_ & ~0x00000080);
            onChanged();
            return this;
        }

        /**
         * <code>string summary = 8;</code>
         *
         * @param value The bytes for summary to set.
         * @return This builder for chaining.
         */
        public Builder setSummaryBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not valid
            // UTF-8, so a later getSummary can decode them without loss.
            checkByteStringIsUtf8(value);
            summary_ = value;
            bitField0_ |= 0x00000080;
            onChanged();
            return this;
        }

        /**
         * Any long is accepted; a negative value costs ten varint bytes on the wire.
         */
        private long time_;

        /**
         * @return The time.
         */
        @Override
        public long getTime() {
            return time_;
        }

        /**
         * @param value The time to set.
         * @return This builder for chaining.
         */
        public Builder setTime(long value) {

            time_ = value;
            bitField0_ |= 0x00000100;
            onChanged();
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearTime() {
            bitField0_ = (bitField0_ & ~0x00000100);
            time_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Starts empty like summary_ and follows the same String/ByteString caching rules.
         */
        private Object draft_ = "";

        /**
         * <code>string draft = 10;</code>
         *
         * @return The draft.
         */
        @Override
        public String getDraft() {
            Object ref = draft_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                draft_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string draft = 10;</code>
         *
         * @return The bytes for draft.
         */
        @Override
        public ByteString
        getDraftBytes() {
            Object ref = draft_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                draft_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string draft = 10;</code>
         *
         * @param value The draft to set.
         * @return This builder for chaining.
         */
        public Builder setDraft(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Same null rule as setSummary; the bit for draft is 0x200.
            draft_ = value;
            bitField0_ |= 0x00000200;
            onChanged();
            return this;
        }

        /**
         * <code>string draft = 10;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearDraft() {
            // Resets to the default instance's empty draft and clears bit 0x200.
            draft_ = getDefaultInstance().getDraft();
            bitField0_ = (bitField0_ & ~0x00000200);
            onChanged();
            return this;
        }

        /**
         * <code>string draft = 10;</code>
         *
         * @param value The bytes for draft to set.
         * @return This builder for chaining.
         */
        public Builder setDraftBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Same UTF-8 check as setSummaryBytes; invalid bytes throw before the field changes.
            checkByteStringIsUtf8(value);
            draft_ = value;
            bitField0_ |= 0x00000200;
            onChanged();
            return this;
        }

        private int state_ = 0;

        /**
         * <code>.com.zalvotec.proto.im.IMPBMessageState state = 11;</code>
         *
         * @return The enum numeric value on the wire for state.
         */
        @Override
        public int getStateValue() {
            return state_;
        }

        /**
         * <code>.com.zalvotec.proto.im.IMPBMessageState state = 11;</code>
         *
         * @param value The enum numeric value on the wire for state to set.
         * @return This builder for chaining.
         */
        public Builder setStateValue(int value) {
            // Accepts any int. Numbers that IMPBMessageState does not define read back as
            // UNRECOGNIZED from getState.
            state_ = value;
            bitField0_ |= 0x00000400;
            onChanged();
            return this;
        }

        /**
         * <code>.com.zalvotec.proto.im.IMPBMessageState state = 11;</code>
         *
         * @return The state.
         */
        @Override
        public IMPBMessageState getState() {
            IMPBMessageState result = IMPBMessageState.forNumber(state_);
            return result == null ? IMPBMessageState.UNRECOGNIZED : result;
        }

        /**
         * <code>.com.zalvotec.proto.im.IMPBMessageState state = 11;</code>
         *
         * @param value The state to set.
         * @return This builder for chaining.
         */
        public Builder setState(IMPBMessageState value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000400;
            // Stores the enum's number; null is rejected before anything changes.
            state_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * <code>.com.zalvotec.proto.im.IMPBMessageState state = 11;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearState() {
            bitField0_ = (bitField0_ & ~0x00000400);
            // Resets the raw value to 0 and clears bit 0x400, so a built message keeps the
            // message's default.
            state_ = 0;
            onChanged();
            return this;
        }

        private long lastWatchTime_;

        /**
         * @return The lastWatchTime.
         */
        @Override
        public long getLastWatchTime() {
            return lastWatchTime_;
        }

        /**
         * @param value The lastWatchTime to set.
         * @return This builder for chaining.
         */
        public Builder setLastWatchTime(long value) {

            // Any long is accepted. The bit is set even for 0, but writeTo omits a 0 value.
            lastWatchTime_ = value;
            bitField0_ |= 0x00000800;
            onChanged();
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearLastWatchTime() {
            bitField0_ = (bitField0_ & ~0x00000800);
            lastWatchTime_ = 0L;
            onChanged();
            return this;
        }

        private long lastMessageTime_;

        /**
         * @return The lastMessageTime.
         */
        @Override
        public long getLastMessageTime() {
            return lastMessageTime_;
        }

        /**
         * @param value The lastMessageTime to set.
         * @return This builder for chaining.
         */
        public Builder setLastMessageTime(long value) {

            // Same rules as setLastWatchTime, using bit 0x1000.
            lastMessageTime_ = value;
            bitField0_ |= 0x00001000;
            onChanged();
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearLastMessageTime() {
            bitField0_ = (bitField0_ & ~0x00001000);
            lastMessageTime_ = 0L;
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Replaces all unknown fields held by the builder. Declared final, and only narrows
            // the return type for chaining.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Adds the given unknown fields to those already held, rather than replacing them.
            return super.mergeUnknownFields(unknownFields);
        }
    }

}
