/*
 * Holds an immutable protobuf message of seven scalar fields (two ints, one bool and four strings)
 * plus any unknown fields, together with a mutable Builder that assembles it. Input arrives either
 * through the Builder's setters or through the static parseFrom overloads, all of which go through
 * PARSER. PARSER fills a fresh Builder by reading tagged fields in Builder.mergeFrom and then
 * calls buildPartial, which copies every field whose bit is set in bitField0_ into a new message.
 * Output goes through writeTo, which emits only fields that differ from their default;
 * getSerializedSize computes the same length and caches it. Each string field holds either a
 * String or a UTF-8 ByteString, and the getters convert between the two lazily and keep the
 * converted form.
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
 * Protobuf type {@code com.zalvotec.proto.im.PBImageUpdate}
 */
public final class PBImageUpdate extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.zalvotec.proto.im.PBImageUpdate)
        PBImageUpdateOrBuilder {
    private static final long serialVersionUID = 0L;
    // @@protoc_insertion_point(class_scope:com.zalvotec.proto.im.PBImageUpdate)
    private static final PBImageUpdate DEFAULT_INSTANCE;

    static {
        // Built with the no-argument constructor, so every field holds its default of zero, false
        // or the empty string. newBuilder, toBuilder and Builder.mergeFrom compare against this
        // exact object by identity, so it must stay a single shared instance.
        DEFAULT_INSTANCE = new PBImageUpdate();
    }

    /**
     * Wire field numbers, also mixed into hashCode. A field's number shifted left three bits and
     * ORed with its wire type gives the tag that Builder.mergeFrom switches on. For example, 7 <<
     * 3 | 2 = 58 for the length-delimited imgPath, and 1 << 3 | 0 = 8 for the varint chatType.
     */
    public static final int IMGPATH_FIELD_NUMBER = 7;
    public static final int STATE_FIELD_NUMBER = 6;
    public static final int ISSETSTATE_FIELD_NUMBER = 5;
    public static final int LARGEURL_FIELD_NUMBER = 4;
    public static final int SMALLURL_FIELD_NUMBER = 3;
    public static final int SID_FIELD_NUMBER = 2;
    public static final int CHATTYPE_FIELD_NUMBER = 1;
    /**
     * Single parser behind every parseFrom overload and parser(). parsePartialFrom itself never
     * checks initialization; the library's parseFrom entry points do that after it returns, and
     * here that check always passes.
     */
    private static final Parser<PBImageUpdate> PARSER =
            new AbstractParser<PBImageUpdate>() {
                @Override
                public PBImageUpdate parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    // newBuilder on the default instance returns an empty Builder, so parsed
                    // fields are merged onto all defaults.
                    Builder builder = newBuilder();
                    try {
                        builder.mergeFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        // On malformed input, the fields read before the failure are attached to
                        // the exception through buildPartial, so a caller can still inspect what
                        // was parsed.
                        throw e.setUnfinishedMessage(builder.buildPartial());
                    } catch (UninitializedMessageException e) {
                        // An uninitialized-message failure is converted so that callers only ever
                        // see InvalidProtocolBufferException, again carrying the partial message.
                        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                    } catch (IOException e) {
                        // Any other I/O failure from the stream is wrapped the same way so the
                        // partial result is not lost.
                        throw new InvalidProtocolBufferException(e)
                                .setUnfinishedMessage(builder.buildPartial());
                    }
                    // buildPartial skips the initialization check; that check can never fail for
                    // this type anyway.
                    return builder.buildPartial();
                }
            };

    private int chatType_ = 0;
    /**
     * String fields are typed Object because they hold either a String or a ByteString. They are
     * volatile because the getters write the converted form back into them, and volatile makes
     * that replacement visible to other threads.
     */
    private volatile Object sid_ = "";
    private volatile Object smallUrl_ = "";
    private volatile Object largeUrl_ = "";
    private boolean isSetState_ = false;
    private int state_ = 0;
    private volatile Object imgPath_ = "";
    /**
     * Cache for isInitialized: -1 means not yet computed, 0 false and 1 true.
     */
    private byte memoizedIsInitialized = -1;

    // Use PBImageUpdate.newBuilder() to construct.
    private PBImageUpdate(GeneratedMessageV3.Builder<?> builder) {
        // The base constructor takes the Builder's unknown fields. The declared fields keep their
        // initializer defaults until buildPartial0 overwrites the ones whose bits are set.
        super(builder);
    }

    /**
     * Used for DEFAULT_INSTANCE and newInstance. Assigning the empty strings again leaves the same
     * defaults the field initializers already gave.
     */
    private PBImageUpdate() {
        sid_ = "";
        smallUrl_ = "";
        largeUrl_ = "";
        imgPath_ = "";
    }

    @Override
    @SuppressWarnings({"unused"})
    public Object newInstance(
            GeneratedMessageV3.UnusedPrivateParameter unused) {
        // Returns a new all-default message, not the shared DEFAULT_INSTANCE, so identity checks
        // against the default do not match it.
        return new PBImageUpdate();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        // Holds tags that were not recognized during parsing. writeTo, getSerializedSize, equals
        // and hashCode all include them.
        return this.unknownFields;
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return IMPB.internal_static_com_zalvotec_proto_im_PBImageUpdate_descriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // The first call binds the reflective accessors to this class and its Builder; later calls
        // return the already-bound table.
        return IMPB.internal_static_com_zalvotec_proto_im_PBImageUpdate_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        PBImageUpdate.class, Builder.class);
    }

    /**
     * <pre>
     *  聊天类型
     * </pre>
     *
     * @return The chatType.
     */
    @Override
    public int getChatType() {
        return chatType_;
    }

    /**
     * <pre>
     *  会话
     * </pre>
     *
     * <code>string sid = 2;</code>
     *
     * @return The sid.
     */
    @Override
    public String getSid() {
        // If the field still holds the ByteString read from the wire, it is decoded once and the
        // resulting String replaces it, so later calls skip the decode. Bytes from the parser were
        // already checked as UTF-8 by readStringRequireUtf8.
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
     * <pre>
     *  会话
     * </pre>
     *
     * <code>string sid = 2;</code>
     *
     * @return The bytes for sid.
     */
    @Override
    public ByteString
    getSidBytes() {
        // The reverse conversion: a String is encoded to UTF-8 once and the ByteString is cached
        // in its place. Calling this getter and then getSid can therefore flip the stored form
        // back and forth.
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
     *  小图
     * </pre>
     *
     * <code>string smallUrl = 3;</code>
     *
     * @return The smallUrl.
     */
    @Override
    public String getSmallUrl() {
        // Same lazy decode-and-cache as getSid, applied to the smallUrl slot.
        Object ref = smallUrl_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            smallUrl_ = s;
            return s;
        }
    }

    /**
     * <pre>
     *  小图
     * </pre>
     *
     * <code>string smallUrl = 3;</code>
     *
     * @return The bytes for smallUrl.
     */
    @Override
    public ByteString
    getSmallUrlBytes() {
        // Encodes and caches the UTF-8 bytes the first time they are asked for while a String is
        // stored.
        Object ref = smallUrl_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            smallUrl_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * <pre>
     *  大图
     * </pre>
     *
     * <code>string largeUrl = 4;</code>
     *
     * @return The largeUrl.
     */
    @Override
    public String getLargeUrl() {
        // Decodes the stored ByteString once and keeps the String for later calls.
        Object ref = largeUrl_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            largeUrl_ = s;
            return s;
        }
    }

    /**
     * <pre>
     *  大图
     * </pre>
     *
     * <code>string largeUrl = 4;</code>
     *
     * @return The bytes for largeUrl.
     */
    @Override
    public ByteString
    getLargeUrlBytes() {
        // Returns the cached bytes directly when the field already holds a ByteString, for example
        // right after parsing.
        Object ref = largeUrl_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            largeUrl_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * <pre>
     *  是否设置状态属性
     * </pre>
     * <p>
     * <code>bool isSetState = 5;</code>
     *
     * @return The isSetState.
     */
    @Override
    public boolean getIsSetState() {
        return isSetState_;
    }

    /**
     * <pre>
     *  当前状态
     * </pre>
     *
     * @return The state.
     */
    @Override
    public int getState() {
        return state_;
    }

    /**
     * <pre>
     *  原图本地路径
     * </pre>
     *
     * <code>string imgPath = 7;</code>
     *
     * @return The imgPath.
     */
    @Override
    public String getImgPath() {
        // Lazy String view of imgPath; the conversion replaces the stored object.
        Object ref = imgPath_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            imgPath_ = s;
            return s;
        }
    }

    /**
     * <pre>
     *  原图本地路径
     * </pre>
     *
     * <code>string imgPath = 7;</code>
     *
     * @return The bytes for imgPath.
     */
    @Override
    public ByteString
    getImgPathBytes() {
        // Lazy byte view of imgPath. writeTo and getSerializedSize pass the raw object instead, so
        // they work with either form without going through these getters.
        Object ref = imgPath_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            imgPath_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * No field is required, so there is nothing to check. The first call records 1 and returns
     * true, and the cached byte is only ever set to 1 in this class.
     */
    @Override
    public final boolean isInitialized() {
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

    /**
     * Writes fields in ascending field-number order and skips any that hold their default (0,
     * false or the empty string), so a default instance writes only its unknown fields. The skip
     * conditions must match getSerializedSize field by field, or the length the library computes
     * will disagree with the bytes written.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (chatType_ != 0) {
            output.writeInt32(1, chatType_);
        }
        // isStringEmpty accepts either a String or a ByteString, so no conversion happens while
        // writing.
        if (!isStringEmpty(sid_)) {
            GeneratedMessageV3.writeString(output, 2, sid_);
        }
        if (!isStringEmpty(smallUrl_)) {
            GeneratedMessageV3.writeString(output, 3, smallUrl_);
        }
        if (!isStringEmpty(largeUrl_)) {
            GeneratedMessageV3.writeString(output, 4, largeUrl_);
        }
        if (isSetState_) {
            output.writeBool(5, isSetState_);
        }
        if (state_ != 0) {
            output.writeInt32(6, state_);
        }
        if (!isStringEmpty(imgPath_)) {
            GeneratedMessageV3.writeString(output, 7, imgPath_);
        }
        // Unknown fields go last, so tags this class does not recognize survive a parse-and-write
        // round trip.
        getUnknownFields().writeTo(output);
    }

    /**
     * memoizedSize starts at -1, and this message never changes once built, so the first result
     * can be reused. For example, chatType 1 alone costs 2 bytes: one tag byte and one varint
     * byte. A sid of "ab" adds 4: tag, length 2 and two data bytes, for 6 in total. A negative
     * int32 costs 11 bytes, because its varint is sign-extended to 10 bytes.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (chatType_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, chatType_);
        }
        if (!isStringEmpty(sid_)) {
            size += GeneratedMessageV3.computeStringSize(2, sid_);
        }
        if (!isStringEmpty(smallUrl_)) {
            size += GeneratedMessageV3.computeStringSize(3, smallUrl_);
        }
        if (!isStringEmpty(largeUrl_)) {
            size += GeneratedMessageV3.computeStringSize(4, largeUrl_);
        }
        if (isSetState_) {
            size += CodedOutputStream
                    .computeBoolSize(5, isSetState_);
        }
        if (state_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(6, state_);
        }
        if (!isStringEmpty(imgPath_)) {
            size += GeneratedMessageV3.computeStringSize(7, imgPath_);
        }
        size += getUnknownFields().getSerializedSize();
        // Cached only after every field and the unknown fields have been summed.
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Identical references are equal without reading any field.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PBImageUpdate)) {
            // Other kinds of object fall back to the base-class comparison instead of being
            // rejected here.
            return super.equals(obj);
        }
        PBImageUpdate other = (PBImageUpdate) obj;

        // Compares field by field in field-number order and returns at the first difference.
        // String fields are compared through their decoded String forms, so one side holding a
        // ByteString and the other a String still match. As a side effect, the getters may convert
        // the stored forms of both messages.
        if (getChatType()
                != other.getChatType()) {
            return false;
        }
        if (!getSid()
                .equals(other.getSid())) {
            return false;
        }
        if (!getSmallUrl()
                .equals(other.getSmallUrl())) {
            return false;
        }
        if (!getLargeUrl()
                .equals(other.getLargeUrl())) {
            return false;
        }
        if (getIsSetState()
                != other.getIsSetState()) {
            return false;
        }
        if (getState()
                != other.getState()) {
            return false;
        }
        if (!getImgPath()
                .equals(other.getImgPath())) {
            return false;
        }
        // Messages whose known fields match but whose unrecognized tags differ are not equal.
        if (!getUnknownFields().equals(other.getUnknownFields())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Zero means not yet computed. A hash that really comes out as 0 is therefore recomputed
        // on each call, though the result is the same.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes in the descriptor, then each field's number followed by its value, using the same
        // getters as equals. This keeps equal messages hashing alike regardless of whether a
        // string is stored as a String or as bytes.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + CHATTYPE_FIELD_NUMBER;
        hash = (53 * hash) + getChatType();
        hash = (37 * hash) + SID_FIELD_NUMBER;
        hash = (53 * hash) + getSid().hashCode();
        hash = (37 * hash) + SMALLURL_FIELD_NUMBER;
        hash = (53 * hash) + getSmallUrl().hashCode();
        hash = (37 * hash) + LARGEURL_FIELD_NUMBER;
        hash = (53 * hash) + getLargeUrl().hashCode();
        hash = (37 * hash) + ISSETSTATE_FIELD_NUMBER;
        hash = (53 * hash) + Internal
                .hashBoolean(getIsSetState());
        hash = (37 * hash) + STATE_FIELD_NUMBER;
        hash = (53 * hash) + getState();
        hash = (37 * hash) + IMGPATH_FIELD_NUMBER;
        hash = (53 * hash) + getImgPath().hashCode();
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Parses one whole message from the buffer's remaining bytes. Malformed input throws
     * InvalidProtocolBufferException.
     */
    public static PBImageUpdate parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    /**
     * The extension registry is passed through to parsePartialFrom; this message's known fields do
     * not depend on it.
     */
    public static PBImageUpdate parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Parses from an immutable ByteString; the same rules apply as for the other overloads.
     */
    public static PBImageUpdate parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PBImageUpdate parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Treats the whole array as exactly one message; trailing bytes are read as more fields of it,
     * not as a second message.
     */
    public static PBImageUpdate parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PBImageUpdate parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Reads the stream to its end as a single message. The helper rethrows a wrapped IOException
     * as itself rather than as a parse error.
     */
    public static PBImageUpdate parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static PBImageUpdate parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can share
     * one stream. It returns null when the stream is already at its end before the prefix.
     */
    public static PBImageUpdate parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static PBImageUpdate parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads until tag 0 or an end-group tag. Anything unrecognized is kept as unknown fields.
     */
    public static PBImageUpdate parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static PBImageUpdate parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static PBImageUpdate getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * DEFAULT_INSTANCE.toBuilder takes its identity shortcut, so this always returns an empty
     * Builder.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(PBImageUpdate prototype) {
        // Copies only the prototype's non-default fields into the new Builder, following
        // Builder.mergeFrom rules.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        // A Builder with a parent notifies that parent through onChanged and onBuilt, so nested
        // builders stay in sync.
        return new Builder(parent);
    }

    public static Parser<PBImageUpdate> parser() {
        return PARSER;
    }

    @Override
    public Parser<PBImageUpdate> getParserForType() {
        return PARSER;
    }

    @Override
    public PBImageUpdate getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so it skips the merge. Any other message seeds
        // the new Builder with its non-default fields and unknown fields.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Protobuf type {@code com.zalvotec.proto.im.PBImageUpdate}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.zalvotec.proto.im.PBImageUpdate)
            PBImageUpdateOrBuilder {
        /**
         * One bit per field in field-number order, from 0x01 for chatType up to 0x40 for imgPath.
         * A set bit means the field was assigned and buildPartial0 copies it. For example, setSid
         * plus setState gives 0x02 | 0x20 = 0x22. A clear bit leaves the message's default in
         * place.
         */
        private int bitField0_;

        private int chatType_;

        /**
         * Like the message, string slots hold either a String or a ByteString. Here they are plain
         * fields, not volatile.
         */
        private Object sid_ = "";

        private Object smallUrl_ = "";

        private Object largeUrl_ = "";

        private boolean isSetState_;

        private int state_;

        private Object imgPath_ = "";

        // Construct using com.zalvotec.proto.im.PBImageUpdate.newBuilder()
        private Builder() {
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            // The parent receives change notifications from onChanged and onBuilt.
            super(parent);
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return IMPB.internal_static_com_zalvotec_proto_im_PBImageUpdate_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return IMPB.internal_static_com_zalvotec_proto_im_PBImageUpdate_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            PBImageUpdate.class, PBImageUpdate.Builder.class);
        }

        @Override
        public Builder clear() {
            // super.clear drops the unknown fields. The lines after it reset every bit and value,
            // so a following buildPartial yields an all-default message.
            super.clear();
            bitField0_ = 0;
            chatType_ = 0;
            sid_ = "";
            smallUrl_ = "";
            largeUrl_ = "";
            isSetState_ = false;
            state_ = 0;
            imgPath_ = "";
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return IMPB.internal_static_com_zalvotec_proto_im_PBImageUpdate_descriptor;
        }

        @Override
        public PBImageUpdate getDefaultInstanceForType() {
            return PBImageUpdate.getDefaultInstance();
        }

        @Override
        public PBImageUpdate build() {
            // isInitialized on the message always returns true, so this never throws here.
            PBImageUpdate result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public PBImageUpdate buildPartial() {
            PBImageUpdate result = new PBImageUpdate(this);
            // With no bits set, nothing is copied and the result keeps the defaults from the field
            // initializers.
            if (bitField0_ != 0) {
                buildPartial0(result);
            }
            // Informs an attached parent, if there is one, that this Builder's state has been
            // built.
            onBuilt();
            return result;
        }

        private void buildPartial0(PBImageUpdate result) {
            // Each set bit copies one field across. For example, 0x22 copies only sid_ and state_.
            // String slots pass the same String or ByteString object, and both types are
            // immutable.
            int from_bitField0_ = bitField0_;
            if (((from_bitField0_ & 0x00000001) != 0)) {
                result.chatType_ = chatType_;
            }
            if (((from_bitField0_ & 0x00000002) != 0)) {
                result.sid_ = sid_;
            }
            if (((from_bitField0_ & 0x00000004) != 0)) {
                result.smallUrl_ = smallUrl_;
            }
            if (((from_bitField0_ & 0x00000008) != 0)) {
                result.largeUrl_ = largeUrl_;
            }
            if (((from_bitField0_ & 0x00000010) != 0)) {
                result.isSetState_ = isSetState_;
            }
            if (((from_bitField0_ & 0x00000020) != 0)) {
                result.state_ = state_;
            }
            if (((from_bitField0_ & 0x00000040) != 0)) {
                result.imgPath_ = imgPath_;
            }
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        /**
         * Reflective field access is delegated to the base class, which works through the accessor
         * table from internalGetFieldAccessorTable.
         */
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
        public Builder mergeFrom(Message other) {
            // A message of this exact type takes the typed merge below; any other message goes
            // through the base class's descriptor-based merge.
            if (other instanceof PBImageUpdate) {
                return mergeFrom((PBImageUpdate) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Only fields of other that differ from their default overwrite this Builder, so merging
         * can never reset a value to 0, false or empty. For example, with state 3 here and 0 in
         * other, state stays 3.
         */
        public Builder mergeFrom(PBImageUpdate other) {
            // Identity check only: a different message that happens to hold all defaults still
            // runs the checks below, but none of them change anything.
            if (other == PBImageUpdate.getDefaultInstance()) {
                return this;
            }
            if (other.getChatType() != 0) {
                setChatType(other.getChatType());
            }
            if (!other.getSid().isEmpty()) {
                // The isEmpty check above has already decoded other's value in place, so the raw
                // object copied here is a String.
                sid_ = other.sid_;
                bitField0_ |= 0x00000002;
                onChanged();
            }
            if (!other.getSmallUrl().isEmpty()) {
                smallUrl_ = other.smallUrl_;
                bitField0_ |= 0x00000004;
                onChanged();
            }
            if (!other.getLargeUrl().isEmpty()) {
                largeUrl_ = other.largeUrl_;
                bitField0_ |= 0x00000008;
                onChanged();
            }
            if (other.getIsSetState() != false) {
                setIsSetState(other.getIsSetState());
            }
            if (other.getState() != 0) {
                setState(other.getState());
            }
            if (!other.getImgPath().isEmpty()) {
                imgPath_ = other.imgPath_;
                bitField0_ |= 0x00000040;
                onChanged();
            }
            // Unknown fields from other are merged in as well rather than replacing this Builder's
            // own.
            this.mergeUnknownFields(other.getUnknownFields());
            // onChanged runs once more even if other contributed nothing.
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // A null registry is rejected before any bytes are consumed.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // Tag 0 means the input is exhausted. Each known case overwrites its field, so
                    // when a field appears twice the last value wins.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            // Varint read; a negative value arrives as a 10-byte sign-extended
                            // varint.
                            chatType_ = input.readInt32();
                            bitField0_ |= 0x00000001;
                            break;
                        } // case 8
                        case 18: {
                            // Invalid UTF-8 throws InvalidProtocolBufferException here instead of
                            // being stored.
                            sid_ = input.readStringRequireUtf8();
                            bitField0_ |= 0x00000002;
                            break;
                        } // case 18
                        case 26: {
                            smallUrl_ = input.readStringRequireUtf8();
                            bitField0_ |= 0x00000004;
                            break;
                        } // case 26
                        case 34: {
                            largeUrl_ = input.readStringRequireUtf8();
                            bitField0_ |= 0x00000008;
                            break;
                        } // case 34
                        case 40: {
                            isSetState_ = input.readBool();
                            bitField0_ |= 0x00000010;
                            break;
                        } // case 40
                        case 48: {
                            state_ = input.readInt32();
                            bitField0_ |= 0x00000020;
                            break;
                        } // case 48
                        case 58: {
                            imgPath_ = input.readStringRequireUtf8();
                            bitField0_ |= 0x00000040;
                            break;
                        } // case 58
                        default: {
                            // Unrecognized tags are stored as unknown fields. A false result means
                            // an end-group tag was hit, which ends this message.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (InvalidProtocolBufferException e) {
                // If the parse exception only wraps an IOException, the underlying IOException is
                // rethrown.
                throw e.unwrapIOException();
            } finally {
                // Runs on failure too, so fields read before the error remain set and any parent
                // is still notified.
                onChanged();
            } // finally
            return this;
        }

        /**
         * <pre>
         *  聊天类型
         * </pre>
         *
         * @return The chatType.
         */
        @Override
        public int getChatType() {
            return chatType_;
        }

        /**
         * <pre>
         *  聊天类型
         * </pre>
         *
         * @param value The chatType to set.
         * @return This builder for chaining.
         */
        public Builder setChatType(int value) {

            // Sets the bit even for 0, so buildPartial0 copies it; writeTo still omits a 0 on
            // output.
            chatType_ = value;
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *  聊天类型
         * </pre>
         *
         * @return This builder for chaining.
         */
        public Builder clearChatType() {
            // Clearing the bit makes buildPartial0 skip the field, leaving the message default of
            // 0.
            bitField0_ = (bitField0_ & ~0x00000001);
            chatType_ = 0;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *  会话
         * </pre>
         * <p>
         * <code>string sid = 2;</code>
         *
         * @return The sid.
         */
        @Override
        public String getSid() {
            // Decodes a stored ByteString once and keeps the String for later calls.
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
         * <pre>
         *  会话
         * </pre>
         * <p>
         * <code>string sid = 2;</code>
         *
         * @return The bytes for sid.
         */
        @Override
        public ByteString
        getSidBytes() {
            // Encodes a stored String to UTF-8 once and caches the bytes.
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
         * <pre>
         *  会话
         * </pre>
         * <p>
         * <code>string sid = 2;</code>
         *
         * @param value The sid to set.
         * @return This builder for chaining.
         */
        public Builder setSid(
                String value) {
            // Null is rejected; use clearSid to reset the field instead.
            if (value == null) {
                throw new NullPointerException();
            }
            sid_ = value;
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *  会话
         * </pre>
         * <p>
         * <code>string sid = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearSid() {
            // The default instance's value is the empty string, and the bit is cleared so
            // buildPartial0 does not copy it.
            sid_ = getDefaultInstance().getSid();
            bitField0_ = (bitField0_ & ~0x00000002);
            onChanged();
            return this;
        }

        /**
         * <pre>
         *  会话
         * </pre>
         * <p>
         * <code>string sid = 2;</code>
         *
         * @param value The bytes for sid to set.
         * @return This builder for chaining.
         */
        public Builder setSidBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Throws IllegalArgumentException if the bytes are not valid UTF-8, keeping the rule
            // that string fields always decode cleanly.
            checkByteStringIsUtf8(value);
            sid_ = value;
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *  小图
         * </pre>
         * <p>
         * <code>string smallUrl = 3;</code>
         *
         * @return The smallUrl.
         */
        @Override
        public String getSmallUrl() {
            // Same lazy decode as getSid, applied to smallUrl.
            Object ref = smallUrl_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                smallUrl_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         *  小图
         * </pre>
         * <p>
         * <code>string smallUrl = 3;</code>
         *
         * @return The bytes for smallUrl.
         */
        @Override
        public ByteString
        getSmallUrlBytes() {
            // Same lazy encode-and-cache as getSidBytes.
            Object ref = smallUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                smallUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         *  小图
         * </pre>
         * <p>
         * <code>string smallUrl = 3;</code>
         *
         * @param value The smallUrl to set.
         * @return This builder for chaining.
         */
        public Builder setSmallUrl(
                String value) {
            // Null is rejected; an empty string is accepted, sets the bit, and is still omitted by
            // writeTo.
            if (value == null) {
                throw new NullPointerException();
            }
            smallUrl_ = value;
            bitField0_ |= 0x00000004;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *  小图
         * </pre>
         * <p>
         * <code>string smallUrl = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearSmallUrl() {
            // Resets the field to the empty string and clears bit 0x04.
            smallUrl_ = getDefaultInstance().getSmallUrl();
            bitField0_ = (bitField0_ & ~0x00000004);
            onChanged();
            return this;
        }

        /**
         * <pre>
         *  小图
         * </pre>
         * <p>
         * <code>string smallUrl = 3;</code>
         *
         * @param value The bytes for smallUrl to set.
         * @return This builder for chaining.
         */
        public Builder setSmallUrlBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // The UTF-8 check runs before the field or its bit is touched, so a rejected value
            // leaves the Builder unchanged.
            checkByteStringIsUtf8(value);
            smallUrl_ = value;
            bitField0_ |= 0x00000004;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *  大图
         * </pre>
         * <p>
         * <code>string largeUrl = 4;</code>
         *
         * @return The largeUrl.
         */
        @Override
        public String getLargeUrl() {
            // Lazy String view of largeUrl; the converted form replaces the stored one.
            Object ref = largeUrl_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                largeUrl_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         *  大图
         * </pre>
         * <p>
         * <code>string largeUrl = 4;</code>
         *
         * @return The bytes for largeUrl.
         */
        @Override
        public ByteString
        getLargeUrlBytes() {
            // Lazy byte view of largeUrl.
            Object ref = largeUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                largeUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         *  大图
         * </pre>
         * <p>
         * <code>string largeUrl = 4;</code>
         *
         * @param value The largeUrl to set.
         * @return This builder for chaining.
         */
        public Builder setLargeUrl(
                String value) {
            // Null is rejected before the field or its bit changes.
            if (value == null) {
                throw new NullPointerException();
            }
            largeUrl_ = value;
            bitField0_ |= 0x00000008;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *  大图
         * </pre>
         * <p>
         * <code>string largeUrl = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearLargeUrl() {
            // Returns largeUrl to the empty string and clears bit 0x08.
            largeUrl_ = getDefaultInstance().getLargeUrl();
            bitField0_ = (bitField0_ & ~0x00000008);
            onChanged();
            return this;
        }

        /**
         * <pre>
         *  大图
         * </pre>
         * <p>
         * <code>string largeUrl = 4;</code>
         *
         * @param value The bytes for largeUrl to set.
         * @return This builder for chaining.
         */
        public Builder setLargeUrlBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8 with IllegalArgumentException.
            checkByteStringIsUtf8(value);
            largeUrl_ = value;
            bitField0_ |= 0x00000008;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *  是否设置状态属性
         * </pre>
         * <p>
         * <code>bool isSetState = 5;</code>
         *
         * @return The isSetState.
         */
        @Override
        public boolean getIsSetState() {
            return isSetState_;
        }

        /**
         * <pre>
         *  是否设置状态属性
         * </pre>
         * <p>
         * <code>bool isSetState = 5;</code>
         *
         * @param value The isSetState to set.
         * @return This builder for chaining.
         */
        public Builder setIsSetState(boolean value) {

            // Setting false still marks bit 0x10; only true is ever written to the wire.
            isSetState_ = value;
            bitField0_ |= 0x00000010;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *  是否设置状态属性
         * </pre>
         * <p>
         * <code>bool isSetState = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearIsSetState() {
            // Clears bit 0x10 and restores false.
            bitField0_ = (bitField0_ & ~0x00000010);
            isSetState_ = false;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *  当前状态
         * </pre>
         *
         * @return The state.
         */
        @Override
        public int getState() {
            return state_;
        }

        /**
         * <pre>
         *  当前状态
         * </pre>
         *
         * @param value The state to set.
         * @return This builder for chaining.
         */
        public Builder setState(int value) {

            // Any int is accepted, including negatives, which cost 10 varint bytes when written.
            state_ = value;
            bitField0_ |= 0x00000020;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *  当前状态
         * </pre>
         *
         * @return This builder for chaining.
         */
        public Builder clearState() {
            // Clears bit 0x20 and restores 0.
            bitField0_ = (bitField0_ & ~0x00000020);
            state_ = 0;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *  原图本地路径
         * </pre>
         * <p>
         * <code>string imgPath = 7;</code>
         *
         * @return The imgPath.
         */
        @Override
        public String getImgPath() {
            // Lazy String view of imgPath, cached in place.
            Object ref = imgPath_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                imgPath_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         *  原图本地路径
         * </pre>
         * <p>
         * <code>string imgPath = 7;</code>
         *
         * @return The bytes for imgPath.
         */
        @Override
        public ByteString
        getImgPathBytes() {
            // Lazy byte view of imgPath, cached in place.
            Object ref = imgPath_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                imgPath_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         *  原图本地路径
         * </pre>
         * <p>
         * <code>string imgPath = 7;</code>
         *
         * @param value The imgPath to set.
         * @return This builder for chaining.
         */
        public Builder setImgPath(
                String value) {
            // Null is rejected; use clearImgPath to reset the field.
            if (value == null) {
                throw new NullPointerException();
            }
            imgPath_ = value;
            bitField0_ |= 0x00000040;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *  原图本地路径
         * </pre>
         * <p>
         * <code>string imgPath = 7;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearImgPath() {
            // Resets imgPath to the empty string and clears bit 0x40.
            imgPath_ = getDefaultInstance().getImgPath();
            bitField0_ = (bitField0_ & ~0x00000040);
            onChanged();
            return this;
        }

        /**
         * <pre>
         *  原图本地路径
         * </pre>
         * <p>
         * <code>string imgPath = 7;</code>
         *
         * @param value The bytes for imgPath to set.
         * @return This builder for chaining.
         */
        public Builder setImgPathBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Same UTF-8 guard as the other byte setters, applied before storing.
            checkByteStringIsUtf8(value);
            imgPath_ = value;
            bitField0_ |= 0x00000040;
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Replaces the whole set of unknown fields, discarding any that were collected during
            // parsing.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Merges the given unknown fields into the existing set instead of replacing it.
            return super.mergeUnknownFields(unknownFields);
        }
    }
}
