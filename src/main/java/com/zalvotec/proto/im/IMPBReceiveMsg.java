/*
 * Holds one protobuf message of twenty scalar fields: five longs, three ints, five enums stored as
 * raw ints, four strings and three booleans, with descriptors and accessor tables taken from IMPB.
 * Values are collected in the nested Builder, which records each field it sets as a bit in
 * bitField0_. buildPartial then copies the marked fields into a new instance whose fields are
 * never reassigned afterwards, apart from the lazy string caches. writeTo and getSerializedSize
 * emit only non-default fields, in ascending field-number order, and then any preserved unknown
 * fields. Every parseFrom and parseDelimitedFrom entry point goes through PARSER, which fills a
 * fresh Builder through its tag-reading mergeFrom loop and attaches the partly read message to any
 * failure.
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
 * <pre>
 * 接受消息
 * </pre>
 *
 * Protobuf type {@code com.zalvotec.proto.im.IMPBReceiveMsg}
 */
public final class IMPBReceiveMsg extends GeneratedMessageV3 implements IMPBReceiveMsgOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * Called only from Builder.buildPartial. super(builder) takes over the builder's unknown
     * fields. The field initializers leave every value at its default until buildPartial0 copies
     * in the fields whose bits are set.
     */
    private IMPBReceiveMsg(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Used for DEFAULT_INSTANCE and by newInstance. It sets the strings to "" and the enum ints to
     * 0, the same values the field initializers give, so both constructors start from identical
     * defaults.
     */
    private IMPBReceiveMsg() {
        sid_ = "";
        chatType_ = 0;
        bizType_ = 0;
        msgType_ = 0;
        state_ = 0;
        direction_ = 0;
        formatBody_ = "";
        msgSource_ = "";
        ext_ = "";
    }

    /**
     * The same descriptor object is returned by Builder.getDescriptor and
     * Builder.getDescriptorForType, so reflection on the message and on its builder sees one
     * schema.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return IMPB.internal_static_com_zalvotec_proto_im_IMPBReceiveMsg_descriptor;
    }

    /**
     * One shared instance with every field at its default. Builder.mergeFrom checks identity
     * against it to skip a pointless merge, and toBuilder checks identity to skip copying.
     */
    public static IMPBReceiveMsg getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        // Goes through toBuilder on the default instance, which takes the identity branch and
        // returns an empty Builder without running a merge.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(IMPBReceiveMsg prototype) {
        // The prototype is merged into an empty builder. Merging copies only non-default values,
        // but every other field is already at its default, so the built result equals the
        // prototype field for field.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read one after another from one stream. If the stream is already at its end, it returns null
     * instead of throwing.
     */
    public static IMPBReceiveMsg parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static IMPBReceiveMsg parseDelimitedFrom(InputStream input,
                                                    ExtensionRegistryLite extensionRegistry) throws IOException {
        // Same as the method above, but passes the registry down to the parse loop, which throws
        // NullPointerException if the registry is null.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Parses the whole ByteString. Malformed wire data, or invalid UTF-8 in any of the four string
     * fields, raises InvalidProtocolBufferException, and the exception carries whatever had been
     * read so far.
     */
    public static IMPBReceiveMsg parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static IMPBReceiveMsg parseFrom(ByteString data,
                                           ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Parses the entire array as one message. Bytes left over after the last field are not
     * allowed: every byte is consumed as tags and values.
     */
    public static IMPBReceiveMsg parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static IMPBReceiveMsg parseFrom(byte[] data,
                                           ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Reads until the stream ends. parseWithIOException lets genuine I/O failures escape as
     * IOException instead of wrapping them in InvalidProtocolBufferException.
     */
    public static IMPBReceiveMsg parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static IMPBReceiveMsg parseFrom(InputStream input,
                                           ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Consumes from the stream's current position until readTag returns 0, which happens at the
     * end of input or at a limit pushed by the caller.
     */
    public static IMPBReceiveMsg parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static IMPBReceiveMsg parseFrom(CodedInputStream input,
                                           ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Parser<IMPBReceiveMsg> parser() {
        // Exposes the single static PARSER. Every static parse method here delegates to this same
        // instance.
        return PARSER;
    }

    public static IMPBReceiveMsg parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        // The buffer's remaining bytes are parsed as one message.
        return PARSER.parseFrom(byteBuffer);
    }

    public static IMPBReceiveMsg parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
    }

    /**
     * The accessor table is resolved on first use and then reused. The generic setField,
     * clearField and related reflection calls on the builder go through it.
     */
    @Override
    public FieldAccessorTable internalGetFieldAccessorTable() {
        return IMPB.internal_static_com_zalvotec_proto_im_IMPBReceiveMsg_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        IMPBReceiveMsg.class, Builder.class);
    }

    /**
     * The runtime calls this to create a blank instance reflectively. The parameter type only
     * limits who can call it; its value is ignored.
     */
    @Override
    public Object newInstance(
            UnusedPrivateParameter unused) {
        return new IMPBReceiveMsg();
    }

    /**
     * Fields with numbers this class does not know are kept here after parsing. writeTo,
     * getSerializedSize, equals and hashCode all include them, so they survive a parse and
     * re-serialize round trip.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    /**
     * The field-number constants feed hashCode. The tag on the wire for field n is (n << 3) | wire
     * type; for example, field 1 as a varint gives tag 8, the value matched in Builder.mergeFrom.
     */
    public static final int FROMID_FIELD_NUMBER = 1;
    /**
     * A value of 0 is the default and is never written by writeTo, so after parsing, an absent
     * field and an explicit 0 cannot be told apart.
     */
    private long fromId_ = 0L;

    /**
     * <pre>
     * 发出人id
     * </pre>
     *
     * @return The fromId.
     */
    @Override
    public long getFromId() {
        // Returns 0 when field 1 was missing from the parsed bytes or never set on the builder.
        return fromId_;
    }

    public static final int TOID_FIELD_NUMBER = 2;
    private long toId_ = 0L;

    /**
     * <pre>
     * 接收人id
     * </pre>
     *
     * @return The toId.
     */
    @Override
    public long getToId() {
        return toId_;
    }

    public static final int TIME_FIELD_NUMBER = 3;
    private long time_ = 0L;

    /**
     * <pre>
     * 时间
     * </pre>
     *
     * @return The time.
     */
    @Override
    public long getTime() {
        return time_;
    }

    public static final int FORMAT_FIELD_NUMBER = 4;
    private int format_ = 0;

    /**
     * <pre>
     * 消息类型
     * </pre>
     *
     * @return The format.
     */
    @Override
    public int getFormat() {
        return format_;
    }

    public static final int SESSIONID_FIELD_NUMBER = 5;
    private long sessionId_ = 0L;

    /**
     * <pre>
     *会话ID
     * </pre>
     *
     * @return The sessionId.
     */
    @Override
    public long getSessionId() {
        return sessionId_;
    }

    public static final int SID_FIELD_NUMBER = 6;
    /**
     * Holds either a String or a ByteString holding the same UTF-8 text. Each getter converts on
     * demand and stores the converted form back here. The field is volatile so that this lazy swap
     * is published to other threads, and either form is valid at any time.
     */
    private volatile Object sid_ = "";

    /**
     * <pre>
     *消息SID
     * </pre>
     *
     * @return The sid.
     */
    @Override
    public String getSid() {
        // Reads the field once into a local variable, so a concurrent swap between the type check
        // and the cast cannot mix the two forms.
        Object ref = sid_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            // The decoded String replaces the ByteString, so later getSid calls return the cached
            // text without decoding again.
            String s = bs.toStringUtf8();
            sid_ = s;
            return s;
        }
    }

    /**
     * <pre>
     *消息SID
     * </pre>
     *
     * @return The bytes for sid.
     */
    @Override
    public ByteString
    getSidBytes() {
        // The inverse of getSid: it encodes the String once and caches the bytes, which
        // serialization can then reuse.
        Object ref = sid_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            sid_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int BUBBLE_FIELD_NUMBER = 7;
    private int bubble_ = 0;

    /**
     * <pre>
     *气泡
     * </pre>
     *
     * @return The bubble.
     */
    @Override
    public int getBubble() {
        return bubble_;
    }

    public static final int CHATTYPE_FIELD_NUMBER = 8;
    /**
     * The raw wire number is stored rather than the enum constant, so numbers that IMPBChatType
     * does not list are kept and re-serialized unchanged.
     */
    private int chatType_ = 0;

    /**
     * <pre>
     * 聊天类型
     * </pre>
     *
     * @return The enum numeric value on the wire for chatType.
     */
    @Override
    public int getChatTypeValue() {
        return chatType_;
    }

    /**
     * <pre>
     * 聊天类型
     * </pre>
     *
     * @return The chatType.
     */
    @Override
    public IMPBChatType getChatType() {
        // forNumber gives null for an unlisted number, which is mapped to UNRECOGNIZED. For
        // example, a parsed value of 99 that the enum does not list gives UNRECOGNIZED here, while
        // getChatTypeValue still returns 99.
        IMPBChatType result = IMPBChatType.forNumber(chatType_);
        return result == null ? IMPBChatType.UNRECOGNIZED : result;
    }

    public static final int BIZTYPE_FIELD_NUMBER = 9;
    /**
     * Raw enum number, kept as an int for the same reason as chatType_: unknown numbers pass
     * through untouched.
     */
    private int bizType_ = 0;

    /**
     * <pre>
     *业务类型
     * </pre>
     *
     * @return The enum numeric value on the wire for bizType.
     */
    @Override
    public int getBizTypeValue() {
        return bizType_;
    }

    /**
     * <pre>
     *业务类型
     * </pre>
     *
     * @return The bizType.
     */
    @Override
    public IMPBBusinessType getBizType() {
        // Maps the raw number to IMPBBusinessType, falling back to UNRECOGNIZED when forNumber
        // finds no constant.
        IMPBBusinessType result = IMPBBusinessType.forNumber(bizType_);
        return result == null ? IMPBBusinessType.UNRECOGNIZED : result;
    }

    public static final int MSGTYPE_FIELD_NUMBER = 10;
    /**
     * Raw enum number for field 10. writeTo skips it when it equals IMPBMsgType.MsgChat's number.
     */
    private int msgType_ = 0;

    /**
     * <pre>
     *消息类型
     * </pre>
     *
     * @return The enum numeric value on the wire for msgType.
     */
    @Override
    public int getMsgTypeValue() {
        return msgType_;
    }

    /**
     * <pre>
     *消息类型
     * </pre>
     *
     * @return The msgType.
     */
    @Override
    public IMPBMsgType getMsgType() {
        // Falls back to UNRECOGNIZED for numbers IMPBMsgType does not define, while
        // getMsgTypeValue keeps the exact number.
        IMPBMsgType result = IMPBMsgType.forNumber(msgType_);
        return result == null ? IMPBMsgType.UNRECOGNIZED : result;
    }

    public static final int ACKFLG_FIELD_NUMBER = 11;
    private int ackFlg_ = 0;

    /**
     * <pre>
     *ack状态
     * </pre>
     *
     * @return The ackFlg.
     */
    @Override
    public int getAckFlg() {
        return ackFlg_;
    }

    public static final int SERVCERMSGID_FIELD_NUMBER = 12;
    /**
     * Field 12 is a plain long with 0 as its default, so a server-side id of 0 is never written to
     * the wire.
     */
    private long servcerMsgId_ = 0L;

    /**
     * <pre>
     *服务端消息id
     * </pre>
     *
     * @return The servcerMsgId.
     */
    @Override
    public long getServcerMsgId() {
        return servcerMsgId_;
    }

    public static final int OFFLINE_FIELD_NUMBER = 13;
    /**
     * Booleans are written only when true, so false and absent are the same on the wire.
     */
    private boolean offline_ = false;

    /**
     * <pre>
     *是否离线消息
     * </pre>
     *
     * @return The offline.
     */
    @Override
    public boolean getOffline() {
        return offline_;
    }

    public static final int STATE_FIELD_NUMBER = 14;
    /**
     * Raw enum number for field 14. writeTo skips it when it equals
     * IMPBMessageState.MessageStateSending's number.
     */
    private int state_ = 0;

    /**
     * <pre>
     * 消息状态
     * </pre>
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
     * @return The state.
     */
    @Override
    public IMPBMessageState getState() {
        // Unlisted numbers become UNRECOGNIZED, and getStateValue still reports the stored int.
        IMPBMessageState result = IMPBMessageState.forNumber(state_);
        return result == null ? IMPBMessageState.UNRECOGNIZED : result;
    }

    public static final int DIRECTION_FIELD_NUMBER = 15;
    /**
     * Raw enum number for field 15. writeTo compares it against
     * IMPBMessageDirection.DirectionNone's number.
     */
    private int direction_ = 0;

    /**
     * <pre>
     * 消息方向
     * </pre>
     *
     * @return The enum numeric value on the wire for direction.
     */
    @Override
    public int getDirectionValue() {
        return direction_;
    }

    /**
     * <pre>
     * 消息方向
     * </pre>
     *
     * @return The direction.
     */
    @Override
    public IMPBMessageDirection getDirection() {
        // Maps to IMPBMessageDirection, with UNRECOGNIZED for numbers that have no constant.
        IMPBMessageDirection result = IMPBMessageDirection.forNumber(direction_);
        return result == null ? IMPBMessageDirection.UNRECOGNIZED : result;
    }

    public static final int ISRECALL_FIELD_NUMBER = 16;
    private boolean isRecall_ = false;

    /**
     * <pre>
     * 是否撤回
     * </pre>
     *
     * @return The isRecall.
     */
    @Override
    public boolean getIsRecall() {
        return isRecall_;
    }

    public static final int FORMATBODY_FIELD_NUMBER = 17;
    /**
     * Uses the same String-or-ByteString lazy holder as sid_, with the same volatile publication.
     */
    private volatile Object formatBody_ = "";

    /**
     * <pre>
     * 消息体
     * </pre>
     *
     * @return The formatBody.
     */
    @Override
    public String getFormatBody() {
        // Decodes UTF-8 once and caches the String, exactly as getSid does.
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
     * <pre>
     * 消息体
     * </pre>
     *
     * @return The bytes for formatBody.
     */
    @Override
    public ByteString
    getFormatBodyBytes() {
        // Encodes and caches the bytes, exactly as getSidBytes does.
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

    public static final int MSGSOURCE_FIELD_NUMBER = 18;
    /**
     * Lazy String-or-ByteString holder for field 18.
     */
    private volatile Object msgSource_ = "";

    /**
     * <pre>
     * 消息来源
     * </pre>
     *
     * @return The msgSource.
     */
    @Override
    public String getMsgSource() {
        // Converts and caches in the same way as getSid.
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
     * <pre>
     * 消息来源
     * </pre>
     *
     * @return The bytes for msgSource.
     */
    @Override
    public ByteString
    getMsgSourceBytes() {
        // Converts and caches in the same way as getSidBytes.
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

    public static final int EXT_FIELD_NUMBER = 19;
    /**
     * Lazy String-or-ByteString holder for field 19.
     */
    private volatile Object ext_ = "";

    /**
     * <pre>
     * 扩展字段
     * </pre>
     *
     * @return The ext.
     */
    @Override
    public String getExt() {
        // Converts and caches in the same way as getSid.
        Object ref = ext_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            ext_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * 扩展字段
     * </pre>
     *
     * @return The bytes for ext.
     */
    @Override
    public ByteString
    getExtBytes() {
        // Converts and caches in the same way as getSidBytes.
        Object ref = ext_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            ext_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int ISALLOWWITHDRAW_FIELD_NUMBER = 20;
    /**
     * Field 20 is written only when true.
     */
    private boolean isAllowWithdraw_ = false;

    /**
     * <pre>
     * 是否允许撤回
     * </pre>
     *
     * @return The isAllowWithdraw.
     */
    @Override
    public boolean getIsAllowWithdraw() {
        return isAllowWithdraw_;
    }

    /**
     * A three-state cache: -1 means not yet checked, 0 means known false, 1 means known true.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * The message declares no required fields, so the first call stores 1 and every call returns
     * true. The branch that returns false cannot be reached with the code shown.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes fields in ascending field-number order and skips any field whose value is zero, empty
     * or false, then appends the unknown fields. Its conditions must stay identical to those in
     * getSerializedSize, or the memoized size will not match the bytes written.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (fromId_ != 0L) {
            // For example, a fromId of 5 is written as tag byte 8 followed by varint byte 5, which
            // is two bytes.
            output.writeInt64(1, fromId_);
        }
        if (toId_ != 0L) {
            output.writeInt64(2, toId_);
        }
        if (time_ != 0L) {
            output.writeInt64(3, time_);
        }
        if (format_ != 0) {
            output.writeInt32(4, format_);
        }
        if (sessionId_ != 0L) {
            output.writeInt64(5, sessionId_);
        }
        // isStringEmpty accepts either the String or the ByteString form, so this check never
        // forces a conversion. writeString likewise writes whichever form is currently held.
        if (!GeneratedMessageV3.isStringEmpty(sid_)) {
            GeneratedMessageV3.writeString(output, 6, sid_);
        }
        if (bubble_ != 0) {
            output.writeInt32(7, bubble_);
        }
        // The enum default is taken from the named constant's number rather than a literal, and
        // the value is skipped when the two are equal.
        if (chatType_ != IMPBChatType.ChatTypeNone.getNumber()) {
            output.writeEnum(8, chatType_);
        }
        if (bizType_ != IMPBBusinessType.BussinessNone.getNumber()) {
            output.writeEnum(9, bizType_);
        }
        if (msgType_ != IMPBMsgType.MsgChat.getNumber()) {
            // Field 10 is skipped when it equals MsgChat's number, not when it is simply 0.
            output.writeEnum(10, msgType_);
        }
        if (ackFlg_ != 0) {
            output.writeInt32(11, ackFlg_);
        }
        if (servcerMsgId_ != 0L) {
            output.writeInt64(12, servcerMsgId_);
        }
        if (offline_ != false) {
            output.writeBool(13, offline_);
        }
        if (state_ != IMPBMessageState.MessageStateSending.getNumber()) {
            // Field 14 is skipped when it equals MessageStateSending's number.
            output.writeEnum(14, state_);
        }
        if (direction_ != IMPBMessageDirection.DirectionNone.getNumber()) {
            output.writeEnum(15, direction_);
        }
        if (isRecall_ != false) {
            output.writeBool(16, isRecall_);
        }
        if (!GeneratedMessageV3.isStringEmpty(formatBody_)) {
            // Field 17 has a tag of (17 << 3) | 2 = 138, which is at least 128 and so takes two
            // varint bytes on the wire.
            GeneratedMessageV3.writeString(output, 17, formatBody_);
        }
        if (!GeneratedMessageV3.isStringEmpty(msgSource_)) {
            GeneratedMessageV3.writeString(output, 18, msgSource_);
        }
        if (!GeneratedMessageV3.isStringEmpty(ext_)) {
            GeneratedMessageV3.writeString(output, 19, ext_);
        }
        if (isAllowWithdraw_ != false) {
            output.writeBool(20, isAllowWithdraw_);
        }
        // Unknown fields go last, after all known fields, keeping the known part in ascending
        // field order.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1. Because the message's fields do not change after building,
        // the first computed size can be cached and returned from then on.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (fromId_ != 0L) {
            // computeInt64Size counts the tag plus the varint. For example, fromId 5 costs 1 + 1 =
            // 2 bytes, while -1 costs 1 + 10 = 11, because a negative int64 always takes ten
            // varint bytes.
            size += CodedOutputStream
                    .computeInt64Size(1, fromId_);
        }
        if (toId_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(2, toId_);
        }
        if (time_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(3, time_);
        }
        if (format_ != 0) {
            // Negative int32 values are sign-extended to 64 bits, so a format of -1 also takes ten
            // value bytes plus one tag byte.
            size += CodedOutputStream
                    .computeInt32Size(4, format_);
        }
        if (sessionId_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(5, sessionId_);
        }
        if (!GeneratedMessageV3.isStringEmpty(sid_)) {
            // Counts the tag, the length varint and the UTF-8 bytes. For example, a sid of "abc"
            // costs 1 + 1 + 3 = 5 bytes.
            size += GeneratedMessageV3.computeStringSize(6, sid_);
        }
        if (bubble_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(7, bubble_);
        }
        if (chatType_ != IMPBChatType.ChatTypeNone.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(8, chatType_);
        }
        if (bizType_ != IMPBBusinessType.BussinessNone.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(9, bizType_);
        }
        if (msgType_ != IMPBMsgType.MsgChat.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(10, msgType_);
        }
        if (ackFlg_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(11, ackFlg_);
        }
        if (servcerMsgId_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(12, servcerMsgId_);
        }
        if (offline_ != false) {
            // A true bool costs 2 bytes: one tag byte and one value byte.
            size += CodedOutputStream
                    .computeBoolSize(13, offline_);
        }
        if (state_ != IMPBMessageState.MessageStateSending.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(14, state_);
        }
        if (direction_ != IMPBMessageDirection.DirectionNone.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(15, direction_);
        }
        if (isRecall_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(16, isRecall_);
        }
        if (!GeneratedMessageV3.isStringEmpty(formatBody_)) {
            // The two-byte tag applies here, so a formatBody of "abc" costs 2 + 1 + 3 = 6 bytes.
            size += GeneratedMessageV3.computeStringSize(17, formatBody_);
        }
        if (!GeneratedMessageV3.isStringEmpty(msgSource_)) {
            size += GeneratedMessageV3.computeStringSize(18, msgSource_);
        }
        if (!GeneratedMessageV3.isStringEmpty(ext_)) {
            size += GeneratedMessageV3.computeStringSize(19, ext_);
        }
        if (isAllowWithdraw_ != false) {
            // Field 20's tag is 160, which takes two bytes, so a true isAllowWithdraw costs 3
            // bytes in total.
            size += CodedOutputStream
                    .computeBoolSize(20, isAllowWithdraw_);
        }
        // Unknown fields are counted so that the cached size matches exactly what writeTo emits.
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * Compares every field, then the unknown fields. Any object that is not an IMPBReceiveMsg is
     * handed to the library's generic descriptor-based comparison instead of being rejected
     * outright.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IMPBReceiveMsg)) {
            return super.equals(obj);
        }
        IMPBReceiveMsg other = (IMPBReceiveMsg) obj;

        if (getFromId()
                != other.getFromId()) return false;
        if (getToId()
                != other.getToId()) return false;
        if (getTime()
                != other.getTime()) return false;
        if (getFormat()
                != other.getFormat()) return false;
        if (getSessionId()
                != other.getSessionId()) return false;
        // Compares through getSid, so two messages holding the same text, one as a String and one
        // as a ByteString, still compare equal. As a side effect, the call may convert and cache
        // the string on each side.
        if (!getSid()
                .equals(other.getSid())) return false;
        if (getBubble()
                != other.getBubble()) return false;
        // Enums are compared by raw number, so two unrecognized values are equal only if they
        // carry the same number.
        if (chatType_ != other.chatType_) return false;
        if (bizType_ != other.bizType_) return false;
        if (msgType_ != other.msgType_) return false;
        if (getAckFlg()
                != other.getAckFlg()) return false;
        if (getServcerMsgId()
                != other.getServcerMsgId()) return false;
        if (getOffline()
                != other.getOffline()) return false;
        if (state_ != other.state_) return false;
        if (direction_ != other.direction_) return false;
        if (getIsRecall()
                != other.getIsRecall()) return false;
        if (!getFormatBody()
                .equals(other.getFormatBody())) return false;
        if (!getMsgSource()
                .equals(other.getMsgSource())) return false;
        if (!getExt()
                .equals(other.getExt())) return false;
        if (getIsAllowWithdraw()
                != other.getIsAllowWithdraw()) return false;
        // Two messages with the same known fields but different preserved unknown fields are not
        // equal.
        if (!getUnknownFields().equals(other.getUnknownFields()))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A stored value of 0 means not yet computed. If the mixed result happens to be 0, it is
        // recomputed on each call, but the value returned is still the same.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // The descriptor is hashed first, so messages of other types with matching field values
        // still tend to hash differently.
        hash = (19 * hash) + getDescriptor().hashCode();
        // Each field contributes its field number times 37 and then its value times 53. Including
        // the number makes equal values in different fields count differently; for example, fromId
        // 1 and toId 1 each feed a different number into the mix.
        hash = (37 * hash) + FROMID_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getFromId());
        hash = (37 * hash) + TOID_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getToId());
        hash = (37 * hash) + TIME_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getTime());
        hash = (37 * hash) + FORMAT_FIELD_NUMBER;
        hash = (53 * hash) + getFormat();
        hash = (37 * hash) + SESSIONID_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getSessionId());
        hash = (37 * hash) + SID_FIELD_NUMBER;
        hash = (53 * hash) + getSid().hashCode();
        hash = (37 * hash) + BUBBLE_FIELD_NUMBER;
        hash = (53 * hash) + getBubble();
        hash = (37 * hash) + CHATTYPE_FIELD_NUMBER;
        // Enums are hashed by raw int, which matches equals comparing chatType_ directly.
        hash = (53 * hash) + chatType_;
        hash = (37 * hash) + BIZTYPE_FIELD_NUMBER;
        hash = (53 * hash) + bizType_;
        hash = (37 * hash) + MSGTYPE_FIELD_NUMBER;
        hash = (53 * hash) + msgType_;
        hash = (37 * hash) + ACKFLG_FIELD_NUMBER;
        hash = (53 * hash) + getAckFlg();
        hash = (37 * hash) + SERVCERMSGID_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getServcerMsgId());
        hash = (37 * hash) + OFFLINE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getOffline());
        hash = (37 * hash) + STATE_FIELD_NUMBER;
        hash = (53 * hash) + state_;
        hash = (37 * hash) + DIRECTION_FIELD_NUMBER;
        hash = (53 * hash) + direction_;
        hash = (37 * hash) + ISRECALL_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getIsRecall());
        hash = (37 * hash) + FORMATBODY_FIELD_NUMBER;
        // Hashes the String form, so the result does not depend on which representation is
        // currently cached, as equals requires.
        hash = (53 * hash) + getFormatBody().hashCode();
        hash = (37 * hash) + MSGSOURCE_FIELD_NUMBER;
        hash = (53 * hash) + getMsgSource().hashCode();
        hash = (37 * hash) + EXT_FIELD_NUMBER;
        hash = (53 * hash) + getExt().hashCode();
        hash = (37 * hash) + ISALLOWWITHDRAW_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getIsAllowWithdraw());
        // Unknown fields are hashed too, keeping hashCode consistent with equals.
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public Builder newBuilderForType() {
        // Returns an empty builder, not a copy of this message.
        return newBuilder();
    }

    @Override
    public Builder toBuilder() {
        // The default instance gets a plain new Builder, because merging it would copy nothing.
        // Any other message is copied field by field through mergeFrom.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
        // A builder made with a parent notifies that parent through onChanged whenever it changes,
        // so an enclosing builder knows its nested state has been modified.
        Builder builder = new Builder(parent);
        return builder;
    }

    @Override
    public IMPBReceiveMsg getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * <pre>
     * 接受消息
     * </pre>
     *
     * Protobuf type {@code com.zalvotec.proto.im.IMPBReceiveMsg}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            IMPBReceiveMsgOrBuilder {
        /**
         * Returns the same descriptor as the message's static getDescriptor.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return IMPB.internal_static_com_zalvotec_proto_im_IMPBReceiveMsg_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return IMPB.internal_static_com_zalvotec_proto_im_IMPBReceiveMsg_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            IMPBReceiveMsg.class, Builder.class);
        }

        /**
         * Builders are obtained through newBuilder or toBuilder. Every field starts at its default
         * and bitField0_ starts at 0.
         */
        private Builder() {

        }

        private Builder(
                BuilderParent parent) {
            super(parent);

        }

        @Override
        public Builder clear() {
            // super.clear drops any unknown fields. Resetting bitField0_ to 0 means a later
            // buildPartial copies nothing and yields an instance with all fields at their
            // defaults.
            super.clear();
            bitField0_ = 0;
            fromId_ = 0L;
            toId_ = 0L;
            time_ = 0L;
            format_ = 0;
            sessionId_ = 0L;
            sid_ = "";
            bubble_ = 0;
            chatType_ = 0;
            bizType_ = 0;
            msgType_ = 0;
            ackFlg_ = 0;
            servcerMsgId_ = 0L;
            offline_ = false;
            state_ = 0;
            direction_ = 0;
            isRecall_ = false;
            formatBody_ = "";
            msgSource_ = "";
            ext_ = "";
            isAllowWithdraw_ = false;
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return IMPB.internal_static_com_zalvotec_proto_im_IMPBReceiveMsg_descriptor;
        }

        @Override
        public IMPBReceiveMsg getDefaultInstanceForType() {
            // The same shared instance as IMPBReceiveMsg.getDefaultInstance.
            return IMPBReceiveMsg.getDefaultInstance();
        }

        @Override
        public IMPBReceiveMsg build() {
            // Because the message's isInitialized always returns true, the exception below is
            // never thrown, and build returns the same result as buildPartial.
            IMPBReceiveMsg result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public IMPBReceiveMsg buildPartial() {
            // The new instance starts with every field at its default and the builder's unknown
            // fields attached.
            IMPBReceiveMsg result = new IMPBReceiveMsg(this);
            // When no field was ever set, copying is skipped and the defaults stand.
            if (bitField0_ != 0) {
                buildPartial0(result);
            }
            // onBuilt marks the builder as clean, so the next change notifies its parent again.
            onBuilt();
            return result;
        }

        /**
         * Copies only the fields whose bit is set. For example, bitField0_ = 0x21 copies fromId_
         * (0x1) and sid_ (0x20) and leaves the other eighteen fields at their defaults. The
         * builder stays usable afterwards, so it can build again or keep changing.
         */
        private void buildPartial0(IMPBReceiveMsg result) {
            int from_bitField0_ = bitField0_;
            if (((from_bitField0_ & 0x00000001) != 0)) {
                result.fromId_ = fromId_;
            }
            if (((from_bitField0_ & 0x00000002) != 0)) {
                result.toId_ = toId_;
            }
            if (((from_bitField0_ & 0x00000004) != 0)) {
                result.time_ = time_;
            }
            if (((from_bitField0_ & 0x00000008) != 0)) {
                result.format_ = format_;
            }
            if (((from_bitField0_ & 0x00000010) != 0)) {
                result.sessionId_ = sessionId_;
            }
            if (((from_bitField0_ & 0x00000020) != 0)) {
                // Copies the reference as is, whether it is a String or a ByteString. Both types
                // are immutable, so the builder and the message can share it.
                result.sid_ = sid_;
            }
            if (((from_bitField0_ & 0x00000040) != 0)) {
                result.bubble_ = bubble_;
            }
            if (((from_bitField0_ & 0x00000080) != 0)) {
                result.chatType_ = chatType_;
            }
            if (((from_bitField0_ & 0x00000100) != 0)) {
                result.bizType_ = bizType_;
            }
            if (((from_bitField0_ & 0x00000200) != 0)) {
                result.msgType_ = msgType_;
            }
            if (((from_bitField0_ & 0x00000400) != 0)) {
                result.ackFlg_ = ackFlg_;
            }
            if (((from_bitField0_ & 0x00000800) != 0)) {
                result.servcerMsgId_ = servcerMsgId_;
            }
            if (((from_bitField0_ & 0x00001000) != 0)) {
                result.offline_ = offline_;
            }
            if (((from_bitField0_ & 0x00002000) != 0)) {
                result.state_ = state_;
            }
            if (((from_bitField0_ & 0x00004000) != 0)) {
                result.direction_ = direction_;
            }
            if (((from_bitField0_ & 0x00008000) != 0)) {
                result.isRecall_ = isRecall_;
            }
            if (((from_bitField0_ & 0x00010000) != 0)) {
                result.formatBody_ = formatBody_;
            }
            if (((from_bitField0_ & 0x00020000) != 0)) {
                result.msgSource_ = msgSource_;
            }
            if (((from_bitField0_ & 0x00040000) != 0)) {
                result.ext_ = ext_;
            }
            if (((from_bitField0_ & 0x00080000) != 0)) {
                result.isAllowWithdraw_ = isAllowWithdraw_;
            }
        }

        @Override
        public Builder clone() {
            // Returns a copy of this builder with the same field values.
            return super.clone();
        }

        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            // Reflection-based setter that routes through the field accessor table to the typed
            // setters, so it sets the same presence bits they do.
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
            // The message declares no oneofs, so this only defers to the base class.
            return super.clearOneof(oneof);
        }

        @Override
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            // None of the twenty fields is repeated, so this only defers to the base class.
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
            // Takes the typed fast path when the source is this message type. Any other Message
            // goes through the library's descriptor-driven merge.
            if (other instanceof IMPBReceiveMsg) {
                return mergeFrom((IMPBReceiveMsg) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(IMPBReceiveMsg other) {
            // Merging the default instance would change nothing, so it returns at once.
            if (other == IMPBReceiveMsg.getDefaultInstance()) return this;
            // Only non-default values overwrite, so defaults in the source never clear this
            // builder. For example, if this builder has fromId 7 and the source has fromId 0 and
            // toId 9, the result keeps fromId 7 and takes toId 9.
            if (other.getFromId() != 0L) {
                setFromId(other.getFromId());
            }
            if (other.getToId() != 0L) {
                setToId(other.getToId());
            }
            if (other.getTime() != 0L) {
                setTime(other.getTime());
            }
            if (other.getFormat() != 0) {
                setFormat(other.getFormat());
            }
            if (other.getSessionId() != 0L) {
                setSessionId(other.getSessionId());
            }
            // Calls getSid to test for emptiness, which may convert and cache the source's string.
            // It then copies the raw holder object and sets the bit directly, because no setter
            // takes an Object.
            if (!other.getSid().isEmpty()) {
                sid_ = other.sid_;
                bitField0_ |= 0x00000020;
                onChanged();
            }
            if (other.getBubble() != 0) {
                setBubble(other.getBubble());
            }
            // Enums are tested by raw int against 0 and copied through the Value setters, so
            // unrecognized numbers carry over intact.
            if (other.chatType_ != 0) {
                setChatTypeValue(other.getChatTypeValue());
            }
            if (other.bizType_ != 0) {
                setBizTypeValue(other.getBizTypeValue());
            }
            if (other.msgType_ != 0) {
                setMsgTypeValue(other.getMsgTypeValue());
            }
            if (other.getAckFlg() != 0) {
                setAckFlg(other.getAckFlg());
            }
            if (other.getServcerMsgId() != 0L) {
                setServcerMsgId(other.getServcerMsgId());
            }
            if (other.getOffline() != false) {
                setOffline(other.getOffline());
            }
            if (other.state_ != 0) {
                setStateValue(other.getStateValue());
            }
            if (other.direction_ != 0) {
                setDirectionValue(other.getDirectionValue());
            }
            if (other.getIsRecall() != false) {
                setIsRecall(other.getIsRecall());
            }
            if (!other.getFormatBody().isEmpty()) {
                formatBody_ = other.formatBody_;
                bitField0_ |= 0x00010000;
                onChanged();
            }
            if (!other.getMsgSource().isEmpty()) {
                msgSource_ = other.msgSource_;
                bitField0_ |= 0x00020000;
                onChanged();
            }
            if (!other.getExt().isEmpty()) {
                ext_ = other.ext_;
                bitField0_ |= 0x00040000;
                onChanged();
            }
            if (other.getIsAllowWithdraw() != false) {
                setIsAllowWithdraw(other.getIsAllowWithdraw());
            }
            // Unknown fields are merged rather than replaced, so both sets are kept. onChanged
            // then notifies any parent builder.
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // There are no required fields, so a builder is always ready to build.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // A null registry is rejected before any bytes are read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                // Each case key is a full tag, (field number << 3) | wire type. If a field appears
                // more than once, the later value overwrites the earlier one, and its presence bit
                // is set.
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 at the end of input or at a pushed limit, which ends
                        // the message normally.
                        case 0:
                            done = true;
                            break;
                        // 8 = (1 << 3) | 0, meaning field 1 as a varint. The same pattern gives
                        // 16, 24, 32 and 40 for fields 2 to 5.
                        case 8: {
                            fromId_ = input.readInt64();
                            bitField0_ |= 0x00000001;
                            break;
                        } // case 8
                        case 16: {
                            toId_ = input.readInt64();
                            bitField0_ |= 0x00000002;
                            break;
                        } // case 16
                        case 24: {
                            time_ = input.readInt64();
                            bitField0_ |= 0x00000004;
                            break;
                        } // case 24
                        case 32: {
                            format_ = input.readInt32();
                            bitField0_ |= 0x00000008;
                            break;
                        } // case 32
                        case 40: {
                            sessionId_ = input.readInt64();
                            bitField0_ |= 0x00000010;
                            break;
                        } // case 40
                        // 50 = (6 << 3) | 2, a length-delimited field. readStringRequireUtf8
                        // throws InvalidProtocolBufferException if the bytes are not valid UTF-8.
                        case 50: {
                            sid_ = input.readStringRequireUtf8();
                            bitField0_ |= 0x00000020;
                            break;
                        } // case 50
                        case 56: {
                            bubble_ = input.readInt32();
                            bitField0_ |= 0x00000040;
                            break;
                        } // case 56
                        // readEnum accepts any int, so numbers outside IMPBChatType are stored
                        // unchanged and later reported as UNRECOGNIZED by getChatType.
                        case 64: {
                            chatType_ = input.readEnum();
                            bitField0_ |= 0x00000080;
                            break;
                        } // case 64
                        case 72: {
                            bizType_ = input.readEnum();
                            bitField0_ |= 0x00000100;
                            break;
                        } // case 72
                        case 80: {
                            msgType_ = input.readEnum();
                            bitField0_ |= 0x00000200;
                            break;
                        } // case 80
                        case 88: {
                            ackFlg_ = input.readInt32();
                            bitField0_ |= 0x00000400;
                            break;
                        } // case 88
                        case 96: {
                            servcerMsgId_ = input.readInt64();
                            bitField0_ |= 0x00000800;
                            break;
                        } // case 96
                        // 104 = 13 << 3. readBool treats any nonzero varint as true.
                        case 104: {
                            offline_ = input.readBool();
                            bitField0_ |= 0x00001000;
                            break;
                        } // case 104
                        case 112: {
                            state_ = input.readEnum();
                            bitField0_ |= 0x00002000;
                            break;
                        } // case 112
                        case 120: {
                            direction_ = input.readEnum();
                            bitField0_ |= 0x00004000;
                            break;
                        } // case 120
                        // 128 = 16 << 3. On the wire this tag takes two varint bytes, but readTag
                        // returns the decoded number.
                        case 128: {
                            isRecall_ = input.readBool();
                            bitField0_ |= 0x00008000;
                            break;
                        } // case 128
                        // 138 = (17 << 3) | 2, the length-delimited string for field 17.
                        case 138: {
                            formatBody_ = input.readStringRequireUtf8();
                            bitField0_ |= 0x00010000;
                            break;
                        } // case 138
                        case 146: {
                            msgSource_ = input.readStringRequireUtf8();
                            bitField0_ |= 0x00020000;
                            break;
                        } // case 146
                        case 154: {
                            ext_ = input.readStringRequireUtf8();
                            bitField0_ |= 0x00040000;
                            break;
                        } // case 154
                        // 160 = 20 << 3, the varint bool for field 20.
                        case 160: {
                            isAllowWithdraw_ = input.readBool();
                            bitField0_ |= 0x00080000;
                            break;
                        } // case 160
                        // An unmatched tag is kept in the unknown fields; for example, a varint in
                        // field 21 has tag 168. parseUnknownField returns false on an end-group
                        // tag, which also stops the loop.
                        default: {
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // If the parse failure wraps an underlying IOException, that exception is rethrown
                // instead, so callers see the original I/O error.
                throw e.unwrapIOException();
            } finally {
                // Runs even when parsing fails, so a parent builder learns about any fields that
                // were already written.
                onChanged();
            }
            return this;
        }

        /**
         * Bit n - 1 marks field n as set on this builder, from 0x1 for fromId_ up to 0x80000 for
         * isAllowWithdraw_. The bits only tell buildPartial0 what to copy; they do not control
         * what is written to the wire.
         */
        private int bitField0_;

        private long fromId_;

        /**
         * <pre>
         * 发出人id
         * </pre>
         *
         * @return The fromId.
         */
        @Override
        public long getFromId() {
            return fromId_;
        }

        /**
         * <pre>
         * 发出人id
         * </pre>
         *
         * @param value The fromId to set.
         * @return This builder for chaining.
         */
        public Builder setFromId(long value) {

            // The bit is set even when the value is 0, so buildPartial copies it. A 0 is still
            // omitted by writeTo.
            fromId_ = value;
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 发出人id
         * </pre>
         *
         * @return This builder for chaining.
         */
        public Builder clearFromId() {
            // Clears the bit and resets the value, so buildPartial leaves the message's default of
            // 0 in place.
            bitField0_ = (bitField0_ & ~0x00000001);
            fromId_ = 0L;
            onChanged();
            return this;
        }

        private long toId_;

        /**
         * <pre>
         * 接收人id
         * </pre>
         *
         * @return The toId.
         */
        @Override
        public long getToId() {
            return toId_;
        }

        /**
         * <pre>
         * 接收人id
         * </pre>
         *
         * @param value The toId to set.
         * @return This builder for chaining.
         */
        public Builder setToId(long value) {

            // Sets field 2 and marks bit 0x2.
            toId_ = value;
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 接收人id
         * </pre>
         *
         * @return This builder for chaining.
         */
        public Builder clearToId() {
            bitField0_ = (bitField0_ & ~0x00000002);
            toId_ = 0L;
            onChanged();
            return this;
        }

        private long time_;

        /**
         * <pre>
         * 时间
         * </pre>
         *
         * @return The time.
         */
        @Override
        public long getTime() {
            return time_;
        }

        /**
         * <pre>
         * 时间
         * </pre>
         *
         * @param value The time to set.
         * @return This builder for chaining.
         */
        public Builder setTime(long value) {

            // Sets field 3 and marks bit 0x4. Any long is accepted unchecked.
            time_ = value;
            bitField0_ |= 0x00000004;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 时间
         * </pre>
         *
         * @return This builder for chaining.
         */
        public Builder clearTime() {
            bitField0_ = (bitField0_ & ~0x00000004);
            time_ = 0L;
            onChanged();
            return this;
        }

        private int format_;

        /**
         * <pre>
         * 消息类型
         * </pre>
         *
         * @return The format.
         */
        @Override
        public int getFormat() {
            return format_;
        }

        /**
         * <pre>
         * 消息类型
         * </pre>
         *
         * @param value The format to set.
         * @return This builder for chaining.
         */
        public Builder setFormat(int value) {

            // Sets field 4 and marks bit 0x8. Negative values are allowed but serialize to ten
            // varint bytes.
            format_ = value;
            bitField0_ |= 0x00000008;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 消息类型
         * </pre>
         *
         * @return This builder for chaining.
         */
        public Builder clearFormat() {
            bitField0_ = (bitField0_ & ~0x00000008);
            format_ = 0;
            onChanged();
            return this;
        }

        private long sessionId_;

        /**
         * <pre>
         *会话ID
         * </pre>
         *
         * @return The sessionId.
         */
        @Override
        public long getSessionId() {
            return sessionId_;
        }

        /**
         * <pre>
         *会话ID
         * </pre>
         *
         * @param value The sessionId to set.
         * @return This builder for chaining.
         */
        public Builder setSessionId(long value) {

            // Sets field 5 and marks bit 0x10.
            sessionId_ = value;
            bitField0_ |= 0x00000010;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *会话ID
         * </pre>
         *
         * @return This builder for chaining.
         */
        public Builder clearSessionId() {
            bitField0_ = (bitField0_ & ~0x00000010);
            sessionId_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Holds a String or a ByteString, starting at "". Unlike the message's field, it is not
         * volatile.
         */
        private Object sid_ = "";

        /**
         * <pre>
         *消息SID
         * </pre>
         *
         * @return The sid.
         */
        @Override
        public String getSid() {
            // Decodes and caches when the builder holds a ByteString, for example after
            // setSidBytes.
            Object ref = sid_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                sid_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         *消息SID
         * </pre>
         *
         * @return The bytes for sid.
         */
        @Override
        public ByteString
        getSidBytes() {
            // Encodes and caches when the builder holds a String.
            Object ref = sid_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                sid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         *消息SID
         * </pre>
         *
         * @param value The sid to set.
         * @return This builder for chaining.
         */
        public Builder setSid(
                String value) {
            // Null is rejected. The empty string is accepted, and the field is then omitted from
            // the wire.
            if (value == null) {
                throw new NullPointerException();
            }
            sid_ = value;
            bitField0_ |= 0x00000020;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *消息SID
         * </pre>
         *
         * @return This builder for chaining.
         */
        public Builder clearSid() {
            // Restores the default instance's value, which is "", and clears bit 0x20.
            sid_ = getDefaultInstance().getSid();
            bitField0_ = (bitField0_ & ~0x00000020);
            onChanged();
            return this;
        }

        /**
         * <pre>
         *消息SID
         * </pre>
         *
         * @param value The bytes for sid to set.
         * @return This builder for chaining.
         */
        public Builder setSidBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8 with IllegalArgumentException, so a stored
            // ByteString always decodes cleanly in getSid.
            checkByteStringIsUtf8(value);

            sid_ = value;
            bitField0_ |= 0x00000020;
            onChanged();
            return this;
        }

        private int bubble_;

        /**
         * <pre>
         *气泡
         * </pre>
         *
         * @return The bubble.
         */
        @Override
        public int getBubble() {
            return bubble_;
        }

        /**
         * <pre>
         *气泡
         * </pre>
         *
         * @param value The bubble to set.
         * @return This builder for chaining.
         */
        public Builder setBubble(int value) {

            // Sets field 7 and marks bit 0x40.
            bubble_ = value;
            bitField0_ |= 0x00000040;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *气泡
         * </pre>
         *
         * @return This builder for chaining.
         */
        public Builder clearBubble() {
            bitField0_ = (bitField0_ & ~0x00000040);
            bubble_ = 0;
            onChanged();
            return this;
        }

        private int chatType_ = 0;

        /**
         * <pre>
         * 聊天类型
         * </pre>
         *
         * @return The enum numeric value on the wire for chatType.
         */
        @Override
        public int getChatTypeValue() {
            return chatType_;
        }

        /**
         * <pre>
         * 聊天类型
         * </pre>
         *
         * @param value The enum numeric value on the wire for chatType to set.
         * @return This builder for chaining.
         */
        public Builder setChatTypeValue(int value) {
            // No validation is done: any int is stored, and getChatType reports UNRECOGNIZED if
            // IMPBChatType has no constant with that number.
            chatType_ = value;
            bitField0_ |= 0x00000080;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 聊天类型
         * </pre>
         *
         * @return The chatType.
         */
        @Override
        public IMPBChatType getChatType() {
            IMPBChatType result = IMPBChatType.forNumber(chatType_);
            return result == null ? IMPBChatType.UNRECOGNIZED : result;
        }

        /**
         * <pre>
         * 聊天类型
         * </pre>
         *
         * @param value The chatType to set.
         * @return This builder for chaining.
         */
        public Builder setChatType(IMPBChatType value) {
            // Null is rejected before the bit or the value changes.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000080;
            chatType_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 聊天类型
         * </pre>
         *
         * @return This builder for chaining.
         */
        public Builder clearChatType() {
            bitField0_ = (bitField0_ & ~0x00000080);
            // Resets to 0 and clears bit 0x80, so the built message keeps its default.
            chatType_ = 0;
            onChanged();
            return this;
        }

        private int bizType_ = 0;

        /**
         * <pre>
         *业务类型
         * </pre>
         *
         * @return The enum numeric value on the wire for bizType.
         */
        @Override
        public int getBizTypeValue() {
            return bizType_;
        }

        /**
         * <pre>
         *业务类型
         * </pre>
         *
         * @param value The enum numeric value on the wire for bizType to set.
         * @return This builder for chaining.
         */
        public Builder setBizTypeValue(int value) {
            // Stores any int unchecked, marking bit 0x100.
            bizType_ = value;
            bitField0_ |= 0x00000100;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *业务类型
         * </pre>
         *
         * @return The bizType.
         */
        @Override
        public IMPBBusinessType getBizType() {
            IMPBBusinessType result = IMPBBusinessType.forNumber(bizType_);
            return result == null ? IMPBBusinessType.UNRECOGNIZED : result;
        }

        /**
         * <pre>
         *业务类型
         * </pre>
         *
         * @param value The bizType to set.
         * @return This builder for chaining.
         */
        public Builder setBizType(IMPBBusinessType value) {
            // Null is rejected. Otherwise the enum's number is stored.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000100;
            bizType_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * <pre>
         *业务类型
         * </pre>
         *
         * @return This builder for chaining.
         */
        public Builder clearBizType() {
            bitField0_ = (bitField0_ & ~0x00000100);
            bizType_ = 0;
            onChanged();
            return this;
        }

        private int msgType_ = 0;

        /**
         * <pre>
         *消息类型
         * </pre>
         *
         * @return The enum numeric value on the wire for msgType.
         */
        @Override
        public int getMsgTypeValue() {
            return msgType_;
        }

        /**
         * <pre>
         *消息类型
         * </pre>
         *
         * @param value The enum numeric value on the wire for msgType to set.
         * @return This builder for chaining.
         */
        public Builder setMsgTypeValue(int value) {
            // Stores any int unchecked, marking bit 0x200.
            msgType_ = value;
            bitField0_ |= 0x00000200;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *消息类型
         * </pre>
         *
         * @return The msgType.
         */
        @Override
        public IMPBMsgType getMsgType() {
            IMPBMsgType result = IMPBMsgType.forNumber(msgType_);
            return result == null ? IMPBMsgType.UNRECOGNIZED : result;
        }

        /**
         * <pre>
         *消息类型
         * </pre>
         *
         * @param value The msgType to set.
         * @return This builder for chaining.
         */
        public Builder setMsgType(IMPBMsgType value) {
            // Null is rejected. Otherwise the enum's number is stored.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000200;
            msgType_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * <pre>
         *消息类型
         * </pre>
         *
         * @return This builder for chaining.
         */
        public Builder clearMsgType() {
            bitField0_ = (bitField0_ & ~0x00000200);
            // Resets the raw value to 0, which may differ from the number writeTo treats as its
            // skip value for field 10.
            msgType_ = 0;
            onChanged();
            return this;
        }

        private int ackFlg_;

        /**
         * <pre>
         *ack状态
         * </pre>
         *
         * @return The ackFlg.
         */
        @Override
        public int getAckFlg() {
            return ackFlg_;
        }

        /**
         * <pre>
         *ack状态
         * </pre>
         *
         * @param value The ackFlg to set.
         * @return This builder for chaining.
         */
        public Builder setAckFlg(int value) {

            // Sets field 11 and marks bit 0x400.
            ackFlg_ = value;
            bitField0_ |= 0x00000400;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *ack状态
         * </pre>
         *
         * @return This builder for chaining.
         */
        public Builder clearAckFlg() {
            bitField0_ = (bitField0_ & ~0x00000400);
            ackFlg_ = 0;
            onChanged();
            return this;
        }

        private long servcerMsgId_;

        /**
         * <pre>
         *服务端消息id
         * </pre>
         *
         * @return The servcerMsgId.
         */
        @Override
        public long getServcerMsgId() {
            return servcerMsgId_;
        }

        /**
         * <pre>
         *服务端消息id
         * </pre>
         *
         * @param value The servcerMsgId to set.
         * @return This builder for chaining.
         */
        public Builder setServcerMsgId(long value) {

            // Sets field 12 and marks bit 0x800.
            servcerMsgId_ = value;
            bitField0_ |= 0x00000800;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *服务端消息id
         * </pre>
         *
         * @return This builder for chaining.
         */
        public Builder clearServcerMsgId() {
            bitField0_ = (bitField0_ & ~0x00000800);
            servcerMsgId_ = 0L;
            onChanged();
            return this;
        }

        private boolean offline_;

        /**
         * <pre>
         *是否离线消息
         * </pre>
         *
         * @return The offline.
         */
        @Override
        public boolean getOffline() {
            return offline_;
        }

        /**
         * <pre>
         *是否离线消息
         * </pre>
         *
         * @param value The offline to set.
         * @return This builder for chaining.
         */
        public Builder setOffline(boolean value) {

            // Setting false still marks bit 0x1000. writeTo omits false either way.
            offline_ = value;
            bitField0_ |= 0x00001000;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *是否离线消息
         * </pre>
         *
         * @return This builder for chaining.
         */
        public Builder clearOffline() {
            bitField0_ = (bitField0_ & ~0x00001000);
            offline_ = false;
            onChanged();
            return this;
        }

        private int state_ = 0;

        /**
         * <pre>
         * 消息状态
         * </pre>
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
         * @param value The enum numeric value on the wire for state to set.
         * @return This builder for chaining.
         */
        public Builder setStateValue(int value) {
            // Stores any int unchecked, marking bit 0x2000.
            state_ = value;
            bitField0_ |= 0x00002000;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 消息状态
         * </pre>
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
         * @param value The state to set.
         * @return This builder for chaining.
         */
        public Builder setState(IMPBMessageState value) {
            // Null is rejected. Otherwise the enum's number is stored.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00002000;
            state_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 消息状态
         * </pre>
         *
         * @return This builder for chaining.
         */
        public Builder clearState() {
            bitField0_ = (bitField0_ & ~0x00002000);
            state_ = 0;
            onChanged();
            return this;
        }

        private int direction_ = 0;

        /**
         * <pre>
         * 消息方向
         * </pre>
         *
         * @return The enum numeric value on the wire for direction.
         */
        @Override
        public int getDirectionValue() {
            return direction_;
        }

        /**
         * <pre>
         * 消息方向
         * </pre>
         *
         * @param value The enum numeric value on the wire for direction to set.
         * @return This builder for chaining.
         */
        public Builder setDirectionValue(int value) {
            // Stores any int unchecked, marking bit 0x4000.
            direction_ = value;
            bitField0_ |= 0x00004000;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 消息方向
         * </pre>
         *
         * @return The direction.
         */
        @Override
        public IMPBMessageDirection getDirection() {
            IMPBMessageDirection result = IMPBMessageDirection.forNumber(direction_);
            return result == null ? IMPBMessageDirection.UNRECOGNIZED : result;
        }

        /**
         * <pre>
         * 消息方向
         * </pre>
         *
         * @param value The direction to set.
         * @return This builder for chaining.
         */
        public Builder setDirection(IMPBMessageDirection value) {
            // Null is rejected. Otherwise the enum's number is stored.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00004000;
            direction_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 消息方向
         * </pre>
         *
         * @return This builder for chaining.
         */
        public Builder clearDirection() {
            bitField0_ = (bitField0_ & ~0x00004000);
            direction_ = 0;
            onChanged();
            return this;
        }

        private boolean isRecall_;

        /**
         * <pre>
         * 是否撤回
         * </pre>
         *
         * @return The isRecall.
         */
        @Override
        public boolean getIsRecall() {
            return isRecall_;
        }

        /**
         * <pre>
         * 是否撤回
         * </pre>
         *
         * @param value The isRecall to set.
         * @return This builder for chaining.
         */
        public Builder setIsRecall(boolean value) {

            // Sets field 16 and marks bit 0x8000.
            isRecall_ = value;
            bitField0_ |= 0x00008000;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 是否撤回
         * </pre>
         *
         * @return This builder for chaining.
         */
        public Builder clearIsRecall() {
            bitField0_ = (bitField0_ & ~0x00008000);
            isRecall_ = false;
            onChanged();
            return this;
        }

        /**
         * A builder-side holder for field 17, in String or ByteString form.
         */
        private Object formatBody_ = "";

        /**
         * <pre>
         * 消息体
         * </pre>
         *
         * @return The formatBody.
         */
        @Override
        public String getFormatBody() {
            // Decodes and caches, as the builder's getSid does.
            Object ref = formatBody_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                formatBody_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * 消息体
         * </pre>
         *
         * @return The bytes for formatBody.
         */
        @Override
        public ByteString
        getFormatBodyBytes() {
            // Encodes and caches, as the builder's getSidBytes does.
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
         * <pre>
         * 消息体
         * </pre>
         *
         * @param value The formatBody to set.
         * @return This builder for chaining.
         */
        public Builder setFormatBody(
                String value) {
            // Null is rejected, and the empty string is omitted on the wire.
            if (value == null) {
                throw new NullPointerException();
            }
            formatBody_ = value;
            bitField0_ |= 0x00010000;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 消息体
         * </pre>
         *
         * @return This builder for chaining.
         */
        public Builder clearFormatBody() {
            // Resets to the default instance's value, which is "", and clears bit 0x10000.
            formatBody_ = getDefaultInstance().getFormatBody();
            bitField0_ = (bitField0_ & ~0x00010000);
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 消息体
         * </pre>
         *
         * @param value The bytes for formatBody to set.
         * @return This builder for chaining.
         */
        public Builder setFormatBodyBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Checks the bytes for valid UTF-8 before storing them, so an invalid body fails here
            // rather than later in getFormatBody.
            checkByteStringIsUtf8(value);

            formatBody_ = value;
            bitField0_ |= 0x00010000;
            onChanged();
            return this;
        }

        /**
         * A builder-side holder for field 18, in String or ByteString form.
         */
        private Object msgSource_ = "";

        /**
         * <pre>
         * 消息来源
         * </pre>
         *
         * @return The msgSource.
         */
        @Override
        public String getMsgSource() {
            // Decodes and caches, as getSid does.
            Object ref = msgSource_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                msgSource_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * 消息来源
         * </pre>
         *
         * @return The bytes for msgSource.
         */
        @Override
        public ByteString
        getMsgSourceBytes() {
            // Encodes and caches, as getSidBytes does.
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
         * <pre>
         * 消息来源
         * </pre>
         *
         * @param value The msgSource to set.
         * @return This builder for chaining.
         */
        public Builder setMsgSource(
                String value) {
            // Null is rejected, and the value marks bit 0x20000.
            if (value == null) {
                throw new NullPointerException();
            }
            msgSource_ = value;
            bitField0_ |= 0x00020000;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 消息来源
         * </pre>
         *
         * @return This builder for chaining.
         */
        public Builder clearMsgSource() {
            // Resets to "" from the default instance and clears bit 0x20000.
            msgSource_ = getDefaultInstance().getMsgSource();
            bitField0_ = (bitField0_ & ~0x00020000);
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 消息来源
         * </pre>
         *
         * @param value The bytes for msgSource to set.
         * @return This builder for chaining.
         */
        public Builder setMsgSourceBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8 with IllegalArgumentException.
            checkByteStringIsUtf8(value);

            msgSource_ = value;
            bitField0_ |= 0x00020000;
            onChanged();
            return this;
        }

        /**
         * A builder-side holder for field 19, in String or ByteString form.
         */
        private Object ext_ = "";

        /**
         * <pre>
         * 扩展字段
         * </pre>
         *
         * @return The ext.
         */
        @Override
        public String getExt() {
            // Decodes and caches, as getSid does.
            Object ref = ext_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                ext_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * 扩展字段
         * </pre>
         *
         * @return The bytes for ext.
         */
        @Override
        public ByteString
        getExtBytes() {
            // Encodes and caches, as getSidBytes does.
            Object ref = ext_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                ext_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * 扩展字段
         * </pre>
         *
         * @param value The ext to set.
         * @return This builder for chaining.
         */
        public Builder setExt(
                String value) {
            // Null is rejected, and the value marks bit 0x40000.
            if (value == null) {
                throw new NullPointerException();
            }
            ext_ = value;
            bitField0_ |= 0x00040000;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 扩展字段
         * </pre>
         *
         * @return This builder for chaining.
         */
        public Builder clearExt() {
            // Resets to "" from the default instance and clears bit 0x40000.
            ext_ = getDefaultInstance().getExt();
            bitField0_ = (bitField0_ & ~0x00040000);
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 扩展字段
         * </pre>
         *
         * @param value The bytes for ext to set.
         * @return This builder for chaining.
         */
        public Builder setExtBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8 with IllegalArgumentException.
            checkByteStringIsUtf8(value);

            ext_ = value;
            bitField0_ |= 0x00040000;
            onChanged();
            return this;
        }

        private boolean isAllowWithdraw_;

        /**
         * <pre>
         * 是否允许撤回
         * </pre>
         *
         * @return The isAllowWithdraw.
         */
        @Override
        public boolean getIsAllowWithdraw() {
            return isAllowWithdraw_;
        }

        /**
         * <pre>
         * 是否允许撤回
         * </pre>
         *
         * @param value The isAllowWithdraw to set.
         * @return This builder for chaining.
         */
        public Builder setIsAllowWithdraw(boolean value) {

            // Sets field 20 and marks bit 0x80000, the highest bit in use.
            isAllowWithdraw_ = value;
            bitField0_ |= 0x00080000;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 是否允许撤回
         * </pre>
         *
         * @return This builder for chaining.
         */
        public Builder clearIsAllowWithdraw() {
            // Clears bit 0x80000 and resets the value to false.
            bitField0_ = (bitField0_ & ~0x00080000);
            isAllowWithdraw_ = false;
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Replaces every preserved unknown field. Being final, it cannot be overridden.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Adds to the preserved unknown fields instead of replacing them.
            return super.mergeUnknownFields(unknownFields);
        }
    }

    private static final IMPBReceiveMsg DEFAULT_INSTANCE;

    static {
        // Created once when the class initializes, through the no-argument constructor, so every
        // field holds its default.
        DEFAULT_INSTANCE = new IMPBReceiveMsg();
    }

    private static final Parser<IMPBReceiveMsg>
            PARSER = new AbstractParser<IMPBReceiveMsg>() {
        @Override
        public IMPBReceiveMsg parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Each parse starts from a fresh empty builder, so no state is shared between calls.
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Attaches what was read before the failure, so callers can recover it through
                // getUnfinishedMessage.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                // Converted into the parse exception type so that callers only need to handle one
                // kind of error.
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Any other I/O failure is wrapped the same way, again carrying the partly built
                // message.
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            // Returns without checking initialization. The library's parseFrom checks afterwards,
            // and that check always passes for this type.
            return builder.buildPartial();
        }
    };

    @Override
    public Parser<IMPBReceiveMsg> getParserForType() {
        // Returns the same static PARSER used by every parse method here.
        return PARSER;
    }

}
