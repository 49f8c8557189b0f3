/*
 * Holds an immutable protobuf message with six fields and its mutable Builder: an enum chat type,
 * three 64-bit values, a 32-bit limit and a repeated 32-bit formats list. Parsing goes through
 * PARSER, which fills a Builder with mergeFrom(CodedInputStream) and then calls buildPartial to
 * copy the builder's set fields into a new message. The Builder records in bitField0_ which
 * scalars were set and whether it owns a private copy of the formats list, and it hands that list,
 * frozen, to each message it builds. Serialization skips zero numbers and a chat type equal to
 * ChatTypeNone, and writes formats packed, so getSerializedSize must run before writeTo emits the
 * length prefix.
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

public final class IMDBFetchLimit extends GeneratedMessageV3 implements IMDBFetchLimitOrBuilder {
    /**
     * Wire field numbers; each tag read in mergeFrom is the field number shifted left by three
     * plus a wire type, e.g. CHATTYPE 1 gives tag 8 and FORMATS 6 gives 48 unpacked or 50 packed.
     */
    public static final int AFTER_FIELD_NUMBER = 4;
    public static final int BEFORE_FIELD_NUMBER = 3;
    public static final int CHATTYPE_FIELD_NUMBER = 1;
    public static final int FORMATS_FIELD_NUMBER = 6;
    public static final int LIMIT_FIELD_NUMBER = 5;
    public static final int SESSION_ID_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0;
    /**
     * Shared empty message returned by getDefaultInstance; mergeFrom(IMDBFetchLimit) treats it, by
     * identity, as nothing to merge, and toBuilder gives it a fresh Builder.
     */
    private static final IMDBFetchLimit DEFAULT_INSTANCE = new IMDBFetchLimit();
    /**
     * Parses by filling a new Builder and calling buildPartial; on any failure the exception
     * carries whatever was parsed so far as the unfinished message, and plain IO errors are
     * wrapped as InvalidProtocolBufferException.
     */
    private static final Parser<IMDBFetchLimit> PARSER = new AbstractParser<IMDBFetchLimit>() {
        public IMDBFetchLimit parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            Builder newBuilder = IMDBFetchLimit.newBuilder();
            try {
                newBuilder.mergeFrom(input, extensionRegistry);
                return newBuilder.buildPartial();
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(newBuilder.buildPartial());
            } catch (UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(newBuilder.buildPartial());
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(newBuilder.buildPartial());
            }
        }
    };
    private long after_;
    private long before_;
    private int chatType_;
    // Payload size of the packed formats field, cached by getSerializedSize() for writeTo()
    private int formatsMemoizedSerializedSize;
    /**
     * Immutable once the message is built; the Builder's frozen list is handed over by reference,
     * so the message and that builder may share the same storage.
     */
    private Internal.IntList formats_;
    private int limit_;
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means computed as true.
     */
    private byte memoizedIsInitialized;
    private long sessionId_;

    /**
     * Mutable accumulator for the message; setters record each set scalar in bitField0_ so
     * buildPartial copies only those fields, and every change calls onChanged so a parent builder
     * is notified.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements IMDBFetchLimitOrBuilder {
        private long after_;
        private long before_;
        /**
         * Bits 1, 2, 4, 8 and 16 mark chatType, sessionId, before, after and limit as set; bit 32
         * means formats_ is this builder's own mutable copy rather than a shared frozen list.
         */
        private int bitField0_;
        private int chatType_;
        private int limit_;
        private Internal.IntList formats_;
        private long sessionId_;

        private Builder() {
            this.chatType_ = 0;
            this.formats_ = GeneratedMessageV3.emptyIntList();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.chatType_ = 0;
            this.formats_ = GeneratedMessageV3.emptyIntList();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return IMPB.internal_static_com_zalvotec_proto_im_IMDBFetchLimit_descriptor;
        }

        /**
         * Copy-on-write: the first change after construction, after a build or after adopting
         * another message's list copies formats_ and sets bit 32; later changes reuse that copy.
         */
        private void ensureFormatsIsMutable() {
            if ((this.bitField0_ & 32) == 0) {
                this.formats_ = GeneratedMessageV3.mutableCopy(this.formats_);
                this.bitField0_ |= 32;
            }
        }

        public Builder addAllFormats(Iterable<? extends Integer> iterable) {
            ensureFormatsIsMutable();
            AbstractMessageLite.Builder.addAll(iterable, this.formats_);
            onChanged();
            return this;
        }

        public Builder addFormats(int i) {
            ensureFormatsIsMutable();
            this.formats_.addInt(i);
            onChanged();
            return this;
        }

        public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
            return (Builder) super.addRepeatedField(fieldDescriptor, obj);
        }

        /**
         * Same as buildPartial plus the isInitialized check; because isInitialized always returns
         * true for this message, build never throws here.
         */
        public IMDBFetchLimit build() {
            IMDBFetchLimit buildPartial = buildPartial();
            if (buildPartial.isInitialized()) {
                return buildPartial;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
        }

        public IMDBFetchLimit buildPartial() {
            // The constructor leaves formats_ unset, so the repeated field must be assigned by
            // buildPartialRepeatedFields right after, before the message is returned.
            IMDBFetchLimit result = new IMDBFetchLimit(this);
            buildPartialRepeatedFields(result);
            // Skips scalar copying when no bit is set; bit 32 has been cleared by this point, so a
            // builder that only changed formats also skips it.
            if (this.bitField0_ != 0) {
                buildPartial0(result);
            }
            onBuilt();
            return result;
        }

        /**
         * Resets every field and bit; formats_ goes back to the shared empty list, so a list
         * already handed to a built message is left untouched.
         */
        public Builder clear() {
            super.clear();
            this.bitField0_ = 0;
            this.chatType_ = 0;
            this.sessionId_ = 0;
            this.before_ = 0;
            this.after_ = 0;
            this.limit_ = 0;
            this.formats_ = GeneratedMessageV3.emptyIntList();
            return this;
        }

        public Builder clearAfter() {
            // -9 is ~8, clearing only the after bit; the other clear methods use -5, -2, -17, -3
            // and -33 the same way for bits 4, 1, 16, 2 and 32.
            this.bitField0_ &= -9;
            this.after_ = 0;
            onChanged();
            return this;
        }

        public Builder clearBefore() {
            this.bitField0_ &= -5;
            this.before_ = 0;
            onChanged();
            return this;
        }

        public Builder clearChatType() {
            this.bitField0_ &= -2;
            this.chatType_ = 0;
            onChanged();
            return this;
        }

        public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
            return (Builder) super.clearField(fieldDescriptor);
        }

        public Builder clearFormats() {
            // Dropping bit 32 together with the shared empty list means a later addFormats copies
            // before writing instead of mutating the shared instance.
            this.formats_ = GeneratedMessageV3.emptyIntList();
            this.bitField0_ &= -33;
            onChanged();
            return this;
        }

        public Builder clearLimit() {
            this.bitField0_ &= -17;
            this.limit_ = 0;
            onChanged();
            return this;
        }

        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (Builder) super.clearOneof(oneof);
        }

        public Builder clearSessionId() {
            this.bitField0_ &= -3;
            this.sessionId_ = 0;
            onChanged();
            return this;
        }

        /**
         * Copies only scalars whose bit is on; unset ones keep the zeros the message constructor
         * assigned. E.g. after setLimit(20) alone bitField0_ is 16, so only limit_ is copied.
         */
        private void buildPartial0(IMDBFetchLimit result) {
            int i = this.bitField0_;
            if ((i & 1) != 0) {
                result.chatType_ = this.chatType_;
            }
            if ((i & 2) != 0) {
                result.sessionId_ = this.sessionId_;
            }
            if ((i & 4) != 0) {
                result.before_ = this.before_;
            }
            if ((8 & i) != 0) {
                result.after_ = this.after_;
            }
            if ((i & 16) != 0) {
                result.limit_ = this.limit_;
            }
        }

        /**
         * Freezes the builder's own list and hands it over by reference instead of copying;
         * clearing bit 32 makes the next builder change copy first, so the built message never
         * sees later edits. With bit 32 off, formats_ is already an immutable shared list.
         */
        private void buildPartialRepeatedFields(IMDBFetchLimit result) {
            if ((this.bitField0_ & 32) != 0) {
                this.formats_.makeImmutable();
                this.bitField0_ &= -33;
            }
            result.formats_ = this.formats_;
        }

        public Builder clone() {
            return clone_2();
        }

        public Builder clone_2() {
            return (Builder) super.clone();
        }

        public IMDBFetchLimit getDefaultInstanceForType() {
            return IMDBFetchLimit.getDefaultInstance();
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return IMPB.internal_static_com_zalvotec_proto_im_IMDBFetchLimit_descriptor;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return IMPB.internal_static_com_zalvotec_proto_im_IMDBFetchLimit_fieldAccessorTable.ensureFieldAccessorsInitialized(IMDBFetchLimit.class, Builder.class);
        }

        public final boolean isInitialized() {
            return true;
        }

        public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
            return (Builder) super.setField(fieldDescriptor, obj);
        }

        public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
            return (Builder) super.setRepeatedField(fieldDescriptor, i, obj);
        }

        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return (Builder) super.setUnknownFields(unknownFields);
        }

        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (Builder) super.mergeUnknownFields(unknownFields);
        }

        public long getAfter() {
            return this.after_;
        }

        public long getBefore() {
            return this.before_;
        }

        public IMPBChatType getChatType() {
            // Numbers with no matching constant map to UNRECOGNIZED, while getChatTypeValue still
            // returns the raw number.
            IMPBChatType forNumber = IMPBChatType.forNumber(this.chatType_);
            return forNumber == null ? IMPBChatType.UNRECOGNIZED : forNumber;
        }

        public int getChatTypeValue() {
            return this.chatType_;
        }

        public int getFormats(int i) {
            return this.formats_.getInt(i);
        }

        public int getFormatsCount() {
            return this.formats_.size();
        }

        /**
         * While the builder owns a mutable list, callers get a read-only view so they cannot
         * change it without onChanged; otherwise the list is already immutable and is returned as
         * is.
         */
        public List<Integer> getFormatsList() {
            return (this.bitField0_ & 32) != 0 ? Collections.unmodifiableList(this.formats_) : this.formats_;
        }

        public int getLimit() {
            return this.limit_;
        }

        public long getSessionId() {
            return this.sessionId_;
        }

        public Builder setAfter(long j) {
            this.after_ = j;
            this.bitField0_ |= 8;
            onChanged();
            return this;
        }

        public Builder setBefore(long j) {
            this.before_ = j;
            this.bitField0_ |= 4;
            onChanged();
            return this;
        }

        /**
         * Rejects null with NullPointerException and stores the constant's number; unlike
         * setChatTypeValue, it cannot store a number outside the enum.
         */
        public Builder setChatType(IMPBChatType chatType) {
            if (chatType != null) {
                this.bitField0_ |= 1;
                this.chatType_ = chatType.getNumber();
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        /**
         * Stores any int unchecked; getChatType later reports numbers without a constant as
         * UNRECOGNIZED.
         */
        public Builder setChatTypeValue(int i) {
            this.chatType_ = i;
            this.bitField0_ |= 1;
            onChanged();
            return this;
        }

        /**
         * Replaces the element at index i, which must already exist; the list is copied first if
         * it is shared.
         */
        public Builder setFormats(int i, int i2) {
            ensureFormatsIsMutable();
            this.formats_.setInt(i, i2);
            onChanged();
            return this;
        }

        public Builder setLimit(int i) {
            this.limit_ = i;
            this.bitField0_ |= 16;
            onChanged();
            return this;
        }

        public Builder setSessionId(long j) {
            this.sessionId_ = j;
            this.bitField0_ |= 2;
            onChanged();
            return this;
        }

        /**
         * Reads tags until 0, the end of input, or until parseUnknownField returns false; scalars
         * overwrite earlier values and set their bit, while formats values append, so repeated
         * occurrences accumulate.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            // Fails with NullPointerException on a null registry before anything is read.
            extensionRegistry.getClass();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Tag 8 is field 1 with varint wire type; 16, 24, 32 and 40 follow the
                            // same pattern for fields 2 to 5.
                            if (tag == 8) {
                                this.chatType_ = input.readEnum();
                                this.bitField0_ |= 1;
                            } else if (tag == 16) {
                                this.sessionId_ = input.readInt64();
                                this.bitField0_ |= 2;
                            } else if (tag == 24) {
                                this.before_ = input.readInt64();
                                this.bitField0_ |= 4;
                            } else if (tag == 32) {
                                this.after_ = input.readInt64();
                                this.bitField0_ |= 8;
                            } else if (tag == 40) {
                                this.limit_ = input.readInt32();
                                this.bitField0_ |= 16;
                            } else if (tag == 48) {
                                // Tag 48 carries one unpacked formats value; this form and the
                                // packed tag 50 are both accepted for the same field.
                                int value = input.readInt32();
                                ensureFormatsIsMutable();
                                this.formats_.addInt(value);
                            } else if (tag != 50) {
                                // Unrecognized tags are kept in the unknown field set so they are
                                // written again by writeTo; a false return ends the loop.
                                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true;
                                }
                            } else {
                                // Packed encoding of formats: read values until the length-delimited block ends
                                int oldLimit = input.pushLimit(input.readRawVarint32());
                                // pushLimit confines reads to the block so the loop stops at its
                                // end, and popLimit restores the outer limit. E.g. a length of 3
                                // holding values 1 and 300 yields two elements, one byte plus two
                                // bytes.
                                ensureFormatsIsMutable();
                                while (input.getBytesUntilLimit() > 0) {
                                    this.formats_.addInt(input.readInt32());
                                }
                                input.popLimit(oldLimit);
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // unwrapIOException rethrows the underlying IOException when the parse
                        // error wraps one.
                        throw e.unwrapIOException();
                    }
                } catch (Throwable t) {
                    // Notifies listeners even when parsing fails midway, since fields read before
                    // the error are already stored in the builder.
                    onChanged();
                    throw t;
                }
            }
            onChanged();
            return this;
        }

        /**
         * Uses the typed merge for this message class and the library's reflective merge for any
         * other Message.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof IMDBFetchLimit) {
                return mergeFrom((IMDBFetchLimit) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Proto3-style merge: only non-zero scalars overwrite, so a merge can never reset a field
         * to 0; e.g. merging limit 0 into a builder holding limit 20 keeps 20.
         */
        public Builder mergeFrom(IMDBFetchLimit other) {
            if (other == IMDBFetchLimit.getDefaultInstance()) {
                return this;
            }
            if (other.chatType_ != 0) {
                setChatTypeValue(other.getChatTypeValue());
            }
            if (other.getSessionId() != 0) {
                setSessionId(other.getSessionId());
            }
            if (other.getBefore() != 0) {
                setBefore(other.getBefore());
            }
            if (other.getAfter() != 0) {
                setAfter(other.getAfter());
            }
            if (other.getLimit() != 0) {
                setLimit(other.getLimit());
            }
            // An empty builder list adopts the other's immutable list without copying and drops
            // bit 32, so a later add copies it; otherwise the other's values are appended after
            // ours.
            if (!other.formats_.isEmpty()) {
                if (this.formats_.isEmpty()) {
                    this.formats_ = other.formats_;
                    this.bitField0_ &= -33;
                } else {
                    ensureFormatsIsMutable();
                    this.formats_.addAll(other.formats_);
                }
                onChanged();
            }
            mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }
    }

    /**
     * Used by buildPartial; formats_ is left for buildPartialRepeatedFields to assign, and both
     * caches start at -1, meaning not computed.
     */
    private IMDBFetchLimit(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.chatType_ = 0;
        this.sessionId_ = 0;
        this.before_ = 0;
        this.after_ = 0;
        this.limit_ = 0;
        this.formatsMemoizedSerializedSize = -1;
        this.memoizedIsInitialized = -1;
    }

    /**
     * Copies the prototype's non-zero scalars, formats and unknown fields into a fresh builder.
     */
    public static Builder newBuilder(IMDBFetchLimit prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static IMDBFetchLimit parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
    }

    public static IMDBFetchLimit parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (IMDBFetchLimit) PARSER.parseFrom(byteBuffer);
    }

    public IMDBFetchLimit getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public Parser<IMDBFetchLimit> getParserForType() {
        return PARSER;
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new IMDBFetchLimit();
    }

    public static IMDBFetchLimit parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (IMDBFetchLimit) PARSER.parseFrom(data);
    }

    public static IMDBFetchLimit parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (IMDBFetchLimit) PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The default instance has nothing to merge, so it gets a fresh builder; any other message is
     * merged into one.
     */
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    public static IMDBFetchLimit parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (IMDBFetchLimit) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistry);
    }

    public static IMDBFetchLimit parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (IMDBFetchLimit) PARSER.parseFrom(byteBuffer, extensionRegistry);
    }

    private IMDBFetchLimit() {
        this.sessionId_ = 0;
        this.before_ = 0;
        this.after_ = 0;
        this.limit_ = 0;
        this.formatsMemoizedSerializedSize = -1;
        this.memoizedIsInitialized = -1;
        this.chatType_ = 0;
        this.formats_ = GeneratedMessageV3.emptyIntList();
    }

    public static IMDBFetchLimit getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return IMPB.internal_static_com_zalvotec_proto_im_IMDBFetchLimit_descriptor;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static IMDBFetchLimit parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (IMDBFetchLimit) PARSER.parseFrom(byteString);
    }

    public static IMDBFetchLimit parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (IMDBFetchLimit) PARSER.parseFrom(byteString, extensionRegistry);
    }

    public static IMDBFetchLimit parseFrom(CodedInputStream input) throws IOException {
        return (IMDBFetchLimit) GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Parser<IMDBFetchLimit> parser() {
        return PARSER;
    }

    /**
     * Compares the raw chat type number rather than the enum, so two unrecognized values are equal
     * only when their numbers match; objects of other types go to the library's equals.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IMDBFetchLimit)) {
            return super.equals(obj);
        }
        IMDBFetchLimit other = (IMDBFetchLimit) obj;
        if (this.chatType_ != other.chatType_ || getSessionId() != other.getSessionId() || getBefore() != other.getBefore() || getAfter() != other.getAfter() || getLimit() != other.getLimit() || !getFormatsList().equals(other.getFormatsList()) || !getUnknownFields().equals(other.getUnknownFields())) {
            return false;
        }
        return true;
    }

    public static IMDBFetchLimit parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (IMDBFetchLimit) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static IMDBFetchLimit parseFrom(InputStream inputStream) throws IOException {
        return (IMDBFetchLimit) GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
    }

    public static IMDBFetchLimit parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (IMDBFetchLimit) GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistry);
    }

    /**
     * A memoizedHashCode of 0 means not yet computed, so a message whose hash really is 0
     * recomputes it on every call.
     */
    public int hashCode() {
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        int hashCode = getDescriptor().hashCode() + 779;
        // Each field mixes in its field number times 37, then its value times 53; long fields go
        // through Internal.hashLong. Formats are mixed in only when non-empty, and unknown fields
        // come last with factor 29.
        int hash = (((((((((((((((((((hashCode * 37) + 1) * 53) + this.chatType_) * 37) + 2) * 53) + Internal.hashLong(getSessionId())) * 37) + 3) * 53) + Internal.hashLong(getBefore())) * 37) + 4) * 53) + Internal.hashLong(getAfter())) * 37) + 5) * 53) + getLimit();
        if (getFormatsCount() > 0) {
            hash = (((hash * 37) + 6) * 53) + getFormatsList().hashCode();
        }
        int hashCode2 = (hash * 29) + getUnknownFields().hashCode();
        this.memoizedHashCode = hashCode2;
        return hashCode2;
    }

    public long getAfter() {
        return this.after_;
    }

    public long getBefore() {
        return this.before_;
    }

    public IMPBChatType getChatType() {
        IMPBChatType forNumber = IMPBChatType.forNumber(this.chatType_);
        return forNumber == null ? IMPBChatType.UNRECOGNIZED : forNumber;
    }

    public int getChatTypeValue() {
        return this.chatType_;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public int getFormats(int i) {
        return this.formats_.getInt(i);
    }

    public int getFormatsCount() {
        return this.formats_.size();
    }

    /**
     * Returns the stored list directly; it is immutable once the message is built.
     */
    public List<Integer> getFormatsList() {
        return this.formats_;
    }

    public int getLimit() {
        return this.limit_;
    }

    public long getSessionId() {
        return this.sessionId_;
    }

    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return IMPB.internal_static_com_zalvotec_proto_im_IMDBFetchLimit_fieldAccessorTable.ensureFieldAccessorsInitialized(IMDBFetchLimit.class, Builder.class);
    }

    /**
     * Nothing here is checked, so the first call caches 1 and every call returns true.
     */
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Fills formatsMemoizedSerializedSize, which the packed length prefix below needs; without
        // this call a message never sized before would write the initial -1 as that prefix.
        getSerializedSize();
        // Each field is skipped under the same condition getSerializedSize uses, so the bytes
        // written match the size it computed.
        if (this.chatType_ != IMPBChatType.ChatTypeNone.getNumber()) {
            codedOutputStream.writeEnum(1, this.chatType_);
        }
        long j = this.sessionId_;
        if (j != 0) {
            codedOutputStream.writeInt64(2, j);
        }
        long j2 = this.before_;
        if (j2 != 0) {
            codedOutputStream.writeInt64(3, j2);
        }
        long j3 = this.after_;
        if (j3 != 0) {
            codedOutputStream.writeInt64(4, j3);
        }
        int i = this.limit_;
        if (i != 0) {
            codedOutputStream.writeInt32(5, i);
        }
        if (getFormatsList().size() > 0) {
            // Packed formats: tag of field 6 with length-delimited wire type, then payload size
            codedOutputStream.writeUInt32NoTag(50);
            codedOutputStream.writeUInt32NoTag(this.formatsMemoizedSerializedSize);
        }
        // Values follow the prefix without tags; for an empty list the loop writes nothing,
        // consistent with no header being written.
        for (int i2 = 0; i2 < this.formats_.size(); i2++) {
            codedOutputStream.writeInt32NoTag(this.formats_.getInt(i2));
        }
        // Unknown fields kept from parsing are appended after the known ones.
        getUnknownFields().writeTo(codedOutputStream);
    }

    /**
     * Computes once and caches the result in memoizedSize; this works because message fields never
     * change after build.
     */
    public int getSerializedSize() {
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        // Each field's size includes its tag byte; e.g. limit 20 costs 2 bytes, one for the tag
        // and one for the varint.
        int size = this.chatType_ != IMPBChatType.ChatTypeNone.getNumber() ? 0 + CodedOutputStream.computeEnumSize(1, this.chatType_) : 0;
        long j = this.sessionId_;
        if (j != 0) {
            size += CodedOutputStream.computeInt64Size(2, j);
        }
        long j2 = this.before_;
        if (j2 != 0) {
            size += CodedOutputStream.computeInt64Size(3, j2);
        }
        long j3 = this.after_;
        if (j3 != 0) {
            size += CodedOutputStream.computeInt64Size(4, j3);
        }
        int i2 = this.limit_;
        if (i2 != 0) {
            size += CodedOutputStream.computeInt32Size(5, i2);
        }
        // Sums the varint sizes of the formats values without tags; a negative value takes 10
        // bytes because int32 is sign-extended to 64 bits.
        int i3 = 0;
        for (int i4 = 0; i4 < this.formats_.size(); i4++) {
            i3 += CodedOutputStream.computeInt32SizeNoTag(this.formats_.getInt(i4));
        }
        int i5 = size + i3;
        // Adds one byte for tag 50 plus the varint length of the payload; e.g. formats [1, 300]
        // give a payload of 1+2=3 bytes and 5 bytes in total for the field.
        if (!getFormatsList().isEmpty()) {
            i5 = i5 + 1 + CodedOutputStream.computeInt32SizeNoTag(i3);
        }
        // Stored for writeTo's length prefix; it is set even for an empty list, where it is 0.
        this.formatsMemoizedSerializedSize = i3;
        int serializedSize = i5 + getUnknownFields().getSerializedSize();
        this.memoizedSize = serializedSize;
        return serializedSize;
    }
}
