/*
 * Holds the criteria for one fetch request as a protocol buffers message: an enum chat type, three
 * 64-bit values, a 32-bit limit, a repeated int32 formats list and an enum direction. Values are
 * collected in the nested Builder, which also tracks in a bitmask which fields were set, and
 * buildPartial copies them into a message that is not changed afterwards. PARSER turns bytes into
 * a message by running Builder.mergeFrom over the input. writeTo and getSerializedSize serialize
 * the message, and writeTo relies on getSerializedSize having stored the packed length of formats
 * first. Descriptor and reflection tables come from IMPB.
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
import java.util.Collections;
import java.util.List;

import com.google.protobuf.Parser;

/**
 * Instances come only from the Builder, from PARSER or from DEFAULT_INSTANCE, because both
 * constructors are private.
 */
public final class IMDBFetchCondition extends GeneratedMessageV3 implements IMDBFetchConditionOrBuilder {

    private static final long serialVersionUID = 0L;
    public static final int CHATTYPE_FIELD_NUMBER = 1;
    /**
     * Holds the raw enum number, even one the enum type does not define, so that parsing and
     * writing back keeps the value.
     */
    private int chatType_;
    public static final int SESSION_ID_FIELD_NUMBER = 2;
    private long sessionId_;
    public static final int BEFORE_FIELD_NUMBER = 3;
    private long before_;
    public static final int AFTER_FIELD_NUMBER = 4;
    private long after_;
    public static final int LIMIT_FIELD_NUMBER = 5;
    private int limit_;
    public static final int FORMATS_FIELD_NUMBER = 6;
    /**
     * Once a message is built this list has been made immutable, and it may be the same list
     * object the Builder holds.
     */
    private Internal.IntList formats_;
    /**
     * Byte length of the packed formats payload, without its tag and length prefix. It is -1 until
     * getSerializedSize runs, and writeTo writes it as the length prefix.
     */
    private int formatsMemoizedSerializedSize;
    public static final int DIRECTION_FIELD_NUMBER = 7;
    private int direction_;



    /**
     * Every field starts at zero here. buildPartial then overwrites the scalars whose bits are set
     * and always assigns formats_, which this constructor leaves unset.
     */
    private IMDBFetchCondition(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.chatType_ = 0;
        this.sessionId_ = 0L;
        this.before_ = 0L;
        this.after_ = 0L;
        this.limit_ = 0;
        this.formatsMemoizedSerializedSize = -1;
        this.direction_ = 0;
        this.memoizedIsInitialized = -1;
    }

    /**
     * Builds the all-default message used for DEFAULT_INSTANCE and newInstance, with formats set
     * to the shared empty list.
     */
    private IMDBFetchCondition() {
        this.sessionId_ = 0L;
        this.before_ = 0L;
        this.after_ = 0L;
        this.limit_ = 0;
        this.formatsMemoizedSerializedSize = -1;
        this.direction_ = 0;
        this.memoizedIsInitialized = -1;
        this.chatType_ = 0;
        this.formats_ = GeneratedMessageV3.emptyIntList();
        this.direction_ = 0;
    }

