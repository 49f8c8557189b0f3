/*
 * Holds a protobuf message with one repeated field, sessions, of IMSessionModel entries, along
 * with its builder and parser. Parsing runs through PARSER: it feeds a fresh Builder through the
 * stream mergeFrom and returns buildPartial, and it attaches the partial result to any error. The
 * builder keeps the list in one of two modes. One is a plain list whose ownership is tracked by
 * bit 1 of bitField0_. The other is a RepeatedFieldBuilderV3, created lazily once nested builders
 * are requested, and each list operation checks which mode is live. A built message shares the
 * list the builder hands over, so the builder marks that list unowned before sharing it.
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

/**
 * Fields are assigned only by the builder or the private constructors, and this class only reads
 * them. Serialized size and hash are cached on first use.
 */
public final class IMSessionModels extends GeneratedMessageV3 implements IMSessionModelsOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * With the length-delimited wire type 2, field 1 gives the tag (1 << 3) | 2 = 10, which is the
     * case matched in Builder.mergeFrom.
     */
    public static final int SESSIONS_FIELD_NUMBER = 1;
    /**
     * Shared empty message. toBuilder compares against it by identity to skip copying, and
     * Builder.mergeFrom treats merging it as a no-op.
     */
    private static final IMSessionModels DEFAULT_INSTANCE = new IMSessionModels();
    /**
     * Backs every parseFrom overload. It finishes with buildPartial, so no initialization check is
     * made, and on a failure the exception carries whatever was read so far.
     */
    private static final Parser<IMSessionModels> PARSER = new AbstractParser<IMSessionModels>() {
        public IMSessionModels parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            IMSessionModels.Builder builder = IMSessionModels.newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                // Turns the unchecked uninitialized error into the checked protobuf exception, so
                // callers see one exception type.
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Plain I/O errors are wrapped the same way and still carry the partial message.
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        }
    };
    /**
     * Either the shared empty list or the list handed over by Builder.buildPartial. No method of
     * this class changes it.
     */
    private List<IMSessionModel> sessions_;
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true, 0 means false.
     */
    private byte memoizedIsInitialized;

    private IMSessionModels(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        // Leaves sessions_ unset because buildPartialRepeatedFields assigns it right after this
        // constructor returns.
        this.memoizedIsInitialized = (byte)-1;
    }

    private IMSessionModels() {
        this.memoizedIsInitialized = (byte)-1;
        // The default instance starts with the shared empty list, so the count and accessors work
        // on it without a null check.
        this.sessions_ = Collections.emptyList();
    }

    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new IMSessionModels();
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return IMPB.internal_static_com_zalvotec_proto_im_IMSessionModels_descriptor;
    }

    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return IMPB.internal_static_com_zalvotec_proto_im_IMSessionModels_fieldAccessorTable.ensureFieldAccessorsInitialized(IMSessionModels.class, IMSessionModels.Builder.class);
    }

    /**
     * Returns the stored list itself with no copy. It may be the same list object held by a
     * builder or by another message.
     */
    public List<IMSessionModel> getSessionsList() {
        return this.sessions_;
    }

    public List<? extends IMSessionModelOrBuilder> getSessionsOrBuilderList() {
        return this.sessions_;
    }

    public int getSessionsCount() {
        return this.sessions_.size();
    }

    /**
     * An index outside 0 to count minus 1 throws IndexOutOfBoundsException from the backing List.
     */
    public IMSessionModel getSessions(int index) {
        return this.sessions_.get(index);
    }

    public IMSessionModelOrBuilder getSessionsOrBuilder(int index) {
        return this.sessions_.get(index);
    }

    /**
     * The first call stores 1 and returns true, and later calls return the cached value.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    /**
     * Writes each session as field 1 in list order, then the unknown fields kept from parsing, so
     * fields this schema does not know survive a round trip.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        for(int i = 0; i < this.sessions_.size(); ++i) {
            output.writeMessage(1, this.sessions_.get(i));
        }

        this.getUnknownFields().writeTo(output);
    }

    /**
     * memoizedSize of -1 means not yet computed. Each entry costs its one-byte tag, a varint
     * length and the nested message bytes.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;

            for(int i = 0; i < this.sessions_.size(); ++i) {
                size += CodedOutputStream.computeMessageSize(1, this.sessions_.get(i));
            }

            size += this.getUnknownFields().getSerializedSize();
            this.memoizedSize = size;
            return size;
        }
    }

    /**
     * Objects of another type go to the superclass comparison. Two IMSessionModels are equal when
     * their session lists match element by element and their unknown fields match.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof IMSessionModels)) {
            return super.equals(obj);
        } else {
            IMSessionModels other = (IMSessionModels)obj;
            if (!this.getSessionsList().equals(other.getSessionsList())) {
                return false;
            } else {
                return this.getUnknownFields().equals(other.getUnknownFields());
            }
        }
    }

    /**
     * Zero means not yet computed, so a hash that happens to be 0 is recomputed on every call. The
     * field number is mixed in only for a non-empty list, so an empty list hashes the same as an
     * unset field.
     */
    public int hashCode() {
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        } else {
            int hash = 41;
            hash = hash * 19 + getDescriptor().hashCode();
            if (this.getSessionsCount() > 0) {
                hash = hash * 37 + 1;
                hash = hash * 53 + this.getSessionsList().hashCode();
            }

            hash = hash * 29 + this.getUnknownFields().hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    /**
     * The buffer, ByteString and array overloads report malformed input as
     * InvalidProtocolBufferException. The stream overloads further down surface read errors as
     * IOException.
     */
    public static IMSessionModels parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (IMSessionModels)PARSER.parseFrom(data);
    }

    public static IMSessionModels parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (IMSessionModels)PARSER.parseFrom(data, extensionRegistry);
    }

    public static IMSessionModels parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (IMSessionModels)PARSER.parseFrom(data);
    }

    public static IMSessionModels parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (IMSessionModels)PARSER.parseFrom(data, extensionRegistry);
    }

    public static IMSessionModels parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (IMSessionModels)PARSER.parseFrom(data);
    }

    public static IMSessionModels parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (IMSessionModels)PARSER.parseFrom(data, extensionRegistry);
    }

    public static IMSessionModels parseFrom(InputStream input) throws IOException {
        return (IMSessionModels)GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static IMSessionModels parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (IMSessionModels)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * stored one after another in one stream.
     */
    public static IMSessionModels parseDelimitedFrom(InputStream input) throws IOException {
        return (IMSessionModels)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static IMSessionModels parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (IMSessionModels)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static IMSessionModels parseFrom(CodedInputStream input) throws IOException {
        return (IMSessionModels)GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static IMSessionModels parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (IMSessionModels)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public IMSessionModels.Builder newBuilderForType() {
        return newBuilder();
    }

    public static IMSessionModels.Builder newBuilder() {
        // Goes through the default instance, which toBuilder turns into an empty builder without
        // merging.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static IMSessionModels.Builder newBuilder(IMSessionModels prototype) {
        // Merges prototype into a fresh builder, which takes its session list by reference until
        // the builder first changes it.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public IMSessionModels.Builder toBuilder() {
        // For any instance other than the default, the new builder shares this message's list, and
        // ensureSessionsIsMutable copies it on the first edit.
        return this == DEFAULT_INSTANCE ? new IMSessionModels.Builder() : (new IMSessionModels.Builder()).mergeFrom(this);
    }

    /**
     * Creates a builder linked to a parent builder, used when this message is edited in place as a
     * nested field, so its changes are reported to the parent.
     */
    public IMSessionModels.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        IMSessionModels.Builder builder = new IMSessionModels.Builder(parent);
        return builder;
    }

    public static IMSessionModels getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<IMSessionModels> parser() {
        return PARSER;
    }

    public Parser<IMSessionModels> getParserForType() {
        return PARSER;
    }

    public IMSessionModels getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Sessions live in sessions_ until getSessionsFieldBuilder is first called; from then on
     * sessionsBuilder_ holds them and sessions_ is null. Bit 1 of bitField0_ means sessions_ is an
     * ArrayList this builder may change in place. When the bit is clear, the list may be shared
     * and is copied before any edit.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<IMSessionModels.Builder> implements IMSessionModelsOrBuilder {
        private int bitField0_;
        private List<IMSessionModel> sessions_ = Collections.emptyList();
        /**
         * Null until getSessionsFieldBuilder creates it. While it is set, every accessor routes
         * through it instead of sessions_.
         */
        private RepeatedFieldBuilderV3<IMSessionModel, IMSessionModel.Builder, IMSessionModelOrBuilder> sessionsBuilder_;

        public static final Descriptors.Descriptor getDescriptor() {
            return IMPB.internal_static_com_zalvotec_proto_im_IMSessionModels_descriptor;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return IMPB.internal_static_com_zalvotec_proto_im_IMSessionModels_fieldAccessorTable.ensureFieldAccessorsInitialized(IMSessionModels.class, IMSessionModels.Builder.class);
        }

        private Builder() {
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
        }

        /**
         * In field-builder mode the field builder is kept and emptied rather than dropped. The
         * constant -2 has every bit set except the lowest, so x & -2 clears only bit 1 and marks
         * the new empty list as not owned.
         */
        public IMSessionModels.Builder clear() {
            super.clear();
            this.bitField0_ = 0;
            if (this.sessionsBuilder_ == null) {
                this.sessions_ = Collections.emptyList();
            } else {
                this.sessions_ = null;
                this.sessionsBuilder_.clear();
            }

            this.bitField0_ &= -2;
            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return IMPB.internal_static_com_zalvotec_proto_im_IMSessionModels_descriptor;
        }

        public IMSessionModels getDefaultInstanceForType() {
            return IMSessionModels.getDefaultInstance();
        }

        /**
         * Builds the same way as buildPartial, then throws UninitializedMessageException if the
         * result reports itself uninitialized.
         */
        public IMSessionModels build() {
            IMSessionModels result = this.buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            } else {
                return result;
            }
        }

        /**
         * onBuilt marks the builder clean, so its next change notifies a parent builder again.
         */
        public IMSessionModels buildPartial() {
            IMSessionModels result = new IMSessionModels(this);
            this.buildPartialRepeatedFields(result);
            if (this.bitField0_ != 0) {
                this.buildPartial0(result);
            }

            this.onBuilt();
            return result;
        }

        /**
         * In list mode an owned list is wrapped unmodifiable and bit 1 is cleared, so the message
         * and the builder share it and the next builder edit copies it first. For example, add A,
         * add B, build, then add C leaves the message with [A, B] and the builder with [A, B, C].
         */
        private void buildPartialRepeatedFields(IMSessionModels result) {
            if (this.sessionsBuilder_ == null) {
                if ((this.bitField0_ & 1) != 0) {
                    this.sessions_ = Collections.unmodifiableList(this.sessions_);
                    this.bitField0_ &= -2;
                }

                result.sessions_ = this.sessions_;
            } else {
                // In field-builder mode the nested builders are turned into messages here.
                result.sessions_ = this.sessionsBuilder_.build();
            }

        }

        private void buildPartial0(IMSessionModels result) {
        }

        public IMSessionModels.Builder clone() {
            return (IMSessionModels.Builder)super.clone();
        }

        public IMSessionModels.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return (IMSessionModels.Builder)super.setField(field, value);
        }

        public IMSessionModels.Builder clearField(Descriptors.FieldDescriptor field) {
            return (IMSessionModels.Builder)super.clearField(field);
        }

        public IMSessionModels.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (IMSessionModels.Builder)super.clearOneof(oneof);
        }

        public IMSessionModels.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (IMSessionModels.Builder)super.setRepeatedField(field, index, value);
        }

        public IMSessionModels.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (IMSessionModels.Builder)super.addRepeatedField(field, value);
        }

        /**
         * Messages of this exact type take the typed path. Any other message falls back to
         * descriptor-based merging in the superclass.
         */
        public IMSessionModels.Builder mergeFrom(Message other) {
            if (other instanceof IMSessionModels) {
                return this.mergeFrom((IMSessionModels)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Repeated entries are appended, so merging [A] into a builder holding [B] gives [B, A].
         * When this builder's list is empty, other's list is adopted by reference with bit 1
         * cleared instead of being copied.
         */
        public IMSessionModels.Builder mergeFrom(IMSessionModels other) {
            if (other == IMSessionModels.getDefaultInstance()) {
                return this;
            } else {
                if (this.sessionsBuilder_ == null) {
                    if (!other.sessions_.isEmpty()) {
                        if (this.sessions_.isEmpty()) {
                            this.sessions_ = other.sessions_;
                            this.bitField0_ &= -2;
                        } else {
                            this.ensureSessionsIsMutable();
                            this.sessions_.addAll(other.sessions_);
                        }

                        this.onChanged();
                    }
                } else if (!other.sessions_.isEmpty()) {
                    // An empty field builder is dropped so the other list can be adopted without
                    // copying. It is recreated at once only when alwaysUseFieldBuilders is set.
                    if (this.sessionsBuilder_.isEmpty()) {
                        this.sessionsBuilder_.dispose();
                        this.sessionsBuilder_ = null;
                        this.sessions_ = other.sessions_;
                        this.bitField0_ &= -2;
                        this.sessionsBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? this.getSessionsFieldBuilder() : null;
                    } else {
                        this.sessionsBuilder_.addAllMessages(other.sessions_);
                    }
                }

                this.mergeUnknownFields(other.getUnknownFields());
                this.onChanged();
                return this;
            }
        }

        /**
         * Returns true without inspecting any session.
         */
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Reads tags until end of input (tag 0) or until parseUnknownField returns false, such as
         * at an end-group tag. Tag 10, which is field 1 with wire type 2, appends one session, and
         * any other tag is kept among the unknown fields. Entries accumulate, so two concatenated
         * encodings parse to the joined list.
         */
        public IMSessionModels.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            // A null registry is rejected before any input is read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            } else {
                try {
                    boolean done = false;

                    while(true) {
                        int tag;
                        while(!done) {
                            tag = input.readTag();
                            switch(tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    IMSessionModel m = (IMSessionModel)input.readMessage(IMSessionModel.parser(), extensionRegistry);
                                    if (this.sessionsBuilder_ == null) {
                                        this.ensureSessionsIsMutable();
                                        this.sessions_.add(m);
                                    } else {
                                        this.sessionsBuilder_.addMessage(m);
                                    }
                                    break;
                                default:
                                    if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                                        done = true;
                                    }
                            }
                        }

                        return this;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Rethrows the underlying IOException when the protobuf exception wraps one,
                    // and otherwise rethrows the protobuf exception itself.
                    throw e.unwrapIOException();
                } finally {
                    // Runs on failure too, so a parent builder is told about sessions already
                    // appended.
                    this.onChanged();
                }

            }
        }

        /**
         * Copy on write: the first edit copies the current list, shared or unmodifiable, into a
         * new ArrayList and sets bit 1, so later edits skip the copy.
         */
        private void ensureSessionsIsMutable() {
            if ((this.bitField0_ & 1) == 0) {
                this.sessions_ = new ArrayList<>(this.sessions_);
                this.bitField0_ |= 1;
            }

        }

        /**
         * In list mode this is a read-only view of the live list, so later builder edits show
         * through it.
         */
        public List<IMSessionModel> getSessionsList() {
            return this.sessionsBuilder_ == null ? Collections.unmodifiableList(this.sessions_) : this.sessionsBuilder_.getMessageList();
        }

        public int getSessionsCount() {
            return this.sessionsBuilder_ == null ? this.sessions_.size() : this.sessionsBuilder_.getCount();
        }

        public IMSessionModel getSessions(int index) {
            return this.sessionsBuilder_ == null ? this.sessions_.get(index) : this.sessionsBuilder_.getMessage(index);
        }

        /**
         * In list mode a null value throws NullPointerException, and the index must already exist,
         * as List.set requires.
         */
        public IMSessionModels.Builder setSessions(int index, IMSessionModel value) {
            if (this.sessionsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.ensureSessionsIsMutable();
                this.sessions_.set(index, value);
                this.onChanged();
            } else {
                this.sessionsBuilder_.setMessage(index, value);
            }

            return this;
        }

        /**
         * builderForValue is built right away, so later changes to it do not reach this list.
         */
        public IMSessionModels.Builder setSessions(int index, IMSessionModel.Builder builderForValue) {
            if (this.sessionsBuilder_ == null) {
                this.ensureSessionsIsMutable();
                this.sessions_.set(index, builderForValue.build());
                this.onChanged();
            } else {
                this.sessionsBuilder_.setMessage(index, builderForValue.build());
            }

            return this;
        }

        public IMSessionModels.Builder addSessions(IMSessionModel value) {
            if (this.sessionsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.ensureSessionsIsMutable();
                this.sessions_.add(value);
                this.onChanged();
            } else {
                this.sessionsBuilder_.addMessage(value);
            }

            return this;
        }

        public IMSessionModels.Builder addSessions(int index, IMSessionModel value) {
            if (this.sessionsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.ensureSessionsIsMutable();
                this.sessions_.add(index, value);
                this.onChanged();
            } else {
                this.sessionsBuilder_.addMessage(index, value);
            }

            return this;
        }

        public IMSessionModels.Builder addSessions(IMSessionModel.Builder builderForValue) {
            if (this.sessionsBuilder_ == null) {
                this.ensureSessionsIsMutable();
                this.sessions_.add(builderForValue.build());
                this.onChanged();
            } else {
                this.sessionsBuilder_.addMessage(builderForValue.build());
            }

            return this;
        }

        public IMSessionModels.Builder addSessions(int index, IMSessionModel.Builder builderForValue) {
            if (this.sessionsBuilder_ == null) {
                this.ensureSessionsIsMutable();
                this.sessions_.add(index, builderForValue.build());
                this.onChanged();
            } else {
                this.sessionsBuilder_.addMessage(index, builderForValue.build());
            }

            return this;
        }

        /**
         * Appends values in iteration order through AbstractMessageLite.Builder.addAll, after
         * making the list owned.
         */
        public IMSessionModels.Builder addAllSessions(Iterable<? extends IMSessionModel> values) {
            if (this.sessionsBuilder_ == null) {
                this.ensureSessionsIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.sessions_);
                this.onChanged();
            } else {
                this.sessionsBuilder_.addAllMessages(values);
            }

            return this;
        }

        /**
         * Replaces the list instead of clearing it, because the old list may be shared with a
         * built message.
         */
        public IMSessionModels.Builder clearSessions() {
            if (this.sessionsBuilder_ == null) {
                this.sessions_ = Collections.emptyList();
                this.bitField0_ &= -2;
                this.onChanged();
            } else {
                this.sessionsBuilder_.clear();
            }

            return this;
        }

        /**
         * Copies a shared list before removing, so a message built earlier keeps all its entries.
         */
        public IMSessionModels.Builder removeSessions(int index) {
            if (this.sessionsBuilder_ == null) {
                this.ensureSessionsIsMutable();
                this.sessions_.remove(index);
                this.onChanged();
            } else {
                this.sessionsBuilder_.remove(index);
            }

            return this;
        }

        /**
         * Switches the builder to field-builder mode for good and returns an editable nested
         * builder. Edits made through it appear in the next build.
         */
        public IMSessionModel.Builder getSessionsBuilder(int index) {
            return (IMSessionModel.Builder)this.getSessionsFieldBuilder().getBuilder(index);
        }

        public IMSessionModelOrBuilder getSessionsOrBuilder(int index) {
            return (IMSessionModelOrBuilder)(this.sessionsBuilder_ == null ? this.sessions_.get(index) : (IMSessionModelOrBuilder)this.sessionsBuilder_.getMessageOrBuilder(index));
        }

        public List<? extends IMSessionModelOrBuilder> getSessionsOrBuilderList() {
            return (List<? extends IMSessionModelOrBuilder>)(this.sessionsBuilder_ != null ? this.sessionsBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.sessions_));
        }

        /**
         * Appends an empty session and returns its builder, which also switches to field-builder
         * mode.
         */
        public IMSessionModel.Builder addSessionsBuilder() {
            return (IMSessionModel.Builder)this.getSessionsFieldBuilder().addBuilder(IMSessionModel.getDefaultInstance());
        }

        public IMSessionModel.Builder addSessionsBuilder(int index) {
            return (IMSessionModel.Builder)this.getSessionsFieldBuilder().addBuilder(index, IMSessionModel.getDefaultInstance());
        }

        public List<IMSessionModel.Builder> getSessionsBuilderList() {
            return this.getSessionsFieldBuilder().getBuilderList();
        }

        /**
         * Moves sessions_ into a new field builder, passing bit 1 as whether the list may be
         * changed in place. It then nulls sessions_, so every later access goes through the field
         * builder.
         */
        private RepeatedFieldBuilderV3<IMSessionModel, IMSessionModel.Builder, IMSessionModelOrBuilder> getSessionsFieldBuilder() {
            if (this.sessionsBuilder_ == null) {
                this.sessionsBuilder_ = new RepeatedFieldBuilderV3<>(this.sessions_, (this.bitField0_ & 1) != 0, this.getParentForChildren(), this.isClean());
                this.sessions_ = null;
            }

            return this.sessionsBuilder_;
        }

        public final IMSessionModels.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return (IMSessionModels.Builder)super.setUnknownFields(unknownFields);
        }

        public final IMSessionModels.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (IMSessionModels.Builder)super.mergeUnknownFields(unknownFields);
        }
    }
}
