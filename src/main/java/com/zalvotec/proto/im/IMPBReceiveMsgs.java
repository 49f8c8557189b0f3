/*
 * Represents a batch of received messages plus an integer flag as a protobuf message, and converts
 * it to and from the wire format. Field 1 holds zero or more IMPBReceiveMsg entries and field 2
 * holds the flag. Parsing runs through the shared PARSER, which fills a Builder through
 * mergeFrom(CodedInputStream) and then calls buildPartial. Serialization writes the same fields
 * back out in field-number order. A built message is not changed afterwards, so its serialized
 * size and hash are cached in inherited fields on first use, while the Builder keeps the entries
 * either in a plain list or in a RepeatedFieldBuilderV3.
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
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import com.google.protobuf.Parser;

/**
 * Has no setters, so its state is fixed at construction; obtain instances through newBuilder,
 * parseFrom or getDefaultInstance, since both constructors are private.
 */
public final class IMPBReceiveMsgs extends GeneratedMessageV3 implements IMPBReceiveMsgsOrBuilder {
    /**
     * Wire field numbers; the tag values matched in the Builder's parse loop come from these as
     * (field << 3) | wireType.
     */
    public static final int FLAG_FIELD_NUMBER = 2;
    public static final int MSGS_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0;
    /**
     * Shared empty message with no entries and a zero flag; toBuilder and Builder.mergeFrom
     * compare against this exact reference.
     */
    private static final IMPBReceiveMsgs DEFAULT_INSTANCE = new IMPBReceiveMsgs();
    /**
     * Every parse method below routes through this parser. When decoding fails midway, the partly
     * filled builder is still built and attached to the thrown exception, so callers can inspect
     * what was read before the error. Uninitialized-message and plain I/O failures are both
     * rewrapped as InvalidProtocolBufferException, giving one error type.
     */
    private static final Parser<IMPBReceiveMsgs> PARSER = new AbstractParser<IMPBReceiveMsgs>() {
        @Override
        public IMPBReceiveMsgs parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            Builder builder = IMPBReceiveMsgs.newBuilder();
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
     * Zero is the proto3 default, so a zero flag is neither written by writeTo nor merged by
     * Builder.mergeFrom.
     */
    private int flag_ = 0;
    /**
     * Cache with three states: -1 means not yet checked, 1 means initialized, 0 means not
     * initialized.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Left unset by the builder constructor; buildPartialRepeatedFields assigns it before
     * buildPartial returns the message.
     */
    private List<IMPBReceiveMsg> msgs_;

    /**
     * Used only by Builder.buildPartial, which then assigns msgs_ and, when its bit is set, flag_.
     */
    private IMPBReceiveMsgs(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Sets up the default-instance state: the shared empty list and a flag of 0.
     */
    private IMPBReceiveMsgs() {
        this.msgs_ = Collections.emptyList();
    }

    @Override
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new IMPBReceiveMsgs();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return IMPB.internal_static_com_zalvotec_proto_im_IMPBReceiveMsgs_descriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return IMPB.internal_static_com_zalvotec_proto_im_IMPBReceiveMsgs_fieldAccessorTable.ensureFieldAccessorsInitialized(IMPBReceiveMsgs.class, Builder.class);
    }

    @Override
    public List<IMPBReceiveMsg> getMsgsList() {
        return this.msgs_;
    }

    @Override
    public List<? extends IMPBReceiveMsgOrBuilder> getMsgsOrBuilderList() {
        return this.msgs_;
    }

    @Override
    public int getMsgsCount() {
        return this.msgs_.size();
    }

    @Override
    public IMPBReceiveMsg getMsgs(int index) {
        return this.msgs_.get(index);
    }

    @Override
    public IMPBReceiveMsgOrBuilder getMsgsOrBuilder(int index) {
        return this.msgs_.get(index);
    }

    @Override
    public int getFlag() {
        return this.flag_;
    }

    @Override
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

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        for (int i = 0; i < this.msgs_.size(); i++) {
            output.writeMessage(1, this.msgs_.get(i));
        }
        int i2 = this.flag_;
        if (i2 != 0) {
            output.writeInt32(2, i2);
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        int size = 0;
        for (int i2 = 0; i2 < this.msgs_.size(); i2++) {
            size += CodedOutputStream.computeMessageSize(1, this.msgs_.get(i2));
        }
        int i3 = this.flag_;
        if (i3 != 0) {
            size += CodedOutputStream.computeInt32Size(2, i3);
        }
        int size2 = size + getUnknownFields().getSerializedSize();
        this.memoizedSize = size2;
        return size2;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IMPBReceiveMsgs)) {
            return super.equals(obj);
        }
        IMPBReceiveMsgs other = (IMPBReceiveMsgs) obj;
        if (!getMsgsList().equals(other.getMsgsList()) || getFlag() != other.getFlag() || !getUnknownFields().equals(other.getUnknownFields())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        int hash = 779 + getDescriptor().hashCode();
        if (getMsgsCount() > 0) {
            hash = (((hash * 37) + 1) * 53) + getMsgsList().hashCode();
        }
        int hash2 = (((((hash * 37) + 2) * 53) + getFlag()) * 29) + getUnknownFields().hashCode();
        this.memoizedHashCode = hash2;
        return hash2;
    }

