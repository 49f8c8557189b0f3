/*
 * Holds a repeated list of IMSessionChangest messages as protobuf field 1 and converts it to and
 * from the protobuf wire format. Every parse entry point goes through PARSER, which makes a fresh
 * Builder, streams the input into Builder.mergeFrom and returns buildPartial. The Builder keeps
 * its elements in one of two stores. One is a plain list, changestList_, where bit 0 of bitField0_
 * marks a private mutable copy. The other is a RepeatedFieldBuilderV3, created once nested
 * builders are asked for, and each accessor checks which store is active. buildPartial hands the
 * elements to a new message, which memoizes its size and hash.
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

import com.google.protobuf.Parser;

public final class IMSessionChangestList extends GeneratedMessageV3 implements IMSessionChangestListOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Field number 1 with the length-delimited wire type gives tag (1 << 3) | 2 = 10, the value
     * Builder.mergeFrom matches when reading.
     */
    public static final int CHANGESTLIST_FIELD_NUMBER = 1;
    /**
     * Holds the message's elements: Collections.emptyList() for the default instance, otherwise
     * the list handed over by the builder in buildPartialRepeatedFields.
     */
    private List<IMSessionChangest> changestList_;
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true and 0 means false.
     */
    private byte memoizedIsInitialized;
    /**
     * Shared empty message; toBuilder and Builder.mergeFrom compare against it by identity to skip
     * work.
     */
    private static final IMSessionChangestList DEFAULT_INSTANCE = new IMSessionChangestList();
    /**
     * Each failure path attaches the partly built message to the thrown exception, so a caller can
     * still see the elements read before the error.
     */
    private static final Parser<IMSessionChangestList> PARSER = new AbstractParser<IMSessionChangestList>() {
        @Override
        public IMSessionChangestList parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            Builder builder = IMSessionChangestList.newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistryLite);
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                // A missing-field error is turned into InvalidProtocolBufferException, so parse
                // callers see one exception type for bad input.
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Any other I/O failure is wrapped in the same exception type, again carrying the
                // partial message.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
            }
            // buildPartial skips the initialization check, which is harmless here because
            // isInitialized always returns true for this message.
            return builder.buildPartial();
        }
    };

    /**
     * The byte array, ByteString and ByteBuffer overloads throw only
     * InvalidProtocolBufferException. The stream overloads below go through parseWithIOException
     * and may also throw plain IOException.
     */
    public static IMSessionChangestList parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static IMSessionChangestList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistryLite);
    }

    public static IMSessionChangestList parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    /**
     * Reads a varint length prefix first and then parses only that many bytes, so several messages
     * can follow one another in one stream.
     */
    public static IMSessionChangestList parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (IMSessionChangestList) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
    }

    public static IMSessionChangestList parseFrom(CodedInputStream input) throws IOException {
        return (IMSessionChangestList) GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static IMSessionChangestList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (IMSessionChangestList) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistryLite);
    }

    public static IMSessionChangestList parseFrom(InputStream inputStream) throws IOException {
        return (IMSessionChangestList) GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
    }

    public static IMSessionChangestList parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (IMSessionChangestList) GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static IMSessionChangestList parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer);
    }

    public static IMSessionChangestList parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
    }

    public static IMSessionChangestList parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (IMSessionChangestList) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static IMSessionChangestList parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from an empty builder and merges in the given message's elements and unknown fields.
     */
    public static Builder newBuilder(IMSessionChangestList iMSessionChangestList) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(iMSessionChangestList);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to merge, so it gets a bare Builder and skips
        // mergeFrom.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    /**
     * Mutable counterpart of the message: accumulates elements through add, set and remove calls
     * or through parsing, and buildPartial turns them into an immutable IMSessionChangestList.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements IMSessionChangestListOrBuilder {
        /**
         * Bit 0 set means changestList_ is a private ArrayList this builder may change. When it is
         * clear, the list may be shared with a built or merged message and must be copied before
         * any write.
         */
        private int bitField0_;
        /**
         * Null until a nested-builder accessor calls getChangestListFieldBuilder. From then on
         * changestList_ is null and every element operation goes through this field builder.
         */
        private RepeatedFieldBuilderV3<IMSessionChangest, IMSessionChangest.Builder, IMSessionChangestOrBuilder> changestListBuilder_;
        private List<IMSessionChangest> changestList_ = Collections.emptyList();

        public static final Descriptors.Descriptor getDescriptor() {
            return IMPB.internal_static_com_zalvotec_proto_im_IMSessionChangestList_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return IMPB.internal_static_com_zalvotec_proto_im_IMSessionChangestList_fieldAccessorTable.ensureFieldAccessorsInitialized(IMSessionChangestList.class, Builder.class);
        }

        private Builder() {
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
        }

        @Override
        public Builder clear() {
            super.clear();
            this.bitField0_ = 0;
            RepeatedFieldBuilderV3<IMSessionChangest, IMSessionChangest.Builder, IMSessionChangestOrBuilder> fieldBuilder = this.changestListBuilder_;
            // The store that is active decides how to empty it. In field-builder mode
            // changestList_ stays null, so that later accessors keep using the field builder.
            if (fieldBuilder == null) {
                this.changestList_ = Collections.emptyList();
            } else {
                this.changestList_ = null;
                fieldBuilder.clear();
            }
            this.bitField0_ &= -2;
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return IMPB.internal_static_com_zalvotec_proto_im_IMSessionChangestList_descriptor;
        }

        @Override
        public IMSessionChangestList getDefaultInstanceForType() {
            return IMSessionChangestList.getDefaultInstance();
        }

        @Override
        public IMSessionChangestList build() {
            // Because isInitialized never returns false for this message, the exception branch
            // below is not reached in practice.
            IMSessionChangestList buildPartial = buildPartial();
            if (buildPartial.isInitialized()) {
                return buildPartial;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException((Message) buildPartial);
        }

        @Override
        public IMSessionChangestList buildPartial() {
            // The constructor passes the builder to the superclass, which carries over the unknown
            // fields. The element list is attached just after.
            IMSessionChangestList iMSessionChangestList = new IMSessionChangestList(this);
            buildPartialRepeatedFields(iMSessionChangestList);
            if (this.bitField0_ != 0) {
                buildPartial0(iMSessionChangestList);
            }
            onBuilt();
            return iMSessionChangestList;
        }

        /**
         * In list mode, when the builder owns the list, it is wrapped read-only and bit 0 is
         * cleared, so the message and the builder share one list. For example, after adding A and
         * B the built message holds [A, B]. Adding C afterwards makes ensureChangestListIsMutable
         * copy the list to [A, B, C], and the message still sees [A, B].
         */
        private void buildPartialRepeatedFields(IMSessionChangestList iMSessionChangestList) {
            RepeatedFieldBuilderV3<IMSessionChangest, IMSessionChangest.Builder, IMSessionChangestOrBuilder> fieldBuilder = this.changestListBuilder_;
            if (fieldBuilder == null) {
                if ((this.bitField0_ & 1) != 0) {
                    this.changestList_ = Collections.unmodifiableList(this.changestList_);
                    this.bitField0_ &= -2;
                }
                iMSessionChangestList.changestList_ = this.changestList_;
                return;
            }
            // In field-builder mode the message gets the list produced by the field builder.
            iMSessionChangestList.changestList_ = fieldBuilder.build();
        }

        private void buildPartial0(IMSessionChangestList iMSessionChangestList) {
        }

        @Override
        public Builder clone() {
            return (Builder) super.clone();
        }

        @Override
        public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
            return (Builder) super.setField(fieldDescriptor, obj);
        }

        @Override
        public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
            return (Builder) super.clearField(fieldDescriptor);
        }

        @Override
        public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
            return (Builder) super.clearOneof(oneofDescriptor);
        }

        @Override
        public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
            return (Builder) super.setRepeatedField(fieldDescriptor, i, obj);
        }

        @Override
        public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
            return (Builder) super.addRepeatedField(fieldDescriptor, obj);
        }

        @Override
        public Builder mergeFrom(Message other) {
            // A message of this type takes the typed path below. Any other Message falls back to
            // the base class's descriptor-driven merge.
            if (other instanceof IMSessionChangestList) {
                return mergeFrom((IMSessionChangestList) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(IMSessionChangestList iMSessionChangestList) {
            // The default instance is empty, so the identity check saves a pass that would change
            // nothing.
            if (iMSessionChangestList == IMSessionChangestList.getDefaultInstance()) {
                return this;
            }
            if (this.changestListBuilder_ == null) {
                if (!iMSessionChangestList.changestList_.isEmpty()) {
                    // An empty builder adopts the other message's list without copying and marks
                    // it as not owned, so the first later write copies it. A non-empty builder
                    // copies first and then appends, which keeps its existing elements ahead of
                    // the merged ones.
                    if (this.changestList_.isEmpty()) {
                        this.changestList_ = iMSessionChangestList.changestList_;
                        this.bitField0_ &= -2;
                    } else {
                        ensureChangestListIsMutable();
                        this.changestList_.addAll(iMSessionChangestList.changestList_);
                    }
                    onChanged();
                }
            } else if (!iMSessionChangestList.changestList_.isEmpty()) {
                // An empty field builder is dropped and the list adopted as in list mode. The
                // field builder is recreated at once only when the library's
                // alwaysUseFieldBuilders flag is set.
                if (this.changestListBuilder_.isEmpty()) {
                    this.changestListBuilder_.dispose();
                    this.changestListBuilder_ = null;
                    this.changestList_ = iMSessionChangestList.changestList_;
                    this.bitField0_ &= -2;
                    this.changestListBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getChangestListFieldBuilder() : null;
                } else {
                    // A non-empty field builder appends the other message's elements after its
                    // own.
                    this.changestListBuilder_.addAllMessages(iMSessionChangestList.changestList_);
                }
            }
            // Unknown fields from the other message are merged as well, so that they survive being
            // serialized again.
            mergeUnknownFields(iMSessionChangestList.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            // getClass() is a null check: a null registry throws NullPointerException before
            // anything is read.
            extensionRegistryLite.getClass();
            boolean done = false;
            try {
                while (!done) {
                    try {
                        // readTag returns 0 at the end of the input or at the end of the current
                        // length-limited message, which ends the loop.
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Each tag-10 entry appends one element in stream order, so repeated
                            // occurrences of field 1 add up rather than replace one another.
                            if (tag == 10) {
                                IMSessionChangest iMSessionChangest = (IMSessionChangest) input.readMessage(IMSessionChangest.parser(), extensionRegistryLite);
                                RepeatedFieldBuilderV3<IMSessionChangest, IMSessionChangest.Builder, IMSessionChangestOrBuilder> fieldBuilder = this.changestListBuilder_;
                                if (fieldBuilder == null) {
                                    ensureChangestListIsMutable();
                                    this.changestList_.add(iMSessionChangest);
                                } else {
                                    fieldBuilder.addMessage(iMSessionChangest);
                                }
                                continue;
                            }
                            // An unrecognised tag is kept in the unknown fields and parsing goes
                            // on. A false result, as for an end-group tag, stops the loop.
                            if (super.parseUnknownField(input, extensionRegistryLite, tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // If the parse error wraps an underlying IOException, that IOException is
                        // rethrown instead.
                        throw e.unwrapIOException();
                    }
                }
            } finally {
                // Runs even when parsing fails partway. The elements read so far stay in the
                // builder, and the parent is still notified.
                onChanged();
            }
            return this;
        }

        /**
         * Copy-on-write: the list is copied only while bit 0 is clear. After that first copy,
         * later calls do nothing until buildPartial or an adopting merge clears the bit again.
         */
        private void ensureChangestListIsMutable() {
            if ((this.bitField0_ & 1) == 0) {
                this.changestList_ = new ArrayList(this.changestList_);
                this.bitField0_ |= 1;
            }
        }

        @Override // com.zalvotec.proto.im.IMSessionChangestListOrBuilder
        public List<IMSessionChangest> getChangestListList() {
            RepeatedFieldBuilderV3<IMSessionChangest, IMSessionChangest.Builder, IMSessionChangestOrBuilder> fieldBuilder = this.changestListBuilder_;
            if (fieldBuilder == null) {
                // Returns a read-only view, so callers cannot change the list behind the
                // copy-on-write bookkeeping.
                return Collections.unmodifiableList(this.changestList_);
            }
            return fieldBuilder.getMessageList();
        }

        @Override // com.zalvotec.proto.im.IMSessionChangestListOrBuilder
        public int getChangestListCount() {
            RepeatedFieldBuilderV3<IMSessionChangest, IMSessionChangest.Builder, IMSessionChangestOrBuilder> fieldBuilder = this.changestListBuilder_;
            if (fieldBuilder == null) {
                return this.changestList_.size();
            }
            return fieldBuilder.getCount();
        }

        @Override // com.zalvotec.proto.im.IMSessionChangestListOrBuilder
        public IMSessionChangest getChangestList(int i) {
            RepeatedFieldBuilderV3<IMSessionChangest, IMSessionChangest.Builder, IMSessionChangestOrBuilder> fieldBuilder = this.changestListBuilder_;
            if (fieldBuilder == null) {
                // An index outside 0 to count - 1 throws IndexOutOfBoundsException from the list.
                return this.changestList_.get(i);
            }
            return fieldBuilder.getMessage(i);
        }

        public Builder setChangestList(int i, IMSessionChangest iMSessionChangest) {
            RepeatedFieldBuilderV3<IMSessionChangest, IMSessionChangest.Builder, IMSessionChangestOrBuilder> fieldBuilder = this.changestListBuilder_;
            if (fieldBuilder == null) {
                // getClass() rejects a null element before the list is copied or changed.
                iMSessionChangest.getClass();
                ensureChangestListIsMutable();
                this.changestList_.set(i, iMSessionChangest);
                onChanged();
            } else {
                fieldBuilder.setMessage(i, iMSessionChangest);
            }
            return this;
        }

        public Builder setChangestList(int i, IMSessionChangest.Builder builder) {
            RepeatedFieldBuilderV3<IMSessionChangest, IMSessionChangest.Builder, IMSessionChangestOrBuilder> fieldBuilder = this.changestListBuilder_;
            if (fieldBuilder == null) {
                ensureChangestListIsMutable();
                // The element is built at call time, so later changes to the passed builder do not
                // reach this list.
                this.changestList_.set(i, builder.build());
                onChanged();
            } else {
                fieldBuilder.setMessage(i, builder.build());
            }
            return this;
        }

        public Builder addChangestList(IMSessionChangest iMSessionChangest) {
            RepeatedFieldBuilderV3<IMSessionChangest, IMSessionChangest.Builder, IMSessionChangestOrBuilder> fieldBuilder = this.changestListBuilder_;
            if (fieldBuilder == null) {
                iMSessionChangest.getClass();
                ensureChangestListIsMutable();
                this.changestList_.add(iMSessionChangest);
                onChanged();
            } else {
                fieldBuilder.addMessage(iMSessionChangest);
            }
            return this;
        }

        public Builder addChangestList(int i, IMSessionChangest iMSessionChangest) {
            RepeatedFieldBuilderV3<IMSessionChangest, IMSessionChangest.Builder, IMSessionChangestOrBuilder> fieldBuilder = this.changestListBuilder_;
            if (fieldBuilder == null) {
                iMSessionChangest.getClass();
                ensureChangestListIsMutable();
                this.changestList_.add(i, iMSessionChangest);
                onChanged();
            } else {
                fieldBuilder.addMessage(i, iMSessionChangest);
            }
            return this;
        }

        public Builder addChangestList(IMSessionChangest.Builder builder) {
            RepeatedFieldBuilderV3<IMSessionChangest, IMSessionChangest.Builder, IMSessionChangestOrBuilder> fieldBuilder = this.changestListBuilder_;
            if (fieldBuilder == null) {
                ensureChangestListIsMutable();
                this.changestList_.add(builder.build());
                onChanged();
            } else {
                fieldBuilder.addMessage(builder.build());
            }
            return this;
        }

        public Builder addChangestList(int i, IMSessionChangest.Builder builder) {
            RepeatedFieldBuilderV3<IMSessionChangest, IMSessionChangest.Builder, IMSessionChangestOrBuilder> fieldBuilder = this.changestListBuilder_;
            if (fieldBuilder == null) {
                ensureChangestListIsMutable();
                this.changestList_.add(i, builder.build());
                onChanged();
            } else {
                fieldBuilder.addMessage(i, builder.build());
            }
            return this;
        }

        public Builder addAllChangestList(Iterable<? extends IMSessionChangest> iterable) {
            RepeatedFieldBuilderV3<IMSessionChangest, IMSessionChangest.Builder, IMSessionChangestOrBuilder> fieldBuilder = this.changestListBuilder_;
            if (fieldBuilder == null) {
                ensureChangestListIsMutable();
                // A library helper appends every element of the iterable to the now-owned list.
                AbstractMessageLite.Builder.addAll(iterable, this.changestList_);
                onChanged();
            } else {
                fieldBuilder.addAllMessages(iterable);
            }
            return this;
        }

        public Builder clearChangestList() {
            RepeatedFieldBuilderV3<IMSessionChangest, IMSessionChangest.Builder, IMSessionChangestOrBuilder> fieldBuilder = this.changestListBuilder_;
            if (fieldBuilder == null) {
                // Returns to the shared empty list with bit 0 clear, so the next write makes a
                // fresh ArrayList.
                this.changestList_ = Collections.emptyList();
                this.bitField0_ &= -2;
                onChanged();
            } else {
                fieldBuilder.clear();
            }
            return this;
        }

        public Builder removeChangestList(int i) {
            RepeatedFieldBuilderV3<IMSessionChangest, IMSessionChangest.Builder, IMSessionChangestOrBuilder> fieldBuilder = this.changestListBuilder_;
            if (fieldBuilder == null) {
                ensureChangestListIsMutable();
                this.changestList_.remove(i);
                onChanged();
            } else {
                fieldBuilder.remove(i);
            }
            return this;
        }

        /**
         * Calling this switches the builder into field-builder mode for good. Edits made through
         * the returned builder appear in the next build.
         */
        public IMSessionChangest.Builder getChangestListBuilder(int i) {
            return (IMSessionChangest.Builder) getChangestListFieldBuilder().getBuilder(i);
        }

        @Override // com.zalvotec.proto.im.IMSessionChangestListOrBuilder
        public IMSessionChangestOrBuilder getChangestListOrBuilder(int i) {
            RepeatedFieldBuilderV3<IMSessionChangest, IMSessionChangest.Builder, IMSessionChangestOrBuilder> fieldBuilder = this.changestListBuilder_;
            if (fieldBuilder == null) {
                return this.changestList_.get(i);
            }
            return fieldBuilder.getMessageOrBuilder(i);
        }

        @Override // com.zalvotec.proto.im.IMSessionChangestListOrBuilder
        public List<? extends IMSessionChangestOrBuilder> getChangestListOrBuilderList() {
            RepeatedFieldBuilderV3<IMSessionChangest, IMSessionChangest.Builder, IMSessionChangestOrBuilder> fieldBuilder = this.changestListBuilder_;
            if (fieldBuilder != null) {
                return fieldBuilder.getMessageOrBuilderList();
            }
            return Collections.unmodifiableList(this.changestList_);
        }

        public IMSessionChangest.Builder addChangestListBuilder() {
            // Appends a new element that starts from IMSessionChangest's default instance and
            // returns its builder for editing in place.
            return (IMSessionChangest.Builder) getChangestListFieldBuilder().addBuilder(IMSessionChangest.getDefaultInstance());
        }

        public IMSessionChangest.Builder addChangestListBuilder(int i) {
            return (IMSessionChangest.Builder) getChangestListFieldBuilder().addBuilder(i, IMSessionChangest.getDefaultInstance());
        }

        public List<IMSessionChangest.Builder> getChangestListBuilderList() {
            return getChangestListFieldBuilder().getBuilderList();
        }

        /**
         * The field builder takes over the current list, and bit 0 tells it whether that list is
         * already private or has to be copied before it is changed. isClean passes on whether this
         * builder currently has unreported changes. Setting changestList_ to null afterwards keeps
         * any code from reading a list that would go out of date.
         */
        private RepeatedFieldBuilderV3<IMSessionChangest, IMSessionChangest.Builder, IMSessionChangestOrBuilder> getChangestListFieldBuilder() {
            if (this.changestListBuilder_ == null) {
                this.changestListBuilder_ = new RepeatedFieldBuilderV3<>(this.changestList_, (this.bitField0_ & 1) != 0, getParentForChildren(), isClean());
                this.changestList_ = null;
            }
            return this.changestListBuilder_;
        }

        @Override
        public final boolean isInitialized() {
            // This builder checks no required fields, so it always reports itself initialized.
            return true;
        }

        @Override
        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return (Builder) super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (Builder) super.mergeUnknownFields(unknownFields);
        }
    }

    /**
     * changestList_ is not set here; buildPartialRepeatedFields assigns it right after
     * construction.
     */
    private IMSessionChangestList(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
    }

    /**
     * Used for DEFAULT_INSTANCE and newInstance, giving an empty list and an uncomputed
     * initialization cache.
     */
    private IMSessionChangestList() {
        this.memoizedIsInitialized = (byte) -1;
        this.changestList_ = Collections.emptyList();
    }

    @Override
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new IMSessionChangestList();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return IMPB.internal_static_com_zalvotec_proto_im_IMSessionChangestList_descriptor;
    }

    @Override // com.google.protobuf.GeneratedMessageV3
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return IMPB.internal_static_com_zalvotec_proto_im_IMSessionChangestList_fieldAccessorTable.ensureFieldAccessorsInitialized(IMSessionChangestList.class, Builder.class);
    }

    @Override // com.zalvotec.proto.im.IMSessionChangestListOrBuilder
    public List<IMSessionChangest> getChangestListList() {
        // Returns the stored list itself, without copying it.
        return this.changestList_;
    }

    @Override // com.zalvotec.proto.im.IMSessionChangestListOrBuilder
    public List<? extends IMSessionChangestOrBuilder> getChangestListOrBuilderList() {
        return this.changestList_;
    }

    @Override // com.zalvotec.proto.im.IMSessionChangestListOrBuilder
    public int getChangestListCount() {
        return this.changestList_.size();
    }

    @Override // com.zalvotec.proto.im.IMSessionChangestListOrBuilder
    public IMSessionChangest getChangestList(int i) {
        return this.changestList_.get(i);
    }

    @Override // com.zalvotec.proto.im.IMSessionChangestListOrBuilder
    public IMSessionChangestOrBuilder getChangestListOrBuilder(int i) {
        return this.changestList_.get(i);
    }

    @Override
    public final boolean isInitialized() {
        // The cached value avoids repeating the check. With no required fields, the first call
        // stores 1.
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override // com.google.protobuf.GeneratedMessageV3
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Writes each element as field 1 in list order, followed by the unknown fields.
        // getSerializedSize must count exactly these bytes.
        for (int i = 0; i < this.changestList_.size(); i++) {
            codedOutputStream.writeMessage(1, this.changestList_.get(i));
        }
        getUnknownFields().writeTo(codedOutputStream);
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size is not yet computed. The built message does not change afterwards, so
        // the cached value stays correct.
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        for (int i3 = 0; i3 < this.changestList_.size(); i3++) {
            // Each element costs its tag, its varint length prefix and its own bytes. For example,
            // a 5-byte element adds 1 + 1 + 5 = 7 bytes.
            i2 += CodedOutputStream.computeMessageSize(1, this.changestList_.get(i3));
        }
        int serializedSize = getUnknownFields().getSerializedSize() + i2;
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IMSessionChangestList)) {
            // Objects of another type are handed to the base class's comparison.
            return super.equals(obj);
        }
        IMSessionChangestList iMSessionChangestList = (IMSessionChangestList) obj;
        // Lists compare element by element, so the same elements in a different order are not
        // equal. Unknown fields must match too.
        return getChangestListList().equals(iMSessionChangestList.getChangestListList()) && getUnknownFields().equals(iMSessionChangestList.getUnknownFields());
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed. A hash that really comes out as 0 is recomputed on every call.
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        int hashCode = getDescriptor().hashCode() + 779;
        // The field is mixed in only when the list is non-empty, so an empty list hashes the same
        // as a message with no entries read.
        if (getChangestListCount() > 0) {
            hashCode = (((hashCode * 37) + 1) * 53) + getChangestListList().hashCode();
        }
        int hashCode2 = (hashCode * 29) + getUnknownFields().hashCode();
        this.memoizedHashCode = hashCode2;
        return hashCode2;
    }

    @Override
    public IMSessionChangestList getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static IMSessionChangestList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<IMSessionChangestList> parser() {
        return PARSER;
    }

    @Override
    public Parser<IMSessionChangestList> getParserForType() {
        return PARSER;
    }
}
