/*
 * Carries four scalar values (an enum chat type, two 64-bit ids and a 32-bit limit) and converts
 * them to and from the protobuf wire format. Message fields are written only by the nested
 * Builder, which records in bitField0_ which values were set and copies just those into a new
 * message in buildPartial. Parsing runs through PARSER, which feeds a CodedInputStream into
 * Builder.mergeFrom and returns the partial result, and every static parseFrom overload delegates
 * to it. Serialization skips fields holding their zero value, and the serialized size and hash
 * code are cached after the first computation.
 */
package com.zalvotec.proto.im;

import com.google.protobuf.AbstractMessage;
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

public final class IMRecordPull extends GeneratedMessageV3 implements IMRecordPullOrBuilder {
    /**
     * Field numbers 1 to 4 match the tags read in Builder.mergeFrom: tag is the field number
     * shifted left 3 with wire type 0 (varint), so field 1 gives 8 and field 4 gives 32.
     */
    public static final int CHATTYPE_FIELD_NUMBER = 1;
    /**
     * Raw enum number, kept even when IMPBChatType has no constant for it, so such values survive
     * a parse and re-serialize round trip.
     */
    private int chatType_;
    public static final int SESSIONID_FIELD_NUMBER = 2;
    private long sessionId_;
    public static final int SEQUENCEID_FIELD_NUMBER = 3;
    private long sequenceId_;
    public static final int LIMIT_FIELD_NUMBER = 4;
    private int limit_;
    /**
     * Cache for isInitialized: -1 means not yet checked, 1 initialized, 0 not initialized.
     */
    private byte memoizedIsInitialized;
    private static final long serialVersionUID = 0L;
    /**
     * Shared all-zero instance returned by getDefaultInstance; toBuilder and Builder.mergeFrom
     * compare against it by identity to skip copying.
     */
    private static final IMRecordPull DEFAULT_INSTANCE = new IMRecordPull();
    private static final Parser<IMRecordPull> PARSER = new AbstractParser<IMRecordPull>() {
        // Each failure kind is turned into an InvalidProtocolBufferException carrying whatever was
        // read so far via buildPartial, so callers can inspect the partial message; success also
        // returns buildPartial, without an initialization check here.
        @Override
        public IMRecordPull parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            IMRecordPull.Builder builder = IMRecordPull.newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e2) {
                throw e2.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e3) {
                throw new InvalidProtocolBufferException(e3).setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        }
    };

    /**
     * Starts every field at zero; buildPartial then overwrites only the fields the builder marked
     * as set.
     */
    private IMRecordPull(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.chatType_ = 0;
        this.sessionId_ = 0L;
        this.sequenceId_ = 0L;
        this.limit_ = 0;
        this.memoizedIsInitialized = (byte) -1;
    }

    /**
     * Used for DEFAULT_INSTANCE and newInstance, leaving every field at zero.
     */
    private IMRecordPull() {
        this.sessionId_ = 0L;
        this.sequenceId_ = 0L;
        this.limit_ = 0;
        this.memoizedIsInitialized = (byte) -1;
        this.chatType_ = 0;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return IMPB.internal_static_com_zalvotec_proto_im_IMRecordPull_descriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return IMPB.internal_static_com_zalvotec_proto_im_IMRecordPull_fieldAccessorTable.ensureFieldAccessorsInitialized(IMRecordPull.class, Builder.class);
    }

    @Override
    public int getChatTypeValue() {
        return this.chatType_;
    }

    /**
     * Numbers with no IMPBChatType constant map to UNRECOGNIZED, while getChatTypeValue still
     * returns the raw number.
     */
    @Override
    public IMPBChatType getChatType() {
        IMPBChatType result = IMPBChatType.forNumber(this.chatType_);
        return result == null ? IMPBChatType.UNRECOGNIZED : result;
    }

    @Override
    public long getSessionId() {
        return this.sessionId_;
    }

    @Override
    public long getSequenceId() {
        return this.sequenceId_;
    }

    @Override
    public int getLimit() {
        return this.limit_;
    }

    /**
     * No field of this message is required, so the first call records 1 and returns true, and
     * later calls return the cached answer.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    /**
     * Fields equal to their zero value (chat type equal to ChatTypeNone's number) are omitted, so
     * an all-zero message writes only its unknown fields; known fields go out in field-number
     * order, unknown fields last.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.chatType_ != IMPBChatType.ChatTypeNone.getNumber()) {
            output.writeEnum(1, this.chatType_);
        }
        if (this.sessionId_ != 0) {
            output.writeInt64(2, this.sessionId_);
        }
        if (this.sequenceId_ != 0) {
            output.writeInt64(3, this.sequenceId_);
        }
        if (this.limit_ != 0) {
            output.writeInt32(4, this.limit_);
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Memoized in memoizedSize, where -1 means not computed. Example: sessionId 5 and limit 20
     * with the rest zero cost 2 bytes each (one tag byte plus one varint byte), total 4 plus
     * unknown fields; a negative int64 needs a 10-byte varint, so sessionId -1 costs 11.
     */
    @Override
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int total = 0;
        if (this.chatType_ != IMPBChatType.ChatTypeNone.getNumber()) {
            // Plain assignment matches the later += steps because total is still 0 at this point.
            total = 0 + CodedOutputStream.computeEnumSize(1, this.chatType_);
        }
        if (this.sessionId_ != 0) {
            total += CodedOutputStream.computeInt64Size(2, this.sessionId_);
        }
        if (this.sequenceId_ != 0) {
            total += CodedOutputStream.computeInt64Size(3, this.sequenceId_);
        }
        if (this.limit_ != 0) {
            total += CodedOutputStream.computeInt32Size(4, this.limit_);
        }
        int serializedSize = total + getUnknownFields().getSerializedSize();
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    /**
     * Compares the raw chat type number, so two unrecognized values are equal only when their
     * numbers match; objects of other types are handed to the superclass comparison.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IMRecordPull)) {
            return super.equals(obj);
        }
        IMRecordPull other = (IMRecordPull) obj;
        if (this.chatType_ == other.chatType_ && getSessionId() == other.getSessionId() && getSequenceId() == other.getSequenceId() && getLimit() == other.getLimit() && getUnknownFields().equals(other.getUnknownFields())) {
            return true;
        }
        return false;
    }

    /**
     * Mixes the descriptor, then each field number with its value, then the unknown fields, and
     * caches the result; a hash that comes out 0 cannot be told apart from "not computed" and is
     * recomputed on each call.
     */
    @Override
    public int hashCode() {
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        int hash = ((((((((((((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + this.chatType_) * 37) + 2) * 53) + Internal.hashLong(getSessionId())) * 37) + 3) * 53) + Internal.hashLong(getSequenceId())) * 37) + 4) * 53) + getLimit()) * 29) + getUnknownFields().hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    /**
     * The ByteBuffer, ByteString and byte[] overloads throw only InvalidProtocolBufferException,
     * while the stream overloads go through parseWithIOException and can also throw IOException.
     */
    public static IMRecordPull parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer);
    }

    public static IMRecordPull parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer, extensionRegistry);
    }

    public static IMRecordPull parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    public static IMRecordPull parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistry);
    }

    public static IMRecordPull parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bytes);
    }

    public static IMRecordPull parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bytes, extensionRegistry);
    }

    public static IMRecordPull parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static IMRecordPull parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes as one message, so several
     * messages can follow each other in one stream.
     */
    public static IMRecordPull parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static IMRecordPull parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static IMRecordPull parseFrom(CodedInputStream codedInput) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, codedInput);
    }

    public static IMRecordPull parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, codedInput, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts from the default instance, so every field begins at zero with no set bits.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Only non-zero fields of prototype are copied, following the rules of
     * mergeFrom(IMRecordPull).
     */
    public static Builder newBuilder(IMRecordPull prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * The default instance has nothing to copy, so it gets a bare Builder instead of a merge.
     */
    @Override
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * The parent is passed to the base builder, which notifies it through onChanged whenever this
     * builder changes.
     */
    @Override
    public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    /**
     * Setters store the value and set one bit in bitField0_ (1 chatType, 2 sessionId, 4
     * sequenceId, 8 limit); buildPartial copies only flagged fields into a fresh message, and
     * clear methods drop the bit and zero the value.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements IMRecordPullOrBuilder {
        private int bitField0_;
        private int chatType_;
        private int limit_;
        private long sequenceId_;
        private long sessionId_;

        public static final Descriptors.Descriptor getDescriptor() {
            return IMPB.internal_static_com_zalvotec_proto_im_IMRecordPull_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return IMPB.internal_static_com_zalvotec_proto_im_IMRecordPull_fieldAccessorTable.ensureFieldAccessorsInitialized(IMRecordPull.class, Builder.class);
        }

        private Builder() {
            this.chatType_ = 0;
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.chatType_ = 0;
        }

        /**
         * Resets all values and set bits, so a following buildPartial skips buildPartial0 and
         * yields an all-zero message.
         */
        @Override
        public Builder clear() {
            super.clear();
            this.bitField0_ = 0;
            this.chatType_ = 0;
            this.sessionId_ = 0L;
            this.sequenceId_ = 0L;
            this.limit_ = 0;
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return IMPB.internal_static_com_zalvotec_proto_im_IMRecordPull_descriptor;
        }

        @Override
        public IMRecordPull getDefaultInstanceForType() {
            return IMRecordPull.getDefaultInstance();
        }

        /**
         * isInitialized is always true for this message, so build returns the same result as
         * buildPartial.
         */
        @Override
        public IMRecordPull build() {
            IMRecordPull result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }

        /**
         * With no bit set the new message keeps its zero fields; onBuilt lets the base builder
         * react after a message was produced.
         */
        @Override
        public IMRecordPull buildPartial() {
            IMRecordPull result = new IMRecordPull(this);
            if (this.bitField0_ != 0) {
                buildPartial0(result);
            }
            onBuilt();
            return result;
        }

        // Copies only the fields whose bits are set in bitField0_.
        private void buildPartial0(IMRecordPull result) {
            // Example: after only setLimit(10), the mask is 8, so result gets limit 10 and keeps
            // chatType, sessionId and sequenceId at zero.
            int from_bitField0_ = this.bitField0_;
            if ((from_bitField0_ & 1) != 0) {
                result.chatType_ = this.chatType_;
            }
            if ((from_bitField0_ & 2) != 0) {
                result.sessionId_ = this.sessionId_;
            }
            if ((from_bitField0_ & 4) != 0) {
                result.sequenceId_ = this.sequenceId_;
            }
            if ((from_bitField0_ & 8) != 0) {
                result.limit_ = this.limit_;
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

        /**
         * A message of this same type takes the typed path; any other Message falls back to the
         * base builder's reflective merge, which matches fields by descriptor.
         */
        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof IMRecordPull) {
                return mergeFrom((IMRecordPull) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Only non-zero fields of other overwrite this builder, so a merge never resets a field to
         * zero: with limit 50 here and 0 in other, limit stays 50. Unknown fields are merged, not
         * replaced.
         */
        public Builder mergeFrom(IMRecordPull other) {
            if (other == IMRecordPull.getDefaultInstance()) {
                return this;
            }
            if (other.chatType_ != 0) {
                setChatTypeValue(other.getChatTypeValue());
            }
            if (other.getSessionId() != 0) {
                setSessionId(other.getSessionId());
            }
            if (other.getSequenceId() != 0) {
                setSequenceId(other.getSequenceId());
            }
            if (other.getLimit() != 0) {
                setLimit(other.getLimit());
            }
            mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        /**
         * Reads tags until end of input (tag 0) or until parseUnknownField returns false, as it
         * does on an end-group tag. A field seen twice keeps its last value. Tags other than 8,
         * 16, 24 and 32, including a known field number sent with another wire type, go to the
         * unknown fields. On an exception onChanged still runs and values already read stay in the
         * builder, which PARSER then captures with buildPartial.
         */
        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            boolean done = false;
            if (extensionRegistry != null) {
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                if (tag == 8) {
                                    // readEnum returns the raw number without checking it against
                                    // IMPBChatType, so unrecognized values are kept.
                                    this.chatType_ = input.readEnum();
                                    this.bitField0_ |= 1;
                                } else if (tag == 16) {
                                    this.sessionId_ = input.readInt64();
                                    this.bitField0_ |= 2;
                                } else if (tag == 24) {
                                    this.sequenceId_ = input.readInt64();
                                    this.bitField0_ |= 4;
                                } else if (tag != 32) {
                                    if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                        done = true;
                                    }
                                } else {
                                    this.limit_ = input.readInt32();
                                    this.bitField0_ |= 8;
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // unwrapIOException rethrows the underlying IOException when the
                            // protobuf exception wraps one, otherwise the exception itself.
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable th) {
                        onChanged();
                        throw th;
                    }
                }
                onChanged();
                return this;
            }
            throw null;
        }

        /**
         * No field is required, so a builder is always ready to build.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public int getChatTypeValue() {
            return this.chatType_;
        }

        /**
         * Accepts any int, including numbers with no IMPBChatType constant; getChatType then
         * reports UNRECOGNIZED.
         */
        public Builder setChatTypeValue(int value) {
            this.chatType_ = value;
            this.bitField0_ |= 1;
            onChanged();
            return this;
        }

        @Override
        public IMPBChatType getChatType() {
            IMPBChatType result = IMPBChatType.forNumber(this.chatType_);
            return result == null ? IMPBChatType.UNRECOGNIZED : result;
        }

        /**
         * A null value throws NullPointerException before any field changes.
         */
        public Builder setChatType(IMPBChatType value) {
            if (value != null) {
                this.bitField0_ |= 1;
                this.chatType_ = value.getNumber();
                onChanged();
                return this;
            }
            throw null;
        }

        /**
         * -2 is ~1 in two's complement, clearing only the chat type bit; the other clear methods
         * use -3, -5 and -9 for bits 2, 4 and 8.
         */
        public Builder clearChatType() {
            this.bitField0_ &= -2;
            this.chatType_ = 0;
            onChanged();
            return this;
        }

        @Override
        public long getSessionId() {
            return this.sessionId_;
        }

        /**
         * Setting 0 still flags the field, but buildPartial copies 0 onto a message field that is
         * already 0 and writeTo omits it, so the result equals clearing it.
         */
        public Builder setSessionId(long value) {
            this.sessionId_ = value;
            this.bitField0_ |= 2;
            onChanged();
            return this;
        }

        public Builder clearSessionId() {
            this.bitField0_ &= -3;
            this.sessionId_ = 0L;
            onChanged();
            return this;
        }

        @Override
        public long getSequenceId() {
            return this.sequenceId_;
        }

        public Builder setSequenceId(long value) {
            this.sequenceId_ = value;
            this.bitField0_ |= 4;
            onChanged();
            return this;
        }

        public Builder clearSequenceId() {
            this.bitField0_ &= -5;
            this.sequenceId_ = 0L;
            onChanged();
            return this;
        }

        @Override
        public int getLimit() {
            return this.limit_;
        }

        /**
         * Any int is stored, including negatives; writeTo encodes a negative int32 as a 10-byte
         * varint.
         */
        public Builder setLimit(int value) {
            this.limit_ = value;
            this.bitField0_ |= 8;
            onChanged();
            return this;
        }

        public Builder clearLimit() {
            this.bitField0_ &= -9;
            this.limit_ = 0;
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(UnknownFieldSet unknowns) {
            return super.setUnknownFields(unknowns);
        }

        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet unknowns) {
            return super.mergeUnknownFields(unknowns);
        }
    }

    /**
     * Returns a new all-zero message that is a different object from DEFAULT_INSTANCE.
     */
    @Override
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new IMRecordPull();
    }

    @Override
    public IMRecordPull getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static IMRecordPull getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Exposes the shared PARSER that every static parseFrom overload delegates to.
     */
    public static Parser<IMRecordPull> parser() {
        return PARSER;
    }

    @Override
    public Parser<IMRecordPull> getParserForType() {
        return PARSER;
    }
}
