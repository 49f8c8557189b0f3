/*
 * Holds one repeated field of GroupInfoRecord messages, field number 1, as a protobuf message with
 * its Builder. Bytes come in through PARSER, whose stream constructor reads each tag-10 entry into
 * a list and keeps every other field as unknown fields. writeTo and getSerializedSize emit the
 * same entries back in list order. The Builder keeps the entries either in a plain list, where bit
 * 0 of bitField0_ marks whether that list is its own mutable copy, or in a RepeatedFieldBuilderV3
 * once nested builders are needed. buildPartial freezes whichever one it holds into a new
 * immutable message.
 */
package com.zalvotec.proto.information;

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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.protobuf.Parser;

public final class GroupInfoRecords extends GeneratedMessageV3 implements GroupInfoRecordsOrBuilder {
    public static final int GROUPS_FIELD_NUMBER = 1;
    /**
     * Empty instance returned by getDefaultInstance. toBuilder and Builder.mergeFrom compare
     * against it by identity to skip work.
     */
    private static final GroupInfoRecords DEFAULT_INSTANCE = new GroupInfoRecords();
    /**
     * Every parseFrom overload and Builder.mergeFrom(CodedInputStream) reach the stream
     * constructor through this parser.
     */
    private static final Parser<GroupInfoRecords> PARSER = new AbstractParser<GroupInfoRecords>() {
        @Override
        public GroupInfoRecords parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new GroupInfoRecords(input, extensionRegistry);
        }
    };
    private static final long serialVersionUID = 0;
    /**
     * In a built message this is either the shared empty list or an unmodifiable wrapper, so the
     * getters below return it directly without copying.
     */
    private List<GroupInfoRecord> groups_;
    /**
     * Cache for isInitialized: -1 means not yet checked, 0 means false and 1 means true.
     */
    private byte memoizedIsInitialized = -1;

    private GroupInfoRecords(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Starting from the empty list means a message with no entries never holds null. The stream
     * constructor runs this first.
     */
    private GroupInfoRecords() {
        this.groups_ = Collections.emptyList();
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Information.internal_static_com_zalvotec_proto_information_GroupInfoRecords_descriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflection accessors for this class and its Builder on the first call and
        // reuses them afterwards.
        return Information.internal_static_com_zalvotec_proto_information_GroupInfoRecords_fieldAccessorTable.ensureFieldAccessorsInitialized(GroupInfoRecords.class, Builder.class);
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public List<GroupInfoRecord> getGroupsList() {
        return this.groups_;
    }

    @Override
    public List<? extends GroupInfoRecordOrBuilder> getGroupsOrBuilderList() {
        // Returns the same list as getGroupsList, because each GroupInfoRecord is itself a
        // GroupInfoRecordOrBuilder.
        return this.groups_;
    }

    @Override
    public int getGroupsCount() {
        return this.groups_.size();
    }

    @Override
    public GroupInfoRecord getGroups(int index) {
        // The index must lie in 0 to getGroupsCount() minus 1, otherwise the list throws
        // IndexOutOfBoundsException.
        return this.groups_.get(index);
    }

    @Override
    public GroupInfoRecordOrBuilder getGroupsOrBuilder(int index) {
        return this.groups_.get(index);
    }

    @Override
    public final boolean isInitialized() {
        // The only value this code ever stores is 1, so the first call caches true and later calls
        // return at the first check.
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
        // Each entry is written as field 1 with a length prefix, in list order, so parsing the
        // output restores the same order.
        for (int i = 0; i < this.groups_.size(); i++) {
            output.writeMessage(1, this.groups_.get(i));
        }
        // Unknown fields kept from parsing are appended after the known entries, so they survive a
        // round trip.
        this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize holds -1 until the first call. After that the size is cached, which is
        // valid because a built message does not change.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        for (int i = 0; i < this.groups_.size(); i++) {
            // Each term counts the tag, the length varint and the body. For example, an entry
            // whose body is 5 bytes adds 1 + 1 + 5 = 7.
            size2 += CodedOutputStream.computeMessageSize(1, this.groups_.get(i));
        }
        int size3 = size2 + this.unknownFields.getSerializedSize();
        this.memoizedSize = size3;
        return size3;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GroupInfoRecords)) {
            // Objects of any other type are left to the superclass comparison.
            return super.equals(obj);
        }
        GroupInfoRecords other = (GroupInfoRecords) obj;
        // List equality is element by element and depends on order, so the same entries in a
        // different order are not equal.
        if (!getGroupsList().equals(other.getGroupsList())) {
            return false;
        }
        return this.unknownFields.equals(other.unknownFields);
    }

    @Override
    public int hashCode() {
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        // The seed 19 * 41 = 779 is combined with the descriptor hash.
        int hash = (19 * 41) + getDescriptor().hashCode();
        // The list is mixed in only when it is non-empty. The + 1 tags the mix with field number
        // 1, so an empty message's hash depends only on the descriptor and the unknown fields.
        if (getGroupsCount() > 0) {
            hash = (((hash * 37) + 1) * 53) + getGroupsList().hashCode();
        }
        // memoizedHashCode uses 0 to mean not yet computed, so only a non-zero result is returned
        // from the cache on later calls.
        int hash2 = (hash * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hash2;
        return hash2;
    }

    /**
     * The ByteBuffer, ByteString and byte[] overloads report malformed input as
     * InvalidProtocolBufferException. The stream overloads below go through parseWithIOException,
     * which also passes plain I/O errors through.
     */
    public static GroupInfoRecords parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static GroupInfoRecords parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static GroupInfoRecords parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static GroupInfoRecords parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static GroupInfoRecords parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static GroupInfoRecords parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static GroupInfoRecords parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static GroupInfoRecords parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * be read one after another from a single stream.
     */
    public static GroupInfoRecords parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static GroupInfoRecords parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static GroupInfoRecords parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static GroupInfoRecords parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // Going through DEFAULT_INSTANCE.toBuilder takes the shortcut there and yields a fresh,
        // empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GroupInfoRecords prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so it gets a bare Builder. Any other message
        // is merged into a new one.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        // Used when this message is nested in another builder: the parent is told of changes made
        // here.
        return new Builder(parent);
    }

    public static GroupInfoRecords getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GroupInfoRecords> parser() {
        return PARSER;
    }

    @Override
    public Parser<GroupInfoRecords> getParserForType() {
        return PARSER;
    }

    @Override
    public GroupInfoRecords getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Reads tags until the end of input. Field 1 entries build up groups_, and every other tag
     * goes to the unknown-field set. Whether parsing ends normally or fails, the list is frozen
     * and the unknown fields are stored.
     */
    private GroupInfoRecords(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected before anything is read from the stream.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Bit 0 is set once groups_ has been replaced by a private ArrayList. With no field 1
        // entry, groups_ stays the shared empty list from this().
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields2 = UnknownFieldSet.newBuilder();
        boolean done = false;
        while (!done) {
            try {
                try {
                    int tag = input.readTag();
                    // readTag returns 0 at end of input. Tag 10 is (1 << 3) | 2, meaning field 1
                    // with the length-delimited wire type.
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        if ((mutable_bitField0_ & 1) == 0) {
                            this.groups_ = new ArrayList();
                            mutable_bitField0_ |= 1;
                        }
                        // readMessage reads the length and parses one GroupInfoRecord with the
                        // same registry. Repeated occurrences are appended in wire order.
                        this.groups_.add(input.readMessage(GroupInfoRecord.parser(), extensionRegistry));
                    } else if (!parseUnknownField(input, unknownFields2, extensionRegistry, tag)) {
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled message is attached to the exception, so callers such as
                    // Builder.mergeFrom can keep what was read.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e2) {
                    throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                }
            } catch (Throwable th) {
                // Freezing the list and storing the unknown fields before rethrowing gives the
                // attached unfinished message the same shape as a complete one.
                if ((mutable_bitField0_ & 1) != 0) {
                    this.groups_ = Collections.unmodifiableList(this.groups_);
                }
                this.unknownFields = unknownFields2.build();
                makeExtensionsImmutable();
                throw th;
            }
        }
        // On normal completion the same freeze makes the list read-only before the message is
        // handed out.
        if ((mutable_bitField0_ & 1) != 0) {
            this.groups_ = Collections.unmodifiableList(this.groups_);
        }
        this.unknownFields = unknownFields2.build();
        makeExtensionsImmutable();
    }

    /**
     * Mutable counterpart of GroupInfoRecords. Every field method first checks groupsBuilder_:
     * when it is null the method works on the plain groups_ list, otherwise it works on the
     * RepeatedFieldBuilderV3.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements GroupInfoRecordsOrBuilder {
        /**
         * Bit 0 set means groups_ is this builder's own ArrayList. Clear means the list may be
         * shared, with a built message or another message, and must be copied before any write.
         */
        private int bitField0_;
        /**
         * Null until a nested builder is requested or alwaysUseFieldBuilders is set. Once created,
         * groups_ is null and all access goes through it.
         */
        private RepeatedFieldBuilderV3<GroupInfoRecord, GroupInfoRecord.Builder, GroupInfoRecordOrBuilder> groupsBuilder_;
        private List<GroupInfoRecord> groups_ = Collections.emptyList();

        public static final Descriptors.Descriptor getDescriptor() {
            return Information.internal_static_com_zalvotec_proto_information_GroupInfoRecords_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Information.internal_static_com_zalvotec_proto_information_GroupInfoRecords_fieldAccessorTable.ensureFieldAccessorsInitialized(GroupInfoRecords.class, Builder.class);
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            // When the library's alwaysUseFieldBuilders switch is on, the builder starts in
            // field-builder mode straight away.
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                getGroupsFieldBuilder();
            }
        }

        @Override
        public Builder clear() {
            super.clear();
            RepeatedFieldBuilderV3<GroupInfoRecord, GroupInfoRecord.Builder, GroupInfoRecordOrBuilder> baseLoginTask = this.groupsBuilder_;
            if (baseLoginTask == null) {
                // Going back to the shared empty list with bit 0 cleared means the next write
                // makes a fresh copy.
                this.groups_ = Collections.emptyList();
                this.bitField0_ &= -2;
            } else {
                baseLoginTask.clear();
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return Information.internal_static_com_zalvotec_proto_information_GroupInfoRecords_descriptor;
        }

        @Override
        public GroupInfoRecords getDefaultInstanceForType() {
            return GroupInfoRecords.getDefaultInstance();
        }

        @Override
        public GroupInfoRecords build() {
            // GroupInfoRecords.isInitialized returns true on every path reached here, so build
            // gives the same result as buildPartial.
            GroupInfoRecords result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
        }

        @Override
        public GroupInfoRecords buildPartial() {
            GroupInfoRecords result = new GroupInfoRecords(this);
            int from_bitField0_ = this.bitField0_;
            RepeatedFieldBuilderV3<GroupInfoRecord, GroupInfoRecord.Builder, GroupInfoRecordOrBuilder> baseLoginTask = this.groupsBuilder_;
            if (baseLoginTask == null) {
                // The builder and the result now share one unmodifiable list. Clearing bit 0 makes
                // the next builder write copy it first, so the built message never changes
                // afterwards.
                if ((from_bitField0_ & 1) != 0) {
                    this.groups_ = Collections.unmodifiableList(this.groups_);
                    this.bitField0_ &= -2;
                }
                result.groups_ = this.groups_;
            } else {
                // In field-builder mode the library builds any pending nested builders and returns
                // an immutable list of the resulting messages.
                result.groups_ = baseLoginTask.build();
            }
            onBuilt();
            return result;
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
            // A GroupInfoRecords goes to the typed merge below. Any other message type goes
            // through the superclass's reflective merge.
            if (other instanceof GroupInfoRecords) {
                return mergeFrom((GroupInfoRecords) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(GroupInfoRecords other) {
            // Merging the default instance adds nothing, so it returns at once without calling
            // onChanged.
            if (other == GroupInfoRecords.getDefaultInstance()) {
                return this;
            }
            if (this.groupsBuilder_ == null) {
                if (!other.groups_.isEmpty()) {
                    // When this builder holds no entries it shares the other list instead of
                    // copying. For example, an empty builder merged with 3 entries holds the
                    // other's list with bit 0 clear, and adding a fourth entry first copies all 3
                    // into a new ArrayList.
                    if (this.groups_.isEmpty()) {
                        this.groups_ = other.groups_;
                        this.bitField0_ &= -2;
                    } else {
                        // Otherwise the list is copied if needed and the other entries are
                        // appended. For example, 2 entries merged with 3 gives 5: this builder's
                        // entries first, then the other's.
                        ensureGroupsIsMutable();
                        this.groups_.addAll(other.groups_);
                    }
                    onChanged();
                }
            } else if (!other.groups_.isEmpty()) {
                // An empty field builder is dropped so the other list can be shared as above. A
                // new field builder is created only when alwaysUseFieldBuilders requires one.
                if (this.groupsBuilder_.isEmpty()) {
                    this.groupsBuilder_.dispose();
                    this.groupsBuilder_ = null;
                    this.groups_ = other.groups_;
                    this.bitField0_ &= -2;
                    this.groupsBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getGroupsFieldBuilder() : null;
                } else {
                    this.groupsBuilder_.addAllMessages(other.groups_);
                }
            }
            // Unknown fields from the other message are merged as well.
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No field of this message is required, so a builder is always complete.
            return true;
        }

        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            GroupInfoRecords parsedMessage = null;
            try {
                // The stream is parsed into a temporary message and then merged, so entries are
                // appended to the ones already present.
                parsedMessage = GroupInfoRecords.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On failure, the entries read before the error are still merged by the finally
                // block, and then the underlying IOException is rethrown if there is one.
                parsedMessage = (GroupInfoRecords) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        private void ensureGroupsIsMutable() {
            // Copy on write: a shared or empty list is replaced by a private ArrayList before the
            // first change, and bit 0 records that.
            if ((this.bitField0_ & 1) == 0) {
                this.groups_ = new ArrayList(this.groups_);
                this.bitField0_ |= 1;
            }
        }

        @Override
        public List<GroupInfoRecord> getGroupsList() {
            RepeatedFieldBuilderV3<GroupInfoRecord, GroupInfoRecord.Builder, GroupInfoRecordOrBuilder> baseLoginTask = this.groupsBuilder_;
            if (baseLoginTask == null) {
                // The wrapper keeps callers from changing groups_ directly, which would bypass the
                // bit 0 ownership tracking.
                return Collections.unmodifiableList(this.groups_);
            }
            return baseLoginTask.getMessageList();
        }

        @Override
        public int getGroupsCount() {
            RepeatedFieldBuilderV3<GroupInfoRecord, GroupInfoRecord.Builder, GroupInfoRecordOrBuilder> baseLoginTask = this.groupsBuilder_;
            if (baseLoginTask == null) {
                return this.groups_.size();
            }
            return baseLoginTask.getCount();
        }

        @Override
        public GroupInfoRecord getGroups(int index) {
            RepeatedFieldBuilderV3<GroupInfoRecord, GroupInfoRecord.Builder, GroupInfoRecordOrBuilder> baseLoginTask = this.groupsBuilder_;
            if (baseLoginTask == null) {
                return this.groups_.get(index);
            }
            return baseLoginTask.getMessage(index);
        }

        public Builder setGroups(int index, GroupInfoRecord value) {
            RepeatedFieldBuilderV3<GroupInfoRecord, GroupInfoRecord.Builder, GroupInfoRecordOrBuilder> baseLoginTask = this.groupsBuilder_;
            if (baseLoginTask == null) {
                // In list mode a null value is rejected with NullPointerException. The index must
                // point to an existing entry.
                if (value != null) {
                    ensureGroupsIsMutable();
                    this.groups_.set(index, value);
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
            } else {
                baseLoginTask.setMessage(index, value);
            }
            return this;
        }

        public Builder setGroups(int index, GroupInfoRecord.Builder builderForValue) {
            RepeatedFieldBuilderV3<GroupInfoRecord, GroupInfoRecord.Builder, GroupInfoRecordOrBuilder> baseLoginTask = this.groupsBuilder_;
            if (baseLoginTask == null) {
                ensureGroupsIsMutable();
                // builderForValue is built at call time, so later changes to that builder are not
                // seen here.
                this.groups_.set(index, builderForValue.build());
                onChanged();
            } else {
                baseLoginTask.setMessage(index, builderForValue.build());
            }
            return this;
        }

        public Builder addGroups(GroupInfoRecord value) {
            RepeatedFieldBuilderV3<GroupInfoRecord, GroupInfoRecord.Builder, GroupInfoRecordOrBuilder> baseLoginTask = this.groupsBuilder_;
            if (baseLoginTask == null) {
                if (value != null) {
                    ensureGroupsIsMutable();
                    this.groups_.add(value);
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
            } else {
                baseLoginTask.addMessage(value);
            }
            return this;
        }

        public Builder addGroups(int index, GroupInfoRecord value) {
            RepeatedFieldBuilderV3<GroupInfoRecord, GroupInfoRecord.Builder, GroupInfoRecordOrBuilder> baseLoginTask = this.groupsBuilder_;
            if (baseLoginTask == null) {
                if (value != null) {
                    ensureGroupsIsMutable();
                    // Inserting at index shifts the entry there and every later entry one place
                    // along.
                    this.groups_.add(index, value);
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
            } else {
                baseLoginTask.addMessage(index, value);
            }
            return this;
        }

        public Builder addGroups(GroupInfoRecord.Builder builderForValue) {
            RepeatedFieldBuilderV3<GroupInfoRecord, GroupInfoRecord.Builder, GroupInfoRecordOrBuilder> baseLoginTask = this.groupsBuilder_;
            if (baseLoginTask == null) {
                ensureGroupsIsMutable();
                this.groups_.add(builderForValue.build());
                onChanged();
            } else {
                baseLoginTask.addMessage(builderForValue.build());
            }
            return this;
        }

        public Builder addGroups(int index, GroupInfoRecord.Builder builderForValue) {
            RepeatedFieldBuilderV3<GroupInfoRecord, GroupInfoRecord.Builder, GroupInfoRecordOrBuilder> baseLoginTask = this.groupsBuilder_;
            if (baseLoginTask == null) {
                ensureGroupsIsMutable();
                this.groups_.add(index, builderForValue.build());
                onChanged();
            } else {
                baseLoginTask.addMessage(index, builderForValue.build());
            }
            return this;
        }

        public Builder addAllGroups(Iterable<? extends GroupInfoRecord> values) {
            RepeatedFieldBuilderV3<GroupInfoRecord, GroupInfoRecord.Builder, GroupInfoRecordOrBuilder> baseLoginTask = this.groupsBuilder_;
            if (baseLoginTask == null) {
                ensureGroupsIsMutable();
                // Adds each element of values, in iteration order, to the end of the private list.
                com.google.protobuf.AbstractMessageLite.Builder.addAll(values, this.groups_);
                onChanged();
            } else {
                baseLoginTask.addAllMessages(values);
            }
            return this;
        }

        public Builder clearGroups() {
            RepeatedFieldBuilderV3<GroupInfoRecord, GroupInfoRecord.Builder, GroupInfoRecordOrBuilder> baseLoginTask = this.groupsBuilder_;
            if (baseLoginTask == null) {
                // Goes back to the shared empty list instead of clearing a list that a built
                // message may also hold.
                this.groups_ = Collections.emptyList();
                this.bitField0_ &= -2;
                onChanged();
            } else {
                baseLoginTask.clear();
            }
            return this;
        }

        public Builder removeGroups(int index) {
            RepeatedFieldBuilderV3<GroupInfoRecord, GroupInfoRecord.Builder, GroupInfoRecordOrBuilder> baseLoginTask = this.groupsBuilder_;
            if (baseLoginTask == null) {
                ensureGroupsIsMutable();
                this.groups_.remove(index);
                onChanged();
            } else {
                baseLoginTask.remove(index);
            }
            return this;
        }

        public GroupInfoRecord.Builder getGroupsBuilder(int index) {
            // Requesting a nested builder switches this Builder to field-builder mode for good.
            // Edits to the returned builder appear in the next buildPartial.
            return getGroupsFieldBuilder().getBuilder(index);
        }

        @Override
        public GroupInfoRecordOrBuilder getGroupsOrBuilder(int index) {
            RepeatedFieldBuilderV3<GroupInfoRecord, GroupInfoRecord.Builder, GroupInfoRecordOrBuilder> baseLoginTask = this.groupsBuilder_;
            if (baseLoginTask == null) {
                return this.groups_.get(index);
            }
            return baseLoginTask.getMessageOrBuilder(index);
        }

        @Override
        public List<? extends GroupInfoRecordOrBuilder> getGroupsOrBuilderList() {
            RepeatedFieldBuilderV3<GroupInfoRecord, GroupInfoRecord.Builder, GroupInfoRecordOrBuilder> baseLoginTask = this.groupsBuilder_;
            if (baseLoginTask != null) {
                return baseLoginTask.getMessageOrBuilderList();
            }
            return Collections.unmodifiableList(this.groups_);
        }

        public GroupInfoRecord.Builder addGroupsBuilder() {
            // Appends a new nested builder that starts from the empty GroupInfoRecord.
            return getGroupsFieldBuilder().addBuilder(GroupInfoRecord.getDefaultInstance());
        }

        public GroupInfoRecord.Builder addGroupsBuilder(int index) {
            return getGroupsFieldBuilder().addBuilder(index, GroupInfoRecord.getDefaultInstance());
        }

        public List<GroupInfoRecord.Builder> getGroupsBuilderList() {
            return getGroupsFieldBuilder().getBuilderList();
        }

        private RepeatedFieldBuilderV3<GroupInfoRecord, GroupInfoRecord.Builder, GroupInfoRecordOrBuilder> getGroupsFieldBuilder() {
            if (this.groupsBuilder_ == null) {
                // Hands the current list to RepeatedFieldBuilderV3, together with the bit 0 flag
                // telling it whether the list is already its own. The parent link lets changes
                // made through nested builders be reported up the chain.
                this.groupsBuilder_ = new RepeatedFieldBuilderV3<>(this.groups_, (this.bitField0_ & 1) != 0, getParentForChildren(), isClean());
                // groups_ is nulled so no path can read a stale copy alongside the field builder.
                this.groups_ = null;
            }
            return this.groupsBuilder_;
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

    @Override
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        // Returns a new empty message for the library's reflective instantiation.
        return new GroupInfoRecords();
    }
}
