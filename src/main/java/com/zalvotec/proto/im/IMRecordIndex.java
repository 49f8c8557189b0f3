/*
 * Holds a four-field protobuf message (chatType as an enum number, sessionId, sid and serverMsgId)
 * and its Builder, which is the only way to fill one. Bytes go through PARSER into a Builder,
 * whose stream mergeFrom decodes tags 8, 16, 26 and 32 into its own fields and flags each in
 * bitField0_; buildPartial then copies only the flagged fields into a new message. Output runs the
 * other way: writeTo emits each field that differs from its default, in field-number order, then
 * the kept unknown fields, while getSerializedSize counts the same bytes and memoizes the total.
 * The sid value is held as either a String or a UTF-8 ByteString, and each getter converts it on
 * demand and caches the converted form back in the field.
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
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;

/**
 * <pre>
 **索引表字段定义
 * </pre>
 * <p>
 * Protobuf type {@code com.zalvotec.proto.im.IMRecordIndex}
 */
public final class IMRecordIndex extends GeneratedMessageV3 implements IMRecordIndexOrBuilder {
    /**
     * These numbers feed hashCode, and they must agree with the literal numbers in writeTo and
     * getSerializedSize and with the tags decoded in the Builder's stream mergeFrom, so
     * renumbering a field means changing all four places.
     */
    public static final int CHATTYPE_FIELD_NUMBER = 1;
    public static final int SERVERMSGID_FIELD_NUMBER = 4;
    public static final int SESSIONID_FIELD_NUMBER = 2;
    public static final int SID_FIELD_NUMBER = 3;
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty instance built by the no-argument constructor; newBuilder, toBuilder and
     * mergeFrom all compare against it by identity to take shortcuts.
     */
    private static final IMRecordIndex DEFAULT_INSTANCE = new IMRecordIndex();
    /**
     * Parses by filling a fresh Builder and returning buildPartial, so no initialization check
     * runs here; the public parseFrom methods add that check on top.
     */
    private static final Parser<IMRecordIndex> PARSER = new AbstractParser<IMRecordIndex>() {
        @Override
        public IMRecordIndex parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Starts from an empty Builder: newBuilder goes through DEFAULT_INSTANCE.toBuilder,
            // which returns a new Builder without merging anything.
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Attaches whatever fields were decoded before the failure, so a caller can read
                // them back through getUnfinishedMessage on the thrown exception.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                // An uninitialized-message failure is recast as InvalidProtocolBufferException so
                // that every parse failure surfaces as one exception type carrying the partial
                // message.
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // A plain IOException from the stream is wrapped the same way, keeping the single
                // exception type and the partial result.
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        }
    };
    /**
     * <pre>
     * *聊天类型
     * </pre>
     *
     * <code>.com.zalvotec.proto.im.IMPBChatType chatType = 1;</code>
     */
    private int chatType_ = 0;
    /**
     * <pre>
     * *会话id
     * </pre>
     *
     * <code>int64 sessionId = 2;</code>
     */
    private long sessionId_ = 0L;
    /**
     * <pre>
     * *消息唯一标示
     * </pre>
     *
     * <code>string sid = 3;</code>
     */
    private volatile Object sid_ = "";
    /**
     * <pre>
     * *消息id
     * </pre>
     *
     * <code>int64 serverMsgId = 4;</code>
     */
    private long serverMsgId_ = 0L;
    /**
     * Memo for isInitialized: -1 means not yet checked, 1 means initialized, 0 means not
     * initialized.
     */
    private byte memoizedIsInitialized = -1;

    // Use IMRecordIndex.newBuilder() to construct.
    private IMRecordIndex(GeneratedMessageV3.Builder<?> builder) {
        // The Builder's field values are not copied here; the field initializers leave every field
        // at its default, and buildPartial0 copies only the fields the builder flagged.
        super(builder);
    }

    /**
     * Used for DEFAULT_INSTANCE and by newInstance, so both start with chatType 0 and an empty
     * sid.
     */
    private IMRecordIndex() {
        chatType_ = 0;
        sid_ = "";
    }

    public static IMRecordIndex getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // Returns the descriptor held in a static field of IMPB; reflection-based access and
        // hashCode both depend on it.
        return IMPB.internal_static_com_zalvotec_proto_im_IMRecordIndex_descriptor;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(IMRecordIndex prototype) {
        // Copies every non-default field of prototype into a fresh builder through
        // Builder.mergeFrom(IMRecordIndex).
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static IMRecordIndex parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix first and then exactly that many bytes, which allows
        // several messages to be written back to back on one stream; it returns null if the stream
        // is already at its end.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static IMRecordIndex parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static IMRecordIndex parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        // Unlike parsePartialFrom, the parser's parseFrom also checks isInitialized on the result,
        // which always passes for this message.
        return PARSER.parseFrom(data);
    }

    public static IMRecordIndex parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static IMRecordIndex parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static IMRecordIndex parseFrom(InputStream input) throws IOException {
        // Passes stream failures through as IOException instead of wrapping them, which is why
        // these overloads declare IOException rather than InvalidProtocolBufferException.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static IMRecordIndex parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Parser<IMRecordIndex> parser() {
        return PARSER;
    }

    public static IMRecordIndex parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static IMRecordIndex parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static IMRecordIndex parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static IMRecordIndex parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static IMRecordIndex parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    @Override
    public final boolean isInitialized() {
        // There are no required fields, so no check runs: the first call stores 1 and every later
        // call returns true from the memo.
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
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IMRecordIndex)) {
            // Non-matching types fall back to the inherited comparison rather than returning false
            // outright.
            return super.equals(obj);
        }
        IMRecordIndex other = (IMRecordIndex) obj;

        // Compares the raw enum number rather than getChatType, so two different unknown numbers,
        // which both map to UNRECOGNIZED, still count as unequal.
        if (chatType_ != other.chatType_) {
            return false;
        }
        if (getSessionId() != other.getSessionId()) {
            return false;
        }
        if (!getSid().equals(other.getSid())) {
            return false;
        }
        if (getServerMsgId() != other.getServerMsgId()) {
            return false;
        }
        // Unknown fields kept from parsing take part in equality, so two messages with equal known
        // fields but different unknown bytes are not equal.
        if (!getUnknownFields().equals(other.getUnknownFields())) {
            return false;
        }
        return true;
    }

    /**
     * <pre>
     * *聊天类型
     * </pre>
     *
     * <code>.com.zalvotec.proto.im.IMPBChatType chatType = 1;</code>
     */
    @Override
    public IMPBChatType getChatType() {
        // forNumber returns null for a number the enum doesn't define; such a value is kept as
        // read and reported as UNRECOGNIZED, while getChatTypeValue still returns the raw number.
        IMPBChatType result = IMPBChatType.forNumber(chatType_);
        return result == null ? IMPBChatType.UNRECOGNIZED : result;
    }

    /**
     * <pre>
     * *聊天类型
     * </pre>
     *
     * <code>.com.zalvotec.proto.im.IMPBChatType chatType = 1;</code>
     * @return The enum numeric value on the wire for chatType.
     */
    @Override
    public int getChatTypeValue() {
        return chatType_;
    }

    @Override
    @SuppressWarnings({"unchecked", "cast"})
    public Parser<IMRecordIndex> getParserForType() {
        return PARSER;
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1, meaning not yet computed; once set, the stored total is
        // reused because the message fields cannot change after build.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Proto3 encoding skips default values, so a field at its default adds zero bytes; these
        // conditions must mirror writeTo exactly, or a length prefix computed from this size would
        // not match the bytes written.
        if (chatType_ != IMPBChatType.ChatTypeNone.getNumber()) {
            size += CodedOutputStream.computeEnumSize(1, chatType_);
        }
        if (sessionId_ != 0L) {
            // Each int64 costs one tag byte plus its varint: sessionId 5 takes 2 bytes, 300 takes
            // 3, and any negative value takes 1 + 10 = 11 bytes.
            size += CodedOutputStream
                    .computeInt64Size(2, sessionId_);
        }
        // isStringEmpty handles both the String and ByteString forms of sid_; a sid of "ab" costs
        // 1 tag byte + 1 length byte + 2 data bytes = 4.
        if (!isStringEmpty(sid_)) {
            size += computeStringSize(3, sid_);
        }
        if (serverMsgId_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(4, serverMsgId_);
        }
        // Unknown fields are written back out by writeTo, so they count toward the size as well.
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * <pre>
     * *消息id
     * </pre>
     *
     * <code>int64 serverMsgId = 4;</code>
     * @return The serverMsgId.
     */
    @Override
    public long getServerMsgId() {
        return serverMsgId_;
    }

    /**
     * <pre>
     * *会话id
     * </pre>
     *
     * <code>int64 sessionId = 2;</code>
     * @return The sessionId.
     */
    @Override
    public long getSessionId() {
        return sessionId_;
    }

    /**
     * <pre>
     * *消息唯一标示
     * </pre>
     *
     * <code>string sid = 3;</code>
     * @return The sid.
     */
    @Override
    public String getSid() {
        // sid_ holds a String after construction or builder use, but can hold a ByteString copied
        // from a builder that was given setSidBytes.
        Object ref = sid_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            // Caches the decoded String so later calls skip the UTF-8 decode; sid_ is volatile so
            // other threads see the swapped object, and either form is equivalent.
            sid_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * *消息唯一标示
     * </pre>
     *
     * <code>string sid = 3;</code>
     * @return The bytes for sid.
     */
    @Override
    public ByteString
    getSidBytes() {
        Object ref = sid_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            // Caches the encoded bytes the same way, so the field flips to whichever form was
            // asked for last.
            sid_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    @Override
    public int hashCode() {
        // A stored value of 0 means not computed, so a hash that really comes out as 0 is
        // recomputed on every call, though with the same result.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Mixes the descriptor, then each field number followed by its value, with fixed primes,
        // so equal values held in different fields or message types still tend to hash apart; the
        // raw chatType number is used, matching equals.
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + CHATTYPE_FIELD_NUMBER;
        hash = (53 * hash) + chatType_;
        hash = (37 * hash) + SESSIONID_FIELD_NUMBER;
        hash = (53 * hash) + Internal
                .hashLong(getSessionId());
        hash = (37 * hash) + SID_FIELD_NUMBER;
        hash = (53 * hash) + getSid().hashCode();
        hash = (37 * hash) + SERVERMSGID_FIELD_NUMBER;
        hash = (53 * hash) + Internal
                .hashLong(getServerMsgId());
        // Unknown fields enter the hash, keeping it consistent with equals, which also compares
        // them.
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the reflection accessors to this class and its Builder on first use; later calls
        // return the already-initialized table.
        return IMPB.internal_static_com_zalvotec_proto_im_IMRecordIndex_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        IMRecordIndex.class, Builder.class);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so a bare Builder is returned; any other
        // message is merged field by field into a new Builder.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        // A builder created with a parent reports its changes to that parent through onChanged,
        // which keeps an enclosing message's builder up to date.
        Builder builder = new Builder(parent);
        return builder;
    }

    @Override
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        // Hook the protobuf runtime calls to create empty instances reflectively; it yields the
        // same state as DEFAULT_INSTANCE.
        return new IMRecordIndex();
    }

    @Override
    public IMRecordIndex getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in ascending field-number order, each skipped at its default value,
        // under the same tests getSerializedSize uses.
        if (chatType_ != IMPBChatType.ChatTypeNone.getNumber()) {
            output.writeEnum(1, chatType_);
        }
        if (sessionId_ != 0L) {
            output.writeInt64(2, sessionId_);
        }
        if (!isStringEmpty(sid_)) {
            // writeString accepts either form of sid_ and writes a length-delimited field under
            // field number 3.
            writeString(output, 3, sid_);
        }
        if (serverMsgId_ != 0L) {
            output.writeInt64(4, serverMsgId_);
        }
        // Unknown fields from earlier parsing are written last, so data for fields this class
        // doesn't know survives a parse-and-write round trip.
        getUnknownFields().writeTo(output);
    }

    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder>
            implements
            IMRecordIndexOrBuilder {
        /**
         * Presence bits for buildPartial0: 0x1 chatType, 0x2 sessionId, 0x4 sid, 0x8 serverMsgId;
         * a bit stays set even when the stored value is the default.
         */
        private int bitField0_;
        private int chatType_ = 0;
        private long sessionId_;
        private Object sid_ = "";
        private long serverMsgId_;

        // Construct using com.zalvotec.proto.im.IMRecordIndex.newBuilder()
        private Builder() {

        }

        private Builder(
                GeneratedMessageV3.BuilderParent parent) {
            super(parent);

        }

        @Override
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return IMPB.internal_static_com_zalvotec_proto_im_IMRecordIndex_descriptor;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return IMPB.internal_static_com_zalvotec_proto_im_IMRecordIndex_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return IMPB.internal_static_com_zalvotec_proto_im_IMRecordIndex_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            IMRecordIndex.class, Builder.class);
        }

        @Override
        public Builder clear() {
            super.clear();
            // Clearing every presence bit makes buildPartial skip the copy entirely, so the built
            // message keeps its own defaults.
            bitField0_ = 0;
            chatType_ = 0;
            sessionId_ = 0L;
            sid_ = "";
            serverMsgId_ = 0L;
            return this;
        }

        @Override
        public IMRecordIndex getDefaultInstanceForType() {
            return IMRecordIndex.getDefaultInstance();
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
        public final Builder mergeUnknownFields(
                UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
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
        public final Builder setUnknownFields(
                UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public IMRecordIndex build() {
            IMRecordIndex result = buildPartial();
            if (!result.isInitialized()) {
                // With this message's isInitialized check, which returns true, the throw is not
                // reached and build returns the same result as buildPartial.
                throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public IMRecordIndex buildPartial() {
            IMRecordIndex result = new IMRecordIndex(this);
            // When no bit is set, the new message keeps its default field values, so the copy step
            // is skipped.
            if (bitField0_ != 0) {
                buildPartial0(result);
            }
            // Marks the builder as built so that later changes notify the parent again, if there
            // is one.
            onBuilt();
            return result;
        }

        private void buildPartial0(IMRecordIndex result) {
            // Example: after only setSessionId(7), bitField0_ is 0x2, so only sessionId_ is copied
            // and the other three fields stay at their defaults.
            int from_bitField0_ = bitField0_;
            if (((from_bitField0_ & 0x00000001) != 0)) {
                result.chatType_ = chatType_;
            }
            if (((from_bitField0_ & 0x00000002) != 0)) {
                result.sessionId_ = sessionId_;
            }
            if (((from_bitField0_ & 0x00000004) != 0)) {
                // Copies the raw object, String or ByteString, without converting; the message's
                // getters convert it later as needed.
                result.sid_ = sid_;
            }
            if (((from_bitField0_ & 0x00000008) != 0)) {
                result.serverMsgId_ = serverMsgId_;
            }
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Builder mergeFrom(com.google.protobuf.Message other) {
            // Other message types go to the inherited reflective merge, which works field by field
            // through descriptors.
            if (other instanceof IMRecordIndex) {
                return mergeFrom((IMRecordIndex) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(IMRecordIndex other) {
            // Identity check against the shared empty message avoids the field tests when there is
            // nothing to merge.
            if (other == IMRecordIndex.getDefaultInstance()) {
                return this;
            }
            // Only non-default values overwrite, so merging a message whose sessionId is 0 cannot
            // reset a sessionId already set here; use the clear methods for that.
            if (other.chatType_ != 0) {
                setChatTypeValue(other.getChatTypeValue());
            }
            if (other.getSessionId() != 0L) {
                setSessionId(other.getSessionId());
            }
            if (!other.getSid().isEmpty()) {
                // The field object is taken directly rather than going through setSid; after the
                // getSid call above it is already a String.
                sid_ = other.sid_;
                bitField0_ |= 0x00000004;
                onChanged();
            }
            if (other.getServerMsgId() != 0L) {
                setServerMsgId(other.getServerMsgId());
            }
            this.mergeUnknownFields(other.getUnknownFields());
            // onChanged runs even when no field was copied, since the unknown fields may still
            // have changed.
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
            // A null registry is rejected up front, before any bytes are read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    // Each tag is the field number shifted left three bits OR'd with the wire
                    // type: 8 is field 1 as a varint, 16 is field 2 as a varint, 26 is field 3
                    // length-delimited, and 32 is field 4 as a varint; tag 0 means the input has
                    // ended.
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            // The raw number is stored even when the enum has no constant for it,
                            // so unknown chat types survive a round trip.
                            chatType_ = input.readEnum();

                            bitField0_ |= 0x00000001;
                            break;
                        } // case 8
                        case 16: {
                            // If a field appears more than once in the input, the last value read
                            // wins.
                            sessionId_ = input.readInt64();

                            bitField0_ |= 0x00000002;
                            break;
                        } // case 16
                        case 26: {
                            // Invalid UTF-8 in sid aborts the parse with an exception instead of
                            // storing mangled text.
                            sid_ = input.readStringRequireUtf8();

                            bitField0_ |= 0x00000004;
                            break;
                        } // case 26
                        case 32: {
                            serverMsgId_ = input.readInt64();

                            bitField0_ |= 0x00000008;
                            break;
                        } // case 32
                        default: {
                            // Unknown tags are kept in the builder's unknown-field set; a false
                            // return means an end-group tag, which ends this message.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (InvalidProtocolBufferException e) {
                // If the exception only wraps an IOException from the stream, the underlying
                // IOException is rethrown instead.
                throw e.unwrapIOException();
            } finally {
                // Runs on failure too, so a parent builder is notified of any fields decoded
                // before an exception.
                onChanged();
            } // finally
            return this;
        }

        /**
         * <pre>
         * *聊天类型
         * </pre>
         *
         * <code>.com.zalvotec.proto.im.IMPBChatType chatType = 1;</code>
         * @return The enum numeric value on the wire for chatType.
         */
        @Override
        public int getChatTypeValue() {
            return chatType_;
        }

        /**
         * <pre>
         * *聊天类型
         * </pre>
         *
         * <code>.com.zalvotec.proto.im.IMPBChatType chatType = 1;</code>
         * @param value The enum numeric value on the wire for chatType to set.
         * @return This builder for chaining.
         */
        public Builder setChatTypeValue(int value) {
            // Any int is accepted, including numbers the enum does not define; getChatType then
            // reports UNRECOGNIZED while the number is kept and written out.
            chatType_ = value;
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * *聊天类型
         * </pre>
         *
         * <code>.com.zalvotec.proto.im.IMPBChatType chatType = 1;</code>
         * @return The chatType.
         */
        @Override
        public IMPBChatType getChatType() {
            IMPBChatType result = IMPBChatType.forNumber(chatType_);
            return result == null ? IMPBChatType.UNRECOGNIZED : result;
        }

        /**
         * <pre>
         * *聊天类型
         * </pre>
         *
         * <code>.com.zalvotec.proto.im.IMPBChatType chatType = 1;</code>
         * @param value The chatType to set.
         * @return This builder for chaining.
         */
        public Builder setChatType(IMPBChatType value) {
            // Null is rejected before any state changes, so a failed call leaves the builder
            // untouched.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            chatType_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * *聊天类型
         * </pre>
         *
         * <code>.com.zalvotec.proto.im.IMPBChatType chatType = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearChatType() {
            // Each clear mask is all ones except that field's presence bit: 0xfffffffe drops 0x1
            // here, 0xfffffffd drops 0x2 for sessionId, 0xfffffffb drops 0x4 for sid, and
            // 0xfffffff7 drops 0x8 for serverMsgId.
            bitField0_ = (bitField0_ & 0xfffffffe);
            chatType_ = 0;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * *会话id
         * </pre>
         *
         * <code>int64 sessionId = 2;</code>
         * @return The sessionId.
         */
        @Override
        public long getSessionId() {
            return sessionId_;
        }

        /**
         * <pre>
         * *会话id
         * </pre>
         *
         * <code>int64 sessionId = 2;</code>
         * @param value The sessionId to set.
         * @return This builder for chaining.
         */
        public Builder setSessionId(long value) {

            // Zero is accepted and flags the field as set, but a built message with sessionId 0
            // writes nothing for it, because writeTo skips default values.
            sessionId_ = value;
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * *会话id
         * </pre>
         *
         * <code>int64 sessionId = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearSessionId() {
            bitField0_ = (bitField0_ & 0xfffffffd);
            sessionId_ = 0L;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * *消息唯一标示
         * </pre>
         *
         * <code>string sid = 3;</code>
         * @return The sid.
         */
        @Override
        public String getSid() {
            Object ref = sid_;
            // Same lazy conversion as the message's getSid, caching the decoded String in the
            // builder's own field.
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
         * *消息唯一标示
         * </pre>
         *
         * <code>string sid = 3;</code>
         * @return The bytes for sid.
         */
        @Override
        public ByteString
        getSidBytes() {
            Object ref = sid_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                // Caches the encoded bytes so that repeated calls return the same ByteString
                // without re-encoding.
                sid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * *消息唯一标示
         * </pre>
         *
         * <code>string sid = 3;</code>
         * @param value The sid to set.
         * @return This builder for chaining.
         */
        public Builder setSid(String value) {
            // Null is rejected; an empty String is accepted and leaves sid at its default, so it
            // is not written out.
            if (value == null) {
                throw new NullPointerException();
            }
            sid_ = value;
            bitField0_ |= 0x00000004;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * *消息唯一标示
         * </pre>
         *
         * <code>string sid = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearSid() {
            // Restores the default instance's sid, which is the empty String set by its
            // constructor.
            sid_ = getDefaultInstance().getSid();
            bitField0_ = (bitField0_ & 0xfffffffb);
            onChanged();
            return this;
        }

        /**
         * <pre>
         * *消息唯一标示
         * </pre>
         *
         * <code>string sid = 3;</code>
         * @param value The bytes for sid to set.
         * @return This builder for chaining.
         */
        public Builder setSidBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 is rejected here by a thrown exception, so a built message never holds
            // a sid that could not be decoded as text.
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

            sid_ = value;
            bitField0_ |= 0x00000004;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * *消息id
         * </pre>
         *
         * <code>int64 serverMsgId = 4;</code>
         * @return The serverMsgId.
         */
        @Override
        public long getServerMsgId() {
            return serverMsgId_;
        }

        /**
         * <pre>
         * *消息id
         * </pre>
         *
         * <code>int64 serverMsgId = 4;</code>
         * @param value The serverMsgId to set.
         * @return This builder for chaining.
         */
        public Builder setServerMsgId(long value) {

            // Like setSessionId, any value including 0 and negatives is accepted; a negative
            // serverMsgId costs 11 bytes on the wire.
            serverMsgId_ = value;
            bitField0_ |= 0x00000008;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * *消息id
         * </pre>
         *
         * <code>int64 serverMsgId = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearServerMsgId() {
            // Clears presence bit 0x8 and restores the default of 0L.
            bitField0_ = (bitField0_ & 0xfffffff7);
            serverMsgId_ = 0L;
            onChanged();
            return this;
        }
    }

}
