/*
 * Holds a protobuf message with one field, number 1, a repeated list of UserInfoChangest messages,
 * plus any unknown fields met while reading. Bytes come in through the static parseFrom overloads,
 * which all delegate to PARSER, whose parsePartialFrom runs the stream constructor that loops over
 * tags and fills the list; writeTo and getSerializedSize walk the same list under field number 1.
 * The nested Builder keeps the list either as a plain List guarded by bit 0 of bitField0_ or, once
 * element builders are asked for, inside a RepeatedFieldBuilderV3, and buildPartial hands
 * whichever is active to a new message that is not changed afterwards. DEFAULT_INSTANCE, an empty
 * message, is the starting point for newBuilder and the fast path in mergeFrom and toBuilder.
 */
package com.zalvotec.proto.information;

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

/**
 * <pre>
 *用户信息变更列表
 * </pre>
 *
 * Protobuf type {@code com.zalvotec.proto.information.UserInfoChangestList}
 */
public final class UserInfoChangestList extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.zalvotec.proto.information.UserInfoChangestList)
        UserInfoChangestListOrBuilder {
    /**
     * Fixed at 0 for Java serialization; changing it makes previously Java-serialized instances
     * unreadable.
     */
    private static final long serialVersionUID = 0L;

    // Use UserInfoChangestList.newBuilder() to construct.
    private UserInfoChangestList(GeneratedMessageV3.Builder<?> builder) {
        // Used only by Builder.buildPartial: the superclass takes the builder's unknown fields,
        // and buildPartial assigns changestList_ right after this returns.
        super(builder);
    }

    private UserInfoChangestList() {
        // Starting from the shared empty list means getters never see null; DEFAULT_INSTANCE,
        // newInstance and the parsing constructor all begin here.
        changestList_ = Collections.emptyList();
    }

    @Override
    @SuppressWarnings({"unused"})
    public Object newInstance(
            UnusedPrivateParameter unused) {
        // Lets the runtime create a blank instance reflectively; the result equals
        // DEFAULT_INSTANCE in content.
        return new UserInfoChangestList();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // Holds fields read from the wire whose numbers are not 1, or ones merged in through the
        // builder, so they can be written back out unchanged.
        return this.unknownFields;
    }

    /**
     * Parses one message from the stream, reading tags until the end of input or until
     * parseUnknownField reports an end-group tag; any error still leaves a partial message
     * attached to the exception.
     */
    private UserInfoChangestList(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // Rejecting a null registry before reading anything means no bytes are consumed on this
        // failure.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Bit 0 records whether changestList_ has been swapped for a fresh ArrayList; without it
        // the first add would hit the immutable empty list from the no-arg constructor.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag is (field number << 3) | wire type, and readTag returns 0 at end of input.
                // Field 1 with wire type 2 (length-delimited) gives 1 << 3 | 2 = 10, which is the
                // only tag handled by name below.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Unrecognised tags are kept in unknownFields rather than dropped; a false
                        // result means an end-group tag closed this message, so the loop stops.
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        // Creates the mutable list only on the first element, so a message with no
                        // field-1 entries keeps the shared empty list and allocates nothing.
                        if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                            changestList_ = new ArrayList<UserInfoChangest>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        // Each tag-10 record is a length prefix followed by a nested
                        // UserInfoChangest parsed with the same registry; records append in wire
                        // order, so three such records, even if split by other fields, give a list
                        // of size 3.
                        changestList_.add(
                                input.readMessage(UserInfoChangest.parser(), extensionRegistry));
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching this half-built message lets Builder.mergeFrom recover the elements read
            // before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O errors are wrapped so callers of parsePartialFrom see only
            // InvalidProtocolBufferException, still carrying the partial message.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so even a partial message exposes an unmodifiable
            // list; the empty-list case needs no wrapping because it is already immutable.
            if (((mutable_bitField0_ & 0x00000001) != 0)) {
                changestList_ = Collections.unmodifiableList(changestList_);
            }
            // Unknown fields are frozen here in the finally block so the partial message on the
            // error path also has them.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // The same descriptor is returned by Builder.getDescriptor and getDescriptorForType, so
        // reflection sees one type for message and builder.
        return Information.internal_static_com_zalvotec_proto_information_UserInfoChangestList_descriptor;
    }

    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Reflection-based operations such as Builder.setField use this table;
        // ensureFieldAccessorsInitialized binds it to this class and its Builder before returning
        // it.
        return Information.internal_static_com_zalvotec_proto_information_UserInfoChangestList_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        UserInfoChangestList.class, Builder.class);
    }

    /**
     * Matches the 1 passed to writeMessage and computeMessageSize and the number encoded in tag
     * 10, and is mixed into hashCode.
     */
    public static final int CHANGESTLIST_FIELD_NUMBER = 1;
    /**
     * Never null in a finished message, and nothing in this class alters it after construction,
     * which is why the getters below return it without copying.
     */
    private List<UserInfoChangest> changestList_;

    /**
     * <pre>
     *&#47;&#47; 变更列表
     * </pre>
     *
     * <code>repeated .com.zalvotec.proto.information.UserInfoChangest changestList = 1;</code>
     */
    @Override
    public List<UserInfoChangest> getChangestListList() {
        // Returns the internal list itself; it is unmodifiable (wrapped in the parsing constructor
        // or buildPartial, or shared from another message or the empty list), so callers cannot
        // change this message through it.
        return changestList_;
    }

    /**
     * <pre>
     *&#47;&#47; 变更列表
     * </pre>
     *
     * <code>repeated .com.zalvotec.proto.information.UserInfoChangest changestList = 1;</code>
     */
    @Override
    public List<? extends UserInfoChangestOrBuilder>
    getChangestListOrBuilderList() {
        // Same list as getChangestListList, typed for code that accepts either messages or
        // builders.
        return changestList_;
    }

    /**
     * <pre>
     *&#47;&#47; 变更列表
     * </pre>
     *
     * <code>repeated .com.zalvotec.proto.information.UserInfoChangest changestList = 1;</code>
     */
    @Override
    public int getChangestListCount() {
        // Zero for a message parsed from input without any tag-10 record, or built with no
        // elements.
        return changestList_.size();
    }

    /**
     * <pre>
     *&#47;&#47; 变更列表
     * </pre>
     *
     * <code>repeated .com.zalvotec.proto.information.UserInfoChangest changestList = 1;</code>
     */
    @Override
    public UserInfoChangest getChangestList(int index) {
        // Throws IndexOutOfBoundsException for any index outside 0 to getChangestListCount() - 1.
        return changestList_.get(index);
    }

    /**
     * <pre>
     *&#47;&#47; 变更列表
     * </pre>
     *
     * <code>repeated .com.zalvotec.proto.information.UserInfoChangest changestList = 1;</code>
     */
    @Override
    public UserInfoChangestOrBuilder getChangestListOrBuilder(
            int index) {
        return changestList_.get(index);
    }

    /**
     * Cache of the initialization check: -1 means not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        // No required fields are checked, so the first call stores 1 and every call returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Each element goes out as field 1, length-delimited, in list order; an empty list writes
        // nothing for field 1, so an empty message without unknown fields is zero bytes long.
        for (int i = 0; i < changestList_.size(); i++) {
            output.writeMessage(1, changestList_.get(i));
        }
        // Unknown fields are written after the known ones, so data carried under other field
        // numbers survives a read-then-write round trip.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // Safe to cache because the message does not change after construction; -1 means the size
        // has not been computed yet.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        for (int i = 0; i < changestList_.size(); i++) {
            // computeMessageSize counts the tag, the length varint and the body; an element whose
            // body is 5 bytes costs 1 (tag 10) + 1 (length 5) + 5 = 7 bytes.
            size += CodedOutputStream
                    .computeMessageSize(1, changestList_.get(i));
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UserInfoChangestList)) {
            // Objects of any other type fall back to the superclass comparison rather than
            // returning false here.
            return super.equals(obj);
        }
        UserInfoChangestList other = (UserInfoChangestList) obj;

        // List equality is element by element in order, so the same elements in a different order
        // compare unequal.
        if (!getChangestListList()
                .equals(other.getChangestListList())) {
            return false;
        }
        // Two messages with equal lists but different unknown fields are unequal.
        if (!unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A cached value of 0 is read as not yet computed, so the hash is rebuilt on the next call
        // only in that case.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Starting from 41, the descriptor hash is mixed in with 19, giving 19 * 41 = 779 plus
        // that hash before any field contributes.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        // The field number and list are mixed in only when the list is non-empty, so an empty
        // message's hash depends on the descriptor and unknown fields alone.
        if (getChangestListCount() > 0) {
            hash = (37 * hash) + CHANGESTLIST_FIELD_NUMBER;
            hash = (53 * hash) + getChangestListList().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static UserInfoChangestList parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // The ByteBuffer, ByteString and byte[] overloads all delegate to PARSER and report bad
        // input as InvalidProtocolBufferException.
        return PARSER.parseFrom(data);
    }

    public static UserInfoChangestList parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static UserInfoChangestList parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static UserInfoChangestList parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static UserInfoChangestList parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static UserInfoChangestList parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static UserInfoChangestList parseFrom(InputStream input)
            throws IOException {
        // Stream overloads go through parseWithIOException, which lets the underlying IOException
        // from the stream reach the caller instead of a wrapped one.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static UserInfoChangestList parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static UserInfoChangestList parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then exactly that many bytes, so several messages
        // can sit back to back on one stream.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static UserInfoChangestList parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static UserInfoChangestList parseFrom(
            CodedInputStream input)
            throws IOException {
        // Parses from the stream's current position until its end or an end-group tag.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static UserInfoChangestList parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // For the default instance toBuilder returns a fresh empty Builder without any merge.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(UserInfoChangestList prototype) {
        // The prototype's list is shared rather than copied by mergeFrom; the builder copies it
        // only on its first change, via ensureChangestListIsMutable.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // Merging the default instance would add nothing, so that case skips mergeFrom entirely.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
        // The parent is notified of changes, which is how a builder nested inside another
        // message's builder marks the outer one as changed.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * <pre>
     *用户信息变更列表
     * </pre>
     *
     * Protobuf type {@code com.zalvotec.proto.information.UserInfoChangestList}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.zalvotec.proto.information.UserInfoChangestList)
            UserInfoChangestListOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            // Same descriptor as the message class, so reflection treats builder and message as
            // one type.
            return Information.internal_static_com_zalvotec_proto_information_UserInfoChangestList_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Information.internal_static_com_zalvotec_proto_information_UserInfoChangestList_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            UserInfoChangestList.class, Builder.class);
        }

        // Construct using com.zalvotec.proto.information.UserInfoChangestList.newBuilder()
        private Builder() {
            // Switches to field-builder mode at once only when the runtime flag
            // alwaysUseFieldBuilders is set; otherwise the plain list is used until an element
            // builder is requested.
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                // Calling the getter has the side effect of creating changestListBuilder_ and
                // moving the list into it.
                getChangestListFieldBuilder();
            }
        }

        @Override
        public Builder clear() {
            // Clears unknown fields through the superclass before resetting the list.
            super.clear();
            if (changestListBuilder_ == null) {
                // Going back to the shared empty list and clearing bit 0 means the next add copies
                // into a new ArrayList instead of touching a list a built message may share.
                changestList_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
            } else {
                // In field-builder mode the list lives in changestListBuilder_, so that is what
                // gets cleared; changestList_ is null there.
                changestListBuilder_.clear();
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return Information.internal_static_com_zalvotec_proto_information_UserInfoChangestList_descriptor;
        }

        @Override
        public UserInfoChangestList getDefaultInstanceForType() {
            return UserInfoChangestList.getDefaultInstance();
        }

        @Override
        public UserInfoChangestList build() {
            // isInitialized on the new message always returns true, so the exception below is
            // never thrown for this type.
            UserInfoChangestList result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public UserInfoChangestList buildPartial() {
            // The new message takes the builder's unknown fields through the private constructor;
            // the list is assigned next.
            UserInfoChangestList result = new UserInfoChangestList(this);
            int from_bitField0_ = bitField0_;
            if (changestListBuilder_ == null) {
                // Bit 0 set means the builder owns a mutable ArrayList; wrapping it and clearing
                // the bit means that after building [A], a later add of B copies into a new [A, B]
                // and the built message still holds [A].
                if (((from_bitField0_ & 0x00000001) != 0)) {
                    changestList_ = Collections.unmodifiableList(changestList_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.changestList_ = changestList_;
            } else {
                // The field builder produces a list for the message that later edits to the
                // builder do not reach.
                result.changestList_ = changestListBuilder_.build();
            }
            // Tells the builder base class a message was built, so later changes notify the parent
            // again.
            onBuilt();
            return result;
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
        public Builder mergeFrom(Message other) {
            // Same-type messages take the field-by-field merge below; any other Message goes
            // through the reflective merge in the superclass.
            if (other instanceof UserInfoChangestList) {
                return mergeFrom((UserInfoChangestList) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(UserInfoChangestList other) {
            // Merging the default instance would add no elements and no unknown fields, so it
            // returns without marking the builder changed.
            if (other == UserInfoChangestList.getDefaultInstance()) {
                return this;
            }
            if (changestListBuilder_ == null) {
                if (!other.changestList_.isEmpty()) {
                    // An empty builder list simply shares the other message's list (bit 0 cleared,
                    // so it is copied before any write); otherwise the lists concatenate, so [A]
                    // merged with [B, C] becomes [A, B, C].
                    if (changestList_.isEmpty()) {
                        changestList_ = other.changestList_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureChangestListIsMutable();
                        changestList_.addAll(other.changestList_);
                    }
                    onChanged();
                }
            } else {
                if (!other.changestList_.isEmpty()) {
                    // An empty field builder is disposed and the builder drops back to plain-list
                    // mode sharing the other list, recreating the field builder only when
                    // alwaysUseFieldBuilders is set.
                    if (changestListBuilder_.isEmpty()) {
                        changestListBuilder_.dispose();
                        changestListBuilder_ = null;
                        changestList_ = other.changestList_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                        changestListBuilder_ =
                                GeneratedMessageV3.alwaysUseFieldBuilders ?
                                        getChangestListFieldBuilder() : null;
                    } else {
                        // Appends the other message's elements after the existing ones, keeping
                        // their order.
                        changestListBuilder_.addAllMessages(other.changestList_);
                    }
                }
            }
            // Unknown fields are merged after the list so both parts of the other message are
            // carried over.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No required fields exist in this message, so a builder is always ready to build.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // Parses a whole message first and then merges it, so a failure partway still merges
            // the elements read so far (from the unfinished message in finally) before the
            // original IOException is rethrown.
            UserInfoChangestList parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (UserInfoChangestList) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Only bit 0 is used: set means changestList_ is a mutable ArrayList owned by this
         * builder; clear means it may be the shared empty list or another message's list and must
         * be copied before any write.
         */
        private int bitField0_;

        /**
         * Starts as the shared empty list; set to null while changestListBuilder_ holds the
         * elements.
         */
        private List<UserInfoChangest> changestList_ =
                Collections.emptyList();

        /**
         * Copy-on-write step that every plain-list mutator calls first; after the first copy the
         * bit stays set, so later calls copy nothing.
         */
        private void ensureChangestListIsMutable() {
            if (!((bitField0_ & 0x00000001) != 0)) {
                changestList_ = new ArrayList<UserInfoChangest>(changestList_);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * When non-null it holds the elements and changestList_ is null, which is why every
         * accessor checks this field first to pick the mode.
         */
        private RepeatedFieldBuilderV3<
                UserInfoChangest, UserInfoChangest.Builder, UserInfoChangestOrBuilder> changestListBuilder_;

        /**
         * <pre>
         *&#47;&#47; 变更列表
         * </pre>
         *
         * <code>repeated .com.zalvotec.proto.information.UserInfoChangest changestList = 1;</code>
         */
        @Override
        public List<UserInfoChangest> getChangestListList() {
            if (changestListBuilder_ == null) {
                // Returned as a read-only view so callers cannot change the list without going
                // through the mutators that call onChanged.
                return Collections.unmodifiableList(changestList_);
            } else {
                return changestListBuilder_.getMessageList();
            }
        }

        /**
         * <pre>
         *&#47;&#47; 变更列表
         * </pre>
         *
         * <code>repeated .com.zalvotec.proto.information.UserInfoChangest changestList = 1;</code>
         */
        @Override
        public int getChangestListCount() {
            if (changestListBuilder_ == null) {
                // Both modes give the same count; the branch only picks where the elements live.
                return changestList_.size();
            } else {
                return changestListBuilder_.getCount();
            }
        }

        /**
         * <pre>
         *&#47;&#47; 变更列表
         * </pre>
         *
         * <code>repeated .com.zalvotec.proto.information.UserInfoChangest changestList = 1;</code>
         */
        @Override
        public UserInfoChangest getChangestList(int index) {
            if (changestListBuilder_ == null) {
                return changestList_.get(index);
            } else {
                return changestListBuilder_.getMessage(index);
            }
        }

        /**
         * <pre>
         *&#47;&#47; 变更列表
         * </pre>
         *
         * <code>repeated .com.zalvotec.proto.information.UserInfoChangest changestList = 1;</code>
         */
        public Builder setChangestList(
                int index, UserInfoChangest value) {
            if (changestListBuilder_ == null) {
                // Null is rejected here before the list is touched, so a failed call leaves the
                // list unchanged.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureChangestListIsMutable();
                // Throws IndexOutOfBoundsException unless index is between 0 and size - 1; it
                // replaces and never grows the list.
                changestList_.set(index, value);
                onChanged();
            } else {
                changestListBuilder_.setMessage(index, value);
            }
            return this;
        }

        /**
         * <pre>
         *&#47;&#47; 变更列表
         * </pre>
         *
         * <code>repeated .com.zalvotec.proto.information.UserInfoChangest changestList = 1;</code>
         */
        public Builder setChangestList(
                int index, UserInfoChangest.Builder builderForValue) {
            if (changestListBuilder_ == null) {
                ensureChangestListIsMutable();
                // builderForValue is built at call time, so later edits to that builder do not
                // change the stored element.
                changestList_.set(index, builderForValue.build());
                onChanged();
            } else {
                changestListBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <pre>
         *&#47;&#47; 变更列表
         * </pre>
         *
         * <code>repeated .com.zalvotec.proto.information.UserInfoChangest changestList = 1;</code>
         */
        public Builder addChangestList(UserInfoChangest value) {
            if (changestListBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureChangestListIsMutable();
                // Appends at the end and calls onChanged so a parent builder learns of the change.
                changestList_.add(value);
                onChanged();
            } else {
                changestListBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * <pre>
         *&#47;&#47; 变更列表
         * </pre>
         *
         * <code>repeated .com.zalvotec.proto.information.UserInfoChangest changestList = 1;</code>
         */
        public Builder addChangestList(
                int index, UserInfoChangest value) {
            if (changestListBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureChangestListIsMutable();
                // Inserting shifts later elements right: adding X at index 1 of [A, B] gives [A,
                // X, B]; index may equal the size to append.
                changestList_.add(index, value);
                onChanged();
            } else {
                changestListBuilder_.addMessage(index, value);
            }
            return this;
        }

        /**
         * <pre>
         *&#47;&#47; 变更列表
         * </pre>
         *
         * <code>repeated .com.zalvotec.proto.information.UserInfoChangest changestList = 1;</code>
         */
        public Builder addChangestList(
                UserInfoChangest.Builder builderForValue) {
            if (changestListBuilder_ == null) {
                ensureChangestListIsMutable();
                // Stores a message built from builderForValue now, not the builder itself.
                changestList_.add(builderForValue.build());
                onChanged();
            } else {
                changestListBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * <pre>
         *&#47;&#47; 变更列表
         * </pre>
         *
         * <code>repeated .com.zalvotec.proto.information.UserInfoChangest changestList = 1;</code>
         */
        public Builder addChangestList(
                int index, UserInfoChangest.Builder builderForValue) {
            if (changestListBuilder_ == null) {
                ensureChangestListIsMutable();
                changestList_.add(index, builderForValue.build());
                onChanged();
            } else {
                changestListBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <pre>
         *&#47;&#47; 变更列表
         * </pre>
         *
         * <code>repeated .com.zalvotec.proto.information.UserInfoChangest changestList = 1;</code>
         */
        public Builder addAllChangestList(
                Iterable<? extends UserInfoChangest> values) {
            if (changestListBuilder_ == null) {
                ensureChangestListIsMutable();
                // Appends the values in iteration order after the existing elements, into the list
                // made mutable just above.
                AbstractMessageLite.Builder.addAll(
                        values, changestList_);
                onChanged();
            } else {
                changestListBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * <pre>
         *&#47;&#47; 变更列表
         * </pre>
         *
         * <code>repeated .com.zalvotec.proto.information.UserInfoChangest changestList = 1;</code>
         */
        public Builder clearChangestList() {
            if (changestListBuilder_ == null) {
                // Replaces the list instead of emptying it, because the current list may be shared
                // with a built message.
                changestList_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                changestListBuilder_.clear();
            }
            return this;
        }

        /**
         * <pre>
         *&#47;&#47; 变更列表
         * </pre>
         *
         * <code>repeated .com.zalvotec.proto.information.UserInfoChangest changestList = 1;</code>
         */
        public Builder removeChangestList(int index) {
            if (changestListBuilder_ == null) {
                ensureChangestListIsMutable();
                // Removal shifts later elements left: removing index 0 of [A, B, C] leaves [B, C].
                changestList_.remove(index);
                onChanged();
            } else {
                changestListBuilder_.remove(index);
            }
            return this;
        }

        /**
         * <pre>
         *&#47;&#47; 变更列表
         * </pre>
         *
         * <code>repeated .com.zalvotec.proto.information.UserInfoChangest changestList = 1;</code>
         */
        public UserInfoChangest.Builder getChangestListBuilder(
                int index) {
            // Moves this builder into field-builder mode if it is not already there; edits made
            // through the returned builder show up in this builder's list and in later builds.
            return getChangestListFieldBuilder().getBuilder(index);
        }

        /**
         * <pre>
         *&#47;&#47; 变更列表
         * </pre>
         *
         * <code>repeated .com.zalvotec.proto.information.UserInfoChangest changestList = 1;</code>
         */
        @Override
        public UserInfoChangestOrBuilder getChangestListOrBuilder(
                int index) {
            if (changestListBuilder_ == null) {
                return changestList_.get(index);
            } else {
                return changestListBuilder_.getMessageOrBuilder(index);
            }
        }

        /**
         * <pre>
         *&#47;&#47; 变更列表
         * </pre>
         *
         * <code>repeated .com.zalvotec.proto.information.UserInfoChangest changestList = 1;</code>
         */
        @Override
        public List<? extends UserInfoChangestOrBuilder>
        getChangestListOrBuilderList() {
            if (changestListBuilder_ != null) {
                return changestListBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(changestList_);
            }
        }

        /**
         * <pre>
         *&#47;&#47; 变更列表
         * </pre>
         *
         * <code>repeated .com.zalvotec.proto.information.UserInfoChangest changestList = 1;</code>
         */
        public UserInfoChangest.Builder addChangestListBuilder() {
            // Appends an element starting from the default UserInfoChangest and returns its
            // builder for editing in place.
            return getChangestListFieldBuilder().addBuilder(
                    UserInfoChangest.getDefaultInstance());
        }

        /**
         * <pre>
         *&#47;&#47; 变更列表
         * </pre>
         *
         * <code>repeated .com.zalvotec.proto.information.UserInfoChangest changestList = 1;</code>
         */
        public UserInfoChangest.Builder addChangestListBuilder(
                int index) {
            // Inserts a default element at index, shifting later ones right, and returns its
            // builder.
            return getChangestListFieldBuilder().addBuilder(
                    index, UserInfoChangest.getDefaultInstance());
        }

        /**
         * <pre>
         *&#47;&#47; 变更列表
         * </pre>
         *
         * <code>repeated .com.zalvotec.proto.information.UserInfoChangest changestList = 1;</code>
         */
        public List<UserInfoChangest.Builder>
        getChangestListBuilderList() {
            // Also switches to field-builder mode; the returned builders edit this builder's
            // elements directly.
            return getChangestListFieldBuilder().getBuilderList();
        }

        private RepeatedFieldBuilderV3<
                UserInfoChangest, UserInfoChangest.Builder, UserInfoChangestOrBuilder>
        getChangestListFieldBuilder() {
            // Created lazily: the field builder takes over the current list, whether that list is
            // owned (bit 0), the parent for change notices and the clean flag, and changestList_
            // is nulled so the elements live in exactly one place.
            if (changestListBuilder_ == null) {
                changestListBuilder_ = new RepeatedFieldBuilderV3<>(
                        changestList_,
                        ((bitField0_ & 0x00000001) != 0),
                        getParentForChildren(),
                        isClean());
                changestList_ = null;
            }
            return changestListBuilder_;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Delegates unchanged; overridden so the method is final here and returns this Builder
            // type.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }


        // @@protoc_insertion_point(builder_scope:com.zalvotec.proto.information.UserInfoChangestList)
    }

    // @@protoc_insertion_point(class_scope:com.zalvotec.proto.information.UserInfoChangestList)
    private static final UserInfoChangestList DEFAULT_INSTANCE;

    static {
        // Built once at class load with the empty list; newBuilder, toBuilder and mergeFrom
        // compare against this exact instance.
        DEFAULT_INSTANCE = new UserInfoChangestList();
    }

    public static UserInfoChangestList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * parsePartialFrom is the only method this parser defines; the AbstractParser base builds the
     * byte, buffer and stream overloads used by parseFrom on top of it.
     */
    private static final Parser<UserInfoChangestList>
            PARSER = new AbstractParser<UserInfoChangestList>() {
        @Override
        public UserInfoChangestList parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Each call runs the stream constructor, so every parse yields a new message and never
            // returns DEFAULT_INSTANCE.
            return new UserInfoChangestList(input, extensionRegistry);
        }
    };

    public static Parser<UserInfoChangestList> parser() {
        // Exposed so an enclosing message can read this type as a nested field, just as the
        // constructor reads elements with UserInfoChangest.parser().
        return PARSER;
    }

    @Override
    public Parser<UserInfoChangestList> getParserForType() {
        return PARSER;
    }

    @Override
    public UserInfoChangestList getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