    /**
     * Lets the reflective machinery of the base class create blank instances through the
     * no-argument constructor.
     */
    @Override
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new IMDBFetchCondition();
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return IMPB.internal_static_com_zalvotec_proto_im_IMDBFetchCondition_descriptor;
    }

    /**
     * Binds the descriptor's fields to this class and its Builder on first use, so that reflective
     * getters and setters work.
     */
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return IMPB.internal_static_com_zalvotec_proto_im_IMDBFetchCondition_fieldAccessorTable.ensureFieldAccessorsInitialized(IMDBFetchCondition.class, IMDBFetchCondition.Builder.class);
    }

    /**
     * forNumber returns null for a number the enum does not define. That case is reported as
     * UNRECOGNIZED, and the raw number stays available from getChatTypeValue.
     */
    public IMPBChatType getChatType() {
        IMPBChatType result = IMPBChatType.forNumber(this.chatType_);
        return result == null ? IMPBChatType.UNRECOGNIZED : result;
    }

    public int getChatTypeValue() {
        return this.chatType_;
    }

    public long getSessionId() {
        return this.sessionId_;
    }

    public long getBefore() {
        return this.before_;
    }

    public long getAfter() {
        return this.after_;
    }

    public int getLimit() {
        return this.limit_;
    }

    public List<Integer> getFormatsList() {
        return this.formats_;
    }

    public int getFormatsCount() {
        return this.formats_.size();
    }

    public int getFormats(int index) {
        return this.formats_.getInt(index);
    }

    public IMPBMessageDirection getDirection() {
        IMPBMessageDirection result = IMPBMessageDirection.forNumber(this.direction_);
        return result == null ? IMPBMessageDirection.UNRECOGNIZED : result;
    }

    public int getDirectionValue() {
        return this.direction_;
    }

    /**
     * The value -1 means not yet checked and 1 means initialized. Nothing in this class stores 0.
     */
    private byte memoizedIsInitialized;

    /**
     * The message has no required fields, so the first call caches 1 and every call returns true.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    /**
     * Fields are written in field-number order. Scalars equal to zero and enums equal to their
     * None constant are left out, so a reader gets them back as defaults.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        // computes formatsMemoizedSerializedSize used for the packed formats field
        this.getSerializedSize();
        if (this.chatType_ != IMPBChatType.ChatTypeNone.getNumber()) {
            output.writeEnum(1, this.chatType_);
        }

        if (this.sessionId_ != 0L) {
            output.writeInt64(2, this.sessionId_);
        }

        if (this.before_ != 0L) {
            output.writeInt64(3, this.before_);
        }

        if (this.after_ != 0L) {
            output.writeInt64(4, this.after_);
        }

        if (this.limit_ != 0) {
            output.writeInt32(5, this.limit_);
        }

        if (this.getFormatsList().size() > 0) {
            // 50 is the tag for field 6 with length-delimited wire type, (6 << 3) | 2. Without the
            // getSerializedSize call above, the length written next would be -1.
            output.writeUInt32NoTag(50);
            output.writeUInt32NoTag(this.formatsMemoizedSerializedSize);
        }

        // Elements are written back to back with no tag each. With an empty list the loop writes
        // nothing, so no stray bytes appear after the skipped header.
        for (int i = 0; i < this.formats_.size(); ++i) {
            output.writeInt32NoTag(this.formats_.getInt(i));
        }

        if (this.direction_ != IMPBMessageDirection.DirectionNone.getNumber()) {
            output.writeEnum(7, this.direction_);
        }

        // Fields with numbers this class does not know were kept during parsing and are emitted
        // again at the end.
        this.getUnknownFields().writeTo(output);
    }

    /**
     * memoizedSize is -1 until the first call and is cached after that. The cache holds because a
     * built message's fields are not reassigned.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (this.chatType_ != IMPBChatType.ChatTypeNone.getNumber()) {
                size += CodedOutputStream.computeEnumSize(1, this.chatType_);
            }

            if (this.sessionId_ != 0L) {
                size += CodedOutputStream.computeInt64Size(2, this.sessionId_);
            }

            if (this.before_ != 0L) {
                size += CodedOutputStream.computeInt64Size(3, this.before_);
            }

            if (this.after_ != 0L) {
                size += CodedOutputStream.computeInt64Size(4, this.after_);
            }

            if (this.limit_ != 0) {
                size += CodedOutputStream.computeInt32Size(5, this.limit_);
            }

            int dataSize = 0;

            int i;
            // Each element costs its varint length. For example, 1 takes one byte, 300 takes two,
            // and a negative int32 is sign-extended to ten bytes.
            for (i = 0; i < this.formats_.size(); ++i) {
                dataSize += CodedOutputStream.computeInt32SizeNoTag(this.formats_.getInt(i));
            }

            size += dataSize;
            // For a non-empty list, one tag byte (50 fits in a single varint byte) and the varint
            // of the payload length are added. For example, [1, 300] gives a payload of 3 bytes,
            // for 5 bytes in total.
            if (!this.getFormatsList().isEmpty()) {
                size += 1;
                size += CodedOutputStream.computeInt32SizeNoTag(dataSize);
            }

            // Stored even when the list is empty, in which case it is 0 and writeTo skips the
            // header.
            this.formatsMemoizedSerializedSize = dataSize;
            if (this.direction_ != IMPBMessageDirection.DirectionNone.getNumber()) {
                size += CodedOutputStream.computeEnumSize(7, this.direction_);
            }

            size += this.getUnknownFields().getSerializedSize();
            this.memoizedSize = size;
            return size;
        }
    }

    /**
     * Enums are compared by raw number, so two different undefined numbers make the messages
     * unequal even though both getters report UNRECOGNIZED.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof IMDBFetchCondition)) {
            // Objects of another class are handed to the base class comparison.
            return super.equals(obj);
        } else {
            IMDBFetchCondition other = (IMDBFetchCondition)obj;
            if (this.chatType_ != other.chatType_) {
                return false;
            } else if (this.getSessionId() != other.getSessionId()) {
                return false;
            } else if (this.getBefore() != other.getBefore()) {
                return false;
            } else if (this.getAfter() != other.getAfter()) {
                return false;
            } else if (this.getLimit() != other.getLimit()) {
                return false;
            } else if (!this.getFormatsList().equals(other.getFormatsList())) {
                return false;
            } else if (this.direction_ != other.direction_) {
                return false;
            } else {
                return this.getUnknownFields().equals(other.getUnknownFields());
            }
        }
    }

    /**
     * A stored value of 0 means not yet computed, so a hash that happens to come out as 0 is
     * recomputed on each call.
     */
    public int hashCode() {
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        } else {
            int hash = 41;
            // Each field mixes in its field number times 37 and then its value times 53, so equal
            // values in different fields give different contributions.
            hash = 19 * hash + getDescriptor().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + this.chatType_;
            hash = 37 * hash + 2;
            hash = 53 * hash + Internal.hashLong(this.getSessionId());
            hash = 37 * hash + 3;
            hash = 53 * hash + Internal.hashLong(this.getBefore());
            hash = 37 * hash + 4;
            hash = 53 * hash + Internal.hashLong(this.getAfter());
            hash = 37 * hash + 5;
            hash = 53 * hash + this.getLimit();
            // An empty formats list adds nothing. This matches equals, which treats any two empty
            // lists as equal.
            if (this.getFormatsCount() > 0) {
                hash = 37 * hash + 6;
                hash = 53 * hash + this.getFormatsList().hashCode();
            }

            hash = 37 * hash + 7;
            hash = 53 * hash + this.direction_;
            hash = 29 * hash + this.getUnknownFields().hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    /**
     * Every parseFrom overload delegates to PARSER. They differ only in the input source and in
     * whether an extension registry is passed.
     */
    public static IMDBFetchCondition parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (IMDBFetchCondition)PARSER.parseFrom(data);
    }

    public static IMDBFetchCondition parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (IMDBFetchCondition)PARSER.parseFrom(data, extensionRegistry);
    }

    public static IMDBFetchCondition parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (IMDBFetchCondition)PARSER.parseFrom(data);
    }

    public static IMDBFetchCondition parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (IMDBFetchCondition)PARSER.parseFrom(data, extensionRegistry);
    }

    public static IMDBFetchCondition parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (IMDBFetchCondition)PARSER.parseFrom(data);
    }

    public static IMDBFetchCondition parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (IMDBFetchCondition)PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The stream-based variants go through parseWithIOException, so an I/O failure of the stream
     * reaches the caller as an IOException.
     */
    public static IMDBFetchCondition parseFrom(InputStream input) throws IOException {
        return (IMDBFetchCondition)GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static IMDBFetchCondition parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (IMDBFetchCondition)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then parses exactly that many bytes as one message.
     * This allows several messages to be read from one stream.
     */
    public static IMDBFetchCondition parseDelimitedFrom(InputStream input) throws IOException {
        return (IMDBFetchCondition)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static IMDBFetchCondition parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (IMDBFetchCondition)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static IMDBFetchCondition parseFrom(CodedInputStream input) throws IOException {
        return (IMDBFetchCondition)GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static IMDBFetchCondition parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (IMDBFetchCondition)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Parser<IMDBFetchCondition> parser() {
        return PARSER;
    }

    public Parser<IMDBFetchCondition> getParserForType() {
        return PARSER;
    }

    public IMDBFetchCondition getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * A single shared all-default message. It serves as the prototype for new builders and as the
     * marker that lets mergeFrom return at once.
     */
    private static final IMDBFetchCondition DEFAULT_INSTANCE;
    private static final Parser<IMDBFetchCondition> PARSER;

    static {
        DEFAULT_INSTANCE = new IMDBFetchCondition();
        PARSER = new AbstractParser<IMDBFetchCondition>() {
            // Parses through a fresh Builder. On failure, the fields read so far are built and
            // attached to the exception so that callers can inspect them.
            public IMDBFetchCondition parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                IMDBFetchCondition.Builder builder = IMDBFetchCondition.newBuilder();

                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    // Converted into the protocol-buffer exception type, so callers see a single
                    // exception kind with the partial message attached.
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    // Any other I/O error is wrapped the same way.
                    throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(builder.buildPartial());
                }

                // buildPartial skips the initialization check. For this message that check always
                // passes anyway.
                return builder.buildPartial();
            }
        };
    }

    public IMDBFetchCondition.Builder newBuilderForType() {
        return newBuilder();
    }

    public static IMDBFetchCondition.Builder newBuilder() {
        // DEFAULT_INSTANCE.toBuilder takes the first branch of toBuilder, so the result is an
        // empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static IMDBFetchCondition.Builder newBuilder(IMDBFetchCondition prototype) {
        // The result is an empty builder with the prototype's non-default fields merged in, using
        // the same rules as Builder.mergeFrom.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public IMDBFetchCondition.Builder toBuilder() {
        // Merging the default instance into a new builder would change nothing, so that step is
        // skipped for it.
        return this == DEFAULT_INSTANCE ? new IMDBFetchCondition.Builder() : (new IMDBFetchCondition.Builder()).mergeFrom(this);
    }

    /**
     * A builder created with a parent notifies that parent through onChanged whenever it is
     * modified.
     */
    public IMDBFetchCondition.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new IMDBFetchCondition.Builder(parent);
    }

    public static IMDBFetchCondition getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Values change here and are copied into a message only when build or buildPartial is called.
     * The builder can keep being used after a build.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements IMDBFetchConditionOrBuilder {
        private long after_;
        private long before_;
        /**
         * Bits 1, 2, 4, 8, 0x10 and 0x40 mark chat type, session id, the two 64-bit values, limit
         * and direction as set. Bit 0x20 instead means formats_ is a private mutable copy that
         * this builder owns.
         */
        private int bitField0_;
        private int limit_;
        private long sessionId_;
        private int chatType_ = 0;
        /**
         * Starts as the shared immutable empty list and is copied before the first write.
         */
        private Internal.IntList formats_ = GeneratedMessageV3.emptyIntList();
        private int direction_ = 0;

        private Builder() {
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return IMPB.internal_static_com_zalvotec_proto_im_IMDBFetchCondition_descriptor;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return IMPB.internal_static_com_zalvotec_proto_im_IMDBFetchCondition_fieldAccessorTable.ensureFieldAccessorsInitialized(IMDBFetchCondition.class, IMDBFetchCondition.Builder.class);
        }

        /**
         * Clearing every bit means a following buildPartial copies no scalars and hands over the
         * shared empty formats list.
         */
        public Builder clear() {
            super.clear();
            this.bitField0_ = 0;
            this.chatType_ = 0;
            this.sessionId_ = 0L;
            this.before_ = 0L;
            this.after_ = 0L;
            this.limit_ = 0;
            this.formats_ = GeneratedMessageV3.emptyIntList();
            this.direction_ = 0;
            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return IMPB.internal_static_com_zalvotec_proto_im_IMDBFetchCondition_descriptor;
        }

        public IMDBFetchCondition getDefaultInstanceForType() {
            return IMDBFetchCondition.getDefaultInstance();
        }

        /**
         * result.isInitialized always returns true for this message, so this never throws and acts
         * like buildPartial.
         */
        public IMDBFetchCondition build() {
            IMDBFetchCondition result = this.buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * The formats list is always handed to the result. Scalars are copied only when at least
         * one field bit is set, and the others keep the constructor's zero.
         */
        public IMDBFetchCondition buildPartial() {
            IMDBFetchCondition result = new IMDBFetchCondition(this);
            this.buildPartialRepeatedFields(result);
            if (this.bitField0_ != 0) {
                this.buildPartial0(result);
            }
            this.onBuilt();
            return result;
        }

        private void buildPartialRepeatedFields(IMDBFetchCondition result) {
            // Freezes the list and drops ownership, so that a later builder write copies the list
            // instead of changing the built message. For example, after build, addFormats(5)
            // creates a new list and leaves the message's list as it was.
            if ((this.bitField0_ & 0x20) != 0) {
                this.formats_.makeImmutable();
                this.bitField0_ &= ~0x20;
            }
            result.formats_ = this.formats_;
        }

        private void buildPartial0(IMDBFetchCondition result) {
            int fromBitField0 = this.bitField0_;
            if ((fromBitField0 & 1) != 0) {
                result.chatType_ = this.chatType_;
            }
            if ((fromBitField0 & 2) != 0) {
                result.sessionId_ = this.sessionId_;
            }
            if ((fromBitField0 & 4) != 0) {
                result.before_ = this.before_;
            }
            if ((fromBitField0 & 8) != 0) {
                result.after_ = this.after_;
            }
            if ((fromBitField0 & 0x10) != 0) {
                result.limit_ = this.limit_;
            }
            // Bit 0x20 is skipped here because formats was already handled by
            // buildPartialRepeatedFields.
            if ((fromBitField0 & 0x40) != 0) {
                result.direction_ = this.direction_;
            }
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        /**
         * A message of any other class is merged field by field through the reflective path of the
         * base class.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof IMDBFetchCondition) {
                return this.mergeFrom((IMDBFetchCondition)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Non-zero scalars and non-zero enum numbers overwrite this builder's values, and formats
         * entries are appended. For example, [1] merged with [2, 3] gives [1, 2, 3].
         */
        public Builder mergeFrom(IMDBFetchCondition other) {
            // Returns before onChanged, since merging all defaults would change nothing.
            if (other == IMDBFetchCondition.getDefaultInstance()) {
                return this;
            }
            if (other.chatType_ != 0) {
                this.setChatTypeValue(other.getChatTypeValue());
            }
            if (other.getSessionId() != 0L) {
                this.setSessionId(other.getSessionId());
            }
            if (other.getBefore() != 0L) {
                this.setBefore(other.getBefore());
            }
            if (other.getAfter() != 0L) {
                this.setAfter(other.getAfter());
            }
            if (other.getLimit() != 0) {
                this.setLimit(other.getLimit());
            }
            if (!other.formats_.isEmpty()) {
                // When this list is empty, the other message's immutable list is shared rather
                // than copied. The ownership bit is cleared so that any later edit copies it
                // first.
                if (this.formats_.isEmpty()) {
                    this.formats_ = other.formats_;
                    this.bitField0_ &= ~0x20;
                } else {
                    this.ensureFormatsIsMutable();
                    this.formats_.addAll(other.formats_);
                }
                this.onChanged();
            }
            if (other.direction_ != 0) {
                this.setDirectionValue(other.getDirectionValue());
            }
            // Unknown fields from the other message are merged in, so they survive into the next
            // build.
            this.mergeUnknownFields(other.getUnknownFields());
            this.onChanged();
            return this;
        }

        /**
         * No field is required, so a builder is always ready to build.
         */
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Each tag is (field number << 3) | wire type. For example, 8 is field 1 as a varint, 48
         * is field 6 as a single varint and 56 is field 7. Scalars read later overwrite earlier
         * ones, and formats values accumulate.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            // A null registry is rejected at the start, before any input is read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 at the end of the input, which ends the loop normally.
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.chatType_ = input.readEnum();
                            this.bitField0_ |= 1;
                            break;
                        case 16:
                            this.sessionId_ = input.readInt64();
                            this.bitField0_ |= 2;
                            break;
                        case 24:
                            this.before_ = input.readInt64();
                            this.bitField0_ |= 4;
                            break;
                        case 32:
                            this.after_ = input.readInt64();
                            this.bitField0_ |= 8;
                            break;
                        case 40:
                            this.limit_ = input.readInt32();
                            this.bitField0_ |= 0x10;
                            break;
                        // Accepts the unpacked form, one tagged value per element, so input that
                        // uses either encoding parses into the same list.
                        case 48: {
                            int value = input.readInt32();
                            this.ensureFormatsIsMutable();
                            this.formats_.addInt(value);
                            break;
                        }
                        case 50: {
                            // packed encoding of formats
                            int limit = input.pushLimit(input.readRawVarint32());
                            this.ensureFormatsIsMutable();
                            while (input.getBytesUntilLimit() > 0) {
                                this.formats_.addInt(input.readInt32());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        case 56:
                            this.direction_ = input.readEnum();
                            this.bitField0_ |= 0x40;
                            break;
                        // Unrecognized tags are stored as unknown fields. A false return, given
                        // for a group end tag, stops the loop.
                        default:
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Re-throws the underlying IOException if one is wrapped, so stream failures
                // surface as plain I/O errors.
                throw e.unwrapIOException();
            } finally {
                // Runs even when parsing fails, so a parent builder is told about values that were
                // already read.
                this.onChanged();
            }
            return this;
        }

        public int getChatTypeValue() {
            return this.chatType_;
        }

        /**
         * Accepts any int, including numbers the enum does not define. Such a number is written
         * and read back unchanged.
         */
        public Builder setChatTypeValue(int chatType_) {
            this.chatType_ = chatType_;
            this.bitField0_ |= 1;
            this.onChanged();
            return this;
        }

        public IMPBChatType getChatType() {
            IMPBChatType result = IMPBChatType.forNumber(this.chatType_);
            return result == null ? IMPBChatType.UNRECOGNIZED : result;
        }

        /**
         * Null is rejected. The enum's number is stored, and that number is what gets serialized.
         */
        public Builder setChatType(IMPBChatType value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 1;
            this.chatType_ = value.getNumber();
            this.onChanged();
            return this;
        }

        /**
         * Clearing the bit means buildPartial0 skips the field. The message then keeps the
         * constructor's 0, which is the same value this line stores.
         */
        public Builder clearChatType() {
            this.bitField0_ &= ~1;
            this.chatType_ = 0;
            this.onChanged();
            return this;
        }

        public long getSessionId() {
            return this.sessionId_;
        }

        public Builder setSessionId(long sessionId_) {
            this.sessionId_ = sessionId_;
            this.bitField0_ |= 2;
            this.onChanged();
            return this;
        }

        public Builder clearSessionId() {
            this.bitField0_ &= ~2;
            this.sessionId_ = 0L;
            this.onChanged();
            return this;
        }

        public long getBefore() {
            return this.before_;
        }

        public Builder setBefore(long before_) {
            this.before_ = before_;
            this.bitField0_ |= 4;
            this.onChanged();
            return this;
        }

        public Builder clearBefore() {
            this.bitField0_ &= ~4;
            this.before_ = 0L;
            this.onChanged();
            return this;
        }

        public long getAfter() {
            return this.after_;
        }

        public Builder setAfter(long after_) {
            this.after_ = after_;
            this.bitField0_ |= 8;
            this.onChanged();
            return this;
        }

        public Builder clearAfter() {
            this.bitField0_ &= ~8;
            this.after_ = 0L;
            this.onChanged();
            return this;
        }

        public int getLimit() {
            return this.limit_;
        }

        public Builder setLimit(int limit_) {
            this.limit_ = limit_;
            this.bitField0_ |= 0x10;
            this.onChanged();
            return this;
        }

        public Builder clearLimit() {
            this.bitField0_ &= ~0x10;
            this.limit_ = 0;
            this.onChanged();
            return this;
        }

        /**
         * Copy-on-write step: the current list, which may be shared or immutable, is copied once,
         * and the bit records that this builder now owns the copy.
         */
        private void ensureFormatsIsMutable() {
            if ((this.bitField0_ & 0x20) == 0) {
                this.formats_ = GeneratedMessageV3.mutableCopy(this.formats_);
                this.bitField0_ |= 0x20;
            }
        }

        /**
         * An owned list is returned as a read-only view. Otherwise the list is already immutable
         * and is returned as it is.
         */
        public List<Integer> getFormatsList() {
            if ((this.bitField0_ & 0x20) != 0) {
                return Collections.unmodifiableList(this.formats_);
            }
            return this.formats_;
        }

        public int getFormatsCount() {
            return this.formats_.size();
        }

        public int getFormats(int index) {
            return this.formats_.getInt(index);
        }

        /**
         * Copies the list first if it is shared, so the built message or the merge source is not
         * changed. The index must already exist in the list.
         */
        public Builder setFormats(int index, int value) {
            this.ensureFormatsIsMutable();
            this.formats_.setInt(index, value);
            this.onChanged();
            return this;
        }

        public Builder addFormats(int value) {
            this.ensureFormatsIsMutable();
            this.formats_.addInt(value);
            this.onChanged();
            return this;
        }

        /**
         * Adds the elements in iteration order after copying the list if it is shared.
         */
        public Builder addAllFormats(Iterable<? extends Integer> values) {
            this.ensureFormatsIsMutable();
            AbstractMessageLite.Builder.addAll(values, this.formats_);
            this.onChanged();
            return this;
        }

        /**
         * Returns to the shared empty list and drops ownership, so the next add starts a fresh
         * copy.
         */
        public Builder clearFormats() {
            this.formats_ = GeneratedMessageV3.emptyIntList();
            this.bitField0_ &= ~0x20;
            this.onChanged();
            return this;
        }

        public int getDirectionValue() {
            return this.direction_;
        }

        /**
         * Like setChatTypeValue, this takes any int without checking it against the enum.
         */
        public Builder setDirectionValue(int direction_) {
            this.direction_ = direction_;
            this.bitField0_ |= 0x40;
            this.onChanged();
            return this;
        }

        public IMPBMessageDirection getDirection() {
            IMPBMessageDirection result = IMPBMessageDirection.forNumber(this.direction_);
            return result == null ? IMPBMessageDirection.UNRECOGNIZED : result;
        }

        public Builder setDirection(IMPBMessageDirection value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 0x40;
            this.direction_ = value.getNumber();
            this.onChanged();
            return this;
        }

        public Builder clearDirection() {
            this.bitField0_ &= ~0x40;
            this.direction_ = 0;
            this.onChanged();
            return this;
        }

        /**
         * Replaces all unknown fields collected so far. mergeUnknownFields below adds to them
         * instead.
         */
        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }

}
