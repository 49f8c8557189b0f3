/*
 * Wraps a repeated list of user records, field number 1, as an immutable protobuf message with
 * parsing, serialization, equality and a mutable Builder. Every static parseFrom goes through
 * PARSER, which calls the stream constructor; that constructor collects each field-1 entry into a
 * list and freezes it. The Builder stores the list either as a plain list or, once nested builders
 * are asked for, in a RepeatedFieldBuilderV3, and every accessor branches on which one is active.
 * buildPartial hands the Builder's list to a new message. Serialized size and hash code are cached
 * in inherited fields after the first computation.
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

public final class UserInfoRecords extends GeneratedMessageV3 implements UserInfoRecordsOrBuilder {
    private static final long serialVersionUID = 0L;
    public static final int USERS_FIELD_NUMBER = 1;
    /**
     * Never null: the shared empty list by default, an unmodifiable list after parsing, or
     * whatever list buildPartial hands over.
     */
    private List<UserInfoRecord> users_;
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true.
     */
    private byte memoizedIsInitialized;
    /**
     * Shared empty message; newBuilder starts from it, and mergeFrom treats it as a no-op by
     * identity.
     */
    private static final UserInfoRecords DEFAULT_INSTANCE = new UserInfoRecords();
    private static final Parser<UserInfoRecords> PARSER = new AbstractParser<UserInfoRecords>() {
        @Override
        public UserInfoRecords parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // Parsing is delegated to the stream constructor, which fills this message directly.
            return new UserInfoRecords(input, extensionRegistry);
        }
    };
    
    /**
     * Leaves users_ unset; buildPartial assigns it right after this constructor returns.
     */
    private UserInfoRecords(final GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
    }
    
    /**
     * Used for the default instance and newInstance, and as the first step of the stream
     * constructor, so users_ starts as the immutable empty list.
     */
    private UserInfoRecords() {
        this.memoizedIsInitialized = -1;
        this.users_ = Collections.emptyList();
    }
    
    @Override
    public Object newInstance(final GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
        return new UserInfoRecords();
    }
    
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }
    
    /**
     * Reads tags until end of input or an end-group tag. Bit 0 of mutable_bitField0_ records
     * whether a private ArrayList has been allocated, so the shared empty list is never written
     * to.
     */
    private UserInfoRecords(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // Dereferences the registry so that a null registry throws NullPointerException before any
        // input is read.
        extensionRegistry.getClass();
        final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        int mutable_bitField0_ = 0x0;
        try {
            boolean done = false;
            while (!done) {
                // A tag is (field number << 3) | wire type; 0 means the input is exhausted.
                final int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        done = true;
                        continue;
                    }
                    // 10 = (1 << 3) | 2, i.e. field 1, length-delimited. Each occurrence appends
                    // one record, so three such entries give a list of size 3 in wire order.
                    case 10: {
                        if ((mutable_bitField0_ & 0x1) == 0x0) {
                            this.users_ = new ArrayList<UserInfoRecord>();
                            mutable_bitField0_ |= 0x1;
                        }
                        this.users_.add(input.readMessage(UserInfoRecord.parser(), extensionRegistry));
                        continue;
                    }
                    default: {
                        // parseUnknownField keeps unrecognized fields in unknownFields so they are
                        // written back out by writeTo. It returns false on an end-group tag, which
                        // stops the loop.
                        if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                            continue;
                        }
                        continue;
                    }
                }
            }
        }
        catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so callers such as Builder.mergeFrom can still
            // merge what was read before the error.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e2) {
            // Other I/O failures are wrapped so the constructor only throws
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
        }
        finally {
            // Runs on success and on failure. The list is frozen only if one was allocated;
            // otherwise users_ stays the empty list from this().
            if ((mutable_bitField0_ & 0x1) != 0x0) {
                this.users_ = Collections.unmodifiableList(this.users_);
            }
            // Unknown fields are built even after an error, so a partial message is still
            // consistent.
            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
        }
    }
    
    public static final Descriptors.Descriptor getDescriptor() {
        return Information.internal_static_com_zalvotec_proto_information_UserInfoRecords_descriptor;
    }
    
    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return Information.internal_static_com_zalvotec_proto_information_UserInfoRecords_fieldAccessorTable.ensureFieldAccessorsInitialized(UserInfoRecords.class, Builder.class);
    }
    
    @Override
    public List<UserInfoRecord> getUsersList() {
        return this.users_;
    }
    
    @Override
    public List<? extends UserInfoRecordOrBuilder> getUsersOrBuilderList() {
        return this.users_;
    }
    
    @Override
    public int getUsersCount() {
        return this.users_.size();
    }
    
    @Override
    public UserInfoRecord getUsers(final int index) {
        // An index outside 0..count-1 throws IndexOutOfBoundsException from List.get.
        return this.users_.get(index);
    }
    
    @Override
    public UserInfoRecordOrBuilder getUsersOrBuilder(final int index) {
        return this.users_.get(index);
    }
    
    /**
     * No required fields are checked, so the first call caches 1 and returns true.
     */
    public final boolean isInitialized() {
        final byte isInitialized = this.memoizedIsInitialized;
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
     * Writes each record as field 1 in list order, then appends unknown fields. The byte count
     * must match getSerializedSize.
     */
    public void writeTo(final CodedOutputStream output) throws IOException {
        for (int i = 0; i < this.users_.size(); ++i) {
            output.writeMessage(1, this.users_.get(i));
        }
        this.unknownFields.writeTo(output);
    }
    
    /**
     * A memoizedSize of -1 means the size is not yet computed. Fields do not change after
     * construction, so the cached value stays valid.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < this.users_.size(); ++i) {
            // computeMessageSize counts the tag, the length varint and the body. For example, a
            // 5-byte record adds 1 + 1 + 5 = 7.
            size += CodedOutputStream.computeMessageSize(1, this.users_.get(i));
        }
        size += this.unknownFields.getSerializedSize();
        return this.memoizedSize = size;
    }
    
    /**
     * Objects of another type go to the reflective comparison in the superclass. Same-type
     * messages compare their lists element by element, plus their unknown fields.
     */
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UserInfoRecords)) {
            return super.equals(obj);
        }
        final UserInfoRecords other = (UserInfoRecords)obj;
        return this.getUsersList().equals(other.getUsersList()) && this.unknownFields.equals(other.unknownFields);
    }
    
    /**
     * A cached value of 0 is read as not computed, so a hash that really is 0 is recomputed on
     * each call.
     */
    public int hashCode() {
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        }
        int hash = 41;
        hash = hash * 19 + getDescriptor().hashCode();
        // The field number and list hash are mixed in only for a non-empty list, so every empty
        // message hashes the same way.
        if (this.getUsersCount() > 0) {
            hash = hash * 37 + 1;
            hash = hash * 53 + this.getUsersList().hashCode();
        }
        hash = hash * 29 + this.unknownFields.hashCode();
        return this.memoizedHashCode = hash;
    }
    
    public static UserInfoRecords parseFrom(final ByteBuffer data) throws InvalidProtocolBufferException {
        return UserInfoRecords.PARSER.parseFrom(data);
    }
    
    public static UserInfoRecords parseFrom(final ByteBuffer data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return UserInfoRecords.PARSER.parseFrom(data, extensionRegistry);
    }
    
    public static UserInfoRecords parseFrom(final ByteString data) throws InvalidProtocolBufferException {
        return UserInfoRecords.PARSER.parseFrom(data);
    }
    
    public static UserInfoRecords parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return UserInfoRecords.PARSER.parseFrom(data, extensionRegistry);
    }
    
    public static UserInfoRecords parseFrom(final byte[] data) throws InvalidProtocolBufferException {
        return UserInfoRecords.PARSER.parseFrom(data);
    }
    
    public static UserInfoRecords parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return UserInfoRecords.PARSER.parseFrom(data, extensionRegistry);
    }
    
    /**
     * The InputStream and CodedInputStream variants use parseWithIOException, so plain I/O errors
     * surface as IOException rather than wrapped parse errors.
     */
    public static UserInfoRecords parseFrom(final InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(UserInfoRecords.PARSER, input);
    }
    
    public static UserInfoRecords parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(UserInfoRecords.PARSER, input, extensionRegistry);
    }
    
    /**
     * Reads a varint length prefix first, which lets several messages share one stream.
     */
    public static UserInfoRecords parseDelimitedFrom(final InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(UserInfoRecords.PARSER, input);
    }
    
    public static UserInfoRecords parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(UserInfoRecords.PARSER, input, extensionRegistry);
    }
    
    public static UserInfoRecords parseFrom(final CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(UserInfoRecords.PARSER, input);
    }
    
    public static UserInfoRecords parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(UserInfoRecords.PARSER, input, extensionRegistry);
    }
    
    public Builder newBuilderForType() {
        return newBuilder();
    }
    
    public static Builder newBuilder() {
        // toBuilder on the default instance yields a blank Builder with no merge.
        return UserInfoRecords.DEFAULT_INSTANCE.toBuilder();
    }
    
    public static Builder newBuilder(final UserInfoRecords prototype) {
        // Merges the prototype into a blank Builder. The Builder borrows the prototype's list
        // until its first edit.
        return UserInfoRecords.DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    
    public Builder toBuilder() {
        // The default instance is checked by identity, so it skips the merge.
        return (this == UserInfoRecords.DEFAULT_INSTANCE) ? new Builder() : new Builder().mergeFrom(this);
    }
    
    @Override
    public Builder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
        // A Builder nested under a parent builder, so its edits notify that parent through
        // onChanged.
        final Builder builder = new Builder(parent);
        return builder;
    }
    
    public static UserInfoRecords getDefaultInstance() {
        return UserInfoRecords.DEFAULT_INSTANCE;
    }
    
    public static Parser<UserInfoRecords> parser() {
        return UserInfoRecords.PARSER;
    }
    
    public Parser<UserInfoRecords> getParserForType() {
        return UserInfoRecords.PARSER;
    }
    
    public UserInfoRecords getDefaultInstanceForType() {
        return UserInfoRecords.DEFAULT_INSTANCE;
    }
    
    /**
     * users_ and usersBuilder_ are never both in use: once usersBuilder_ exists, users_ is null.
     * Bit 0 of bitField0_ means users_ is an ArrayList owned by this Builder. A clear bit means
     * the list may be shared (the empty list or another message's list) and must be copied before
     * any write.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements UserInfoRecordsOrBuilder
    {
        private int bitField0_;
        private List<UserInfoRecord> users_;
        private RepeatedFieldBuilderV3<UserInfoRecord, UserInfoRecord.Builder, UserInfoRecordOrBuilder> usersBuilder_;
        
        public static final Descriptors.Descriptor getDescriptor() {
            return Information.internal_static_com_zalvotec_proto_information_UserInfoRecords_descriptor;
        }
        
        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Information.internal_static_com_zalvotec_proto_information_UserInfoRecords_fieldAccessorTable.ensureFieldAccessorsInitialized(UserInfoRecords.class, Builder.class);
        }
        
        private Builder() {
            this.users_ = Collections.emptyList();
            this.maybeForceBuilderInitialization();
        }
        
        private Builder(final GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.users_ = Collections.emptyList();
            this.maybeForceBuilderInitialization();
        }
        
        /**
         * When the library's alwaysUseFieldBuilders flag is on, the Builder switches to
         * field-builder mode at construction.
         */
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                this.getUsersFieldBuilder();
            }
        }
        
        public Builder clear() {
            super.clear();
            if (this.usersBuilder_ == null) {
                this.users_ = Collections.emptyList();
                // 0xFFFFFFFE clears only bit 0, marking the now-empty list as not owned.
                this.bitField0_ &= 0xFFFFFFFE;
            }
            else {
                this.usersBuilder_.clear();
            }
            return this;
        }
        
        public Descriptors.Descriptor getDescriptorForType() {
            return Information.internal_static_com_zalvotec_proto_information_UserInfoRecords_descriptor;
        }
        
        public UserInfoRecords getDefaultInstanceForType() {
            return UserInfoRecords.getDefaultInstance();
        }
        
        /**
         * With no required fields, result.isInitialized() returns true, so this builds the same
         * message as buildPartial.
         */
        public UserInfoRecords build() {
            final UserInfoRecords result = this.buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }
        
        /**
         * In plain-list mode an owned list is wrapped unmodifiable and the bit is cleared, so the
         * next edit copies it instead of changing the message. Example: add two users (bit set),
         * call buildPartial, then add a third; ensureUsersIsMutable copies the two entries first,
         * and the built message still has 2.
         */
        public UserInfoRecords buildPartial() {
            final UserInfoRecords result = new UserInfoRecords(this);
            final int from_bitField0_ = this.bitField0_;
            if (this.usersBuilder_ == null) {
                if ((from_bitField0_ & 0x1) != 0x0) {
                    this.users_ = Collections.unmodifiableList(this.users_);
                    this.bitField0_ &= 0xFFFFFFFE;
                }
                result.users_ = this.users_;
            }
            else {
                result.users_ = this.usersBuilder_.build();
            }
            // Tells the base builder that a message was built from it.
            this.onBuilt();
            return result;
        }
        
        public Builder clone() {
            return super.clone();
        }
        
        public Builder setField(final Descriptors.FieldDescriptor field, final Object value) {
            return super.setField(field, value);
        }
        
        public Builder clearField(final Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }
        
        public Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }
        
        public Builder setRepeatedField(final Descriptors.FieldDescriptor field, final int index, final Object value) {
            return super.setRepeatedField(field, index, value);
        }
        
        public Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
            return super.addRepeatedField(field, value);
        }
        
        /**
         * Same-type messages take the typed merge below; others go through the reflective merge in
         * the superclass.
         */
        public Builder mergeFrom(final Message other) {
            if (other instanceof UserInfoRecords) {
                return this.mergeFrom((UserInfoRecords)other);
            }
            super.mergeFrom(other);
            return this;
        }
        
        /**
         * Appends the other message's users after the existing ones and merges its unknown fields.
         * The default instance is skipped by identity.
         */
        public Builder mergeFrom(final UserInfoRecords other) {
            if (other == UserInfoRecords.getDefaultInstance()) {
                return this;
            }
            if (this.usersBuilder_ == null) {
                if (!other.users_.isEmpty()) {
                    // With nothing of its own, the Builder borrows the other list without copying.
                    // It clears the bit so the list is copied before the first write.
                    if (this.users_.isEmpty()) {
                        this.users_ = other.users_;
                        this.bitField0_ &= 0xFFFFFFFE;
                    }
                    else {
                        this.ensureUsersIsMutable();
                        this.users_.addAll(other.users_);
                    }
                    this.onChanged();
                }
            }
            else if (!other.users_.isEmpty()) {
                // An empty field builder is discarded so the other list can be borrowed the same
                // way. It is recreated only when alwaysUseFieldBuilders is on.
                if (this.usersBuilder_.isEmpty()) {
                    this.usersBuilder_.dispose();
                    this.usersBuilder_ = null;
                    this.users_ = other.users_;
                    this.bitField0_ &= 0xFFFFFFFE;
                    this.usersBuilder_ = (GeneratedMessageV3.alwaysUseFieldBuilders ? this.getUsersFieldBuilder() : null);
                }
                else {
                    this.usersBuilder_.addAllMessages(other.users_);
                }
            }
            this.mergeUnknownFields(other.unknownFields);
            this.onChanged();
            return this;
        }
        
        public final boolean isInitialized() {
            return true;
        }
        
        /**
         * Parses a whole message, then merges it. On a parse error the part read so far is still
         * merged in finally before the original IOException is rethrown, so the Builder may hold
         * partial data after an exception.
         */
        public Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            UserInfoRecords parsedMessage = null;
            try {
                parsedMessage = UserInfoRecords.PARSER.parsePartialFrom(input, extensionRegistry);
            }
            catch (InvalidProtocolBufferException e) {
                parsedMessage = (UserInfoRecords)e.getUnfinishedMessage();
                throw e.unwrapIOException();
            }
            finally {
                if (parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }
            }
            return this;
        }
        
        /**
         * Copy-on-write: copies the current list into a fresh ArrayList only when this Builder
         * does not own it yet.
         */
        private void ensureUsersIsMutable() {
            if ((this.bitField0_ & 0x1) == 0x0) {
                this.users_ = new ArrayList<UserInfoRecord>(this.users_);
                this.bitField0_ |= 0x1;
            }
        }
        
        /**
         * Returns a read-only view, not a copy. Later in-place edits show through, but edits made
         * after a copy-on-write do not.
         */
        public List<UserInfoRecord> getUsersList() {
            if (this.usersBuilder_ == null) {
                return Collections.unmodifiableList(this.users_);
            }
            return this.usersBuilder_.getMessageList();
        }
        
        public int getUsersCount() {
            if (this.usersBuilder_ == null) {
                return this.users_.size();
            }
            return this.usersBuilder_.getCount();
        }
        
        public UserInfoRecord getUsers(final int index) {
            if (this.usersBuilder_ == null) {
                return this.users_.get(index);
            }
            return this.usersBuilder_.getMessage(index);
        }
        
        /**
         * Null values are rejected in plain-list mode. The index must already exist, since
         * List.set does not grow the list.
         */
        public Builder setUsers(final int index, final UserInfoRecord value) {
            if (this.usersBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.ensureUsersIsMutable();
                this.users_.set(index, value);
                this.onChanged();
            }
            else {
                this.usersBuilder_.setMessage(index, value);
            }
            return this;
        }
        
        /**
         * Builds the passed builder right away, so later changes to builderForValue are not
         * reflected here.
         */
        public Builder setUsers(final int index, final UserInfoRecord.Builder builderForValue) {
            if (this.usersBuilder_ == null) {
                this.ensureUsersIsMutable();
                this.users_.set(index, builderForValue.build());
                this.onChanged();
            }
            else {
                this.usersBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }
        
        public Builder addUsers(final UserInfoRecord value) {
            if (this.usersBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.ensureUsersIsMutable();
                this.users_.add(value);
                this.onChanged();
            }
            else {
                this.usersBuilder_.addMessage(value);
            }
            return this;
        }
        
        /**
         * Inserts at index and shifts later entries up; index may equal the count, which appends.
         */
        public Builder addUsers(final int index, final UserInfoRecord value) {
            if (this.usersBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.ensureUsersIsMutable();
                this.users_.add(index, value);
                this.onChanged();
            }
            else {
                this.usersBuilder_.addMessage(index, value);
            }
            return this;
        }
        
        public Builder addUsers(final UserInfoRecord.Builder builderForValue) {
            if (this.usersBuilder_ == null) {
                this.ensureUsersIsMutable();
                this.users_.add(builderForValue.build());
                this.onChanged();
            }
            else {
                this.usersBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }
        
        public Builder addUsers(final int index, final UserInfoRecord.Builder builderForValue) {
            if (this.usersBuilder_ == null) {
                this.ensureUsersIsMutable();
                this.users_.add(index, builderForValue.build());
                this.onChanged();
            }
            else {
                this.usersBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }
        
        /**
         * Appends the values in iteration order after copying the list into an owned one if
         * needed.
         */
        public Builder addAllUsers(final Iterable<? extends UserInfoRecord> values) {
            if (this.usersBuilder_ == null) {
                this.ensureUsersIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.users_);
                this.onChanged();
            }
            else {
                this.usersBuilder_.addAllMessages(values);
            }
            return this;
        }
        
        public Builder clearUsers() {
            if (this.usersBuilder_ == null) {
                // Drops the reference rather than clearing in place, because the list may be
                // shared with a built message.
                this.users_ = Collections.emptyList();
                this.bitField0_ &= 0xFFFFFFFE;
                this.onChanged();
            }
            else {
                this.usersBuilder_.clear();
            }
            return this;
        }
        
        /**
         * Later entries shift down by one.
         */
        public Builder removeUsers(final int index) {
            if (this.usersBuilder_ == null) {
                this.ensureUsersIsMutable();
                this.users_.remove(index);
                this.onChanged();
            }
            else {
                this.usersBuilder_.remove(index);
            }
            return this;
        }
        
        /**
         * Switches the Builder into field-builder mode so the returned nested builder stays linked
         * to this list.
         */
        public UserInfoRecord.Builder getUsersBuilder(final int index) {
            return (UserInfoRecord.Builder)this.getUsersFieldBuilder().getBuilder(index);
        }
        
        public UserInfoRecordOrBuilder getUsersOrBuilder(final int index) {
            if (this.usersBuilder_ == null) {
                return this.users_.get(index);
            }
            return this.usersBuilder_.getMessageOrBuilder(index);
        }
        
        public List<? extends UserInfoRecordOrBuilder> getUsersOrBuilderList() {
            if (this.usersBuilder_ != null) {
                return this.usersBuilder_.getMessageOrBuilderList();
            }
            return Collections.unmodifiableList(this.users_);
        }
        
        public UserInfoRecord.Builder addUsersBuilder() {
            // Appends a default record and returns its builder. Edits to that builder appear in
            // the next build.
            return (UserInfoRecord.Builder)this.getUsersFieldBuilder().addBuilder(UserInfoRecord.getDefaultInstance());
        }
        
        public UserInfoRecord.Builder addUsersBuilder(final int index) {
            return (UserInfoRecord.Builder)this.getUsersFieldBuilder().addBuilder(index, UserInfoRecord.getDefaultInstance());
        }
        
        public List<UserInfoRecord.Builder> getUsersBuilderList() {
            return this.getUsersFieldBuilder().getBuilderList();
        }
        
        /**
         * Creates the field builder lazily and passes it the current list, whether this Builder
         * owns it (bit 0), the parent for change notices and the clean state. It then nulls users_
         * so only one storage is live.
         */
        private RepeatedFieldBuilderV3<UserInfoRecord, UserInfoRecord.Builder, UserInfoRecordOrBuilder> getUsersFieldBuilder() {
            if (this.usersBuilder_ == null) {
                this.usersBuilder_ = new RepeatedFieldBuilderV3<UserInfoRecord, UserInfoRecord.Builder, UserInfoRecordOrBuilder>(this.users_, (this.bitField0_ & 0x1) != 0x0, this.getParentForChildren(), this.isClean());
                this.users_ = null;
            }
            return this.usersBuilder_;
        }
        
        public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }
        
        public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }
}
