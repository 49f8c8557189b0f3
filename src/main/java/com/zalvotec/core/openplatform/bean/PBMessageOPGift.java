/*
 * Defines a protocol buffer message for a gift panel request with two string fields and five int32
 * fields, each tracked as present or absent by one bit of a shared bit mask. Values are gathered
 * in the nested Builder, and buildPartial copies only the set fields into a fresh message through
 * static field accessors. PARSER reads wire bytes by running Builder.mergeFrom and then building.
 * The outer class holds the file descriptor, the message descriptor and the reflective accessor
 * table, which the static initializer fills after the file descriptor field is assigned.
 * Serializing writes only fields whose presence bit is set, followed by any unknown fields kept
 * from parsing.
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

/**
 * Holder for the descriptors plus the message and its read interface; its private constructor
 * keeps it from being instantiated.
 */
public final class PBMessageOPGift {
    /**
     * Assigned once in the static initializer from the file descriptor's first message type;
     * getOPGiftPanelReqDescriptor and both getDescriptor methods of the message and Builder return
     * it.
     */
    private static final Descriptors.Descriptor internal_static_op_gift_OPGiftPanelReq_descriptor;
    /**
     * Reflective accessor table for get/set by field descriptor; it is bound to the message and
     * Builder classes lazily, on the first internalGetFieldAccessorTable call.
     */
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_op_gift_OPGiftPanelReq_fieldAccessorTable;
    /**
     * Built at class load; Java runs static initializers in textual order, so this assignment
     * happens before the static block at the end of the class reads getDescriptor().
     */
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{
            ""}, new Descriptors.FileDescriptor[0]);

    /**
     * Immutable message produced by Builder or PARSER; its string fields may still switch between
     * String and ByteString form internally when read.
     */
    public static final class OPGiftPanelReq extends GeneratedMessageV3 implements OPGiftPanelReqOrBuilder {
        /**
         * Field numbers combine with wire types into the tags that mergeFrom matches, tag =
         * (number << 3) | wireType; for example RoomId is 1 with length-delimited type 2, giving
         * 10, and BizType is 3 with varint type 0, giving 24.
         */
        public static final int BIZTYPE_FIELD_NUMBER = 3;
        public static final int CHANNELID_FIELD_NUMBER = 2;
        public static final int GAMETYPE_FIELD_NUMBER = 4;
        public static final int ISHORIZONTAL_FIELD_NUMBER = 7;
        public static final int ROOMID_FIELD_NUMBER = 1;
        public static final int SKINTYPE_FIELD_NUMBER = 6;
        public static final int SUBTYPE_FIELD_NUMBER = 5;
        private static final long serialVersionUID = 0;
        /**
         * Message with no field set; newBuilder starts from it, and mergeFrom returns early when
         * handed this exact instance.
         */
        private static final OPGiftPanelReq DEFAULT_INSTANCE = new OPGiftPanelReq();

        /**
         * Shared parser: every parse runs through a fresh Builder, and the catch blocks attach
         * whatever had been read as the unfinished message so a caller can inspect partial input
         * after a failure.
         */
        private static final Parser<OPGiftPanelReq> PARSER = new AbstractParser<OPGiftPanelReq>() {
            @Override
            public OPGiftPanelReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                Builder builder = OPGiftPanelReq.newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e2) {
                    // Converts a missing-required-field error into the parser's usual exception
                    // type, still carrying the partial message.
                    throw e2.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e3) {
                    // Any other I/O failure, such as a stream error, is wrapped the same way so
                    // callers see one exception type.
                    throw new InvalidProtocolBufferException(e3).setUnfinishedMessage(builder.buildPartial());
                }
                // buildPartial skips the initialization check; with no required fields this gives
                // the same result as build.
                return builder.buildPartial();
            }
        };
        /**
         * Presence mask: bit value 1 roomId, 2 channelId, 4 bizType, 8 gameType, 16 subType, 32
         * skinType, 64 isHorizontal; Builder uses the same layout so buildPartial0 can copy bits
         * directly.
         */
        private int bitField0_;
        private int bizType_;
        /**
         * Holds either a String or a ByteString; the getters replace one form with the other on
         * demand, and volatile makes that swapped reference visible to other threads.
         */
        private volatile Object channelId_;
        private int gameType_;
        private int isHorizontal_;
        /**
         * Caches the isInitialized result: -1 not yet computed, 1 true, 0 false.
         */
        private byte memoizedIsInitialized;
        private volatile Object roomId_;
        private int skinType_;
        private int subType_;

        /**
         * Entry point for Builder.buildPartial, which passes a null marker; it only forwards to
         * the private constructor.
         */
        public OPGiftPanelReq(GeneratedMessageV3.Builder<?> builder, DefaultConstructorMarker marker) {
            this(builder);
        }

        /**
         * Starts every field at its default; buildPartial0 afterwards overwrites only those fields
         * whose Builder bit is set, so unset fields keep these values.
         */
        private OPGiftPanelReq(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.roomId_ = "";
            this.channelId_ = "";
            this.bizType_ = 0;
            this.gameType_ = 0;
            this.subType_ = 0;
            this.skinType_ = 0;
            this.isHorizontal_ = 0;
            this.memoizedIsInitialized = (byte) -1;
        }

        private OPGiftPanelReq() {
            this.roomId_ = "";
            this.channelId_ = "";
            this.bizType_ = 0;
            this.gameType_ = 0;
            this.subType_ = 0;
            this.skinType_ = 0;
            this.isHorizontal_ = 0;
            this.memoizedIsInitialized = (byte) -1;
            this.roomId_ = "";
            this.channelId_ = "";
        }

        /**
         * Called by the protobuf runtime when it needs a blank instance of this type.
         */
        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new OPGiftPanelReq();
        }

        @Override
        public Parser<OPGiftPanelReq> getParserForType() {
            return PARSER;
        }

        public static Parser<OPGiftPanelReq> parser() {
            return PARSER;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PBMessageOPGift.getOPGiftPanelReqDescriptor();
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Binds the shared accessor table to this class and Builder on first use; later calls
            // return the already-initialized table.
            return PBMessageOPGift.getFieldAccessorTable().ensureFieldAccessorsInitialized(OPGiftPanelReq.class, Builder.class);
        }

        @Override
        public boolean hasRoomId() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public String getRoomId() {
            // Decodes a ByteString value as UTF-8 once and stores the String back, so later calls
            // return it without decoding again.
            Object ref = this.roomId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String stringUtf8 = ((ByteString) ref).toStringUtf8();
            this.roomId_ = stringUtf8;
            return stringUtf8;
        }

        @Override
        public ByteString getRoomIdBytes() {
            Object ref = this.roomId_;
            if (ref instanceof String) {
                // The reverse conversion: encodes the String to UTF-8 bytes and caches them, so
                // the field holds whichever form was last requested.
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
                this.roomId_ = copyFromUtf8;
                return copyFromUtf8;
            }
            return (ByteString) ref;
        }

        @Override
        public boolean hasChannelId() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override
        public String getChannelId() {
            Object ref = this.channelId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String stringUtf8 = ((ByteString) ref).toStringUtf8();
            this.channelId_ = stringUtf8;
            return stringUtf8;
        }

        @Override
        public ByteString getChannelIdBytes() {
            Object ref = this.channelId_;
            if (ref instanceof String) {
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
                this.channelId_ = copyFromUtf8;
                return copyFromUtf8;
            }
            return (ByteString) ref;
        }

        @Override
        public boolean hasBizType() {
            return (this.bitField0_ & 4) != 0;
        }

        @Override
        public int getBizType() {
            return this.bizType_;
        }

        @Override
        public boolean hasGameType() {
            return (this.bitField0_ & 8) != 0;
        }

        @Override
        public int getGameType() {
            return this.gameType_;
        }

        @Override
        public boolean hasSubType() {
            return (this.bitField0_ & 16) != 0;
        }

        @Override
        public int getSubType() {
            return this.subType_;
        }

        @Override
        public boolean hasSkinType() {
            return (this.bitField0_ & 32) != 0;
        }

        @Override
        public int getSkinType() {
            return this.skinType_;
        }

        @Override
        public boolean hasIsHorizontal() {
            return (this.bitField0_ & 64) != 0;
        }

        @Override
        public int getIsHorizontal() {
            return this.isHorizontal_;
        }

        /**
         * No field is required, so nothing is checked: the first call stores 1 and every later
         * call returns true from the cache.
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

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fields are written in field-number order and only when their bit is set; a field
            // explicitly set to 0 or an empty string is still written, because presence depends on
            // the bit, not the value.
            if ((this.bitField0_ & 1) != 0) {
                GeneratedMessageV3.writeString(output, 1, this.roomId_);
            }
            if ((this.bitField0_ & 2) != 0) {
                GeneratedMessageV3.writeString(output, 2, this.channelId_);
            }
            if ((this.bitField0_ & 4) != 0) {
                output.writeInt32(3, this.bizType_);
            }
            if ((this.bitField0_ & 8) != 0) {
                output.writeInt32(4, this.gameType_);
            }
            if ((this.bitField0_ & 16) != 0) {
                output.writeInt32(5, this.subType_);
            }
            if ((this.bitField0_ & 32) != 0) {
                output.writeInt32(6, this.skinType_);
            }
            if ((this.bitField0_ & 64) != 0) {
                output.writeInt32(7, this.isHorizontal_);
            }
            // Unknown fields kept from parsing are written back after the known ones, so fields
            // this class does not know survive a parse-and-write round trip.
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize of -1 means not yet computed; caching is sound because a built
            // message's fields no longer change.
            int i = this.memoizedSize;
            if (i != -1) {
                return i;
            }
            // Each present field costs its tag plus its payload; for example roomId "ab" alone
            // costs 1 tag byte, 1 length byte and 2 data bytes, 4 in all, and bizType 5 costs 2,
            // while a negative int32 is sign-extended to a 10-byte varint and costs 11.
            int size = (this.bitField0_ & 1) != 0 ? GeneratedMessageV3.computeStringSize(1, this.roomId_) + 0 : 0;
            if ((this.bitField0_ & 2) != 0) {
                size += GeneratedMessageV3.computeStringSize(2, this.channelId_);
            }
            if ((this.bitField0_ & 4) != 0) {
                size += CodedOutputStream.computeInt32Size(3, this.bizType_);
            }
            if ((this.bitField0_ & 8) != 0) {
                size += CodedOutputStream.computeInt32Size(4, this.gameType_);
            }
            if ((this.bitField0_ & 16) != 0) {
                size += CodedOutputStream.computeInt32Size(5, this.subType_);
            }
            if ((this.bitField0_ & 32) != 0) {
                size += CodedOutputStream.computeInt32Size(6, this.skinType_);
            }
            if ((this.bitField0_ & 64) != 0) {
                size += CodedOutputStream.computeInt32Size(7, this.isHorizontal_);
            }
            int serializedSize = size + getUnknownFields().getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            // Any other type is handed to the superclass comparison, which works through
            // descriptors and field maps.
            if (!(obj instanceof OPGiftPanelReq)) {
                return super.equals(obj);
            }
            OPGiftPanelReq oPGiftPanelReq = (OPGiftPanelReq) obj;
            // Presence is compared before the value, so an unset field and a field set to its
            // default value make two messages unequal.
            if (hasRoomId() != oPGiftPanelReq.hasRoomId()) {
                return false;
            }
            // Each nested level checks one field's value and the next field's presence, returning
            // false at the first mismatch; only when all seven match are the unknown fields
            // compared.
            if ((!hasRoomId() || getRoomId().equals(oPGiftPanelReq.getRoomId())) && hasChannelId() == oPGiftPanelReq.hasChannelId()) {
                if ((!hasChannelId() || getChannelId().equals(oPGiftPanelReq.getChannelId())) && hasBizType() == oPGiftPanelReq.hasBizType()) {
                    if ((!hasBizType() || getBizType() == oPGiftPanelReq.getBizType()) && hasGameType() == oPGiftPanelReq.hasGameType()) {
                        if ((!hasGameType() || getGameType() == oPGiftPanelReq.getGameType()) && hasSubType() == oPGiftPanelReq.hasSubType()) {
                            if ((!hasSubType() || getSubType() == oPGiftPanelReq.getSubType()) && hasSkinType() == oPGiftPanelReq.hasSkinType()) {
                                if ((!hasSkinType() || getSkinType() == oPGiftPanelReq.getSkinType()) && hasIsHorizontal() == oPGiftPanelReq.hasIsHorizontal()) {
                                    return (!hasIsHorizontal() || getIsHorizontal() == oPGiftPanelReq.getIsHorizontal()) && getUnknownFields().equals(oPGiftPanelReq.getUnknownFields());
                                }
                                return false;
                            }
                            return false;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // A cached 0 means not yet computed, so a hash that actually works out to 0 is
            // recomputed on every call.
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            // Each present field mixes in its number and then its value; for example bizType 5
            // turns h into ((h * 37) + 3) * 53 + 5, and absent fields leave h unchanged, matching
            // equals, which ignores values of unset fields.
            int hashCode = getDescriptor().hashCode() + 779;
            if (hasRoomId()) {
                hashCode = (((hashCode * 37) + 1) * 53) + getRoomId().hashCode();
            }
            if (hasChannelId()) {
                hashCode = (((hashCode * 37) + 2) * 53) + getChannelId().hashCode();
            }
            if (hasBizType()) {
                hashCode = (((hashCode * 37) + 3) * 53) + getBizType();
            }
            if (hasGameType()) {
                hashCode = (((hashCode * 37) + 4) * 53) + getGameType();
            }
            if (hasSubType()) {
                hashCode = (((hashCode * 37) + 5) * 53) + getSubType();
            }
            if (hasSkinType()) {
                hashCode = (((hashCode * 37) + 6) * 53) + getSkinType();
            }
            if (hasIsHorizontal()) {
                hashCode = (((hashCode * 37) + 7) * 53) + getIsHorizontal();
            }
            // Unknown fields are folded in last, as equals compares them too.
            int hashCode2 = (hashCode * 29) + getUnknownFields().hashCode();
            this.memoizedHashCode = hashCode2;
            return hashCode2;
        }

        /**
         * The ByteBuffer, ByteString and byte[] overloads delegate straight to PARSER and report
         * bad input as InvalidProtocolBufferException.
         */
        public static OPGiftPanelReq parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static OPGiftPanelReq parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistry);
        }

        public static OPGiftPanelReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OPGiftPanelReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OPGiftPanelReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OPGiftPanelReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * The stream overloads go through parseWithIOException, which rethrows an underlying
         * IOException as itself instead of wrapping it.
         */
        public static OPGiftPanelReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static OPGiftPanelReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then only that many bytes, so several messages
         * can follow each other on one stream.
         */
        public static OPGiftPanelReq parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static OPGiftPanelReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static OPGiftPanelReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static OPGiftPanelReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts from the default instance, whose toBuilder returns an empty Builder without
         * merging.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Empty Builder pre-filled with every field that is set in the given message.
         */
        public static Builder newBuilder(OPGiftPanelReq pOPGiftPanelReq) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(pOPGiftPanelReq);
        }

        @Override
        public Builder toBuilder() {
            // Skips the merge for the default instance, since it has nothing set.
            if (this == DEFAULT_INSTANCE) {
                return new Builder((DefaultConstructorMarker) null);
            }
            return new Builder((DefaultConstructorMarker) null).mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            // Builder attached to a parent builder, which onChanged notifies when this one is
            // modified.
            return new Builder(parent, null);
        }

        /**
         * Mutable builder whose fields and presence bits mirror the message layout; setters return
         * this for chaining.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements OPGiftPanelReqOrBuilder {
            private int bitField0_;
            private int bizType_;
            private Object channelId_;
            private int gameType_;
            private int isHorizontal_;
            private Object roomId_;
            private int skinType_;
            private int subType_;

            public static final Descriptors.Descriptor getDescriptor() {
                return PBMessageOPGift.getOPGiftPanelReqDescriptor();
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return PBMessageOPGift.getFieldAccessorTable().ensureFieldAccessorsInitialized(OPGiftPanelReq.class, Builder.class);
            }

            public Builder(DefaultConstructorMarker marker) {
                this();
            }

            public Builder(GeneratedMessageV3.BuilderParent parent, DefaultConstructorMarker marker) {
                this(parent);
            }

            /**
             * Only the string fields need explicit defaults; the int fields and the bit mask start
             * at 0 from Java's field defaults.
             */
            private Builder() {
                this.roomId_ = "";
                this.channelId_ = "";
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.roomId_ = "";
                this.channelId_ = "";
            }

            @Override
            public Builder clear() {
                // Resets every value and presence bit; super.clear also drops unknown fields
                // collected so far.
                super.clear();
                this.bitField0_ = 0;
                this.roomId_ = "";
                this.channelId_ = "";
                this.bizType_ = 0;
                this.gameType_ = 0;
                this.subType_ = 0;
                this.skinType_ = 0;
                this.isHorizontal_ = 0;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return PBMessageOPGift.getOPGiftPanelReqDescriptor();
            }

            @Override
            public OPGiftPanelReq getDefaultInstanceForType() {
                return OPGiftPanelReq.getDefaultInstance();
            }

            @Override
            public OPGiftPanelReq build() {
                // Because isInitialized always returns true for this message, this never throws
                // and returns the same as buildPartial.
                OPGiftPanelReq result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            @Override
            public OPGiftPanelReq buildPartial() {
                // Copies fields only when at least one bit is set, so an empty builder yields a
                // message with all defaults; onBuilt tells the runtime a message was produced from
                // this builder.
                OPGiftPanelReq result = new OPGiftPanelReq(this, null);
                if (this.bitField0_ != 0) {
                    buildPartial0(result);
                }
                onBuilt();
                return result;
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
                // Same-type messages take the direct field-by-field merge; other message types go
                // through the superclass's descriptor-based merge.
                if (other instanceof OPGiftPanelReq) {
                    return mergeFrom((OPGiftPanelReq) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(OPGiftPanelReq other) {
                // Identity check: merging the shared default instance changes nothing.
                if (other == OPGiftPanelReq.getDefaultInstance()) {
                    return this;
                }
                if (other.hasRoomId()) {
                    // Copies the stored String or ByteString as-is through the static accessor,
                    // with no further UTF-8 check, since it was already checked when it entered a
                    // message.
                    this.roomId_ = OPGiftPanelReq.getRoomIdValue(other);
                    this.bitField0_ |= 1;
                    onChanged();
                }
                if (other.hasChannelId()) {
                    this.channelId_ = OPGiftPanelReq.getChannelIdValue(other);
                    this.bitField0_ |= 2;
                    onChanged();
                }
                // Fields set in the other message overwrite this builder's values; fields unset
                // there leave this builder's values and bits alone.
                if (other.hasBizType()) {
                    setBizType(other.getBizType());
                }
                if (other.hasGameType()) {
                    setGameType(other.getGameType());
                }
                if (other.hasSubType()) {
                    setSubType(other.getSubType());
                }
                if (other.hasSkinType()) {
                    setSkinType(other.getSkinType());
                }
                if (other.hasIsHorizontal()) {
                    setIsHorizontal(other.getIsHorizontal());
                }
                // Unknown fields are merged into the existing set rather than replacing it.
                mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                // Throws NullPointerException for a null registry before any input is read.
                extensionRegistry.getClass();
                boolean done = false;
                // Reads tag after tag until end of input (tag 0) or until parseUnknownField
                // declines a tag; a field number that appears again overwrites its earlier value.
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                if (tag == 10) {
                                    // Rejects invalid UTF-8 with an exception, so a parsed string
                                    // is always stored as a valid String.
                                    this.roomId_ = input.readStringRequireUtf8();
                                    this.bitField0_ |= 1;
                                    continue;
                                }
                                if (tag == 18) {
                                    this.channelId_ = input.readStringRequireUtf8();
                                    this.bitField0_ |= 2;
                                    continue;
                                }
                                if (tag == 24) {
                                    this.bizType_ = input.readInt32();
                                    this.bitField0_ |= 4;
                                    continue;
                                }
                                if (tag == 32) {
                                    this.gameType_ = input.readInt32();
                                    this.bitField0_ |= 8;
                                    continue;
                                }
                                if (tag == 40) {
                                    this.subType_ = input.readInt32();
                                    this.bitField0_ |= 16;
                                    continue;
                                }
                                if (tag == 48) {
                                    this.skinType_ = input.readInt32();
                                    this.bitField0_ |= 32;
                                    continue;
                                }
                                if (tag == 56) {
                                    this.isHorizontal_ = input.readInt32();
                                    this.bitField0_ |= 64;
                                    continue;
                                }
                                // Tags for unknown field numbers are kept in the unknown field
                                // set; a false result, as for an end-group tag, ends the loop.
                                if (super.parseUnknownField(input, extensionRegistry, tag)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            // If the exception only wraps an IOException, the IOException itself
                            // is rethrown.
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable th) {
                        // Fields read before the failure stay in the builder, and onChanged still
                        // runs so a parent builder sees them; PARSER then builds its partial
                        // message from this state.
                        onChanged();
                        throw th;
                    }
                }
                onChanged();
                return this;
            }

            @Override
            public boolean hasRoomId() {
                return (this.bitField0_ & 1) != 0;
            }

            @Override
            public String getRoomId() {
                Object ref = this.roomId_;
                if (!(ref instanceof String)) {
                    String stringUtf8 = ((ByteString) ref).toStringUtf8();
                    this.roomId_ = stringUtf8;
                    return stringUtf8;
                }
                return (String) ref;
            }

            @Override
            public ByteString getRoomIdBytes() {
                Object ref = this.roomId_;
                if (ref instanceof String) {
                    ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
                    this.roomId_ = copyFromUtf8;
                    return copyFromUtf8;
                }
                return (ByteString) ref;
            }

            public Builder setRoomId(String value) {
                // Throws NullPointerException for null before anything is changed.
                value.getClass();
                this.roomId_ = value;
                this.bitField0_ |= 1;
                onChanged();
                return this;
            }

            public Builder clearRoomId() {
                // Puts back the default instance's value and clears bit 1, since -2 is every bit
                // except 1.
                this.roomId_ = OPGiftPanelReq.getDefaultInstance().getRoomId();
                this.bitField0_ &= -2;
                onChanged();
                return this;
            }

            public Builder setRoomIdBytes(ByteString value) {
                value.getClass();
                // Rejects bytes that are not valid UTF-8 with IllegalArgumentException, leaving
                // the field unchanged.
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.roomId_ = value;
                this.bitField0_ |= 1;
                onChanged();
                return this;
            }

            @Override
            public boolean hasChannelId() {
                return (this.bitField0_ & 2) != 0;
            }

            @Override
            public String getChannelId() {
                Object ref = this.channelId_;
                if (!(ref instanceof String)) {
                    String stringUtf8 = ((ByteString) ref).toStringUtf8();
                    this.channelId_ = stringUtf8;
                    return stringUtf8;
                }
                return (String) ref;
            }

            @Override
            public ByteString getChannelIdBytes() {
                Object ref = this.channelId_;
                if (ref instanceof String) {
                    ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
                    this.channelId_ = copyFromUtf8;
                    return copyFromUtf8;
                }
                return (ByteString) ref;
            }

            public Builder setChannelId(String value) {
                value.getClass();
                this.channelId_ = value;
                this.bitField0_ |= 2;
                onChanged();
                return this;
            }

            public Builder clearChannelId() {
                this.channelId_ = OPGiftPanelReq.getDefaultInstance().getChannelId();
                // -3 masks out bit value 2, the channelId presence bit, and keeps the others.
                this.bitField0_ &= -3;
                onChanged();
                return this;
            }

            public Builder setChannelIdBytes(ByteString value) {
                value.getClass();
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.channelId_ = value;
                this.bitField0_ |= 2;
                onChanged();
                return this;
            }

            @Override
            public boolean hasBizType() {
                return (this.bitField0_ & 4) != 0;
            }

            @Override
            public int getBizType() {
                return this.bizType_;
            }

            public Builder setBizType(int value) {
                // Setting 0 still marks the field present, so it is serialized and counts in
                // equals.
                this.bizType_ = value;
                this.bitField0_ |= 4;
                onChanged();
                return this;
            }

            public Builder clearBizType() {
                // -5 keeps every bit except 4; the value is reset to 0 as well, so getBizType
                // returns 0 afterwards.
                this.bitField0_ &= -5;
                this.bizType_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasGameType() {
                return (this.bitField0_ & 8) != 0;
            }

            @Override
            public int getGameType() {
                return this.gameType_;
            }

            public Builder setGameType(int value) {
                this.gameType_ = value;
                this.bitField0_ |= 8;
                onChanged();
                return this;
            }

            public Builder clearGameType() {
                // -9 clears only the gameType bit, value 8.
                this.bitField0_ &= -9;
                this.gameType_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasSubType() {
                return (this.bitField0_ & 16) != 0;
            }

            @Override
            public int getSubType() {
                return this.subType_;
            }

            public Builder setSubType(int value) {
                this.subType_ = value;
                this.bitField0_ |= 16;
                onChanged();
                return this;
            }

            public Builder clearSubType() {
                // -17 clears only the subType bit, value 16.
                this.bitField0_ &= -17;
                this.subType_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasSkinType() {
                return (this.bitField0_ & 32) != 0;
            }

            @Override
            public int getSkinType() {
                return this.skinType_;
            }

            public Builder setSkinType(int value) {
                this.skinType_ = value;
                this.bitField0_ |= 32;
                onChanged();
                return this;
            }

            public Builder clearSkinType() {
                // -33 clears only the skinType bit, value 32.
                this.bitField0_ &= -33;
                this.skinType_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasIsHorizontal() {
                return (this.bitField0_ & 64) != 0;
            }

            @Override
            public int getIsHorizontal() {
                return this.isHorizontal_;
            }

            public Builder setIsHorizontal(int value) {
                this.isHorizontal_ = value;
                this.bitField0_ |= 64;
                onChanged();
                return this;
            }

            public Builder clearIsHorizontal() {
                // -65 clears only the isHorizontal bit, value 64.
                this.bitField0_ &= -65;
                this.isHorizontal_ = 0;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                // Replaces the whole unknown field set, unlike mergeUnknownFields below, which
                // combines the two.
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            /**
             * Copies each field whose bit is set and gathers the same bits; for example a builder
             * mask of 5 copies roomId and bizType and gives the result a mask of 5.
             */
            private void buildPartial0(OPGiftPanelReq result) {
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) != 0) {
                    OPGiftPanelReq.setRoomIdValue(result, this.roomId_);
                    to_bitField0_ = 0 | 1;
                }
                if ((from_bitField0_ & 2) != 0) {
                    OPGiftPanelReq.setChannelIdValue(result, this.channelId_);
                    to_bitField0_ |= 2;
                }
                if ((from_bitField0_ & 4) != 0) {
                    OPGiftPanelReq.setBizTypeValue(result, this.bizType_);
                    to_bitField0_ |= 4;
                }
                if ((from_bitField0_ & 8) != 0) {
                    OPGiftPanelReq.setGameTypeValue(result, this.gameType_);
                    to_bitField0_ |= 8;
                }
                if ((from_bitField0_ & 16) != 0) {
                    OPGiftPanelReq.setSubTypeValue(result, this.subType_);
                    to_bitField0_ |= 16;
                }
                if ((from_bitField0_ & 32) != 0) {
                    OPGiftPanelReq.setSkinTypeValue(result, this.skinType_);
                    to_bitField0_ |= 32;
                }
                if ((from_bitField0_ & 64) != 0) {
                    OPGiftPanelReq.setIsHorizontalValue(result, this.isHorizontal_);
                    to_bitField0_ |= 64;
                }
                // ORed into the result's existing mask, which is 0 for the fresh message
                // buildPartial passes in.
                OPGiftPanelReq.setBitField0(result, OPGiftPanelReq.getBitField0(result) | to_bitField0_);
            }
        }

        // Direct field access used by Builder
        public static int getBitField0(OPGiftPanelReq oPGiftPanelReq) {
            return oPGiftPanelReq.bitField0_;
        }

        public static Object getChannelIdValue(OPGiftPanelReq oPGiftPanelReq) {
            // Returns the stored form as-is, String or ByteString, without converting it.
            return oPGiftPanelReq.channelId_;
        }

        public static Object getRoomIdValue(OPGiftPanelReq oPGiftPanelReq) {
            return oPGiftPanelReq.roomId_;
        }

        public static void setBitField0(OPGiftPanelReq oPGiftPanelReq, int i) {
            oPGiftPanelReq.bitField0_ = i;
        }

        public static void setBizTypeValue(OPGiftPanelReq oPGiftPanelReq, int i) {
            oPGiftPanelReq.bizType_ = i;
        }

        public static void setChannelIdValue(OPGiftPanelReq oPGiftPanelReq, Object value) {
            // Stores the value as given; the message getters convert it later as needed.
            oPGiftPanelReq.channelId_ = value;
        }

        public static void setGameTypeValue(OPGiftPanelReq oPGiftPanelReq, int i) {
            oPGiftPanelReq.gameType_ = i;
        }

        public static void setIsHorizontalValue(OPGiftPanelReq oPGiftPanelReq, int i) {
            oPGiftPanelReq.isHorizontal_ = i;
        }

        public static void setRoomIdValue(OPGiftPanelReq oPGiftPanelReq, Object value) {
            oPGiftPanelReq.roomId_ = value;
        }

        public static void setSkinTypeValue(OPGiftPanelReq oPGiftPanelReq, int i) {
            oPGiftPanelReq.skinType_ = i;
        }

        public static void setSubTypeValue(OPGiftPanelReq oPGiftPanelReq, int i) {
            oPGiftPanelReq.subType_ = i;
        }

        public static OPGiftPanelReq getDefaultInstance() {
            // One shared instance with nothing set, returned wherever an empty message of this
            // type is needed.
            return DEFAULT_INSTANCE;
        }

        @Override
        public OPGiftPanelReq getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    /**
     * Read-only view implemented by both the message and its Builder, so code can read field
     * values and presence from either.
     */
    public interface OPGiftPanelReqOrBuilder extends MessageOrBuilder {
        int getBizType();

        String getChannelId();

        ByteString getChannelIdBytes();

        int getGameType();

        int getIsHorizontal();

        String getRoomId();

        ByteString getRoomIdBytes();

        int getSkinType();

        int getSubType();

        boolean hasBizType();

        boolean hasChannelId();

        boolean hasGameType();

        boolean hasIsHorizontal();

        boolean hasRoomId();

        boolean hasSkinType();

        boolean hasSubType();
    }

    private PBMessageOPGift() {
    }

    /**
     * No extensions are declared, so there is nothing to register.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        // The full registry is passed on as its lite supertype to the same no-op.
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.Descriptor getOPGiftPanelReqDescriptor() {
        return internal_static_op_gift_OPGiftPanelReq_descriptor;
    }

    public static GeneratedMessageV3.FieldAccessorTable getFieldAccessorTable() {
        return internal_static_op_gift_OPGiftPanelReq_fieldAccessorTable;
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        Descriptors.Descriptor panelReqDescriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_op_gift_OPGiftPanelReq_descriptor = panelReqDescriptor;
        // The accessor table keeps these names and uses them to look up the generated accessor
        // methods by reflection when ensureFieldAccessorsInitialized runs.
        internal_static_op_gift_OPGiftPanelReq_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(panelReqDescriptor, new String[]{"RoomId", "ChannelId", "", "GameType", "SubType", "SkinType", "IsHorizontal", "RoomId", "ChannelId", "", "GameType", "SubType", "SkinType", "IsHorizontal"});
    }
}
