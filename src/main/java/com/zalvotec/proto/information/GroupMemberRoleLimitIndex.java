/*
 * Holds four integer values (uid, group id, role and limit) as an immutable protocol buffer
 * message, with a mutable nested Builder for creating and changing them. Bytes come in through the
 * static parse methods, which all go through PARSER into the tag-reading constructor. Values go
 * out through writeTo, which must skip exactly the zero fields that getSerializedSize skips. New
 * instances come from Builder.buildPartial copying the builder's four values, and toBuilder and
 * mergeFrom carry values back the other way. Descriptor and field accessor tables are looked up in
 * Information for reflection-based calls such as setField.
 */
package com.zalvotec.proto.information;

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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;

public final class GroupMemberRoleLimitIndex extends
        GeneratedMessageV3 implements
        GroupMemberRoleLimitIndexOrBuilder {
    private static final long serialVersionUID = 0L;
    private static final com.zalvotec.proto.information.GroupMemberRoleLimitIndex DEFAULT_INSTANCE;
    /**
     * On the wire each field number appears in a tag equal to the number shifted left three bits
     * with varint wire type 0, so GROUPID's 2 becomes tag 16.
     */
    public static final int GROUPID_FIELD_NUMBER = 2;
    public static final int LIMIT_FIELD_NUMBER = 4;
    /**
     * Shared parser behind every static parseFrom method and Builder.mergeFrom; parsePartialFrom
     * builds through the tag-reading constructor, which passes the registry on for unknown field
     * handling.
     */
    private static final Parser<GroupMemberRoleLimitIndex> PARSER = new AbstractParser<GroupMemberRoleLimitIndex>() {
        @Override
        public GroupMemberRoleLimitIndex parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new GroupMemberRoleLimitIndex(input, extensionRegistry);
        }
    };
    public static final int ROLE_FIELD_NUMBER = 3;
    public static final int UID_FIELD_NUMBER = 1;
    private int limit_;
    /**
     * Cache for isInitialized: -1 until the first check, then 1.
     */
    private byte memoizedIsInitialized = -1;
    private int role_;
    private long groupId_;
    private long uid_;

    static {
        // All-zero instance returned by getDefaultInstance; toBuilder and Builder.mergeFrom
        // compare against it by identity to skip needless work.
        DEFAULT_INSTANCE = new GroupMemberRoleLimitIndex();
    }

    private GroupMemberRoleLimitIndex() {
    }

    /**
     * Reads tags until the input ends (tag 0) or parseUnknownField rejects a tag, which ends a
     * group. Each known field is stored, and any other field is kept in unknownFields so writeTo
     * writes it back out. A repeated tag overwrites the earlier value, so the last occurrence
     * wins. A null registry throws NullPointerException before any byte is read.
     */
    private GroupMemberRoleLimitIndex(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        if (extensionRegistry != null) {
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Tag 8 is field 1 as a varint, (1 << 3) | 0; likewise 16, 24 and 32
                            // are fields 2, 3 and 4.
                            if (tag == 8) {
                                this.uid_ = input.readInt64();
                            } else if (tag == 16) {
                                this.groupId_ = input.readInt64();
                            } else if (tag == 24) {
                                this.role_ = input.readInt32();
                            } else if (tag == 32) {
                                this.limit_ = input.readInt32();
                            } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly filled message so callers such as Builder.mergeFrom
                        // can keep the fields read before the error.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        // Plain I/O failures are wrapped so that every parse error surfaces as
                        // InvalidProtocolBufferException carrying the unfinished message.
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // Even on failure the collected unknown fields are stored, so the unfinished
                    // message attached to the exception holds everything read up to the failing
                    // point.
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Used by buildPartial; the superclass constructor takes the builder's unknown fields, and
     * buildPartial then copies the four values.
     */
    private GroupMemberRoleLimitIndex(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    public static com.zalvotec.proto.information.GroupMemberRoleLimitIndex getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Information.internal_static_com_zalvotec_proto_information_GroupMemberRoleLimitIndex_descriptor;
    }

    public static Builder newBuilder() {
        // Goes through toBuilder, which for the default instance returns an empty Builder without
        // a merge.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(com.zalvotec.proto.information.GroupMemberRoleLimitIndex prototype) {
        // Starts from an empty builder and merges prototype; zero fields in prototype leave the
        // builder's zeros, so the result holds the prototype's values.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * follow one another in a stream.
     */
    public static com.zalvotec.proto.information.GroupMemberRoleLimitIndex parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static com.zalvotec.proto.information.GroupMemberRoleLimitIndex parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static com.zalvotec.proto.information.GroupMemberRoleLimitIndex parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static com.zalvotec.proto.information.GroupMemberRoleLimitIndex parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static com.zalvotec.proto.information.GroupMemberRoleLimitIndex parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static com.zalvotec.proto.information.GroupMemberRoleLimitIndex parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static com.zalvotec.proto.information.GroupMemberRoleLimitIndex parseFrom(CodedInputStream input) throws IOException {
        // parseWithIOException unwraps an InvalidProtocolBufferException caused by an I/O error
        // and rethrows the underlying IOException.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static com.zalvotec.proto.information.GroupMemberRoleLimitIndex parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static com.zalvotec.proto.information.GroupMemberRoleLimitIndex parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static com.zalvotec.proto.information.GroupMemberRoleLimitIndex parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static com.zalvotec.proto.information.GroupMemberRoleLimitIndex parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static com.zalvotec.proto.information.GroupMemberRoleLimitIndex parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Parser<com.zalvotec.proto.information.GroupMemberRoleLimitIndex> parser() {
        return PARSER;
    }

    /**
     * Compares all four values and the unknown fields; an object of any other class goes to the
     * superclass equals instead.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof com.zalvotec.proto.information.GroupMemberRoleLimitIndex)) {
            return super.equals(obj);
        }
        com.zalvotec.proto.information.GroupMemberRoleLimitIndex other = (com.zalvotec.proto.information.GroupMemberRoleLimitIndex) obj;
        if ((getUid() != other.getUid()) || getGroupId() != other.getGroupId() ||
                getRole() != other.getRole()|| getLimit() != other.getLimit()||
                !this.unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    public com.zalvotec.proto.information.GroupMemberRoleLimitIndex getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Builder toBuilder() {
        // The default instance holds only zeros, so an empty Builder already matches it and the
        // merge can be skipped.
        if (this == DEFAULT_INSTANCE) {
            return new Builder();
        }
        return new Builder().mergeFrom(this);
    }

    public long getGroupId() {
        return this.groupId_;
    }

    public int getLimit() {
        return this.limit_;
    }

    public Parser<com.zalvotec.proto.information.GroupMemberRoleLimitIndex> getParserForType() {
        return PARSER;
    }

    public int getRole() {
        return this.role_;
    }

    public int getSerializedSize() {
        // memoizedSize is -1 until first computed; the fields do not change once construction
        // finishes, so the cached value stays valid.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Zero values are left out entirely, matching writeTo, so an all-zero message with no
        // unknown fields has size 0. Example: uid 300 costs one tag byte plus a two-byte varint, 3
        // bytes in all.
        if (this.uid_ != 0) {
            size = 0 + CodedOutputStream.computeInt64Size(1, this.uid_);
        }
        if (this.groupId_ != 0) {
            size += CodedOutputStream.computeInt64Size(2, this.groupId_);
        }
        if (this.role_ != 0) {
            // computeInt32Size sign-extends negatives to 64 bits, so role -1 takes one tag byte
            // plus ten varint bytes, 11 in total.
            size += CodedOutputStream.computeInt32Size(3, this.role_);
        }
        if (this.limit_ != 0) {
            size += CodedOutputStream.computeInt32Size(4, this.limit_);
        }
        size += this.unknownFields.getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    public long getUid() {
        return this.uid_;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public int hashCode() {
        // 0 means not yet computed; a hash that happens to be 0 is recomputed on each call, with
        // the same result.
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        }
        // Starts from the descriptor hash, then for each field multiplies by 37, adds the field
        // number, multiplies by 53 and adds the value (longs through Internal.hashLong), and
        // finally folds in the unknown fields times 29, so messages equal under equals hash alike.
        int hash = ((((((((((((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + Internal.hashLong(getUid())) * 37)
                + 2) * 53) + Internal.hashLong(getGroupId())) * 37) + 3) * 53) + getRole()) * 37) + 4) * 53) + getLimit()) * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return Information.internal_static_com_zalvotec_proto_information_GroupMemberRoleLimitIndex_fieldAccessorTable.ensureFieldAccessorsInitialized(com.zalvotec.proto.information.GroupMemberRoleLimitIndex.class, Builder.class);
    }

    /**
     * No field is required, so this returns true; the byte cache only short-cuts later calls.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == (byte) 1) {
            return true;
        }
        if (isInitialized == (byte) 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new com.zalvotec.proto.information.GroupMemberRoleLimitIndex();
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Writes fields in number order 1 to 4, skipping zeros under the same conditions as
        // getSerializedSize; the two must change together or the cached size stops matching the
        // bytes written.
        if (this.uid_ != 0) {
            output.writeInt64(1, this.uid_);
        }
        if (this.groupId_ != 0) {
            output.writeInt64(2, this.groupId_);
        }
        if (this.role_ != 0) {
            output.writeInt32(3, this.role_);
        }
        if (this.limit_ != 0) {
            output.writeInt32(4, this.limit_);
        }
        // Unknown fields collected during parsing go last, so data for fields this class does not
        // know is written back out.
        this.unknownFields.writeTo(output);
    }

    /**
     * Mutable holder of the four values. Each setter and clear method calls onChanged so a parent
     * builder learns of the change. buildPartial copies the values into a new message, so later
     * builder changes do not reach it.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements GroupMemberRoleLimitIndexOrBuilder {
        private long groupId_;
        private int limit_;
        private int role_;
        private long uid_;

        public static final Descriptors.Descriptor getDescriptor() {
            return Information.internal_static_com_zalvotec_proto_information_GroupMemberRoleLimitIndex_descriptor;
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        /**
         * Has nothing to set up, since every field is a plain number with no nested builders.
         */
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return Information.internal_static_com_zalvotec_proto_information_GroupMemberRoleLimitIndex_descriptor;
        }

        public com.zalvotec.proto.information.GroupMemberRoleLimitIndex getDefaultInstanceForType() {
            return com.zalvotec.proto.information.GroupMemberRoleLimitIndex.getDefaultInstance();
        }

        /**
         * The message's isInitialized always returns true, so build never throws and returns the
         * same as buildPartial.
         */
        public com.zalvotec.proto.information.GroupMemberRoleLimitIndex build() {
            com.zalvotec.proto.information.GroupMemberRoleLimitIndex result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw newUninitializedMessageException(result);
        }

        public com.zalvotec.proto.information.GroupMemberRoleLimitIndex buildPartial() {
            com.zalvotec.proto.information.GroupMemberRoleLimitIndex result = new com.zalvotec.proto.information.GroupMemberRoleLimitIndex(this);
            result.uid_ = this.uid_;
            result.groupId_ = this.groupId_;
            result.role_ = this.role_;
            result.limit_ = this.limit_;
            onBuilt();
            return result;
        }

        public Builder clear() {
            // super.clear drops unknown fields, and the four values go back to the zeros the
            // default instance holds.
            super.clear();
            this.uid_ = 0L;
            this.groupId_ = 0L;
            this.role_ = 0;
            this.limit_ = 0;
            return this;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        public Builder clearField(Descriptors.FieldDescriptor field) {
            return (Builder) super.clearField(field);
        }

        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (Builder) super.mergeUnknownFields(unknownFields);
        }

        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return (Builder) super.setField(field, value);
        }

        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (Builder) super.addRepeatedField(field, value);
        }

        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (Builder) super.setRepeatedField(field, index, value);
        }

        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return (Builder) super.setUnknownFields(unknownFields);
        }

        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (Builder) super.clearOneof(oneof);
        }

        public Builder mergeFrom(Message other) {
            // Messages of this class take the typed path below; any other Message is merged field
            // by field through descriptors by the superclass.
            if (other instanceof com.zalvotec.proto.information.GroupMemberRoleLimitIndex) {
                return mergeFrom((com.zalvotec.proto.information.GroupMemberRoleLimitIndex) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(com.zalvotec.proto.information.GroupMemberRoleLimitIndex other) {
            // The default instance carries only zeros, so merging it would change nothing;
            // returning early also skips onChanged.
            if (other == com.zalvotec.proto.information.GroupMemberRoleLimitIndex.getDefaultInstance()) {
                return this;
            }
            // Only non-zero values overwrite, since zero means unset; a merge cannot reset a field
            // to 0, which takes the clear methods. Example: a builder with uid 7 merged with a
            // message whose uid is 0 keeps 7.
            if (other.getUid() != 0) {
                setUid(other.getUid());
            }
            if (other.getGroupId() != 0) {
                setGroupId(other.getGroupId());
            }
            if (other.getRole() != 0) {
                setRole(other.getRole());
            }
            if (other.getLimit() != 0) {
                setLimit(other.getLimit());
            }
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        public final boolean isInitialized() {
            return true;
        }

        public int getLimit()
        {
            return limit_;
        }

        public Builder setLimit(int value) {
            this.limit_ = value;
            onChanged();
            return this;
        }

        public Builder clearLimit() {
            this.limit_ = 0;
            onChanged();
            return this;
        }
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            com.zalvotec.proto.information.GroupMemberRoleLimitIndex parsedMessage = null;
            try {
                // The parser builds a separate message, and its values are merged in the finally
                // block, so on a parse error the fields read before the failure still reach this
                // builder before the exception is rethrown.
                parsedMessage = (GroupMemberRoleLimitIndex)com.zalvotec.proto.information.GroupMemberRoleLimitIndex.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (GroupMemberRoleLimitIndex)e.getUnfinishedMessage();
                // Rethrows the original IOException if one caused the failure, otherwise the parse
                // exception itself.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public long getUid() {
            return this.uid_;
        }

        public Builder setUid(long value) {
            this.uid_ = value;
            onChanged();
            return this;
        }

        public Builder clearUid() {
            this.uid_ = 0L;
            onChanged();
            return this;
        }

        public long getGroupId() {
            return this.groupId_;
        }

        public Builder setGroupId(long value) {
            this.groupId_ = value;
            onChanged();
            return this;
        }

        public Builder clearGroupId() {
            this.groupId_ = 0L;
            onChanged();
            return this;
        }

        public int getRole() {
            return this.role_;
        }

        public Builder setRole(int value) {
            this.role_ = value;
            onChanged();
            return this;
        }


        public Builder clearRole() {
            this.role_ = 0;
            onChanged();
            return this;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Information.internal_static_com_zalvotec_proto_information_GroupMemberRoleLimitIndex_fieldAccessorTable.ensureFieldAccessorsInitialized(GroupMemberRoleLimitIndex.class, Builder.class);
        }
    }
}
