/*
 * Defines a protobuf message that carries an update to a message's state, with seven fields: a
 * chat type enum, a string sid, a message state enum, three 64-bit numbers (server message id,
 * session id, time) and a withdraw flag. Builder collects values and records in bitField0_ which
 * fields were set, and buildPartial copies only those fields into a new message. Bytes come in
 * through PARSER, which drives Builder.mergeFrom(CodedInputStream) one tag at a time. They go out
 * through writeTo, whose field order and default-skipping must match getSerializedSize. The sid is
 * stored either as a String or as UTF-8 bytes and is converted lazily, and size, hash code and
 * initialization status are cached on the message after they are first computed.
 */
package com.zalvotec.proto.im;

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
 * Field values are fixed once built: after construction only sid_'s representation and the
 * memoized size, hash and init status change, so new values require toBuilder or newBuilder.
 */
public final class IMUpdateMsgState extends GeneratedMessageV3 implements IMUpdateMsgStateOrBuilder {
    /**
     * Field numbers as used on the wire; Builder.mergeFrom decodes them as tag = number * 8 + wire
     * type, so field 1 as a varint is tag 8.
     */
    public static final int CHATTYPE_FIELD_NUMBER = 1;
    /**
     * Shared empty message returned by getDefaultInstance; toBuilder compares against it by
     * identity to skip a needless merge, and Builder.mergeFrom returns early when given it.
     */
    private static final IMUpdateMsgState DEFAULT_INSTANCE = new IMUpdateMsgState();
    public static final int ISALLOWWITHDRAW_FIELD_NUMBER = 7;
    /**
     * Parses by filling a fresh Builder; on any failure it attaches whatever was read so far to
     * the thrown InvalidProtocolBufferException, so callers can inspect the partial message
     * through getUnfinishedMessage.
     */
    private static final Parser<IMUpdateMsgState> PARSER = new AbstractParser<IMUpdateMsgState>() {
        public IMUpdateMsgState parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            Builder builder = IMUpdateMsgState.newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
                return builder.buildPartial();
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e2) {
                // Uninitialized errors are converted so this parser only throws
                // InvalidProtocolBufferException.
                throw e2.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e3) {
                // Plain I/O errors are wrapped the same way and also carry the partial message.
                throw new InvalidProtocolBufferException(e3).setUnfinishedMessage(builder.buildPartial());
            }
        }
    };
    public static final int SERVERMSGID_FIELD_NUMBER = 4;
    public static final int SESSIONID_FIELD_NUMBER = 5;
    public static final int SID_FIELD_NUMBER = 2;
    public static final int STATE_FIELD_NUMBER = 3;
    public static final int TIME_FIELD_NUMBER = 6;
    private static final long serialVersionUID = 0;
    private int chatType_;
    private boolean isAllowWithdraw_;
    /**
     * -1 means not yet computed and 1 means initialized; isInitialized fills it on its first call.
     */
    private byte memoizedIsInitialized;
    private long serverMsgId_;
    private long sessionId_;
    /**
     * Holds either a String or a ByteString; getSid and getSidBytes replace it with whichever form
     * was last requested, and it is volatile because the getters rewrite it after construction.
     */
    private volatile Object sid_;
    private int state_;
    private long time_;

    /**
     * Mutable counterpart; each setter also sets one bit in bitField0_ (chatType 1, sid 2, state
     * 4, serverMsgId 8, sessionId 16, time 32, isAllowWithdraw 64) so buildPartial knows which
     * fields to copy.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements IMUpdateMsgStateOrBuilder {
        private int bitField0_;
        private int chatType_;
        private boolean isAllowWithdraw_;
        private long serverMsgId_;
        private long sessionId_;
        private Object sid_;
        private int state_;
        private long time_;

        /**
         * The message has no required fields, so a builder can always be built.
         */
        public final boolean isInitialized() {
            return true;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return IMPB.internal_static_com_zalvotec_proto_im_IMUpdateMsgState_descriptor;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return IMPB.internal_static_com_zalvotec_proto_im_IMUpdateMsgState_fieldAccessorTable.ensureFieldAccessorsInitialized(IMUpdateMsgState.class, Builder.class);
        }

        private Builder() {
            this.sid_ = "";
            this.chatType_ = 0;
            this.sid_ = "";
            this.state_ = 0;
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.sid_ = "";
            this.chatType_ = 0;
            this.sid_ = "";
            this.state_ = 0;
        }

        /**
         * Resets every field and clears all presence bits, so a reused builder behaves like a new
         * one.
         */
        public Builder clear() {
            super.clear();
            this.bitField0_ = 0;
            this.chatType_ = 0;
            this.sid_ = "";
            this.state_ = 0;
            this.serverMsgId_ = 0;
            this.sessionId_ = 0;
            this.time_ = 0;
            this.isAllowWithdraw_ = false;
            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return IMPB.internal_static_com_zalvotec_proto_im_IMUpdateMsgState_descriptor;
        }

        public IMUpdateMsgState getDefaultInstanceForType() {
            return IMUpdateMsgState.getDefaultInstance();
        }

        /**
         * Throws only if the result reports uninitialized, which the message's isInitialized never
         * does here.
         */
        public IMUpdateMsgState build() {
            IMUpdateMsgState result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
        }

        /**
         * When no presence bit is set the copy step is skipped entirely and the message keeps what
         * its constructor left.
         */
        public IMUpdateMsgState buildPartial() {
            IMUpdateMsgState result = new IMUpdateMsgState(this);
            if (this.bitField0_ != 0) {
                buildPartial0(result);
            }
            onBuilt();
            return result;
        }

        /**
         * Example: after setTime(5) and setSid("a"), bitField0_ is 32 | 2 = 34, so only time_ and
         * sid_ are copied.
         */
        private void buildPartial0(IMUpdateMsgState result) {
            if ((this.bitField0_ & 1) != 0) {
                result.chatType_ = this.chatType_;
            }
            if ((this.bitField0_ & 2) != 0) {
                result.sid_ = this.sid_;
            }
            if ((this.bitField0_ & 4) != 0) {
                result.state_ = this.state_;
            }
            if ((this.bitField0_ & 8) != 0) {
                result.serverMsgId_ = this.serverMsgId_;
            }
            if ((this.bitField0_ & 16) != 0) {
                result.sessionId_ = this.sessionId_;
            }
            if ((this.bitField0_ & 32) != 0) {
                result.time_ = this.time_;
            }
            if ((this.bitField0_ & 64) != 0) {
                result.isAllowWithdraw_ = this.isAllowWithdraw_;
            }
        }

        public Builder clone() {
            return (Builder) super.clone();
        }

        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return (Builder) super.setField(field, value);
        }

        public Builder clearField(Descriptors.FieldDescriptor field) {
            return (Builder) super.clearField(field);
        }

        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (Builder) super.clearOneof(oneof);
        }

        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (Builder) super.setRepeatedField(field, index, value);
        }

        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (Builder) super.addRepeatedField(field, value);
        }

        /**
         * Same-type messages take the typed path below; any other Message falls back to
         * descriptor-based merging in the superclass.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof IMUpdateMsgState) {
                return mergeFrom((IMUpdateMsgState) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Only non-default values overwrite. If this.time_ is 5, merging other.time_ = 0 keeps 5,
         * while other.time_ = 9 gives 9. A false isAllowWithdraw or an empty sid in other never
         * clears a value here, and other's unknown fields are added to this builder's.
         */
        public Builder mergeFrom(IMUpdateMsgState other) {
            if (other == IMUpdateMsgState.getDefaultInstance()) {
                return this;
            }
            if (other.chatType_ != 0) {
                setChatTypeValue(other.getChatTypeValue());
            }
            if (!other.getSid().isEmpty()) {
                // Copies the raw String or ByteString without conversion, keeping whichever form
                // other holds.
                this.sid_ = other.sid_;
                this.bitField0_ |= 2;
                onChanged();
            }
            if (other.state_ != 0) {
                setStateValue(other.getStateValue());
            }
            if (other.getServerMsgId() != 0) {
                setServerMsgId(other.getServerMsgId());
            }
            if (other.getSessionId() != 0) {
                setSessionId(other.getSessionId());
            }
            if (other.getTime() != 0) {
                setTime(other.getTime());
            }
            if (other.getIsAllowWithdraw()) {
                setIsAllowWithdraw(other.getIsAllowWithdraw());
            }
            mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        /**
         * Reads until tag 0 (end of input) or an end-group tag that parseUnknownField declines.
         * Tag 18 is field 2 length-delimited, and tags 24 to 56 are fields 3 to 7 as varints.
         * Unrecognised tags are kept as unknown fields, and a repeated field overwrites the
         * earlier value.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            // The registry must be non-null even though no extensions are read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 8) {
                                this.chatType_ = input.readEnum();
                                this.bitField0_ |= 1;
                            } else if (tag == 18) {
                                // Rejects bytes that are not valid UTF-8, which fails the whole
                                // parse.
                                this.sid_ = input.readStringRequireUtf8();
                                this.bitField0_ |= 2;
                            } else if (tag == 24) {
                                this.state_ = input.readEnum();
                                this.bitField0_ |= 4;
                            } else if (tag == 32) {
                                this.serverMsgId_ = input.readInt64();
                                this.bitField0_ |= 8;
                            } else if (tag == 40) {
                                this.sessionId_ = input.readInt64();
                                this.bitField0_ |= 16;
                            } else if (tag == 48) {
                                this.time_ = input.readInt64();
                                this.bitField0_ |= 32;
                            } else if (tag == 56) {
                                this.isAllowWithdraw_ = input.readBool();
                                this.bitField0_ |= 64;
                            } else if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Unwraps the error so callers see the underlying IOException when the
                        // failure came from I/O.
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    // Notifies listeners even on failure, because fields already read have been
                    // stored in this builder.
                    onChanged();
                    throw th;
                }
            }
            onChanged();
            return this;
        }

        public int getChatTypeValue() {
            return this.chatType_;
        }

        /**
         * Accepts any int, including numbers with no IMPBChatType constant, for which getChatType
         * then reports UNRECOGNIZED.
         */
        public Builder setChatTypeValue(int value) {
            this.chatType_ = value;
            this.bitField0_ |= 1;
            onChanged();
            return this;
        }

        /**
         * Example: a chatType_ whose number IMPBChatType does not define maps to UNRECOGNIZED,
         * while getChatTypeValue still returns the raw number.
         */
        public IMPBChatType getChatType() {
            IMPBChatType result = IMPBChatType.forNumber(this.chatType_);
            return result == null ? IMPBChatType.UNRECOGNIZED : result;
        }

        /**
         * A null value is rejected with NullPointerException before anything changes.
         */
        public Builder setChatType(IMPBChatType value) {
            if (value != null) {
                this.bitField0_ |= 1;
                this.chatType_ = value.getNumber();
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        public Builder clearChatType() {
            // -2 is ~1, so this clears only the chatType presence bit; the other clear methods use
            // ~2, ~4 and so on in the same way.
            this.bitField0_ &= -2;
            this.chatType_ = 0;
            onChanged();
            return this;
        }

        /**
         * Decodes a ByteString once and caches the String so later calls skip decoding.
         */
        public String getSid() {
            Object ref = this.sid_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.sid_ = s;
            return s;
        }

        /**
         * The inverse of getSid: it encodes the String once and caches the UTF-8 bytes.
         */
        public ByteString getSidBytes() {
            Object ref = this.sid_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.sid_ = b;
            return b;
        }

        public Builder setSid(String value) {
            if (value != null) {
                this.sid_ = value;
                this.bitField0_ |= 2;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        public Builder clearSid() {
            // Restores the default instance's sid value, keeping the builder in step with the
            // message's default.
            this.sid_ = IMUpdateMsgState.getDefaultInstance().getSid();
            this.bitField0_ &= -3;
            onChanged();
            return this;
        }

        /**
         * Validates UTF-8 up front, matching what the parser enforces for field 2.
         */
        public Builder setSidBytes(ByteString value) {
            if (value != null) {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.sid_ = value;
                this.bitField0_ |= 2;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        public int getStateValue() {
            return this.state_;
        }

        public Builder setStateValue(int value) {
            this.state_ = value;
            this.bitField0_ |= 4;
            onChanged();
            return this;
        }

        /**
         * Unknown numbers map to UNRECOGNIZED, as in getChatType.
         */
        public IMPBMessageState getState() {
            IMPBMessageState result = IMPBMessageState.forNumber(this.state_);
            return result == null ? IMPBMessageState.UNRECOGNIZED : result;
        }

        public Builder setState(IMPBMessageState value) {
            if (value != null) {
                this.bitField0_ |= 4;
                this.state_ = value.getNumber();
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        /**
         * -5 is ~4, which clears only the state presence bit.
         */
        public Builder clearState() {
            this.bitField0_ &= -5;
            this.state_ = 0;
            onChanged();
            return this;
        }

        public long getServerMsgId() {
            return this.serverMsgId_;
        }

        public Builder setServerMsgId(long value) {
            this.serverMsgId_ = value;
            this.bitField0_ |= 8;
            onChanged();
            return this;
        }

        public Builder clearServerMsgId() {
            this.bitField0_ &= -9;
            this.serverMsgId_ = 0;
            onChanged();
            return this;
        }

        public long getSessionId() {
            return this.sessionId_;
        }

        public Builder setSessionId(long value) {
            this.sessionId_ = value;
            this.bitField0_ |= 16;
            onChanged();
            return this;
        }

        public Builder clearSessionId() {
            this.bitField0_ &= -17;
            this.sessionId_ = 0;
            onChanged();
            return this;
        }

        public long getTime() {
            return this.time_;
        }

        /**
         * Setting 0 still marks the field as set, but writeTo omits it and mergeFrom ignores it,
         * because 0 is the default.
         */
        public Builder setTime(long value) {
            this.time_ = value;
            this.bitField0_ |= 32;
            onChanged();
            return this;
        }

        public Builder clearTime() {
            this.bitField0_ &= -33;
            this.time_ = 0;
            onChanged();
            return this;
        }

        public boolean getIsAllowWithdraw() {
            return this.isAllowWithdraw_;
        }

        /**
         * Setting false marks the field as set, yet writeTo and mergeFrom treat false as absent.
         */
        public Builder setIsAllowWithdraw(boolean value) {
            this.isAllowWithdraw_ = value;
            this.bitField0_ |= 64;
            onChanged();
            return this;
        }

        public Builder clearIsAllowWithdraw() {
            this.bitField0_ &= -65;
            this.isAllowWithdraw_ = false;
            onChanged();
            return this;
        }

        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return (Builder) super.setUnknownFields(unknownFields);
        }

        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (Builder) super.mergeUnknownFields(unknownFields);
        }
    }

    /**
     * Field values arrive afterwards through Builder.buildPartial0; the init memo starts as
     * unknown.
     */
    private IMUpdateMsgState(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
    }

    /**
     * Used by DEFAULT_INSTANCE and newInstance; it sets the empty defaults explicitly.
     */
    private IMUpdateMsgState() {
        this.memoizedIsInitialized = (byte) -1;
        this.chatType_ = 0;
        this.sid_ = "";
        this.state_ = 0;
    }

    /**
     * Hook through which the base class creates a blank instance.
     */
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new IMUpdateMsgState();
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return IMPB.internal_static_com_zalvotec_proto_im_IMUpdateMsgState_descriptor;
    }

    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return IMPB.internal_static_com_zalvotec_proto_im_IMUpdateMsgState_fieldAccessorTable.ensureFieldAccessorsInitialized(IMUpdateMsgState.class, Builder.class);
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public int getChatTypeValue() {
        return this.chatType_;
    }

    public IMPBChatType getChatType() {
        IMPBChatType result = IMPBChatType.forNumber(this.chatType_);
        return result == null ? IMPBChatType.UNRECOGNIZED : result;
    }

    public String getSid() {
        Object ref = this.sid_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.sid_ = s;
        return s;
    }

    public ByteString getSidBytes() {
        Object ref = this.sid_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.sid_ = b;
        return b;
    }

    public int getStateValue() {
        return this.state_;
    }

    public IMPBMessageState getState() {
        IMPBMessageState result = IMPBMessageState.forNumber(this.state_);
        return result == null ? IMPBMessageState.UNRECOGNIZED : result;
    }

    public long getServerMsgId() {
        return this.serverMsgId_;
    }

    public long getSessionId() {
        return this.sessionId_;
    }

    public long getTime() {
        return this.time_;
    }

    public boolean getIsAllowWithdraw() {
        return this.isAllowWithdraw_;
    }

    /**
     * Memoized: the first call stores 1, and nothing in this class stores 0, so the result is
     * always true.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Fields are written in field-number order and only when they differ from their defaults, so
     * an all-default message writes only its unknown fields. chatType is skipped when it equals
     * ChatTypeNone's number, and state when it equals MessageStateSending's number. Any change
     * here must be mirrored in getSerializedSize.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        int i = this.chatType_;
        if (i != IMPBChatType.ChatTypeNone.getNumber()) {
            output.writeEnum(1, i);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.sid_)) {
            GeneratedMessageV3.writeString(output, 2, this.sid_);
        }
        int i2 = this.state_;
        if (i2 != IMPBMessageState.MessageStateSending.getNumber()) {
            output.writeEnum(3, i2);
        }
        long j = this.serverMsgId_;
        if (j != 0) {
            output.writeInt64(4, j);
        }
        long j2 = this.sessionId_;
        if (j2 != 0) {
            output.writeInt64(5, j2);
        }
        long j3 = this.time_;
        if (j3 != 0) {
            output.writeInt64(6, j3);
        }
        boolean z = this.isAllowWithdraw_;
        if (z) {
            output.writeBool(7, z);
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * A memoizedSize of -1 means not yet computed, and the total is cached on the first call.
     * Example: a message with only time_ = 1 needs one tag byte and one varint byte, giving 2.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        int i = this.chatType_;
        if (i != IMPBChatType.ChatTypeNone.getNumber()) {
            size2 = 0 + CodedOutputStream.computeEnumSize(1, i);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.sid_)) {
            size2 += GeneratedMessageV3.computeStringSize(2, this.sid_);
        }
        int i2 = this.state_;
        if (i2 != IMPBMessageState.MessageStateSending.getNumber()) {
            size2 += CodedOutputStream.computeEnumSize(3, i2);
        }
        long j = this.serverMsgId_;
        if (j != 0) {
            size2 += CodedOutputStream.computeInt64Size(4, j);
        }
        long j2 = this.sessionId_;
        if (j2 != 0) {
            size2 += CodedOutputStream.computeInt64Size(5, j2);
        }
        long j3 = this.time_;
        if (j3 != 0) {
            size2 += CodedOutputStream.computeInt64Size(6, j3);
        }
        boolean z = this.isAllowWithdraw_;
        if (z) {
            size2 += CodedOutputStream.computeBoolSize(7, z);
        }
        int size3 = size2 + getUnknownFields().getSerializedSize();
        this.memoizedSize = size3;
        return size3;
    }

    /**
     * Enums are compared by raw number, so two messages holding different unrecognised numbers are
     * unequal; objects of other types are left to the superclass.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IMUpdateMsgState)) {
            return super.equals(obj);
        }
        IMUpdateMsgState other = (IMUpdateMsgState) obj;
        if (this.chatType_ != other.chatType_ || !getSid().equals(other.getSid()) || this.state_ != other.state_ || getServerMsgId() != other.getServerMsgId() || getSessionId() != other.getSessionId() || getTime() != other.getTime() || getIsAllowWithdraw() != other.getIsAllowWithdraw() || !getUnknownFields().equals(other.getUnknownFields())) {
            return false;
        }
        return true;
    }

    /**
     * 0 marks the hash as not yet computed, so a hash that happens to be 0 is recomputed on every
     * call. Each field adds its field number times 37 and its value times 53, over the same
     * components equals compares.
     */
    public int hashCode() {
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        int hash = ((((((((((((((((((((((((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + this.chatType_) * 37) + 2) * 53) + getSid().hashCode()) * 37) + 3) * 53) + this.state_) * 37) + 4) * 53) + Internal.hashLong(getServerMsgId())) * 37) + 5) * 53) + Internal.hashLong(getSessionId())) * 37) + 6) * 53) + Internal.hashLong(getTime())) * 37) + 7) * 53) + Internal.hashBoolean(getIsAllowWithdraw())) * 29) + getUnknownFields().hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    /**
     * Each parseFrom overload delegates to PARSER; byte-based ones throw
     * InvalidProtocolBufferException, while stream ones pass raw IOException through
     * parseWithIOException.
     */
    public static IMUpdateMsgState parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (IMUpdateMsgState) PARSER.parseFrom(data);
    }

    public static IMUpdateMsgState parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (IMUpdateMsgState) PARSER.parseFrom(data, extensionRegistry);
    }

    public static IMUpdateMsgState parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (IMUpdateMsgState) PARSER.parseFrom(data);
    }

    public static IMUpdateMsgState parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (IMUpdateMsgState) PARSER.parseFrom(data, extensionRegistry);
    }

    public static IMUpdateMsgState parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (IMUpdateMsgState) PARSER.parseFrom(data);
    }

    public static IMUpdateMsgState parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (IMUpdateMsgState) PARSER.parseFrom(data, extensionRegistry);
    }

    public static IMUpdateMsgState parseFrom(InputStream input) throws IOException {
        return (IMUpdateMsgState) GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static IMUpdateMsgState parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (IMUpdateMsgState) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can
     * follow one another on one stream.
     */
    public static IMUpdateMsgState parseDelimitedFrom(InputStream input) throws IOException {
        return (IMUpdateMsgState) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static IMUpdateMsgState parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (IMUpdateMsgState) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static IMUpdateMsgState parseFrom(CodedInputStream input) throws IOException {
        return (IMUpdateMsgState) GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static IMUpdateMsgState parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (IMUpdateMsgState) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts from DEFAULT_INSTANCE, which toBuilder turns into a fresh empty Builder.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies the prototype's non-default fields into a fresh builder.
     */
    public static Builder newBuilder(IMUpdateMsgState prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * For any other instance the merge copies only non-default fields, which is all that writeTo
     * would emit anyway.
     */
    public Builder toBuilder() {
        if (this == DEFAULT_INSTANCE) {
            return new Builder();
        }
        return new Builder().mergeFrom(this);
    }

    /**
     * A builder created with a parent reports its changes to that parent, which is used when this
     * message is nested in another builder.
     */
    public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    public static IMUpdateMsgState getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The parser keeps no state of its own; each parse works in its own Builder.
     */
    public static Parser<IMUpdateMsgState> parser() {
        return PARSER;
    }

    public Parser<IMUpdateMsgState> getParserForType() {
        return PARSER;
    }

    public IMUpdateMsgState getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
