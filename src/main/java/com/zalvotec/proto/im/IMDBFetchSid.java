/*
 * Holds a message with two fields, a chat type enum number (field 1) and a string sid (field 2),
 * and converts it to and from the protobuf wire format. Instances are immutable and come from the
 * nested Builder, which records set fields in a bit mask and copies only those into the message in
 * buildPartial. Every static parseFrom and parseDelimitedFrom goes through PARSER, which fills a
 * fresh Builder from a CodedInputStream. Serialization skips fields that hold their default value.
 * The sid is kept as either a String or a UTF-8 ByteString, converted on first access in each form
 * and cached, and the serialized size and hash code are memoized on the instance.
 */
package com.zalvotec.proto.im;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;

/**
 * <pre>
 *获取获取消息SID来源
 * </pre>
 *
 * Protobuf type {@code com.zalvotec.proto.im.IMDBFetchSid}
 */
public final class IMDBFetchSid extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.zalvotec.proto.im.IMDBFetchSid)
        IMDBFetchSidOrBuilder {
    private static final long serialVersionUID = 0L;
    // @@protoc_insertion_point(class_scope:com.zalvotec.proto.im.IMDBFetchSid)
    private static final IMDBFetchSid DEFAULT_INSTANCE;
    /**
     * Single parser behind all parse entry points; it returns a partially built message and leaves
     * the initialization check to the library's parseFrom.
     */
    private static final Parser<IMDBFetchSid>
            PARSER = new AbstractParser<IMDBFetchSid>() {
        @Override
        public IMDBFetchSid parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Starts from an empty builder so parsed fields merge onto defaults.
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Attaches whatever was read before the failure, so callers can get the partial
                // message from the exception.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                // Missing-required-field errors become the same exception type, so callers handle
                // one kind of failure.
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Plain I/O failures are wrapped too, keeping the single exception type that
                // parsePartialFrom declares.
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        }
    };
    /**
     * Field numbers mixed into hashCode; they match the wire tags 8 and 18 that the Builder reads.
     */
    public static final int CHATTYPE_FIELD_NUMBER = 1;
    public static final int SID_FIELD_NUMBER = 2;

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE is set before any static
        // method can read it.
        DEFAULT_INSTANCE = new IMDBFetchSid();
    }

    /**
     * Raw enum number kept as an int, so numbers unknown to IMPBChatType survive a parse and are
     * written back unchanged.
     */
    private int chatType_;
    /**
     * Holds either a String or a ByteString; the getters swap in the converted form, and volatile
     * makes the swapped reference visible to other threads reading the same message.
     */
    private volatile Object sid_;
    /**
     * -1 means not yet computed and 1 means initialized.
     */
    private byte memoizedIsInitialized;

    // Use IMDBFetchSid.newBuilder() to construct.
    private IMDBFetchSid(GeneratedMessageV3.Builder<?> builder) {
        // The superclass takes the builder's unknown fields; the defaults set here are then
        // overwritten by buildPartial0 for fields the builder marked as set.
        super(builder);
        this.chatType_ = 0;
        this.sid_ = "";
        this.memoizedIsInitialized = -1;
    }

    // Prevent conflict with default constructor.
    private IMDBFetchSid() {
        // Used only for DEFAULT_INSTANCE and newInstance, so such instances carry the default
        // values.
        this.chatType_ = 0;
        this.sid_ = "";
        this.memoizedIsInitialized = -1;
    }

    public static IMDBFetchSid getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return IMPB.internal_static_com_zalvotec_proto_im_IMDBFetchSid_descriptor;
    }

    public static Builder newBuilder() {
        // Goes through toBuilder, which hands back a fresh Builder for the default instance
        // instead of merging it.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(IMDBFetchSid prototype) {
        // Copies only the prototype fields that differ from their defaults, as
        // mergeFrom(IMDBFetchSid) does.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static IMDBFetchSid parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        // Malformed bytes or a missing field surface as InvalidProtocolBufferException.
        return PARSER.parseFrom(data);
    }

    public static IMDBFetchSid parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static IMDBFetchSid parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static IMDBFetchSid parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static IMDBFetchSid parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static IMDBFetchSid parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static IMDBFetchSid parseFrom(InputStream input)
            throws IOException {
        // Stream variants use the library helper that rethrows the underlying IOException instead
        // of a wrapped parse exception.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static IMDBFetchSid parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static IMDBFetchSid parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first, then parses exactly that many bytes, so several
        // messages can be read back to back from one stream.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static IMDBFetchSid parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static IMDBFetchSid parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static IMDBFetchSid parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Parser<IMDBFetchSid> parser() {
        return PARSER;
    }

    @Override
    public Object newInstance(
            GeneratedMessageV3.UnusedPrivateParameter unused) {
        // Reflection hook for the library base; returns a blank instance with default fields.
        return new IMDBFetchSid();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public final boolean isInitialized() {
        // The message has no required fields, so the check always ends in true; the byte only
        // caches that answer, and 0 is never stored here.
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
        // A field equal to its default is not written, so a message with both fields at their
        // defaults serializes to nothing but its unknown fields.
        if (this.chatType_ != IMPBChatType.ChatTypeNone.getNumber()) {
            output.writeEnum(1, this.chatType_);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.sid_)) {
            GeneratedMessageV3.writeString(output, 2, this.sid_);
        }
        // Unknown fields kept from parsing are written after the known ones, so unrecognized data
        // round-trips.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1 in the library base. For example, a set chatType below 128
        // costs 2 bytes (tag plus one varint byte) and sid "ab" costs 4 (tag, length, two bytes),
        // 6 in total plus unknown fields.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // These conditions mirror writeTo; if they drifted apart the cached size would not match
        // the bytes written.
        if (this.chatType_ != IMPBChatType.ChatTypeNone.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(1, this.chatType_);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.sid_)) {
            size += GeneratedMessageV3.computeStringSize(2, this.sid_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Objects of any other class are left to the superclass's generic comparison.
        if (!(obj instanceof IMDBFetchSid)) {
            return super.equals(obj);
        }
        IMDBFetchSid other = (IMDBFetchSid) obj;

        // Compares raw enum numbers, so two unrecognized numbers must match exactly.
        if (this.chatType_ != other.chatType_) {
            return false;
        }
        // getSid decodes either side to a String if needed, so a String-held and a ByteString-held
        // sid with the same text compare equal.
        if (!getSid()
                .equals(other.getSid())) {
            return false;
        }
        // Unknown fields count, so messages differing only in unparsed data are unequal.
        if (!getUnknownFields().equals(other.getUnknownFields())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed; a hash that really comes out as 0 is recomputed on every call
        // but stays correct.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Each field mixes its field number and then its value with fixed primes, and the
        // descriptor hash ties the result to this message type.
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + CHATTYPE_FIELD_NUMBER;
        hash = (53 * hash) + this.chatType_;
        hash = (37 * hash) + SID_FIELD_NUMBER;
        hash = (53 * hash) + getSid().hashCode();
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public int getChatTypeValue() {
        return this.chatType_;
    }

    @Override
    public IMPBChatType getChatType() {
        // forNumber returns null for a number with no constant; that case is reported as
        // UNRECOGNIZED while getChatTypeValue still returns the raw number.
        IMPBChatType result =
                IMPBChatType.forNumber(this.chatType_);
        return result == null ? IMPBChatType.UNRECOGNIZED : result;
    }

    @Override
    public String getSid() {
        // When the field holds bytes, decodes them once and stores the String so later calls skip
        // the decoding.
        Object ref = this.sid_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            this.sid_ = s;
            return s;
        }
    }

    @Override
    public ByteString
    getSidBytes() {
        // Inverse of getSid: encodes the String to UTF-8 once and caches the bytes in the field.
        Object ref = this.sid_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            this.sid_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public IMDBFetchSid getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Parser<IMDBFetchSid> getParserForType() {
        return PARSER;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // The reflection table is bound to this class and Builder on first use.
        return IMPB.internal_static_com_zalvotec_proto_im_IMDBFetchSid_fieldAccessorTable
                .ensureFieldAccessorsInitialized(IMDBFetchSid.class, Builder.class);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so a fresh Builder is returned directly; any
        // other message is merged field by field.
        if (this == DEFAULT_INSTANCE) {
            return new Builder();
        } else {
            return new Builder().mergeFrom(this);
        }
    }

    @Override
    public Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        // The builder reports its changes to the given parent through onChanged.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * <pre>
     *获取获取消息SID来源
     * </pre>
     *
     * Protobuf type {@code com.zalvotec.proto.im.IMDBFetchSid}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.zalvotec.proto.im.IMDBFetchSid)
            IMDBFetchSidOrBuilder {
        /**
         * Bit 0x1 marks chatType as set and 0x2 marks sid; buildPartial copies only the marked
         * fields.
         */
        private int bitField0_;
        private int chatType_ = 0;
        /**
         * Like the message's sid_, holds either a String or a ByteString.
         */
        private Object sid_ = "";

        private Builder() {

        }

        private Builder(
                GeneratedMessageV3.BuilderParent parent) {
            super(parent);
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return IMPB.internal_static_com_zalvotec_proto_im_IMDBFetchSid_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return IMPB.internal_static_com_zalvotec_proto_im_IMDBFetchSid_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(IMDBFetchSid.class, Builder.class);
        }

        @Override
        public Builder clear() {
            super.clear();
            // Resets both values and the set bits, so a later build yields the defaults.
            bitField0_ = 0;
            chatType_ = 0;
            sid_ = "";
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return IMPB.internal_static_com_zalvotec_proto_im_IMDBFetchSid_descriptor;
        }

        @Override
        public IMDBFetchSid getDefaultInstanceForType() {
            return IMDBFetchSid.getDefaultInstance();
        }

        @Override
        public IMDBFetchSid build() {
            // isInitialized is always true for this type, so this differs from buildPartial only
            // by a check that passes.
            IMDBFetchSid result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public IMDBFetchSid buildPartial() {
            // The new message starts from defaults; buildPartial0 then copies the set fields, and
            // an untouched builder with mask 0 skips that step.
            IMDBFetchSid result = new IMDBFetchSid(this);
            if (bitField0_ != 0) {
                buildPartial0(result);
            }
            onBuilt();
            return result;
        }

        private void buildPartial0(IMDBFetchSid result) {
            int from_bitField0_ = bitField0_;
            if (((from_bitField0_ & 0x00000001) != 0)) {
                result.chatType_ = this.chatType_;
            }
            if (((from_bitField0_ & 0x00000002) != 0)) {
                // The reference is shared with the message; String and ByteString are both
                // immutable.
                result.sid_ = this.sid_;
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
        public Builder mergeFrom(com.google.protobuf.Message other) {
            // A message of any other class goes through the superclass's reflective merge.
            if (other instanceof IMDBFetchSid) {
                return mergeFrom((IMDBFetchSid) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(IMDBFetchSid other) {
            // Merging the default instance changes nothing, so it returns early on that identity
            // check.
            if (other == IMDBFetchSid.getDefaultInstance()) {
                return this;
            }
            // Only non-default values overwrite: merging a message with chatType 0 into a builder
            // holding 3 keeps 3, and a non-empty sid replaces the builder's sid outright instead
            // of appending.
            if (other.chatType_ != 0) {
                setChatTypeValue(other.getChatTypeValue());
            }
            if (!other.getSid()
                    .isEmpty()) {
                // Copies the raw reference, String or ByteString, without forcing a decode.
                this.sid_ = other.sid_;
                bitField0_ |= 0x00000002;
                onChanged();
            }
            // Unknown fields are merged, not replaced, so unknown data from both sides is kept.
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // A null registry is rejected up front, even though this message reads no extensions.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // A tag is field number shifted left by 3 joined with the wire type: 8 is
                    // field 1 as a varint, 18 is field 2 length-delimited (2<<3 | 2), and 0 marks
                    // the end of input.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            // readEnum keeps the raw number even when IMPBChatType has no constant
                            // for it.
                            this.chatType_ = input.readEnum();

                            bitField0_ |= 0x00000001;
                            break;
                        } // case 8
                        case 18: {
                            // Bytes that are not valid UTF-8 raise InvalidProtocolBufferException
                            // instead of being stored.
                            this.sid_ = input.readStringRequireUtf8();
                            bitField0_ |= 0x00000002;
                            break;
                        } // case 18
                        default: {
                            // Other tags, including a known field number with an unexpected wire
                            // type, go to the unknown-field set; false means an end-group tag,
                            // which ends this message.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (InvalidProtocolBufferException e) {
                // If the parse exception wraps an I/O error, that original IOException is
                // rethrown.
                throw e.unwrapIOException();
            } finally {
                // Runs on failure too, so a parent builder learns of fields merged before the
                // error.
                onChanged();
            } // finally
            return this;
        }

        @Override
        public int getChatTypeValue() {
            return this.chatType_;
        }

        public Builder setChatTypeValue(int value) {
            // Accepts any number, including ones IMPBChatType does not define; getChatType then
            // reports UNRECOGNIZED.
            this.chatType_ = value;
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        @Override
        public IMPBChatType getChatType() {
            IMPBChatType result =
                    IMPBChatType.forNumber(this.chatType_);
            return result == null ? IMPBChatType.UNRECOGNIZED : result;
        }

        public Builder setChatType(IMPBChatType value) {
            // A null enum is rejected with NullPointerException before any state changes.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            this.chatType_ = value.getNumber();
            onChanged();
            return this;
        }

        public Builder clearChatType() {
            // Clearing drops the set bit, so buildPartial leaves the message's chatType at its
            // default.
            bitField0_ = (bitField0_ & ~0x00000001);
            this.chatType_ = 0;
            onChanged();
            return this;
        }

        @Override
        public String getSid() {
            Object ref = this.sid_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                this.sid_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public Builder setSid(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.sid_ = value;
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        @Override
        public ByteString
        getSidBytes() {
            Object ref = this.sid_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                this.sid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder clearSid() {
            // The default instance's sid is the empty string set in its constructor.
            sid_ = getDefaultInstance().getSid();
            bitField0_ = (bitField0_ & ~0x00000002);
            onChanged();
            return this;
        }

        public Builder setSidBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // The bytes are checked as UTF-8 before storing, so invalid bytes never reach the
            // field.
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

            this.sid_ = value;
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No required fields, so the builder always counts as complete.
            return true;
        }
    }
}
