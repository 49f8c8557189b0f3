/*
 * Holds one immutable user-settings message and converts it to and from the protobuf wire format.
 * Instances come from the Builder, which records in a bit mask which fields were set and copies
 * only those into the new message, or from PARSER, which runs Builder.mergeFrom over a coded
 * stream. The name is kept as either a String or a UTF-8 ByteString and converted lazily by
 * whichever getter asks. Serialized size and hash code are computed once and cached in inherited
 * memo fields, which holds because a built message's values do not change afterwards.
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

import com.google.protobuf.Parser;

/**
 * Protobuf message for a user's chat settings: a name (field 1), a top flag (field 2) and a notify
 * flag (field 3). Fields left at their defaults ("" or false) are not written to the wire.
 */
public final class IMUserInfo extends GeneratedMessageV3 implements IMUserInfoOrBuilder {
    public static final int NAME_FIELD_NUMBER = 1;
    public static final int NOTIFY_FIELD_NUMBER = 3;
    public static final int TOP_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0;
    /**
     * Shared empty message with every field at its default; getDefaultInstance returns it and
     * toBuilder treats it as having nothing to copy.
     */
    private static final IMUserInfo DEFAULT_INSTANCE = new IMUserInfo();
    /**
     * On any failure the thrown exception carries the part of the message read so far through
     * setUnfinishedMessage, and IO or uninitialized-message errors are both turned into
     * InvalidProtocolBufferException.
     */
    private static final Parser<IMUserInfo> PARSER = new AbstractParser<IMUserInfo>() {
        @Override
        public IMUserInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            Builder newBuilder = IMUserInfo.newBuilder();
            try {
                newBuilder.mergeFrom(input, extensionRegistry);
                return newBuilder.buildPartial();
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(newBuilder.buildPartial());
            } catch (UninitializedMessageException e2) {
                throw e2.asInvalidProtocolBufferException().setUnfinishedMessage(newBuilder.buildPartial());
            } catch (IOException e3) {
                throw new InvalidProtocolBufferException(e3).setUnfinishedMessage(newBuilder.buildPartial());
            }
        }
    };
    /**
     * Holds a String or a UTF-8 ByteString, whichever form was last requested; volatile so the
     * reference a getter caches is visible to other threads.
     */
    private volatile Object name_;
    private boolean notify_;
    /**
     * -1 means not yet checked and 1 means initialized; isInitialized fills it in on its first
     * call.
     */
    private byte memoizedIsInitialized;
    private boolean top_;

    /**
     * Used for the default instance and by newInstance, with every field at its proto default.
     */
    private IMUserInfo() {
        this.name_ = "";
        this.top_ = false;
        this.notify_ = false;
        this.memoizedIsInitialized = -1;
        this.name_ = "";
    }

    public static IMUserInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer);
    }

    public static IMUserInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static IMUserInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<IMUserInfo> parser() {
        return PARSER;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return IMPB.internal_static_com_zalvotec_proto_im_IMUserInfo_descriptor;
    }

    /**
     * Called from Builder.buildPartial; fields start at their defaults here and buildPartial0 then
     * overwrites only those the builder marked as set.
     */
    private IMUserInfo(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.name_ = "";
        this.top_ = false;
        this.notify_ = false;
        this.memoizedIsInitialized = -1;
    }

    /**
     * Stream errors are rethrown as the underlying IOException rather than staying wrapped in
     * InvalidProtocolBufferException.
     */
    public static IMUserInfo parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
    }

    /**
     * Reads a varint length prefix before the message, so several messages can be read one after
     * another from one stream; a clean end of stream gives null.
     */
    public static IMUserInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
    }

    public static Builder newBuilder(IMUserInfo iMUserInfo) {
        // Starts from an empty builder and copies only the non-default fields of the argument, as
        // Builder.mergeFrom(IMUserInfo) does.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(iMUserInfo);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so a bare Builder suffices; any other message
        // is merged into a fresh builder.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        // The builder reports its changes to the given parent through onChanged.
        return new Builder(parent);
    }

    public static IMUserInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistry);
    }

    public static IMUserInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistry);
    }

    public static IMUserInfo parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    @Override
    public IMUserInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static IMUserInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static IMUserInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    public static IMUserInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistry);
    }

    @Override
    public Parser<IMUserInfo> getParserForType() {
        return PARSER;
    }

    public static IMUserInfo parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bytes);
    }

    public static IMUserInfo parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bytes, extensionRegistry);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IMUserInfo)) {
            // Objects of other types are passed to the superclass's general field-by-field
            // comparison rather than answered false here.
            return super.equals(obj);
        }
        IMUserInfo iMUserInfo = (IMUserInfo) obj;
        // Unknown fields count too, so two messages with equal known fields but different unread
        // wire data are not equal.
        return getName().equals(iMUserInfo.getName()) && getTop() == iMUserInfo.getTop() && getNotify() == iMUserInfo.getNotify() && getUnknownFields().equals(iMUserInfo.getUnknownFields());
    }

    @Override
    public String getName() {
        // If the field still holds bytes from parsing, they are decoded once and the String is
        // kept so later calls skip the decoding.
        Object obj = this.name_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String stringUtf8 = byteString.toStringUtf8();
        this.name_ = stringUtf8;
        return stringUtf8;
    }

    @Override
    public ByteString getNameBytes() {
        // The reverse of getName: encodes the String once and caches the ByteString for later
        // calls.
        Object obj = this.name_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.name_ = copyFromUtf8;
        return copyFromUtf8;
    }

    @Override
    public boolean getNotify() {
        return this.notify_;
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        // An empty name, a false top and a false notify add nothing, matching writeTo; e.g. name
        // "ab" with top true is 1 tag + 1 length + 2 bytes = 4, plus 2 for top, so 6 before
        // unknown fields.
        int computeStringSize = !GeneratedMessageV3.isStringEmpty(this.name_) ? GeneratedMessageV3.computeStringSize(1, this.name_) + 0 : 0;
        boolean top = this.top_;
        if (top) {
            computeStringSize += CodedOutputStream.computeBoolSize(2, top);
        }
        boolean notify = this.notify_;
        if (notify) {
            computeStringSize += CodedOutputStream.computeBoolSize(3, notify);
        }
        int serializedSize = computeStringSize + getUnknownFields().getSerializedSize();
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public boolean getTop() {
        return this.top_;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public int hashCode() {
        // 0 doubles as not computed, so a hash that happens to be 0 is recomputed on every call.
        int hash = this.memoizedHashCode;
        if (hash != 0) {
            return hash;
        }
        // Mixes in the descriptor, then for each field its number times 37 and its value times 53,
        // and finally the unknown fields times 29; it covers the same parts equals compares,
        // keeping the two consistent.
        int hashCode = ((((((((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getName().hashCode()) * 37) + 2) * 53) + Internal.hashBoolean(getTop())) * 37) + 3) * 53) + Internal.hashBoolean(getNotify())) * 29) + getUnknownFields().hashCode();
        this.memoizedHashCode = hashCode;
        return hashCode;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return IMPB.internal_static_com_zalvotec_proto_im_IMUserInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(IMUserInfo.class, Builder.class);
    }

    @Override
    public final boolean isInitialized() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        // No required fields exist and nothing sets the memo to 0, so the first check always
        // succeeds and is remembered.
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        // Hook through which the protobuf runtime obtains a fresh empty instance.
        return new IMUserInfo();
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Fields go out in order 1, 2, 3, then unknown fields; each is skipped at its default, so
        // an all-default message writes only its unknown fields.
        if (!GeneratedMessageV3.isStringEmpty(this.name_)) {
            GeneratedMessageV3.writeString(codedOutputStream, 1, this.name_);
        }
        boolean top = this.top_;
        if (top) {
            codedOutputStream.writeBool(2, top);
        }
        boolean notify = this.notify_;
        if (notify) {
            codedOutputStream.writeBool(3, notify);
        }
        getUnknownFields().writeTo(codedOutputStream);
    }

    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements IMUserInfoOrBuilder {
        /**
         * Bit 1 marks name, 2 top and 4 notify as set; buildPartial0 copies only marked fields
         * into the message.
         */
        private int bitField0_;
        /**
         * Same String-or-ByteString convention as the message's name_.
         */
        private Object name_;
        private boolean notify_;
        private boolean top_;

        /**
         * Writes straight into the new message's private fields; unmarked fields keep the defaults
         * the message constructor set.
         */
        private void buildPartial0(IMUserInfo iMUserInfo) {
            int bits = this.bitField0_;
            if ((bits & 1) != 0) {
                iMUserInfo.name_ = this.name_;
            }
            if ((bits & 2) != 0) {
                iMUserInfo.top_ = this.top_;
            }
            if ((bits & 4) != 0) {
                iMUserInfo.notify_ = this.notify_;
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return IMPB.internal_static_com_zalvotec_proto_im_IMUserInfo_descriptor;
        }

        @Override
        public Builder clear() {
            // Resets the values, the set-bits and, through super.clear, the unknown fields, so a
            // following build yields a message equal to the default.
            super.clear();
            this.bitField0_ = 0;
            this.name_ = "";
            this.top_ = false;
            this.notify_ = false;
            return this;
        }

        public Builder clearName() {
            this.name_ = IMUserInfo.getDefaultInstance().getName();
            // -2 is ~1, clearing only the name bit; clearNotify uses -5 (~4) and clearTop -3 (~2).
            this.bitField0_ &= -2;
            onChanged();
            return this;
        }

        public Builder clearNotify() {
            this.bitField0_ &= -5;
            this.notify_ = false;
            onChanged();
            return this;
        }

        public Builder clearTop() {
            this.bitField0_ &= -3;
            this.top_ = false;
            onChanged();
            return this;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public IMUserInfo getDefaultInstanceForType() {
            return IMUserInfo.getDefaultInstance();
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return IMPB.internal_static_com_zalvotec_proto_im_IMUserInfo_descriptor;
        }

        @Override
        public String getName() {
            Object obj = this.name_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.name_ = stringUtf8;
            return stringUtf8;
        }

        @Override
        public ByteString getNameBytes() {
            Object obj = this.name_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.name_ = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override
        public boolean getNotify() {
            return this.notify_;
        }

        @Override
        public boolean getTop() {
            return this.top_;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return IMPB.internal_static_com_zalvotec_proto_im_IMUserInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(IMUserInfo.class, Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * This and the following pass-through overrides only narrow the return type to Builder so
         * calls can be chained.
         */
        @Override
        public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object obj) {
            return super.setRepeatedField(fieldDescriptor, index, obj);
        }

        @Override
        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        public Builder setName(String name) {
            // Null is rejected with NullPointerException rather than stored, since a proto string
            // field cannot hold null.
            if (name != null) {
                this.name_ = name;
                this.bitField0_ |= 1;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        public Builder setNameBytes(ByteString byteString) {
            if (byteString != null) {
                // Throws if the bytes are not valid UTF-8, so a stored ByteString always decodes
                // in getName.
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                this.name_ = byteString;
                this.bitField0_ |= 1;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        public Builder setNotify(boolean notify) {
            this.notify_ = notify;
            // The bit is set even for false, so buildPartial0 copies the value; for false that
            // equals the default anyway.
            this.bitField0_ |= 4;
            onChanged();
            return this;
        }

        public Builder setTop(boolean top) {
            this.top_ = top;
            this.bitField0_ |= 2;
            onChanged();
            return this;
        }

        /**
         * Private: builders come from newBuilder, toBuilder or newBuilderForType.
         */
        private Builder() {
            this.name_ = "";
        }

        @Override
        public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
            return super.clearField(fieldDescriptor);
        }

        @Override
        public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
            return super.clearOneof(oneofDescriptor);
        }

        @Override
        public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
            return super.addRepeatedField(fieldDescriptor, obj);
        }

        @Override
        public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
            return super.setField(fieldDescriptor, obj);
        }

        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.name_ = "";
        }

        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            // A null registry skips parsing entirely and throws NullPointerException at the end of
            // the method.
            if (extensionRegistry != null) {
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            // A tag is field number << 3 | wire type, so 10 is field 1
                            // length-delimited, 16 is field 2 varint and 24 is field 3 varint.
                            int tag = input.readTag();
                            // Tag 0 means the input is exhausted, which ends the loop.
                            if (tag != 0) {
                                if (tag == 10) {
                                    this.name_ = input.readStringRequireUtf8();
                                    this.bitField0_ |= 1;
                                } else if (tag == 16) {
                                    this.top_ = input.readBool();
                                    this.bitField0_ |= 2;
                                } else if (tag != 24) {
                                    // Unrecognized tags are kept in the unknown field set; a false
                                    // return, as for an end-group tag, stops parsing.
                                    if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                        done = true;
                                    }
                                } else {
                                    this.notify_ = input.readBool();
                                    this.bitField0_ |= 4;
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Unwraps to the underlying IOException when the parse error only
                            // wraps one.
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable th) {
                        // Fields already read stay in the builder, and onChanged still runs so a
                        // parent builder learns of them before the error propagates.
                        onChanged();
                        throw th;
                    }
                }
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        @Override
        public Builder mergeFrom(Message other) {
            // A message of this exact type takes the typed merge; any other message goes through
            // the descriptor-based merge of the superclass.
            if (other instanceof IMUserInfo) {
                return mergeFrom((IMUserInfo) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(IMUserInfo iMUserInfo) {
            // Merging the default instance changes nothing, so it returns early.
            if (iMUserInfo == IMUserInfo.getDefaultInstance()) {
                return this;
            }
            // Only non-default values overwrite, so a message with an empty name or false flags
            // never clears what this builder holds; e.g. merging top false into a builder with top
            // true leaves it true.
            if (!iMUserInfo.getName().isEmpty()) {
                // Copies the stored form, String or ByteString, as it is, without decoding.
                this.name_ = iMUserInfo.name_;
                this.bitField0_ |= 1;
                onChanged();
            }
            if (iMUserInfo.getTop()) {
                setTop(iMUserInfo.getTop());
            }
            if (iMUserInfo.getNotify()) {
                setNotify(iMUserInfo.getNotify());
            }
            // Unknown fields are merged into the builder's own, not replaced.
            mergeUnknownFields(iMUserInfo.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public IMUserInfo build() {
            // With no required fields isInitialized is true, so build returns the same result as
            // buildPartial.
            IMUserInfo buildPartial = buildPartial();
            if (buildPartial.isInitialized()) {
                return buildPartial;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
        }

        @Override
        public IMUserInfo buildPartial() {
            IMUserInfo iMUserInfo = new IMUserInfo(this);
            // With no field marked as set, the message keeps all its constructor defaults and the
            // copy is skipped.
            if (this.bitField0_ != 0) {
                buildPartial0(iMUserInfo);
            }
            onBuilt();
            return iMUserInfo;
        }
    }
}
