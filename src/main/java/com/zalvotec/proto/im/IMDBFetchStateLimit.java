/*
 * Defines an immutable protobuf message with three fields: a chat type enum, a message state enum
 * and an int32 limit. It also defines the mutable Builder that assembles one. Messages are made by
 * parsing or by building: PARSER and every parseFrom overload fill a fresh Builder through
 * mergeFrom(CodedInputStream, ...), then turn it into a message with buildPartial. The Builder
 * records which fields were assigned in bitField0_, and buildPartial0 copies only those into the
 * new message. The message caches its serialized size, hash code and initialization result, which
 * is sound because its fields are only assigned before buildPartial returns it.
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
import com.google.protobuf.Message;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;

/**
 * <pre>
 * 根据状态类型请求获取消息的个数
 * </pre>
 *
 * Protobuf type {@code com.zalvotec.proto.im.IMDBFetchStateLimit}
 */
public final class IMDBFetchStateLimit extends GeneratedMessageV3 implements IMDBFetchStateLimitOrBuilder {

    /**
     * <pre>
     * 会话类型
     * </pre>
     *
     * <code>.com.zalvotec.proto.im.IMPBChatType chatType = 1;</code>
     */
    public static final int CHATTYPE_FIELD_NUMBER = 1;

    /**
     * <pre>
     * 消息状态
     * </pre>
     *
     * <code>.com.zalvotec.proto.im.IMPBMessageState state = 2;</code>
     */
    public static final int STATE_FIELD_NUMBER = 2;

    /**
     * <pre>
     * 获取条目限制
     * </pre>
     *
     * <code>int32 limit = 3;</code>
     */
    public static final int LIMIT_FIELD_NUMBER = 3;
    private static final long serialVersionUID = 0L;
    /**
     * Shared instance with every field at 0; newBuilder starts from it, and
     * mergeFrom(IMDBFetchStateLimit) compares against it by identity to skip merging.
     */
    private static final IMDBFetchStateLimit DEFAULT_INSTANCE;
    /**
     * Single parser shared by all parseFrom overloads, parser() and getParserForType().
     */
    private static final Parser<IMDBFetchStateLimit> PARSER;

