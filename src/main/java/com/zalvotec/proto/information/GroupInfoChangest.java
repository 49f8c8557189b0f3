/*
 * Defines a protobuf message holding a 64-bit groupId plus a oneof named changest, which carries
 * at most one of three int32 members: noiseStrategy, dissolve or isInGroup. Every static parse
 * method goes through PARSER, whose stream constructor fills the fields tag by tag. The nested
 * Builder holds the same three fields while they are edited, and buildPartial copies them into a
 * new message. In both classes changestCase_ and changest_ form one unit: the case number says
 * which member changest_ boxes, and every setter, clearer and copy changes the two together.
 * writeTo and getSerializedSize must skip and include exactly the same fields, or the size will
 * not match the bytes written.
 */
package com.zalvotec.proto.information;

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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;

/**
 * Protobuf type {@code com.zalvotec.proto.information.GroupInfoChangest}
 */
public final class GroupInfoChangest extends
        GeneratedMessageV3 implements
        GroupInfoChangestOrBuilder {
    /**
     * Field numbers of the schema. A wire tag is the field number shifted left by three bits, OR'd
     * with the wire type (0 for varint), so groupId 1 gives tag 8, noiseStrategy 2 gives 16,
     * dissolve 3 gives 24 and isInGroup 4 gives 32, which are the cases the stream constructor
     * matches.
     */
    public static final int DISSOLVE_FIELD_NUMBER = 3;
    public static final int GROUPID_FIELD_NUMBER = 1;
    public static final int ISINGROUP_FIELD_NUMBER = 4;
    public static final int NOISESTRATEGY_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty message: groupId is 0 and no oneof member is set. toBuilder and
     * Builder.mergeFrom compare against it by identity to skip needless work.
     */
    private static final GroupInfoChangest DEFAULT_INSTANCE;
    /**
     * Single parser instance. It backs every static parseFrom and parseDelimitedFrom, as well as
     * Builder.mergeFrom, and delegates the actual reading to the stream constructor.
     */
    private static final Parser<GroupInfoChangest>
            PARSER = new AbstractParser<GroupInfoChangest>() {
        @Override
        public GroupInfoChangest parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new GroupInfoChangest(input, extensionRegistry);
        }
    };

    static {
        DEFAULT_INSTANCE = new GroupInfoChangest();
    }

    /**
     * Field number of the oneof member now held in changest_, or 0 when none is set. Only 0, 2, 3
     * and 4 are ever stored, which keeps ChangestCase.forNumber from returning null.
     */
    private int changestCase_ = 0;
    /**
     * Boxed Integer for the active oneof member. The getters cast it only after checking
     * changestCase_, so its content matters only while the case is nonzero.
     */
    private Object changest_;
    private long groupId_;
    /**
     * Tri-state cache for isInitialized: -1 means not yet computed, 1 means true, 0 means false.
     */
    private byte memoizedIsInitialized = -1;

    // Use GroupInfoChangest.newBuilder() to construct.
    private GroupInfoChangest(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    // Use GroupInfoChangest.newBuilder() to construct.
    private GroupInfoChangest() {
    }

    /**
     * Reads fields until readTag returns 0 at the end of input. A repeated field overwrites the
     * earlier value, and a later oneof member replaces an earlier one. For example, input holding
     * dissolve=5 and then isInGroup=1 leaves changestCase_ 4 and changest_ 1.
     */
    private GroupInfoChangest(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // The null registry is rejected before any byte is read, so no partial message is
        // produced.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // next field tag, 0 at the end of the input
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Any tag that matches no numbered case lands here, whatever its position in
                    // the switch. The field is kept in unknownFields so it is written back out
                    // later. parseUnknownField returns false on an end-group tag, which stops the
                    // loop.
                    default: {
                        if (!parseUnknownField(
                                input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {

                        // A plain int64 varint. If the tag appears more than once, the last
                        // occurrence wins.
                        groupId_ = input.readInt64();
                        break;
                    }
                    case 16: {
                        // Reading a member and setting the case number happen together, so
                        // changest_ always matches changestCase_ after each tag.
                        changest_ = input.readInt32();
                        changestCase_ = 2;
                        break;
                    }
                    case 24: {
                        changest_ = input.readInt32();
                        changestCase_ = 3;
                        break;
                    }
                    case 32: {
                        changest_ = input.readInt32();
                        changestCase_ = 4;
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches this partly filled message to the exception, so Builder.mergeFrom can still
            // merge the fields read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are wrapped, so callers of the parser only see
            // InvalidProtocolBufferException, again carrying the partial message.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so even a partial message has an immutable
            // unknown-field set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static GroupInfoChangest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return Information.internal_static_com_zalvotec_proto_information_GroupInfoChangest_descriptor;
    }

    /**
     * toBuilder on the default instance returns a fresh empty Builder without merging.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Merges the prototype into an empty Builder. Only a nonzero groupId, a set oneof member and
     * unknown fields carry over.
     */
    public static Builder newBuilder(GroupInfoChangest prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Delimited forms read a varint length prefix first and then parse exactly that many bytes,
     * which allows several messages to share one stream.
     */
    public static GroupInfoChangest parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static GroupInfoChangest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static GroupInfoChangest parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static GroupInfoChangest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static GroupInfoChangest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static GroupInfoChangest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static GroupInfoChangest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static GroupInfoChangest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static GroupInfoChangest parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static GroupInfoChangest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static GroupInfoChangest parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static GroupInfoChangest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Parser<GroupInfoChangest> parser() {
        return PARSER;
    }

    @Override
    public GroupInfoChangest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Compares groupId, then the oneof case, then only the active member's value, and finally the
     * unknown fields. Objects of other types are passed to the superclass comparison.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GroupInfoChangest)) {
            return super.equals(obj);
        }
        GroupInfoChangest other = (GroupInfoChangest) obj;

        boolean result = true;
        result = result && (getGroupId()
                == other.getGroupId());
        result = result && getChangestCase().equals(
                other.getChangestCase());
        if (!result) {
            return false;
        }
        // Only the member named by the shared case is compared. When both messages have case 0,
        // nothing more is checked here.
        switch (changestCase_) {
            case 2:
                result = result && (getNoiseStrategy()
                        == other.getNoiseStrategy());
                break;
            case 3:
                result = result && (getDissolve()
                        == other.getDissolve());
                break;
            case 4:
                result = result && (getIsInGroup()
                        == other.getIsInGroup());
                break;
            case 0:
            default:
        }
        result = result && unknownFields.equals(other.unknownFields);
        return result;
    }

    /**
     * Maps the stored number to the enum. For example, 3 gives DISSOLVE and 0 gives
     * CHANGEST_NOT_SET.
     */
    @Override
    public ChangestCase getChangestCase() {
        return ChangestCase.forNumber(
                changestCase_);
    }

    /**
     * <code>int32 dissolve = 3;</code>
     */
    public int getDissolve() {
        // Returns 0 whenever another member or no member is set. Use hasDissolve to tell an
        // explicit 0 from an absent value. The same pattern holds for getIsInGroup and
        // getNoiseStrategy.
        if (changestCase_ == 3) {
            return (Integer) changest_;
        }
        return 0;
    }

    /**
     * <pre>
     *群组ID
     * </pre>
     *
     * <code>int64 groupId = 1;</code>
     */
    public long getGroupId() {
        return groupId_;
    }

    /**
     * <pre>
     *是否还在群内
     * </pre>
     *
     * <code>int32 isInGroup = 4;</code>
     */
    public int getIsInGroup() {
        if (changestCase_ == 4) {
            return (Integer) changest_;
        }
        return 0;
    }

    /**
     * <code>int32 noiseStrategy = 2;</code>
     */
    public int getNoiseStrategy() {
        if (changestCase_ == 2) {
            return (Integer) changest_;
        }
        return 0;
    }

    @Override
    public Parser<GroupInfoChangest> getParserForType() {
        return PARSER;
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until first computed. The message does not change after construction,
        // so the cached value stays valid.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // encoded size of field 1
        if (groupId_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(1, groupId_);
        }
        // encoded size of the set oneof field
        if (changestCase_ == 2) {
            size += CodedOutputStream
                    .computeInt32Size(
                            2, (Integer) changest_);
        }
        if (changestCase_ == 3) {
            size += CodedOutputStream
                    .computeInt32Size(
                            3, (Integer) changest_);
        }
        if (changestCase_ == 4) {
            size += CodedOutputStream
                    .computeInt32Size(
                            4, (Integer) changest_);
        }
        // Unknown fields are added to the size because writeTo also emits them.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * <code>int32 dissolve = 3;</code>
     */
    public boolean hasDissolve() {
        return changestCase_ == 3;
    }

    /**
     * <pre>
     *是否还在群内
     * </pre>
     *
     * <code>int32 isInGroup = 4;</code>
     */
    public boolean hasIsInGroup() {
        return changestCase_ == 4;
    }

    /**
     * <code>int32 noiseStrategy = 2;</code>
     */
    public boolean hasNoiseStrategy() {
        return changestCase_ == 2;
    }

    @Override
    public int hashCode() {
        // A cached value of 0 means not yet computed. If the real hash happens to be 0, it is
        // recomputed on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Mixes in the descriptor, then each present field's number and value, using different
        // primes. groupId is always mixed in, even when 0, while only the active oneof member
        // contributes. Internal.hashLong folds the 64-bit value into an int.
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + GROUPID_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getGroupId());
        switch (changestCase_) {
            case 2:
                hash = (37 * hash) + NOISESTRATEGY_FIELD_NUMBER;
                hash = (53 * hash) + getNoiseStrategy();
                break;
            case 3:
                hash = (37 * hash) + DISSOLVE_FIELD_NUMBER;
                hash = (53 * hash) + getDissolve();
                break;
            case 4:
                hash = (37 * hash) + ISINGROUP_FIELD_NUMBER;
                hash = (53 * hash) + getIsInGroup();
                break;
            case 0:
            default:
        }
        // Unknown fields are also hashed, which keeps hashCode consistent with equals.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return Information.internal_static_com_zalvotec_proto_information_GroupInfoChangest_fieldAccessorTable



                .ensureFieldAccessorsInitialized(
                        GroupInfoChangest.class, Builder.class);
    }

    @Override
    public final boolean isInitialized() {
        // There are no required fields to check, so after the cache is filled with 1 this always
        // returns true.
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
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        // Builder tied to a parent, which is told through onChanged when this builder is edited.
        return new Builder(parent);
    }

    @Override
    public Object newInstance(
            GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new GroupInfoChangest();
    }

    @Override
    public Builder toBuilder() {
        // The default instance needs no merge. Any other message is copied into a new Builder
        // through mergeFrom.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (groupId_ != 0L) {
            output.writeInt64(1, groupId_);
        }
        if (changestCase_ == 2) {
            output.writeInt32(
                    2, (int) ((Integer) changest_));
        }
        if (changestCase_ == 3) {
            output.writeInt32(
                    3, (int) ((Integer) changest_));
        }
        if (changestCase_ == 4) {
            output.writeInt32(
                    4, (int) ((Integer) changest_));
        }
        unknownFields.writeTo(output);
    }

    /**
     * Names which oneof member is set. Each constant's number equals the field number, and
     * CHANGEST_NOT_SET uses 0.
     */
    public enum ChangestCase
            implements Internal.EnumLite,
            AbstractMessageLite.InternalOneOfEnum {
        NOISESTRATEGY(2),
        DISSOLVE(3),
        ISINGROUP(4),
        CHANGEST_NOT_SET(0);
        private final int value;

        ChangestCase(int value) {
            this.value = value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static ChangestCase valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Returns null for any number other than 0, 2, 3 or 4, so callers switching on the result
         * must not pass arbitrary values.
         */
        public static ChangestCase forNumber(int value) {
            switch (value) {
                case 2:
                    return NOISESTRATEGY;
                case 3:
                    return DISSOLVE;
                case 4:
                    return ISINGROUP;
                case 0:
                    return CHANGEST_NOT_SET;
                default:
                    return null;
            }
        }

        public int getNumber() {
            return this.value;
        }
    }

    /**
     * Protobuf type {@code com.zalvotec.proto.information.GroupInfoChangest}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            GroupInfoChangestOrBuilder {
        /**
         * Mutable copies of the message fields, with the same case and value pairing rule as the
         * message.
         */
        private int changestCase_ = 0;
        private Object changest_;
        private long groupId_;

        // Construct using com.zalvotec.proto.information.GroupInfoChangest.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        public final static Descriptors.Descriptor
        getDescriptor() {
            return Information.internal_static_com_zalvotec_proto_information_GroupInfoChangest_descriptor;
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public GroupInfoChangest build() {
            // isInitialized is always true for this type, so the uninitialized-message exception
            // is not thrown here.
            GroupInfoChangest result = buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public GroupInfoChangest buildPartial() {
            // The constructor taking the builder also carries over the builder's unknown fields.
            // Each if copies changest_ only while a member is set, so with case 0 the result keeps
            // a null changest_.
            GroupInfoChangest result = new GroupInfoChangest(this);
            result.groupId_ = groupId_;
            if (changestCase_ == 2) {
                result.changest_ = changest_;
            }
            if (changestCase_ == 3) {
                result.changest_ = changest_;
            }
            if (changestCase_ == 4) {
                result.changest_ = changest_;
            }
            result.changestCase_ = changestCase_;
            // Marks this builder as having produced a message.
            onBuilt();
            return result;
        }

        /**
         * Resets both halves of the oneof together and notifies any parent.
         */
        public Builder clearChangest() {
            changestCase_ = 0;
            changest_ = null;
            onChanged();
            return this;
        }

        @Override
        public Builder clear() {
            super.clear();
            // Clearing groupId together with the oneof returns the builder to the default-instance
            // state.
            groupId_ = 0L;

            changestCase_ = 0;
            changest_ = null;
            return this;
        }

        @Override
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        public Builder clearGroupId() {

            groupId_ = 0L;
            onChanged();
            return this;
        }

        @Override
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        /**
         * <code>int32 dissolve = 3;</code>
         */
        public Builder clearDissolve() {
            // Acts only when dissolve is the active member. For example, with isInGroup set,
            // clearDissolve leaves isInGroup untouched. The other clear methods for oneof members
            // work the same way.
            if (changestCase_ == 3) {
                changestCase_ = 0;
                changest_ = null;
                onChanged();
            }
            return this;
        }

        @Override
        public Builder clone() {
            return (Builder) super.clone();
        }

        /**
         * <pre>
         *是否还在群内
         * </pre>
         *
         * <code>int32 isInGroup = 4;</code>
         */
        public Builder clearIsInGroup() {
            if (changestCase_ == 4) {
                changestCase_ = 0;
                changest_ = null;
                onChanged();
            }
            return this;
        }

        /**
         * <code>int32 noiseStrategy = 2;</code>
         */
        public Builder clearNoiseStrategy() {
            if (changestCase_ == 2) {
                changestCase_ = 0;
                changest_ = null;
                onChanged();
            }
            return this;
        }

        @Override
        public ChangestCase getChangestCase() {
            return ChangestCase.forNumber(
                    changestCase_);
        }

        @Override
        public GroupInfoChangest getDefaultInstanceForType() {
            return GroupInfoChangest.getDefaultInstance();
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return Information.internal_static_com_zalvotec_proto_information_GroupInfoChangest_descriptor;
        }

        /**
         * <code>int32 dissolve = 3;</code>
         */
        public int getDissolve() {
            if (changestCase_ == 3) {
                return (Integer) changest_;
            }
            return 0;
        }

        /**
         * <pre>
         *群组ID
         * </pre>
         *
         * <code>int64 groupId = 1;</code>
         */
        public long getGroupId() {
            return groupId_;
        }

        /**
         * <pre>
         *是否还在群内
         * </pre>
         *
         * <code>int32 isInGroup = 4;</code>
         */
        public int getIsInGroup() {
            if (changestCase_ == 4) {
                return (Integer) changest_;
            }
            return 0;
        }

        /**
         * <code>int32 noiseStrategy = 2;</code>
         */
        public int getNoiseStrategy() {
            if (changestCase_ == 2) {
                return (Integer) changest_;
            }
            return 0;
        }

        /**
         * <code>int32 dissolve = 3;</code>
         */
        public boolean hasDissolve() {
            return changestCase_ == 3;
        }

        /**
         * <pre>
         *是否还在群内
         * </pre>
         *
         * <code>int32 isInGroup = 4;</code>
         */
        public boolean hasIsInGroup() {
            return changestCase_ == 4;
        }

        /**
         * <code>int32 noiseStrategy = 2;</code>
         */
        public boolean hasNoiseStrategy() {
            return changestCase_ == 2;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Information.internal_static_com_zalvotec_proto_information_GroupInfoChangest_fieldAccessorTable



                    .ensureFieldAccessorsInitialized(
                            GroupInfoChangest.class, Builder.class);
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
            // Parses a whole message first and then merges it into this builder. On failure, the
            // partial message attached to the exception is merged in the finally block before the
            // exception is rethrown. unwrapIOException rethrows the underlying IOException when
            // one was wrapped.
            GroupInfoChangest parsedMessage = null;
            try {
                parsedMessage = (GroupInfoChangest)
                        GroupInfoChangest.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (GroupInfoChangest) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        @Override
        public Builder mergeFrom(Message other) {
            // Messages of this type use the typed merge below. Any other message goes through the
            // superclass merge.
            if (other instanceof GroupInfoChangest) {
                return mergeFrom((GroupInfoChangest) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(GroupInfoChangest other) {
            // Merging the default instance changes nothing, so the method returns without calling
            // onChanged.
            if (other == GroupInfoChangest.getDefaultInstance()) {
                return this;
            }
            // Only a nonzero groupId is copied, so a merge can never reset this builder's groupId
            // back to 0.
            if (other.getGroupId() != 0L) {
                setGroupId(other.getGroupId());
            }
            // A member set in other replaces this builder's oneof, even when its value is 0. For
            // example, dissolve=7 here merged with isInGroup=0 gives case 4 and value 0. When
            // other has no member set, this builder keeps its own.
            switch (other.getChangestCase()) {
                case NOISESTRATEGY: {
                    setNoiseStrategy(other.getNoiseStrategy());
                    break;
                }
                case DISSOLVE: {
                    setDissolve(other.getDissolve());
                    break;
                }
                case ISINGROUP: {
                    setIsInGroup(other.getIsInGroup());
                    break;
                }
                case CHANGEST_NOT_SET: {
                    break;
                }
            }
            // Unknown fields from other are added to this builder's set. onChanged then notifies
            // any parent of the whole merge.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        /**
         * <code>int32 dissolve = 3;</code>
         */
        public Builder setDissolve(int value) {
            // Setting any member replaces whichever member was set before, because the case number
            // and the value are overwritten together. setIsInGroup and setNoiseStrategy behave the
            // same way.
            changestCase_ = 3;
            changest_ = value;
            onChanged();
            return this;
        }

        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }

        /**
         * <pre>
         *群组ID
         * </pre>
         *
         * <code>int64 groupId = 1;</code>
         */
        public Builder setGroupId(long value) {

            // Any value is accepted, including 0. A groupId of 0 is later left out by writeTo and
            // getSerializedSize.
            groupId_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *是否还在群内
         * </pre>
         *
         * <code>int32 isInGroup = 4;</code>
         */
        public Builder setIsInGroup(int value) {
            changestCase_ = 4;
            changest_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int32 noiseStrategy = 2;</code>
         */
        public Builder setNoiseStrategy(int value) {
            changestCase_ = 2;
            changest_ = value;
            onChanged();
            return this;
        }

        @Override
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }
    }

}
