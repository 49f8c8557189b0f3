/*
 * Defines an immutable protocol-buffer message with four fields, plus its mutable Builder: a limit
 * (int32, field 1), a packed list of ignored session IDs (int64, field 2), a chat type enum kept
 * as its raw int (field 3) and an ignore-notify flag (field 4). Parsing reads into a Builder
 * through mergeFrom(CodedInputStream) and then calls buildPartial, which hands the finished values
 * to a new message. Serialization writes only non-default fields. getSerializedSize caches the
 * total size and the packed list's byte length, and writeTo calls it first so that the length
 * prefix is ready. The Builder records which fields were set, and whether it owns a private copy
 * of the list, in one bit mask.
 */
package com.zalvotec.proto.im;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

import com.google.protobuf.Parser;

public final class PBSessionFetchByTime extends GeneratedMessageV3 implements PBSessionFetchByTimeOrBuilder {
    private static final long serialVersionUID = 0L;
    public static final int CHATTYPE_FIELD_NUMBER = 3;
    public static final int IGNORENOTIFY_FIELD_NUMBER = 4;
    public static final int IGNORE_SESSIONIDS_FIELD_NUMBER = 2;
    public static final int LIMIT_FIELD_NUMBER = 1;
    /**
     * Shared empty message: toBuilder and mergeFrom test for it by identity to skip work.
     */
    private static final PBSessionFetchByTime DEFAULT_INSTANCE = new PBSessionFetchByTime();
    private static final Parser<PBSessionFetchByTime> PARSER = new com.google.protobuf.AbstractParser<PBSessionFetchByTime>() {
        // Builds through a Builder, and on any failure attaches whatever was read so far to the
        // thrown exception via setUnfinishedMessage, so callers can inspect the partial message.
        @Override // unnamed.MessageParser2
        public PBSessionFetchByTime parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            Builder builder = PBSessionFetchByTime.newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
                return builder.buildPartial();
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e2) {
                throw e2.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e3) {
                throw new InvalidProtocolBufferException(e3).setUnfinishedMessage(builder.buildPartial());
            }
        }
    };
    /**
     * Raw enum number, so values unknown to IMPBChatType survive a parse and re-serialization
     * unchanged.
     */
    private int chatType_;
    private boolean ignoreNotify_;
    private Internal.LongList ignoreSessionIds_;
    /**
     * Byte length of the packed ID payload alone, without its tag and length prefix; -1 until
     * getSerializedSize runs, and writeTo emits it as the length prefix.
     */
    private int ignoreSessionIdsMemoizedSerializedSize;
    private int limit_;
    /**
     * Initialization cache: -1 not yet checked, 0 known false, 1 known true.
     */
    private byte memoizedIsInitialized;

    /**
     * Leaves ignoreSessionIds_ unassigned; Builder.buildPartialRepeatedFields sets it immediately
     * after this constructor returns.
     */
    private PBSessionFetchByTime(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.limit_ = 0;
        this.ignoreSessionIdsMemoizedSerializedSize = -1;
        this.chatType_ = 0;
        this.ignoreNotify_ = false;
        this.memoizedIsInitialized = (byte) -1;
    }

    /**
     * Used for DEFAULT_INSTANCE and newInstance, so every field holds its proto3 default and the
     * list is the shared empty one.
     */
    private PBSessionFetchByTime() {
        this.limit_ = 0;
        this.ignoreSessionIdsMemoizedSerializedSize = -1;
        this.chatType_ = 0;
        this.ignoreNotify_ = false;
        this.memoizedIsInitialized = (byte) -1;
        this.ignoreSessionIds_ = GeneratedMessageV3.emptyLongList();
        this.chatType_ = 0;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return IMPB.internal_static_com_zalvotec_proto_im_PBSessionFetchByTime_descriptor;
    }

    @Override // com.google.protobuf.GeneratedMessageV3
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new PBSessionFetchByTime();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return IMPB.internal_static_com_zalvotec_proto_im_PBSessionFetchByTime_fieldAccessorTable.ensureFieldAccessorsInitialized(PBSessionFetchByTime.class, Builder.class);
    }

    @Override // com.zalvotec.proto.im.PBSessionFetchByTimeOrBuilder
    public int getLimit() {
        return this.limit_;
    }

    @Override // com.zalvotec.proto.im.PBSessionFetchByTimeOrBuilder
    public List<Long> getIgnoreSessionIdsList() {
        return this.ignoreSessionIds_;
    }

    @Override // com.zalvotec.proto.im.PBSessionFetchByTimeOrBuilder
    public int getIgnoreSessionIdsCount() {
        return this.ignoreSessionIds_.size();
    }

    @Override // com.zalvotec.proto.im.PBSessionFetchByTimeOrBuilder
    public long getIgnoreSessionIds(int index) {
        return this.ignoreSessionIds_.getLong(index);
    }

    @Override // com.zalvotec.proto.im.PBSessionFetchByTimeOrBuilder
    public int getChatTypeValue() {
        return this.chatType_;
    }

    @Override // com.zalvotec.proto.im.PBSessionFetchByTimeOrBuilder
    public IMPBChatType getChatType() {
        // forNumber gives null for a number with no constant; that is reported as UNRECOGNIZED,
        // while getChatTypeValue still returns the raw number.
        IMPBChatType result = IMPBChatType.forNumber(this.chatType_);
        return result == null ? IMPBChatType.UNRECOGNIZED : result;
    }

    @Override // com.zalvotec.proto.im.PBSessionFetchByTimeOrBuilder
    public boolean getIgnoreNotify() {
        return this.ignoreNotify_;
    }

    @Override
    public final boolean isInitialized() {
        // The message has no fields that must be present, so the first call stores 1 and every
        // later call takes the fast path.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != 1) {
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Called for its side effect: it fills ignoreSessionIdsMemoizedSerializedSize, which the
        // packed length prefix below needs.
        getSerializedSize();
        if (this.limit_ != 0) {
            output.writeInt32(1, this.limit_);
        }
        if (getIgnoreSessionIdsList().size() > 0) {
            // 18 is field 2 with wire type 2, (2 << 3) | 2, announcing one length-delimited block
            // of varints instead of one tag per ID.
            output.writeUInt32NoTag(18);
            output.writeUInt32NoTag(this.ignoreSessionIdsMemoizedSerializedSize);
        }
        for (int i2 = 0; i2 < this.ignoreSessionIds_.size(); i2++) {
            output.writeInt64NoTag(this.ignoreSessionIds_.getLong(i2));
        }
        // Proto3 leaves default values off the wire, so a chat type equal to ChatTypeNone's number
        // is not written.
        if (this.chatType_ != IMPBChatType.ChatTypeNone.getNumber()) {
            output.writeEnum(3, this.chatType_);
        }
        if (this.ignoreNotify_) {
            output.writeBool(4, this.ignoreNotify_);
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int dataSize;
        // memoizedSize is -1 until computed; because the message is immutable, the cached value
        // stays valid.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        // Example: limit 10, IDs [5, 300], chat type 1, flag true gives 2 bytes for the limit, 1 +
        // 1 + 3 = 5 for the list (tag, length, then 1 and 2 varint bytes), 2 for the enum and 2
        // for the flag, 11 in total.
        int size2 = 0;
        if (this.limit_ != 0) {
            size2 = 0 + CodedOutputStream.computeInt32Size(1, this.limit_);
        }
        int dataSize2 = 0;
        for (int i2 = 0; i2 < this.ignoreSessionIds_.size(); i2++) {
            dataSize2 += CodedOutputStream.computeInt64SizeNoTag(this.ignoreSessionIds_.getLong(i2));
        }
        int size3 = size2 + dataSize2;
        if (!getIgnoreSessionIdsList().isEmpty()) {
            // The extra 1 is the single tag byte 18, followed by the varint-encoded payload
            // length.
            dataSize = size3 + 1 + CodedOutputStream.computeInt32SizeNoTag(dataSize2);
        } else {
            dataSize = size3;
        }
        // Stored even when the list is empty, where it is 0; writeTo only reads it when the list
        // is non-empty.
        this.ignoreSessionIdsMemoizedSerializedSize = dataSize2;
        if (this.chatType_ != IMPBChatType.ChatTypeNone.getNumber()) {
            dataSize += CodedOutputStream.computeEnumSize(3, this.chatType_);
        }
        if (this.ignoreNotify_) {
            dataSize += CodedOutputStream.computeBoolSize(4, this.ignoreNotify_);
        }
        int serializedSize = dataSize + getUnknownFields().getSerializedSize();
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    @Override // com.google.protobuf.AbstractMessage
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PBSessionFetchByTime)) {
            // Another message type is handed to the generic descriptor-based comparison in the
            // superclass.
            return super.equals(obj);
        }
        PBSessionFetchByTime other = (PBSessionFetchByTime) obj;
        // Chat types are compared by raw number, so two different unrecognized values are not
        // equal.
        return getLimit() == other.getLimit() && getIgnoreSessionIdsList().equals(other.getIgnoreSessionIdsList()) && this.chatType_ == other.chatType_ && getIgnoreNotify() == other.getIgnoreNotify() && getUnknownFields().equals(other.getUnknownFields());
    }

    @Override // com.google.protobuf.AbstractMessage
    public int hashCode() {
        // 0 means not yet computed, since memoizedHashCode starts at 0.
        int i2 = this.memoizedHashCode;
        if (i2 != 0) {
            return i2;
        }
        // Each field mixes in its field number times 37 and its value times 53; the list is
        // skipped when empty, which keeps an empty list hashing like an absent one.
        int hash2 = ((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getLimit();
        if (getIgnoreSessionIdsCount() > 0) {
            hash2 = (((hash2 * 37) + 2) * 53) + getIgnoreSessionIdsList().hashCode();
        }
        int hash5 = (((((((((hash2 * 37) + 3) * 53) + this.chatType_) * 37) + 4) * 53) + Internal.hashBoolean(getIgnoreNotify())) * 29) + getUnknownFields().hashCode();
        this.memoizedHashCode = hash5;
        return hash5;
    }

    public static PBSessionFetchByTime parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PBSessionFetchByTime parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PBSessionFetchByTime parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PBSessionFetchByTime parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PBSessionFetchByTime parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PBSessionFetchByTime parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PBSessionFetchByTime parseFrom(InputStream input) throws IOException {
        // parseWithIOException rethrows stream I/O failures as IOException instead of wrapping
        // them as parse errors.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static PBSessionFetchByTime parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static PBSessionFetchByTime parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length first and then parses exactly that many bytes, so several messages
        // can be read in sequence from one stream.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static PBSessionFetchByTime parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static PBSessionFetchByTime parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static PBSessionFetchByTime parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(PBSessionFetchByTime prototype) {
        // Starts from a fresh builder and merges the prototype, so only its non-default fields are
        // carried over.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to merge, so it gets a bare builder.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override // com.google.protobuf.GeneratedMessageV3
    public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    /**
     * Mutable counterpart of the message; the setters mark bits in bitField0_, and buildPartial
     * copies over only the marked scalars.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements PBSessionFetchByTimeOrBuilder {
        /**
         * Bit 1 limit set, bit 2 ignoreSessionIds_ is this builder's own mutable copy, bit 4 chat
         * type set, bit 8 notify flag set.
         */
        private int bitField0_;
        private int chatType_;
        private boolean ignoreNotify_;
        private Internal.LongList ignoreSessionIds_;
        private int limit_;

        public static final Descriptors.Descriptor getDescriptor() {
            return IMPB.internal_static_com_zalvotec_proto_im_PBSessionFetchByTime_descriptor;
        }

        @Override // com.google.protobuf.GeneratedMessageV3.Builder
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return IMPB.internal_static_com_zalvotec_proto_im_PBSessionFetchByTime_fieldAccessorTable.ensureFieldAccessorsInitialized(PBSessionFetchByTime.class, Builder.class);
        }

        private Builder() {
            this.ignoreSessionIds_ = GeneratedMessageV3.emptyLongList();
            this.chatType_ = 0;
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.ignoreSessionIds_ = GeneratedMessageV3.emptyLongList();
            this.chatType_ = 0;
        }

        @Override
        public Builder clear() {
            // Zeroing bitField0_ also drops ownership of the list, so the next edit copies it
            // rather than changing the list a built message may share.
            super.clear();
            this.bitField0_ = 0;
            this.limit_ = 0;
            this.ignoreSessionIds_ = GeneratedMessageV3.emptyLongList();
            this.chatType_ = 0;
            this.ignoreNotify_ = false;
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return IMPB.internal_static_com_zalvotec_proto_im_PBSessionFetchByTime_descriptor;
        }

        @Override
        public PBSessionFetchByTime getDefaultInstanceForType() {
            return PBSessionFetchByTime.getDefaultInstance();
        }

        @Override
        public PBSessionFetchByTime build() {
            PBSessionFetchByTime result = buildPartial();
            // A message that fails its check is turned into UninitializedMessageException;
            // otherwise the result is the same as buildPartial.
            if (result.isInitialized()) {
                return result;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }

        @Override
        public PBSessionFetchByTime buildPartial() {
            // The new message's constructor already holds the defaults, so buildPartial0 only
            // overwrites fields whose bits are set.
            PBSessionFetchByTime result = new PBSessionFetchByTime(this);
            buildPartialRepeatedFields(result);
            if (this.bitField0_ != 0) {
                buildPartial0(result);
            }
            onBuilt();
            return result;
        }

        private void buildPartialRepeatedFields(PBSessionFetchByTime result) {
            // The builder's own list is frozen and its ownership bit cleared before the message
            // shares it, so a later builder edit copies first and cannot change the built message.
            if ((this.bitField0_ & 2) != 0) {
                this.ignoreSessionIds_.makeImmutable();
                this.bitField0_ &= -3;
            }
            result.ignoreSessionIds_ = this.ignoreSessionIds_;
        }

        private void buildPartial0(PBSessionFetchByTime result) {
            int from_bitField0_ = this.bitField0_;
            // Bits 1, 4 and 8 map to limit, chat type and notify flag; bit 2 concerns only the
            // list and is handled above.
            if ((from_bitField0_ & 1) != 0) {
                result.limit_ = this.limit_;
            }
            if ((from_bitField0_ & 4) != 0) {
                result.chatType_ = this.chatType_;
            }
            if ((from_bitField0_ & 8) != 0) {
                result.ignoreNotify_ = this.ignoreNotify_;
            }
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        /**
         * These overrides only narrow the return type to Builder for chaining; the work is done by
         * the superclass.
         */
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
        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public Builder mergeFrom(com.google.protobuf.Message other) {
            // A message of this same type takes the field-by-field path; any other type goes
            // through the generic descriptor-based merge.
            if (other instanceof PBSessionFetchByTime) {
                return mergeFrom((PBSessionFetchByTime) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(PBSessionFetchByTime other) {
            if (other == PBSessionFetchByTime.getDefaultInstance()) {
                return this;
            }
            // Scalars are copied only when non-default, so merging cannot reset a value here back
            // to 0 or false.
            if (other.getLimit() != 0) {
                setLimit(other.getLimit());
            }
            if (!other.ignoreSessionIds_.isEmpty()) {
                // When this list is empty the other list is shared by reference and ownership is
                // dropped, so no copy is made until an edit needs one; otherwise IDs are appended,
                // so [1, 2] merged with [3] gives [1, 2, 3].
                if (this.ignoreSessionIds_.isEmpty()) {
                    this.ignoreSessionIds_ = other.ignoreSessionIds_;
                    this.bitField0_ &= -3;
                } else {
                    ensureIgnoreSessionIdsIsMutable();
                    this.ignoreSessionIds_.addAll(other.ignoreSessionIds_);
                }
                onChanged();
            }
            if (other.chatType_ != 0) {
                setChatTypeValue(other.getChatTypeValue());
            }
            if (other.getIgnoreNotify()) {
                setIgnoreNotify(other.getIgnoreNotify());
            }
            // Unknown fields from the other message are merged, so data this schema does not know
            // is kept.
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
            // getClass() here acts only as a null check: a null registry throws
            // NullPointerException before any input is read.
            extensionRegistry.getClass();
            boolean done = false;
            try {
                while (!done) {
                    try {
                        // A tag is (field number << 3) | wire type: 8 is the limit, 16 one
                        // unpacked ID, 18 a packed block of IDs, 24 the chat type, 32 the flag,
                        // and 0 the end of input.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.limit_ = input.readInt32();
                            this.bitField0_ |= 1;
                        } else if (tag == 16) {
                            // The unpacked form is accepted as well as the packed one, and both
                            // append to the same list.
                            long v2 = input.readInt64();
                            ensureIgnoreSessionIdsIsMutable();
                            this.ignoreSessionIds_.addLong(v2);
                        } else if (tag == 18) {
                            // packed encoding: read all values up to the length prefix
                            int length = input.pushLimit(input.readRawVarint32());
                            // Ownership is made sure once before the loop, so appending in the
                            // loop never copies again.
                            ensureIgnoreSessionIdsIsMutable();
                            // pushLimit caps reading at the block's length, so the loop stops
                            // exactly at the end of the packed payload.
                            while (input.getBytesUntilLimit() > 0) {
                                this.ignoreSessionIds_.addLong(input.readInt64());
                            }
                            input.popLimit(length);
                        } else if (tag == 24) {
                            // The raw number is stored without checking it against IMPBChatType,
                            // so unknown values are kept.
                            this.chatType_ = input.readEnum();
                            this.bitField0_ |= 4;
                        } else if (tag == 32) {
                            this.ignoreNotify_ = input.readBool();
                            this.bitField0_ |= 8;
                        } else if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                            // parseUnknownField returns false on an end-group tag, which ends this
                            // message.
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e2) {
                        // unwrapIOException turns a parse error that only wraps a stream failure
                        // back into that IOException.
                        throw e2.unwrapIOException();
                    }
                }
            } finally {
                // Runs even when parsing fails, so listeners see the fields already read into the
                // builder.
                onChanged();
            }
            return this;
        }

        @Override // com.zalvotec.proto.im.PBSessionFetchByTimeOrBuilder
        public int getLimit() {
            return this.limit_;
        }

        /**
         * Any int is accepted; setting 0 still marks bit 1, but writeTo leaves a zero limit off
         * the wire.
         */
        public Builder setLimit(int value) {
            this.limit_ = value;
            this.bitField0_ |= 1;
            onChanged();
            return this;
        }

        public Builder clearLimit() {
            this.bitField0_ &= -2;
            this.limit_ = 0;
            onChanged();
            return this;
        }

        /**
         * Copy-on-write: the list is copied only the first time the builder changes it after
         * sharing, and bit 2 then records ownership.
         */
        private void ensureIgnoreSessionIdsIsMutable() {
            if ((this.bitField0_ & 2) == 0) {
                this.ignoreSessionIds_ = GeneratedMessageV3.mutableCopy(this.ignoreSessionIds_);
                this.bitField0_ |= 2;
            }
        }

        @Override // com.zalvotec.proto.im.PBSessionFetchByTimeOrBuilder
        public List<Long> getIgnoreSessionIdsList() {
            // The builder's own mutable list is returned behind a read-only view that still
            // reflects later builder edits; a list the builder does not own is returned as is.
            if ((this.bitField0_ & 2) != 0) {
                return Collections.unmodifiableList(this.ignoreSessionIds_);
            }
            return this.ignoreSessionIds_;
        }

        @Override // com.zalvotec.proto.im.PBSessionFetchByTimeOrBuilder
        public int getIgnoreSessionIdsCount() {
            return this.ignoreSessionIds_.size();
        }

        @Override // com.zalvotec.proto.im.PBSessionFetchByTimeOrBuilder
        public long getIgnoreSessionIds(int index) {
            return this.ignoreSessionIds_.getLong(index);
        }

        public Builder setIgnoreSessionIds(int index, long value) {
            ensureIgnoreSessionIdsIsMutable();
            this.ignoreSessionIds_.setLong(index, value);
            onChanged();
            return this;
        }

        public Builder addIgnoreSessionIds(long value) {
            ensureIgnoreSessionIdsIsMutable();
            this.ignoreSessionIds_.addLong(value);
            onChanged();
            return this;
        }

        /**
         * Ownership is made sure once before AbstractMessageLite.Builder.addAll appends the values
         * to the builder's list.
         */
        public Builder addAllIgnoreSessionIds(Iterable<? extends Long> values) {
            ensureIgnoreSessionIdsIsMutable();
            com.google.protobuf.AbstractMessageLite.Builder.addAll(values, this.ignoreSessionIds_);
            onChanged();
            return this;
        }

        public Builder clearIgnoreSessionIds() {
            // The field is pointed at a fresh empty list rather than emptied in place, so a list
            // already shared with a built message stays intact.
            this.ignoreSessionIds_ = GeneratedMessageV3.emptyLongList();
            this.bitField0_ &= -3;
            onChanged();
            return this;
        }

        @Override // com.zalvotec.proto.im.PBSessionFetchByTimeOrBuilder
        public int getChatTypeValue() {
            return this.chatType_;
        }

        /**
         * Accepts any number, including ones IMPBChatType does not define; getChatType then
         * reports UNRECOGNIZED.
         */
        public Builder setChatTypeValue(int value) {
            this.chatType_ = value;
            this.bitField0_ |= 4;
            onChanged();
            return this;
        }

        @Override // com.zalvotec.proto.im.PBSessionFetchByTimeOrBuilder
        public IMPBChatType getChatType() {
            IMPBChatType result = IMPBChatType.forNumber(this.chatType_);
            return result == null ? IMPBChatType.UNRECOGNIZED : result;
        }

        public Builder setChatType(IMPBChatType value) {
            // getClass() acts only as a null check, throwing NullPointerException before any state
            // changes.
            value.getClass();
            this.bitField0_ |= 4;
            this.chatType_ = value.getNumber();
            onChanged();
            return this;
        }

        public Builder clearChatType() {
            // Clearing bit 4 means buildPartial leaves the message's chat type at its default of
            // 0.
            this.bitField0_ &= -5;
            this.chatType_ = 0;
            onChanged();
            return this;
        }

        @Override // com.zalvotec.proto.im.PBSessionFetchByTimeOrBuilder
        public boolean getIgnoreNotify() {
            return this.ignoreNotify_;
        }

        /**
         * Setting false still marks bit 8, but writeTo leaves a false flag off the wire.
         */
        public Builder setIgnoreNotify(boolean value) {
            this.ignoreNotify_ = value;
            this.bitField0_ |= 8;
            onChanged();
            return this;
        }

        public Builder clearIgnoreNotify() {
            this.bitField0_ &= -9;
            this.ignoreNotify_ = false;
            onChanged();
            return this;
        }
    }

    public static PBSessionFetchByTime getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The same parser instance that every static parseFrom overload delegates to.
     */
    public static Parser<PBSessionFetchByTime> parser() {
        return PARSER;
    }

    @Override
    public Parser<PBSessionFetchByTime> getParserForType() {
        return PARSER;
    }

    @Override
    public PBSessionFetchByTime getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
