/*
 * Holds an immutable message of five fields (a session id, a chat type, a sid string and two
 * counts) and converts it to and from the protobuf wire format. Instances come from the nested
 * Builder, which marks each field it sets in a bit mask and copies the marked fields into a new
 * message in buildPartial. Every parseFrom overload ends in the static PARSER, which feeds a
 * CodedInputStream into a fresh builder's mergeFrom and then builds the result. Serialization
 * writes only fields that differ from their defaults, and the size and hash code are cached once
 * computed.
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
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;

/**
 * Values are fixed once built, which is what lets getSerializedSize and hashCode cache their
 * results without invalidation.
 */
public final class PBLoadMsgRangeSid extends GeneratedMessageV3
        implements PBLoadMsgRangeSidOrBuilder {
    private static final PBLoadMsgRangeSid DEFAULT_INSTANCE;
    private static final Parser<PBLoadMsgRangeSid> PARSER;
    /**
     * Wire field numbers; each read tag in Builder.mergeFrom is the field number shifted left by
     * three plus the wire type, e.g. field 5 as a varint gives 5 << 3 | 0 = 40.
     */
    public static final int AFTERCOUNT_FIELD_NUMBER = 5;
    public static final int BEFORECOUNT_FIELD_NUMBER = 4;
    public static final int CHATTYPE_FIELD_NUMBER = 2;
    public static final int SESSIONID_FIELD_NUMBER = 1;
    public static final int SID_FIELD_NUMBER = 3;
    private static final long serialVersionUID = 0L;
    private int afterCount_;
    private int beforeCount_;
    private int chatType_;
    /**
     * -1 means not yet checked; isInitialized sets it to 1 on first call.
     */
    private byte memoizedIsInitialized;
    private long sessionId_;
    /**
     * Holds either a String or a UTF-8 ByteString; getSid and getSidBytes convert on demand and
     * store the converted form back here so later calls skip the conversion.
     */
    private volatile Object sid_;

    static {
        // The default instance is built first because newBuilder and toBuilder start from it, and
        // the parser below calls newBuilder.
        DEFAULT_INSTANCE = new PBLoadMsgRangeSid();


        PARSER = new AbstractParser<PBLoadMsgRangeSid>() {
            @Override
            public PBLoadMsgRangeSid parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                PBLoadMsgRangeSid.Builder builder = newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e2) {
                    throw e2.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e3) {
                    throw new InvalidProtocolBufferException(e3).setUnfinishedMessage(builder.buildPartial());
                }
                // buildPartial rather than build, since this message has no required fields and
                // the check would add nothing.
                return builder.buildPartial();
            }
        };
    }

    /**
     * Starts from defaults; fields the builder marked in its bit mask are then overwritten by
     * Builder.buildPartial0.
     */
    private PBLoadMsgRangeSid(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.sessionId_ = 0;
        this.chatType_ = 0;
        this.sid_ = "";
        this.beforeCount_ = 0;
        this.afterCount_ = 0;
        this.memoizedIsInitialized = -1;
    }

    private PBLoadMsgRangeSid() {
        this.sessionId_ = 0;
        this.chatType_ = 0;
        this.sid_ = "";
        this.beforeCount_ = 0;
        this.afterCount_ = 0;
        this.memoizedIsInitialized = -1;
        this.chatType_ = 0;
        this.sid_ = "";
    }

    @Override
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new PBLoadMsgRangeSid();
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return IMPB.internal_static_com_zalvotec_proto_im_PBLoadMsgRangeSid_descriptor;
    }

    public static PBLoadMsgRangeSid parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer);
    }

    public static PBLoadMsgRangeSid parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
    }

    public static PBLoadMsgRangeSid parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    public static PBLoadMsgRangeSid parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static PBLoadMsgRangeSid parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bytes);
    }

    public static PBLoadMsgRangeSid parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bytes, extensionRegistryLite);
    }

    /**
     * Stream overloads report read failures as IOException rather than wrapping them as
     * InvalidProtocolBufferException.
     */
    public static PBLoadMsgRangeSid parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
    }

    public static PBLoadMsgRangeSid parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static PBLoadMsgRangeSid parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
    }

    public static PBLoadMsgRangeSid parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
    }

    /**
     * Reads a varint length prefix first and parses only that many bytes, so several messages can
     * share one stream.
     */
    public static PBLoadMsgRangeSid parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
    }

    public static PBLoadMsgRangeSid parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static Parser<PBLoadMsgRangeSid> parser() {
        return PARSER;
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(PBLoadMsgRangeSid pBLoadMsgRangeSid) {
        // Merging into a default-based builder copies only the non-default fields of the argument,
        // which yields the same field values as the argument.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(pBLoadMsgRangeSid);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to merge, so a plain new builder is returned without a
        // merge pass.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    public static PBLoadMsgRangeSid getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Parser<PBLoadMsgRangeSid> getParserForType() {
        return PARSER;
    }

    @Override
    public PBLoadMsgRangeSid getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public long getSessionId() {
        return this.sessionId_;
    }

    @Override
    public int getChatTypeValue() {
        return this.chatType_;
    }

    @Override
    public IMPBChatType getChatType() {
        // Numbers with no matching constant map to UNRECOGNIZED instead of null; getChatTypeValue
        // still returns the raw number.
        IMPBChatType result = IMPBChatType.forNumber(this.chatType_);
        return result == null ? IMPBChatType.UNRECOGNIZED : result;
    }

    @Override
    public String getSid() {
        Object ref = this.sid_;
        if (ref instanceof String) {
            return (String) ref;
        }
        // Reached only when sid_ holds bytes from parsing; the decoded String replaces them in
        // sid_.
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        this.sid_ = s;
        return s;
    }

    @Override
    public ByteString getSidBytes() {
        Object ref = this.sid_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        // Encodes once and keeps the ByteString so writeTo and getSerializedSize can reuse it.
        ref = ByteString.copyFromUtf8((String) ref);
        this.sid_ = ref;
        return (ByteString) ref;
    }

    @Override
    public int getBeforeCount() {
        return this.beforeCount_;
    }

    @Override
    public int getAfterCount() {
        return this.afterCount_;
    }

    @Override
    public final boolean isInitialized() {
        // This message has no required fields, so the check always ends with true and caches 1.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == (byte) 1) {
            return true;
        }
        if (isInitialized == (byte) 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Proto3 style: a field equal to its default is omitted, and a reader sees the same
        // default. For example, sessionId 0 writes no bytes for field 1.
        if (this.sessionId_ != 0) {
            output.writeInt64(1, this.sessionId_);
        }
        // The default here is ChatTypeNone's number, so an unrecognised raw value is still written
        // unchanged.
        if (this.chatType_ != IMPBChatType.ChatTypeNone.getNumber()) {
            output.writeEnum(2, this.chatType_);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.sid_)) {
            GeneratedMessageV3.writeString(output, 3, this.sid_);
        }
        if (this.beforeCount_ != 0) {
            output.writeInt32(4, this.beforeCount_);
        }
        if (this.afterCount_ != 0) {
            output.writeInt32(5, this.afterCount_);
        }
        // Unknown fields kept from parsing are written back, so fields this code does not know
        // about survive a round trip.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; the cached value stays correct because the message cannot
        // change.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.sessionId_ != 0) {
            // Must test exactly the same conditions as writeTo, or the reported size would not
            // match the bytes written.
            size = 0 + CodedOutputStream.computeInt64Size(1, this.sessionId_);
        }
        if (this.chatType_ != IMPBChatType.ChatTypeNone.getNumber()) {
            size += CodedOutputStream.computeEnumSize(2, this.chatType_);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.sid_)) {
            size += GeneratedMessageV3.computeStringSize(3, this.sid_);
        }
        if (this.beforeCount_ != 0) {
            size += CodedOutputStream.computeInt32Size(4, this.beforeCount_);
        }
        if (this.afterCount_ != 0) {
            size += CodedOutputStream.computeInt32Size(5, this.afterCount_);
        }
        size += getUnknownFields().getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PBLoadMsgRangeSid)) {
            // Other types are handed to the superclass comparison instead of returning false
            // directly.
            return super.equals(obj);
        }
        PBLoadMsgRangeSid other = (PBLoadMsgRangeSid) obj;
        if (getSessionId() != other.getSessionId()) {
            return false;
        }
        // chatType_ is compared as a raw number, so two messages holding the same unrecognised
        // value are equal.
        if (this.chatType_ != other.chatType_ || !getSid().equals(other.getSid()) || getBeforeCount() != other.getBeforeCount()) {
            return false;
        }
        if (getAfterCount() != other.getAfterCount()) {
            return false;
        }
        return getUnknownFields().equals(other.getUnknownFields());
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed.
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        // Each field adds its number times 37 and then its value times 53, so equal values in
        // different fields hash differently; unknown fields are mixed in last with 29.
        i = ((((((((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + Internal.hashLong(getSessionId())) * 37) + 2) * 53) + this.chatType_) * 37) + 3) * 53) + getSid().hashCode()) * 37) + 4;
        i = (((((((i * 53) + getBeforeCount()) * 37) + 5) * 53) + getAfterCount()) * 29) + getUnknownFields().hashCode();
        this.memoizedHashCode = i;
        return i;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return IMPB.internal_static_com_zalvotec_proto_im_PBLoadMsgRangeSid_fieldAccessorTable.ensureFieldAccessorsInitialized(PBLoadMsgRangeSid.class, Builder.class);
    }

    public static final class Builder extends GeneratedMessageV3.Builder<Builder>
            implements PBLoadMsgRangeSidOrBuilder {
        private int afterCount_;
        private int beforeCount_;
        /**
         * Bit 1 sessionId, 2 chatType, 4 sid, 8 beforeCount, 0x10 afterCount; only marked fields
         * are copied into a built message.
         */
        private int bitField0_;
        private long sessionId_;
        /**
         * Builder defaults mirror the message defaults so an unmarked field and a default one hold
         * the same value.
         */
        private int chatType_ = 0;
        private Object sid_ = "";

        private Builder() {
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return IMPB.internal_static_com_zalvotec_proto_im_PBLoadMsgRangeSid_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return IMPB.internal_static_com_zalvotec_proto_im_PBLoadMsgRangeSid_fieldAccessorTable.ensureFieldAccessorsInitialized(PBLoadMsgRangeSid.class, Builder.class);
        }

        @Override
        public Builder clear() {
            super.clear();
            // Clearing the mask as well as the values means a following buildPartial copies
            // nothing.
            this.bitField0_ = 0;
            this.sessionId_ = 0;
            this.chatType_ = 0;
            this.sid_ = "";
            this.beforeCount_ = 0;
            this.afterCount_ = 0;
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return IMPB.internal_static_com_zalvotec_proto_im_PBLoadMsgRangeSid_descriptor;
        }

        @Override
        public PBLoadMsgRangeSid getDefaultInstanceForType() {
            return PBLoadMsgRangeSid.getDefaultInstance();
        }

        @Override
        public PBLoadMsgRangeSid build() {
            PBLoadMsgRangeSid result = buildPartial();
            // isInitialized on this message always returns true, so this branch never throws for
            // this type.
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public PBLoadMsgRangeSid buildPartial() {
            PBLoadMsgRangeSid result = new PBLoadMsgRangeSid(this);
            // With no bits set the constructor defaults already match, so the copy step is
            // skipped.
            if (this.bitField0_ != 0) {
                buildPartial0(result);
            }
            onBuilt();
            return result;
        }

        // Copies only the fields whose bits are set in bitField0_.
        private void buildPartial0(PBLoadMsgRangeSid result) {
            int fromBitField0 = this.bitField0_;
            // sid_ is copied in whichever form it holds, String or ByteString, without conversion.
            if ((fromBitField0 & 1) != 0) {
                result.sessionId_ = this.sessionId_;
            }
            if ((fromBitField0 & 2) != 0) {
                result.chatType_ = this.chatType_;
            }
            if ((fromBitField0 & 4) != 0) {
                result.sid_ = this.sid_;
            }
            if ((fromBitField0 & 8) != 0) {
                result.beforeCount_ = this.beforeCount_;
            }
            if ((fromBitField0 & 0x10) != 0) {
                result.afterCount_ = this.afterCount_;
            }
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        @Override
        public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public Builder mergeFrom(Message other) {
            // Same-type messages take the field-by-field path below; other messages go through the
            // descriptor-based superclass merge.
            if (other instanceof PBLoadMsgRangeSid) {
                return mergeFrom((PBLoadMsgRangeSid) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(PBLoadMsgRangeSid other) {
            // Merging the default instance would change nothing, so it returns at once.
            if (other == PBLoadMsgRangeSid.getDefaultInstance()) {
                return this;
            }
            // Only non-default fields overwrite, so a zero or empty value in other never clears a
            // value already set here. For example, beforeCount 10 here merged with beforeCount 0
            // stays 10.
            if (other.getSessionId() != 0) {
                setSessionId(other.getSessionId());
            }
            if (other.chatType_ != 0) {
                setChatTypeValue(other.getChatTypeValue());
            }
            if (!other.getSid().isEmpty()) {
                // Copies the stored form directly so no UTF-8 conversion happens during the merge.
                this.sid_ = other.sid_;
                this.bitField0_ |= 4;
                onChanged();
            }
            if (other.getBeforeCount() != 0) {
                setBeforeCount(other.getBeforeCount());
            }
            if (other.getAfterCount() != 0) {
                setAfterCount(other.getAfterCount());
            }
            mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            // A null registry is rejected at once, even when the input has no extensions.
            if (extensionRegistryLite == null) {
                throw new NullPointerException();
            }
            boolean done = false;
            try {
                while (!done) {
                    // readTag returns 0 at end of input, which ends the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.sessionId_ = input.readInt64();
                            this.bitField0_ |= 1;
                            break;
                        case 16:
                            // Stored as the raw number, so values without a matching constant are
                            // kept and can be written back.
                            this.chatType_ = input.readEnum();
                            this.bitField0_ |= 2;
                            break;
                        case 26:
                            // Rejects bytes that are not valid UTF-8, so sid_ always decodes
                            // cleanly later.
                            this.sid_ = input.readStringRequireUtf8();
                            this.bitField0_ |= 4;
                            break;
                        case 32:
                            this.beforeCount_ = input.readInt32();
                            this.bitField0_ |= 8;
                            break;
                        case 40:
                            this.afterCount_ = input.readInt32();
                            this.bitField0_ |= 0x10;
                            break;
                        default:
                            // Unrecognised tags are kept as unknown fields; a false result marks
                            // an end-group tag, which also stops reading.
                            if (!super.parseUnknownField(input, extensionRegistryLite, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Surfaces an underlying I/O failure as a plain IOException instead of a protocol
                // error.
                throw e.unwrapIOException();
            } finally {
                // Runs even on failure, so a parent builder is told about fields already merged
                // before the error.
                onChanged();
            }
            return this;
        }

        @Override
        public long getSessionId() {
            return this.sessionId_;
        }

        public Builder setSessionId(long value) {
            this.sessionId_ = value;
            this.bitField0_ |= 1;
            onChanged();
            return this;
        }

        public Builder clearSessionId() {
            // Unmarking the bit means a later buildPartial leaves the message's own default rather
            // than copying a value.
            this.bitField0_ &= ~1;
            this.sessionId_ = 0;
            onChanged();
            return this;
        }

        @Override
        public int getChatTypeValue() {
            return this.chatType_;
        }

        /**
         * Accepts any number, including ones without a constant, unlike setChatType which takes
         * only a constant.
         */
        public Builder setChatTypeValue(int value) {
            this.chatType_ = value;
            this.bitField0_ |= 2;
            onChanged();
            return this;
        }

        @Override
        public IMPBChatType getChatType() {
            IMPBChatType result = IMPBChatType.forNumber(this.chatType_);
            return result == null ? IMPBChatType.UNRECOGNIZED : result;
        }

        public Builder setChatType(IMPBChatType value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 2;
            this.chatType_ = value.getNumber();
            onChanged();
            return this;
        }

        public Builder clearChatType() {
            this.bitField0_ &= ~2;
            this.chatType_ = 0;
            onChanged();
            return this;
        }

        @Override
        public String getSid() {
            Object ref = this.sid_;
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref).toStringUtf8();
                this.sid_ = s;
                return s;
            }
            return (String) ref;
        }

        @Override
        public ByteString getSidBytes() {
            Object ref = this.sid_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.sid_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public Builder setSid(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.sid_ = value;
            this.bitField0_ |= 4;
            onChanged();
            return this;
        }

        public Builder clearSid() {
            // Resets to the default instance's sid, the empty string.
            this.sid_ = PBLoadMsgRangeSid.getDefaultInstance().getSid();
            this.bitField0_ &= ~4;
            onChanged();
            return this;
        }

        public Builder setSidBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8, giving the same guarantee as parsing.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.sid_ = value;
            this.bitField0_ |= 4;
            onChanged();
            return this;
        }

        @Override
        public int getBeforeCount() {
            return this.beforeCount_;
        }

        public Builder setBeforeCount(int value) {
            this.beforeCount_ = value;
            this.bitField0_ |= 8;
            onChanged();
            return this;
        }

        public Builder clearBeforeCount() {
            this.bitField0_ &= ~8;
            this.beforeCount_ = 0;
            onChanged();
            return this;
        }

        @Override
        public int getAfterCount() {
            return this.afterCount_;
        }

        public Builder setAfterCount(int value) {
            this.afterCount_ = value;
            this.bitField0_ |= 0x10;
            onChanged();
            return this;
        }

        public Builder clearAfterCount() {
            this.bitField0_ &= ~0x10;
            this.afterCount_ = 0;
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }
}