    public static IMPBReceiveMsgs parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static IMPBReceiveMsgs parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static IMPBReceiveMsgs parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static IMPBReceiveMsgs parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static IMPBReceiveMsgs parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static IMPBReceiveMsgs parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The stream variants rethrow an underlying IOException as is instead of wrapping it in
     * InvalidProtocolBufferException.
     */
    public static IMPBReceiveMsgs parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static IMPBReceiveMsgs parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and decodes only that many bytes, so several messages can
     * follow one another in one stream.
     */
    public static IMPBReceiveMsgs parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static IMPBReceiveMsgs parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static IMPBReceiveMsgs parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static IMPBReceiveMsgs parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starting from the default instance yields a fresh, empty Builder.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies the prototype's fields in through mergeFrom, so the entry list is shared until the
     * builder first edits it.
     */
    public static Builder newBuilder(IMPBReceiveMsgs prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        if (this == DEFAULT_INSTANCE) {
            return new Builder();
        }
        return new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    public static IMPBReceiveMsgs getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<IMPBReceiveMsgs> parser() {
        return PARSER;
    }

    @Override
    public Parser<IMPBReceiveMsgs> getParserForType() {
        return PARSER;
    }

    @Override
    public IMPBReceiveMsgs getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Mutable counterpart of the message. In bitField0_, bit 1 means msgs_ is a private ArrayList
     * this builder owns and may change in place, and bit 2 means flag_ was assigned by setFlag or
     * by parsing. Entries live either in msgs_ or in msgsBuilder_: once the field builder exists,
     * msgs_ is null and all access goes through msgsBuilder_.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements IMPBReceiveMsgsOrBuilder {
        private int bitField0_;
        private int flag_;
        /**
         * Created lazily by getMsgsFieldBuilder when nested builders are requested, or right away
         * in mergeFrom when alwaysUseFieldBuilders is set.
         */
        private RepeatedFieldBuilderV3<IMPBReceiveMsg, IMPBReceiveMsg.Builder, IMPBReceiveMsgOrBuilder> msgsBuilder_;
        private List<IMPBReceiveMsg> msgs_;

        public static final Descriptors.Descriptor getDescriptor() {
            return IMPB.internal_static_com_zalvotec_proto_im_IMPBReceiveMsgs_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return IMPB.internal_static_com_zalvotec_proto_im_IMPBReceiveMsgs_fieldAccessorTable.ensureFieldAccessorsInitialized(IMPBReceiveMsgs.class, Builder.class);
        }

        private Builder() {
            this.msgs_ = Collections.emptyList();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.msgs_ = Collections.emptyList();
        }

        @Override
        public Builder clear() {
            super.clear();
            this.bitField0_ = 0;
            RepeatedFieldBuilderV3<IMPBReceiveMsg, IMPBReceiveMsg.Builder, IMPBReceiveMsgOrBuilder> msgsBuilder = this.msgsBuilder_;
            if (msgsBuilder == null) {
                this.msgs_ = Collections.emptyList();
            } else {
                this.msgs_ = null;
                msgsBuilder.clear();
            }
            this.bitField0_ &= -2;
            this.flag_ = 0;
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return IMPB.internal_static_com_zalvotec_proto_im_IMPBReceiveMsgs_descriptor;
        }

        @Override
        public IMPBReceiveMsgs getDefaultInstanceForType() {
            return IMPBReceiveMsgs.getDefaultInstance();
        }

        @Override
        public IMPBReceiveMsgs build() {
            IMPBReceiveMsgs result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }

        @Override
        public IMPBReceiveMsgs buildPartial() {
            IMPBReceiveMsgs result = new IMPBReceiveMsgs(this);
            buildPartialRepeatedFields(result);
            if (this.bitField0_ != 0) {
                buildPartial0(result);
            }
            onBuilt();
            return result;
        }

        /**
         * In list mode, an owned ArrayList is wrapped as unmodifiable, handed to the result, and
         * the ownership bit is cleared. Builder and message then share one list, and the builder's
         * next edit copies it through ensureMsgsIsMutable instead of changing the built message.
         * In field-builder mode the field builder supplies the list.
         */
        private void buildPartialRepeatedFields(IMPBReceiveMsgs result) {
            RepeatedFieldBuilderV3<IMPBReceiveMsg, IMPBReceiveMsg.Builder, IMPBReceiveMsgOrBuilder> msgsBuilder = this.msgsBuilder_;
            if (msgsBuilder == null) {
                if ((this.bitField0_ & 1) != 0) {
                    this.msgs_ = Collections.unmodifiableList(this.msgs_);
                    this.bitField0_ &= -2;
                }
                result.msgs_ = this.msgs_;
                return;
            }
            result.msgs_ = msgsBuilder.build();
        }

        /**
         * Copies flag_ only when bit 2 is set; otherwise the result keeps its initial 0.
         */
        private void buildPartial0(IMPBReceiveMsgs result) {
            if ((this.bitField0_ & 2) != 0) {
                result.flag_ = this.flag_;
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
            if (other instanceof IMPBReceiveMsgs) {
                return mergeFrom((IMPBReceiveMsgs) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Appends the other message's entries after this builder's and takes its flag only when
         * that flag is non-zero. A zero flag in other therefore never overwrites a set flag:
         * merging flag 0 into a builder holding 3 leaves 3. Unknown fields are merged last.
         */
        public Builder mergeFrom(IMPBReceiveMsgs other) {
            if (other == IMPBReceiveMsgs.getDefaultInstance()) {
                return this;
            }
            if (this.msgsBuilder_ == null) {
                if (!other.msgs_.isEmpty()) {
                    if (this.msgs_.isEmpty()) {
                        // The adopted list belongs to the other message, so the ownership bit is
                        // cleared (-2 equals ~1) and the first later edit copies it.
                        this.msgs_ = other.msgs_;
                        this.bitField0_ &= -2;
                    } else {
                        ensureMsgsIsMutable();
                        this.msgs_.addAll(other.msgs_);
                    }
                    onChanged();
                }
            } else if (!other.msgs_.isEmpty()) {
                // An empty field builder is discarded and the incoming list adopted instead of
                // copying each entry into it. The field builder is recreated at once only when
                // alwaysUseFieldBuilders asks for field builders up front.
                if (this.msgsBuilder_.isEmpty()) {
                    this.msgsBuilder_.dispose();
                    this.msgsBuilder_ = null;
                    this.msgs_ = other.msgs_;
                    this.bitField0_ &= -2;
                    this.msgsBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getMsgsFieldBuilder() : null;
                } else {
                    this.msgsBuilder_.addAllMessages(other.msgs_);
                }
            }
            if (other.getFlag() != 0) {
                setFlag(other.getFlag());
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
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            Objects.requireNonNull(extensionRegistry);
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            IMPBReceiveMsg m = input.readMessage(IMPBReceiveMsg.parser(), extensionRegistry);
                            RepeatedFieldBuilderV3<IMPBReceiveMsg, IMPBReceiveMsg.Builder, IMPBReceiveMsgOrBuilder> msgsBuilder = this.msgsBuilder_;
                            if (msgsBuilder == null) {
                                ensureMsgsIsMutable();
                                this.msgs_.add(m);
                            } else {
                                msgsBuilder.addMessage(m);
                            }
                        } else if (tag != 16) {
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                        } else {
                            this.flag_ = input.readInt32();
                            this.bitField0_ |= 2;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Rethrows the underlying IOException when the parse error wraps one, so
                        // stream failures keep their original type.
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    // Fires the change notification even on failure, since fields may already have
                    // been changed before the error.
                    onChanged();
                    throw th;
                }
            }
            onChanged();
            return this;
        }

        /**
         * Copy-on-write: the first time this builder needs to change a shared or empty list, it
         * replaces it with a private ArrayList and records ownership in bit 1, so later edits skip
         * the copy.
         */
        private void ensureMsgsIsMutable() {
            if ((this.bitField0_ & 1) == 0) {
                this.msgs_ = new ArrayList<>(this.msgs_);
                this.bitField0_ |= 1;
            }
        }

        @Override
        public List<IMPBReceiveMsg> getMsgsList() {
            RepeatedFieldBuilderV3<IMPBReceiveMsg, IMPBReceiveMsg.Builder, IMPBReceiveMsgOrBuilder> msgsBuilder = this.msgsBuilder_;
            if (msgsBuilder == null) {
                return Collections.unmodifiableList(this.msgs_);
            }
            return msgsBuilder.getMessageList();
        }

        @Override
        public int getMsgsCount() {
            RepeatedFieldBuilderV3<IMPBReceiveMsg, IMPBReceiveMsg.Builder, IMPBReceiveMsgOrBuilder> msgsBuilder = this.msgsBuilder_;
            if (msgsBuilder == null) {
                return this.msgs_.size();
            }
            return msgsBuilder.getCount();
        }

        @Override
        public IMPBReceiveMsg getMsgs(int index) {
            RepeatedFieldBuilderV3<IMPBReceiveMsg, IMPBReceiveMsg.Builder, IMPBReceiveMsgOrBuilder> msgsBuilder = this.msgsBuilder_;
            if (msgsBuilder == null) {
                return this.msgs_.get(index);
            }
            return msgsBuilder.getMessage(index);
        }

        /**
         * In list mode a null value throws NullPointerException before the list is copied or
         * changed; an index outside the list throws IndexOutOfBoundsException from the list.
         */
        public Builder setMsgs(int index, IMPBReceiveMsg value) {
            RepeatedFieldBuilderV3<IMPBReceiveMsg, IMPBReceiveMsg.Builder, IMPBReceiveMsgOrBuilder> msgsBuilder = this.msgsBuilder_;
            if (msgsBuilder == null) {
                Objects.requireNonNull(value);
                ensureMsgsIsMutable();
                this.msgs_.set(index, value);
                onChanged();
            } else {
                msgsBuilder.setMessage(index, value);
            }
            return this;
        }

        /**
         * The nested builder is built at once, so later changes to builderForValue do not affect
         * the stored entry.
         */
        public Builder setMsgs(int index, IMPBReceiveMsg.Builder builderForValue) {
            RepeatedFieldBuilderV3<IMPBReceiveMsg, IMPBReceiveMsg.Builder, IMPBReceiveMsgOrBuilder> msgsBuilder = this.msgsBuilder_;
            if (msgsBuilder == null) {
                ensureMsgsIsMutable();
                this.msgs_.set(index, builderForValue.build());
                onChanged();
            } else {
                msgsBuilder.setMessage(index, builderForValue.build());
            }
            return this;
        }

        public Builder addMsgs(IMPBReceiveMsg value) {
            RepeatedFieldBuilderV3<IMPBReceiveMsg, IMPBReceiveMsg.Builder, IMPBReceiveMsgOrBuilder> msgsBuilder = this.msgsBuilder_;
            if (msgsBuilder == null) {
                Objects.requireNonNull(value);
                ensureMsgsIsMutable();
                this.msgs_.add(value);
                onChanged();
            } else {
                msgsBuilder.addMessage(value);
            }
            return this;
        }

        public Builder addMsgs(int index, IMPBReceiveMsg value) {
            RepeatedFieldBuilderV3<IMPBReceiveMsg, IMPBReceiveMsg.Builder, IMPBReceiveMsgOrBuilder> msgsBuilder = this.msgsBuilder_;
            if (msgsBuilder == null) {
                Objects.requireNonNull(value);
                ensureMsgsIsMutable();
                this.msgs_.add(index, value);
                onChanged();
            } else {
                msgsBuilder.addMessage(index, value);
            }
            return this;
        }

        public Builder addMsgs(IMPBReceiveMsg.Builder builderForValue) {
            RepeatedFieldBuilderV3<IMPBReceiveMsg, IMPBReceiveMsg.Builder, IMPBReceiveMsgOrBuilder> msgsBuilder = this.msgsBuilder_;
            if (msgsBuilder == null) {
                ensureMsgsIsMutable();
                this.msgs_.add(builderForValue.build());
                onChanged();
            } else {
                msgsBuilder.addMessage(builderForValue.build());
            }
            return this;
        }

        public Builder addMsgs(int index, IMPBReceiveMsg.Builder builderForValue) {
            RepeatedFieldBuilderV3<IMPBReceiveMsg, IMPBReceiveMsg.Builder, IMPBReceiveMsgOrBuilder> msgsBuilder = this.msgsBuilder_;
            if (msgsBuilder == null) {
                ensureMsgsIsMutable();
                this.msgs_.add(index, builderForValue.build());
                onChanged();
            } else {
                msgsBuilder.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * Appends in iteration order; in list mode the list is made private first, so a list
         * shared with a built message is never extended.
         */
        public Builder addAllMsgs(Iterable<? extends IMPBReceiveMsg> values) {
            RepeatedFieldBuilderV3<IMPBReceiveMsg, IMPBReceiveMsg.Builder, IMPBReceiveMsgOrBuilder> msgsBuilder = this.msgsBuilder_;
            if (msgsBuilder == null) {
                ensureMsgsIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.msgs_);
                onChanged();
            } else {
                msgsBuilder.addAllMessages(values);
            }
            return this;
        }

        /**
         * In list mode the list is replaced with the shared empty list instead of being emptied in
         * place, which leaves alone any list a built message still shares.
         */
        public Builder clearMsgs() {
            RepeatedFieldBuilderV3<IMPBReceiveMsg, IMPBReceiveMsg.Builder, IMPBReceiveMsgOrBuilder> msgsBuilder = this.msgsBuilder_;
            if (msgsBuilder == null) {
                this.msgs_ = Collections.emptyList();
                this.bitField0_ &= -2;
                onChanged();
            } else {
                msgsBuilder.clear();
            }
            return this;
        }

        /**
         * Shifts later entries down by one; index must lie within 0..getMsgsCount()-1.
         */
        public Builder removeMsgs(int index) {
            RepeatedFieldBuilderV3<IMPBReceiveMsg, IMPBReceiveMsg.Builder, IMPBReceiveMsgOrBuilder> msgsBuilder = this.msgsBuilder_;
            if (msgsBuilder == null) {
                ensureMsgsIsMutable();
                this.msgs_.remove(index);
                onChanged();
            } else {
                msgsBuilder.remove(index);
            }
            return this;
        }

        /**
         * Switches the builder into field-builder mode, so the returned nested builder stays
         * linked to this entry and its edits appear in the next build.
         */
        public IMPBReceiveMsg.Builder getMsgsBuilder(int index) {
            return (IMPBReceiveMsg.Builder) getMsgsFieldBuilder().getBuilder(index);
        }

        @Override
        public IMPBReceiveMsgOrBuilder getMsgsOrBuilder(int index) {
            RepeatedFieldBuilderV3<IMPBReceiveMsg, IMPBReceiveMsg.Builder, IMPBReceiveMsgOrBuilder> msgsBuilder = this.msgsBuilder_;
            if (msgsBuilder == null) {
                return this.msgs_.get(index);
            }
            return msgsBuilder.getMessageOrBuilder(index);
        }

        @Override
        public List<? extends IMPBReceiveMsgOrBuilder> getMsgsOrBuilderList() {
            RepeatedFieldBuilderV3<IMPBReceiveMsg, IMPBReceiveMsg.Builder, IMPBReceiveMsgOrBuilder> msgsBuilder = this.msgsBuilder_;
            if (msgsBuilder != null) {
                return msgsBuilder.getMessageOrBuilderList();
            }
            return Collections.unmodifiableList(this.msgs_);
        }

        /**
         * Appends a new entry that starts from the default IMPBReceiveMsg and returns its builder
         * for in-place editing, switching to field-builder mode.
         */
        public IMPBReceiveMsg.Builder addMsgsBuilder() {
            return (IMPBReceiveMsg.Builder) getMsgsFieldBuilder().addBuilder(IMPBReceiveMsg.getDefaultInstance());
        }

        public IMPBReceiveMsg.Builder addMsgsBuilder(int index) {
            return (IMPBReceiveMsg.Builder) getMsgsFieldBuilder().addBuilder(index, IMPBReceiveMsg.getDefaultInstance());
        }

        public List<IMPBReceiveMsg.Builder> getMsgsBuilderList() {
            return getMsgsFieldBuilder().getBuilderList();
        }

        /**
         * Moves the current list into a new RepeatedFieldBuilderV3. Bit 1 tells it whether this
         * builder owns the list and may change it in place, and this builder is wired in as the
         * parent for change notifications. msgs_ is then set to null, which is why every list-mode
         * branch above first checks msgsBuilder_.
         */
        private RepeatedFieldBuilderV3<IMPBReceiveMsg, IMPBReceiveMsg.Builder, IMPBReceiveMsgOrBuilder> getMsgsFieldBuilder() {
            if (this.msgsBuilder_ == null) {
                this.msgsBuilder_ = new RepeatedFieldBuilderV3<>(this.msgs_, (this.bitField0_ & 1) != 0, getParentForChildren(), isClean());
                this.msgs_ = null;
            }
            return this.msgsBuilder_;
        }

        @Override
        public int getFlag() {
            return this.flag_;
        }

        /**
         * Marks the flag as set even when value is 0, so buildPartial copies it; since 0 is the
         * default, the built message looks the same either way.
         */
        public Builder setFlag(int value) {
            this.flag_ = value;
            this.bitField0_ |= 2;
            onChanged();
            return this;
        }

        /**
         * Clears bit 2 (-3 equals ~2) and restores the default 0.
         */
        public Builder clearFlag() {
            this.bitField0_ &= -3;
            this.flag_ = 0;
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