    static {
        // DEFAULT_INSTANCE must exist before PARSER is used, because parsePartialFrom calls
        // newBuilder(), which calls DEFAULT_INSTANCE.toBuilder().
        DEFAULT_INSTANCE = new IMDBFetchStateLimit();
        PARSER = new AbstractParser<IMDBFetchStateLimit>() {
            @Override
            public IMDBFetchStateLimit parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // A fresh Builder for each parse, so concurrent parses share no mutable state.
                Builder builder = newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Attaches whatever was read before the failure, so a caller catching the
                    // exception can still inspect the partial message.
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    // Turns this failure into an InvalidProtocolBufferException, so callers see
                    // one exception type for bad input.
                    throw e.asInvalidProtocolBufferException()
                            .setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    // Wraps any other I/O failure the same way and keeps the partial result.
                    throw new InvalidProtocolBufferException(e)
                            .setUnfinishedMessage(builder.buildPartial());
                }
                // Uses buildPartial rather than build, so the parser itself skips the
                // initialization check.
                return builder.buildPartial();
            }
        };
    }

    /**
     * <pre>
     * 会话类型
     * </pre>
     *
     * <code>.com.zalvotec.proto.im.IMPBChatType chatType = 1;</code>
     */
    private int chatType_ = 0;
    /**
     * <pre>
     * 消息状态
     * </pre>
     *
     * <code>.com.zalvotec.proto.im.IMPBMessageState state = 2;</code>
     */
    private int state_ = 0;
    /**
     * <pre>
     * 获取条目限制
     * </pre>
     *
     * <code>int32 limit = 3;</code>
     */
    private int limit_ = 0;
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true and 0 means false.
     */
    private byte memoizedIsInitialized = -1;

    // Use IMDBFetchStateLimit.newBuilder() to construct.
    private IMDBFetchStateLimit(GeneratedMessageV3.Builder<?> builder) {
        // Used by Builder.buildPartial; the field values are filled in afterwards by
        // buildPartial0.
        super(builder);
    }

    /**
     * Leaves all three fields at 0. It is used for DEFAULT_INSTANCE and newInstance.
     */
    private IMDBFetchStateLimit() {

    }

    /**
     * The ByteBuffer, ByteString and byte[] overloads delegate straight to PARSER and report
     * malformed input as InvalidProtocolBufferException.
     */
    public static IMDBFetchStateLimit parseFrom(
            ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static IMDBFetchStateLimit parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static IMDBFetchStateLimit parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static IMDBFetchStateLimit parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static IMDBFetchStateLimit parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static IMDBFetchStateLimit parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The stream overloads go through parseWithIOException, so a read failure reaches the caller
     * as the underlying IOException and not as a wrapped protobuf exception.
     */
    public static IMDBFetchStateLimit parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static IMDBFetchStateLimit parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes. This lets several
     * messages be read one after another from one stream.
     */
    public static IMDBFetchStateLimit parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static IMDBFetchStateLimit parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static IMDBFetchStateLimit parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static IMDBFetchStateLimit parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static IMDBFetchStateLimit getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The descriptor is owned by IMPB. The same object is returned by getDescriptorForType and
     * used in hashCode.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return IMPB.internal_static_com_zalvotec_proto_im_IMDBFetchStateLimit_descriptor;
    }

    public static Parser<IMDBFetchStateLimit> parser() {
        return PARSER;
    }

    /**
     * Because DEFAULT_INSTANCE.toBuilder() special-cases the default instance, this returns an
     * empty Builder without merging anything.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts empty and copies in the fields of prototype that are nonzero, along with its unknown
     * fields.
     */
    public static Builder newBuilder(IMDBFetchStateLimit prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * 根据状态类型请求获取消息的个数
     * </pre>
     *
     * Protobuf type {@code com.zalvotec.proto.im.IMDBFetchStateLimit}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.zalvotec.proto.im.IMDBFetchStateLimit)
            IMDBFetchStateLimitOrBuilder {
        /**
         * Presence bits: 0x1 is chatType, 0x2 is state and 0x4 is limit. A set bit means
         * buildPartial0 copies that field into the built message.
         */
        private int bitField0_;
        /**
         * <pre>
         * 会话类型
         * </pre>
         *
         * <code>.com.zalvotec.proto.im.IMPBChatType chatType = 1;</code>
         */
        private int chatType_ = 0;
        /**
         * <pre>
         * 消息状态
         * </pre>
         *
         * <code>.com.zalvotec.proto.im.IMPBMessageState state = 2;</code>
         */
        private int state_ = 0;
        /**
         * <pre>
         * 获取条目限制
         * </pre>
         *
         * <code>int32 limit = 3;</code>
         */
        private int limit_;

        // Construct using IMDBFetchStateLimit.newBuilder()
        private Builder() {

        }

        /**
         * Creates a builder nested under a parent builder, which onChanged notifies on each edit.
         */
        private Builder(
                GeneratedMessageV3.BuilderParent parent) {
            super(parent);

        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return IMPB.internal_static_com_zalvotec_proto_im_IMDBFetchStateLimit_descriptor;
        }

        /**
         * <pre>
         * 会话类型
         * </pre>
         *
         * <code>.com.zalvotec.proto.im.IMPBChatType chatType = 1;</code>
         */
        public Builder clearChatType() {
            // Clearing the bit also stops buildPartial0 from copying the field, so the built
            // message keeps 0.
            bitField0_ = (bitField0_ & ~0x00000001);
            chatType_ = 0;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 获取条目限制
         * </pre>
         *
         * <code>int32 limit = 3;</code>
         */
        public Builder clearLimit() {
            bitField0_ = (bitField0_ & ~0x00000004);
            limit_ = 0;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 消息状态
         * </pre>
         *
         * <code>.com.zalvotec.proto.im.IMPBMessageState state = 2;</code>
         */
        public Builder clearState() {
            bitField0_ = (bitField0_ & ~0x00000002);
            state_ = 0;
            onChanged();
            return this;
        }

        /**
         * Copies this builder's current state into an independent builder.
         */
        @Override
        public Builder clone() {
            return super.clone();
        }

        /**
         * <pre>
         * 会话类型
         * </pre>
         *
         * <code>.com.zalvotec.proto.im.IMPBChatType chatType = 1;</code>
         */
        @Override
        public IMPBChatType getChatType() {
            // forNumber returns null for a number with no constant; that case maps to
            // UNRECOGNIZED, while getChatTypeValue still gives the raw number.
            IMPBChatType result = IMPBChatType.forNumber(chatType_);
            return result == null ? IMPBChatType.UNRECOGNIZED : result;
        }

        /**
         * <pre>
         * 会话类型
         * </pre>
         *
         * <code>.com.zalvotec.proto.im.IMPBChatType chatType = 1;</code>
         */
        @Override
        public int getChatTypeValue() {
            // Raw wire number; it can hold values with no IMPBChatType constant.
            return chatType_;
        }

        @Override
        public IMDBFetchStateLimit getDefaultInstanceForType() {
            return IMDBFetchStateLimit.getDefaultInstance();
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return IMPB.internal_static_com_zalvotec_proto_im_IMDBFetchStateLimit_descriptor;
        }

        /**
         * <pre>
         * 获取条目限制
         * </pre>
         *
         * <code>int32 limit = 3;</code>
         */
        @Override
        public int getLimit() {
            // Holds the value read from tag 24 or set by setLimit; 0 when never set.
            return limit_;
        }

        /**
         * <pre>
         * 消息状态
         * </pre>
         *
         * <code>.com.zalvotec.proto.im.IMPBMessageState state = 2;</code>
         */
        @Override
        public IMPBMessageState getState() {
            // Same mapping as getChatType: a number with no constant becomes UNRECOGNIZED.
            IMPBMessageState result = IMPBMessageState.forNumber(state_);
            return result == null ? IMPBMessageState.UNRECOGNIZED : result;
        }

        /**
         * <pre>
         * 消息状态
         * </pre>
         *
         * <code>.com.zalvotec.proto.im.IMPBMessageState state = 2;</code>
         */
        @Override
        public int getStateValue() {
            return state_;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            // ensureFieldAccessorsInitialized binds the reflective accessors to the message and
            // Builder classes before the table is returned.
            return IMPB.internal_static_com_zalvotec_proto_im_IMDBFetchStateLimit_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(IMDBFetchStateLimit.class, Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            // The message declares no required fields, so a builder is always complete.
            return true;
        }

        @Override
        public IMDBFetchStateLimit.Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // A null registry is rejected up front, before any bytes are consumed.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at end of input, which ends the loop through case 0.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // A tag is (field number << 3) | wire type. Field 1 as a varint is 1<<3|0
                        // = 8; fields 2 and 3 give 16 and 24.
                        case 8: {
                            // readEnum keeps any number, including one with no constant, so the
                            // value survives being written back out. A later occurrence of the
                            // same field overwrites the earlier one.
                            chatType_ = input.readEnum();
                            bitField0_ |= 0x00000001;
                            break;
                        } // case 8
                        case 16: {
                            state_ = input.readEnum();
                            bitField0_ |= 0x00000002;
                            break;
                        } // case 16
                        case 24: {
                            limit_ = input.readInt32();
                            bitField0_ |= 0x00000004;
                            break;
                        } // case 24
                        default: {
                            // parseUnknownField stores fields this message does not know so they
                            // survive re-serialization. It returns false on an end-group tag,
                            // which ends this message.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (InvalidProtocolBufferException e) {
                // If the protobuf exception wraps an IOException, the IOException itself is
                // rethrown, matching the declared throws IOException.
                throw e.unwrapIOException();
            } finally {
                // Runs even when parsing fails, so a parent builder is still told that fields may
                // have changed.
                onChanged();
            } // finally
            return this;
        }

        /**
         * <pre>
         * 会话类型
         * </pre>
         *
         * <code>.com.zalvotec.proto.im.IMPBChatType chatType = 1;</code>
         */
        public IMDBFetchStateLimit.Builder setChatType(IMPBChatType value) {
            // Stores the enum's number, not the enum itself, so the field has the same
            // representation as setChatTypeValue.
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
         * 会话类型
         * </pre>
         *
         * <code>.com.zalvotec.proto.im.IMPBChatType chatType = 1;</code>
         */
        public IMDBFetchStateLimit.Builder setChatTypeValue(int value) {
            // Accepts any int without checking it against IMPBChatType; getChatType then reports
            // an unknown number as UNRECOGNIZED.
            chatType_ = value;
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 获取条目限制
         * </pre>
         *
         * <code>int32 limit = 3;</code>
         */
        public IMDBFetchStateLimit.Builder setLimit(int value) {
            // Any int is accepted, including 0 and negative values. The bit is set even for 0, so
            // buildPartial0 copies it.
            limit_ = value;
            bitField0_ |= 0x00000004;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 消息状态
         * </pre>
         *
         * <code>.com.zalvotec.proto.im.IMPBMessageState state = 2;</code>
         */
        public IMDBFetchStateLimit.Builder setState(IMPBMessageState value) {
            // Null is rejected before the presence bit is touched, so a failed call leaves the
            // builder unchanged.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            state_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 消息状态
         * </pre>
         *
         * <code>.com.zalvotec.proto.im.IMPBMessageState state = 2;</code>
         */
        public IMDBFetchStateLimit.Builder setStateValue(int value) {
            // Like setChatTypeValue, this stores the raw number without validation.
            state_ = value;
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        @Override
        public IMDBFetchStateLimit build() {
            // build and buildPartial differ only by this check. Because the message's
            // isInitialized returns true here, build does not throw.
            IMDBFetchStateLimit result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public IMDBFetchStateLimit buildPartial() {
            // The message is created first and its fields filled afterwards. If no bit is set, the
            // copy is skipped and every field stays 0.
            IMDBFetchStateLimit result = new IMDBFetchStateLimit(this);
            // For example, after only setLimit(5), bitField0_ is 0x4: limit_ becomes 5 while
            // chatType_ and state_ stay 0.
            if (bitField0_ != 0) { buildPartial0(result); }
            onBuilt();
            return result;
        }

        private void buildPartial0(IMDBFetchStateLimit result) {
            // Reads the bits into a local once; each set bit copies one field into the new
            // message.
            int from_bitField0_ = bitField0_;
            if (((from_bitField0_ & 0x00000001) != 0)) {
                result.chatType_ = chatType_;
            }
            if (((from_bitField0_ & 0x00000002) != 0)) {
                result.state_ = state_;
            }
            if (((from_bitField0_ & 0x00000004) != 0)) {
                result.limit_ = limit_;
            }
        }

        @Override
        public IMDBFetchStateLimit.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public IMDBFetchStateLimit.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        @Override
        public IMDBFetchStateLimit.Builder setRepeatedField(
                Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public IMDBFetchStateLimit.Builder clear() {
            // The parent clear resets the unknown fields. The lines below reset this class's
            // fields and presence bits to their initial zeros.
            super.clear();
            // Clearing the bits keeps later buildPartial calls from copying stale values.
            bitField0_ = 0;
            chatType_ = 0;
            state_ = 0;
            limit_ = 0;
            return this;
        }

        @Override
        public IMDBFetchStateLimit.Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public IMDBFetchStateLimit.Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public IMDBFetchStateLimit.Builder mergeFrom(Message other) {
            // A message of this exact type takes the typed fast path; any other message goes
            // through the reflective merge in the superclass.
            if (other instanceof IMDBFetchStateLimit) {
                return mergeFrom((IMDBFetchStateLimit) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        @Override
        public final IMDBFetchStateLimit.Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        public IMDBFetchStateLimit.Builder mergeFrom(IMDBFetchStateLimit other) {
            // Merging the default instance would change nothing, so it returns at once.
            if (other == IMDBFetchStateLimit.getDefaultInstance()) {
                return this;
            }
            // Only nonzero fields of other are copied, so a 0 in other never overwrites a value.
            // For example, a builder with limit 10 merging an other with limit 0 keeps 10.
            if (other.chatType_ != 0) {
                setChatTypeValue(other.getChatTypeValue());
            }
            if (other.state_ != 0) {
                setStateValue(other.getStateValue());
            }
            // A set limit in other replaces this builder's limit; values are not added together.
            if (other.getLimit() != 0) {
                setLimit(other.getLimit());
            }
            // Unknown fields from other are merged in, so data this class does not know about is
            // carried over too.
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final IMDBFetchStateLimit.Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }
    }

    /**
     * <pre>
     * 会话类型
     * </pre>
     *
     * <code>.com.zalvotec.proto.im.IMPBChatType chatType = 1;</code>
     */
    @Override
    public int getChatTypeValue() {
        // Raw number, which can hold values with no IMPBChatType constant.
        return chatType_;
    }

    /**
     * <pre>
     * 获取条目限制
     * </pre>
     *
     * <code>int32 limit = 3;</code>
     */
    @Override
    public int getLimit() {
        return limit_;
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        // Fields from the wire that this class does not know about; they are written back out by
        // writeTo.
        return unknownFields;
    }

    /**
     * <pre>
     * 消息状态
     * </pre>
     *
     * <code>.com.zalvotec.proto.im.IMPBMessageState state = 2;</code>
     */
    @Override
    public int getStateValue() {
        return state_;
    }

    @Override
    public final boolean isInitialized() {
        // Returns the cached answer when one exists. With no required fields, the first call
        // stores 1 and returns true.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        }

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Same accessor table as the builder uses, bound to both classes.
        return IMPB.internal_static_com_zalvotec_proto_im_IMDBFetchStateLimit_fieldAccessorTable
                .ensureFieldAccessorsInitialized(IMDBFetchStateLimit.class, Builder.class);
    }

    @Override
    public Object newInstance(
            GeneratedMessageV3.UnusedPrivateParameter unused) {
        // Lets the protobuf runtime create an empty instance without going through a builder.
        return new IMDBFetchStateLimit();
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Field 1 is written only when chatType_ differs from the number of
        // IMPBChatType.ChatTypeNone. Fields go out in field-number order, followed by unknown
        // fields.
        if (chatType_ != IMPBChatType.ChatTypeNone.getNumber()) {
            output.writeEnum(1, chatType_);
        }
        if (state_ != IMPBMessageState.MessageStateSending.getNumber()) {
            output.writeEnum(2, state_);
        }
        // A limit of 0 is not written. When parsed back it reads as 0, so no value is lost.
        if (limit_ != 0) {
            output.writeInt32(3, limit_);
        }
        // Preserves fields read during parsing that this class does not define.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until first computed. Caching is sound because the fields do not
        // change after build.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        // The conditions below must match writeTo exactly, or the computed size will differ from
        // the bytes written.
        size = 0;
        if (chatType_ != IMPBChatType.ChatTypeNone.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(1, chatType_);
        }
        if (state_ != IMPBMessageState.MessageStateSending.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(2, state_);
        }
        if (limit_ != 0) {
            // For limit_ = 5 this is 1 tag byte plus 1 value byte = 2. A negative int32 is
            // sign-extended to a 10-byte varint, so limit_ = -1 costs 11.
            size += CodedOutputStream
                    .computeInt32Size(3, limit_);
        }
        size += getUnknownFields().getSerializedSize();
        // Later calls return this stored value without recomputing.
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IMDBFetchStateLimit)) {
            // Any other type is handed to the superclass comparison, which does not match it field
            // by field.
            return super.equals(obj);
        }
        IMDBFetchStateLimit other = (IMDBFetchStateLimit) obj;

        // Enums are compared by raw number, so two unknown numbers are equal only when the numbers
        // match.
        if (chatType_ != other.chatType_) {
            return false;
        }
        if (state_ != other.state_) {
            return false;
        }
        if (getLimit()
                != other.getLimit()) {
            return false;
        }
        // Two messages with the same fields but different unknown fields are not equal.
        if (!getUnknownFields().equals(other.getUnknownFields())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 0 means the hash was not computed yet; a hash that works out to 0 is recomputed on each
        // call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Each field mixes in both its field number and its value, so equal values in different
        // fields contribute differently.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + CHATTYPE_FIELD_NUMBER;
        hash = (53 * hash) + chatType_;
        hash = (37 * hash) + STATE_FIELD_NUMBER;
        hash = (53 * hash) + state_;
        hash = (37 * hash) + LIMIT_FIELD_NUMBER;
        hash = (53 * hash) + getLimit();
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public IMDBFetchStateLimit.Builder newBuilderForType() {
        // Each call returns a new, independent builder.
        return newBuilder();
    }

    @Override
    public IMDBFetchStateLimit.Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        // The builder is tied to parent so its edits can notify it.
        return new Builder(parent);
    }

    @Override
    public IMDBFetchStateLimit.Builder toBuilder() {
        // The default instance has nothing to copy, so it gets a plain new Builder. Any other
        // message is copied in through mergeFrom, which copies only nonzero fields.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }
    @Override
    public IMDBFetchStateLimit getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
    @Override
    public Parser<IMDBFetchStateLimit> getParserForType() {
        // The same parser instance serves every parse entry point.
        return PARSER;
    }

    // @@protoc_insertion_point(class_scope:com.zalvotec.proto.im.IMDBFetchStateLimit)

    /**
     * <pre>
     * 会话类型
     * </pre>
     *
     * <code>.com.zalvotec.proto.im.IMPBChatType chatType = 1;</code>
     */
    @Override
    public IMPBChatType getChatType() {
        // Same mapping as the builder's getter: a number with no constant becomes UNRECOGNIZED.
        IMPBChatType result = IMPBChatType.forNumber(chatType_);
        return result == null ? IMPBChatType.UNRECOGNIZED : result;
    }

    /**
     * <pre>
     * 消息状态
     * </pre>
     *
     * <code>.com.zalvotec.proto.im.IMPBMessageState state = 2;</code>
     */
    @Override
    public IMPBMessageState getState() {
        // A number with no IMPBMessageState constant becomes UNRECOGNIZED; getStateValue still
        // returns the raw number.
        IMPBMessageState result = IMPBMessageState.forNumber(state_);
        return result == null ? IMPBMessageState.UNRECOGNIZED : result;
    }
}
