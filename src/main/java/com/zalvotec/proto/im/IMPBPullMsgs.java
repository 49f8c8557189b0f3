/*
 * Holds a protobuf message with two fields: a chat-type enum kept as its raw number (field 1) and
 * a repeated list of strings (field 2). The message class is immutable and is paired with a
 * mutable Builder. Parsing runs through PARSER, which feeds a fresh Builder's
 * mergeFrom(CodedInputStream) loop, and buildPartial then turns the builder state into a new
 * message; writeTo and getSerializedSize go the other way. The Builder tracks two bits in
 * bitField0_: 0x1 once the chat type is set, and 0x2 while it owns a private mutable copy of the
 * string list. Built messages and builders can hold the same list object, so the builder copies
 * the list before its next edit.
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
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.Message;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Parser;

public final class IMPBPullMsgs extends
        GeneratedMessageV3 implements
        IMPBPullMsgsOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * Called only from buildPartial, which fills msgs_ right after; chatType_ starts at 0 and
     * stays 0 unless buildPartial0 copies a value that was set.
     */
    private IMPBPullMsgs(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.chatType_ = 0;
        this.memoizedIsInitialized = (byte) -1;
    }

    /**
     * Single shared empty message created in the static block; toBuilder and the typed mergeFrom
     * compare against this exact object by reference.
     */
    private static final IMPBPullMsgs DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new IMPBPullMsgs();
    }

    public static final int CHATTYPE_FIELD_NUMBER = 1;

    /**
     * Reads into a new Builder and returns buildPartial with no initialization check; on any
     * failure the thrown exception carries whatever was parsed so far as the unfinished message.
     */
    private static final Parser<IMPBPullMsgs> PARSER =
            new AbstractParser<IMPBPullMsgs>() {
                @java.lang.Override
                public IMPBPullMsgs parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    Builder builder = newBuilder();
                    try {
                        builder.mergeFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                      throw e.setUnfinishedMessage(builder.buildPartial());
                    } catch (UninitializedMessageException e) {
                      // UninitializedMessageException is converted so callers of the parser only
                      // ever see InvalidProtocolBufferException.
                      throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                    } catch (IOException e) {
                      throw new InvalidProtocolBufferException(e)
                          .setUnfinishedMessage(builder.buildPartial());
                    }
                    return builder.buildPartial();
                }
            };

    /**
     * Raw enum number as read or set, so it can be a number IMPBChatType does not define; 0 is the
     * value a fresh message starts with.
     */
    private int chatType_;

    /**
     * This class never edits the list it holds: it is the shared EMPTY list, a builder's
     * unmodifiable view, or another message's list adopted by the Builder's typed mergeFrom.
     */
    private LazyStringList msgs_;

    /**
     * Cache for isInitialized: -1 means not yet computed, 1 true, 0 false.
     */
    private byte memoizedIsInitialized;

    /**
     * Builds the empty default instance and the fresh instances returned by newInstance.
     */
    private IMPBPullMsgs() {
        this.memoizedIsInitialized = (byte) -1;
        this.chatType_ = 0;
        this.msgs_ = LazyStringArrayList.EMPTY;
    }

    public static Parser<IMPBPullMsgs> parser() {
        return PARSER;
    }

    public static IMPBPullMsgs getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        // Goes through toBuilder, so the default instance gives a blank Builder with no merge
        // step.
        return DEFAULT_INSTANCE.toBuilder();
    }

    @java.lang.Override
    public Parser<IMPBPullMsgs>
        getParserForType() {
        return PARSER;
    }

    /**
     * Each parseFrom overload hands off to PARSER; the buffer, ByteString and array forms report
     * bad data as InvalidProtocolBufferException, while the stream forms use parseWithIOException
     * so raw I/O failures surface as IOException.
     */
    public static IMPBPullMsgs parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static IMPBPullMsgs parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static IMPBPullMsgs parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static IMPBPullMsgs parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static IMPBPullMsgs parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static IMPBPullMsgs parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static IMPBPullMsgs parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static IMPBPullMsgs parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Delimited variants first read a varint length prefix and parse only that many bytes, so
     * several messages can follow one another on a single stream.
     */
    public static IMPBPullMsgs parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static IMPBPullMsgs parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static IMPBPullMsgs parseFrom(CodedInputStream input)
            throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }

    public static IMPBPullMsgs parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Returns a blank Builder merged with prototype through the typed mergeFrom, so prototype's
     * non-zero chat type and its strings are carried over.
     */
    public static Builder newBuilder(IMPBPullMsgs prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final Descriptors.Descriptor
        getDescriptor() {
        // The descriptor comes from the IMPB holder class; reflective calls such as setField
        // resolve fields through it.
        return IMPB.internal_static_com_zalvotec_proto_im_IMPBPullMsgs_descriptor;
    }

    /**
     * Creates a Builder tied to a parent builder so the parent hears about this builder's changes;
     * this is used when the message is nested inside another builder.
     */
    @java.lang.Override
    public Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    @java.lang.Override
    public GeneratedMessageV3
            .FieldAccessorTable internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the reflective accessors to these two classes on
        // first use and returns the same table afterwards.
        return IMPB.internal_static_com_zalvotec_proto_im_IMPBPullMsgs_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        IMPBPullMsgs.class, IMPBPullMsgs.Builder.class);
    }

    @java.lang.Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so it skips mergeFrom.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @java.lang.Override
    public IMPBPullMsgs getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            IMPBPullMsgsOrBuilder {
        /**
         * Bit 0x1 means the chat type was set; bit 0x2 means msgs_ is this builder's own mutable
         * list and may be edited in place.
         */
        private int bitField0_;

        private int chatType_ = 0;

        /**
         * Starts as the shared immutable EMPTY list; every edit goes through ensureMsgsIsMutable
         * first.
         */
        private LazyStringList msgs_ = LazyStringArrayList.EMPTY;

        // Construct using com.zalvotec.proto.im.IMPBPullMsgs.newBuilder()
        private Builder() {
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
        }

        /**
         * Copy-on-write: while bit 0x2 is clear, msgs_ may be EMPTY or a list shared with a
         * message, so it is copied into a new LazyStringArrayList before the first edit. Later
         * edits reuse that copy until buildPartial or clearMsgs clears the bit.
         */
        private void ensureMsgsIsMutable() {
            if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                msgs_ = new LazyStringArrayList(msgs_);
                bitField0_ |= 0x00000002;
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return IMPB.internal_static_com_zalvotec_proto_im_IMPBPullMsgs_descriptor;
        }

        @java.lang.Override
        public GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
            return IMPB.internal_static_com_zalvotec_proto_im_IMPBPullMsgs_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            IMPBPullMsgs.class, IMPBPullMsgs.Builder.class);
        }

        @java.lang.Override
        public final boolean isInitialized() {
            // There are no required fields, so every builder state counts as initialized.
            return true;
        }

        @java.lang.Override
        public Builder clear() {
            // Both ownership bits are reset, and msgs_ goes back to the shared EMPTY list rather
            // than being emptied in place, because a built message may still hold the old list.
            super.clear();
            bitField0_ = 0;
            chatType_ = 0;
            msgs_ = LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000002);
            return this;
        }

        @java.lang.Override
        public Descriptors.Descriptor
            getDescriptorForType() {
            return IMPB.internal_static_com_zalvotec_proto_im_IMPBPullMsgs_descriptor;
        }

        @java.lang.Override
        public IMPBPullMsgs getDefaultInstanceForType() {
            return IMPBPullMsgs.getDefaultInstance();
        }

        @java.lang.Override
        public IMPBPullMsgs build() {
            // The message's isInitialized can only end true here, so build never throws for this
            // type and returns the same kind of result as buildPartial.
            IMPBPullMsgs result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @java.lang.Override
        public IMPBPullMsgs buildPartial() {
            IMPBPullMsgs result = new IMPBPullMsgs(this);
            // Read before buildPartialRepeatedFields clears bit 0x2; when both bits are clear,
            // nothing besides the list needs copying.
            int from_bitField0_ = bitField0_;
            buildPartialRepeatedFields(result);
            if (from_bitField0_ != 0) {
                buildPartial0(result);
            }
            onBuilt();
            return result;
        }

        private void buildPartialRepeatedFields(
                IMPBPullMsgs result) {
            // Freezes an owned list into an unmodifiable view and drops ownership, so the message
            // and the builder share it and the builder's next edit makes a fresh copy. For
            // example, addMsgs("a"), then buildPartial, then addMsgs("b") leaves the built message
            // with ["a"] and the builder with ["a","b"].
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                msgs_ = msgs_.getUnmodifiableView();
                bitField0_ = (bitField0_ & ~0x00000002);
            }
            result.msgs_ = msgs_;
        }

        private void buildPartial0(IMPBPullMsgs result) {
            int from_bitField0_ = bitField0_;
            // The chat type is copied only when it was set; otherwise the constructor's 0 stays.
            if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
              result.chatType_ = chatType_;
            }
        }

        @java.lang.Override
        public Builder clone() {
            return super.clone();
        }

        @java.lang.Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }

        @java.lang.Override
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @java.lang.Override
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @java.lang.Override
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @java.lang.Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        @java.lang.Override
        public Builder mergeFrom(Message other) {
            // Messages of the same type take the typed field-by-field path; any other Message
            // falls back to the reflective merge in the superclass.
            if (other instanceof IMPBPullMsgs) {
                return mergeFrom((IMPBPullMsgs)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(IMPBPullMsgs other) {
            // Merging the default instance changes nothing, so this returns early without calling
            // onChanged.
            if (other == IMPBPullMsgs.getDefaultInstance()) return this;
            // A chat type of 0 in other counts as unset and does not overwrite this builder's
            // value.
            if (other.chatType_ != 0) {
                setChatTypeValue(other.getChatTypeValue());
            }
            if (!other.msgs_.isEmpty()) {
                // An empty builder list adopts other's list by reference and clears bit 0x2, so
                // the next edit copies it instead of changing other. Otherwise other's strings are
                // appended after the existing ones: ["a"] merged with ["b","c"] gives
                // ["a","b","c"].
                if (msgs_.isEmpty()) {
                    msgs_ = other.msgs_;
                    bitField0_ = (bitField0_ & ~0x00000002);
                } else {
                    ensureMsgsIsMutable();
                    msgs_.addAll(other.msgs_);
                }
                onChanged();
            }
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @java.lang.Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // Throws NullPointerException for a null extensionRegistry before any input is read.
            extensionRegistry.getClass();
            try {
                boolean done = false;
                while (!done) {
                    // Each tag is fieldNumber << 3 | wireType, so 8 is field 1 as a varint and 18
                    // is field 2 length-delimited; 0 means the input has ended.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            // Undefined enum numbers are kept as read, and if field 1 appears more
                            // than once the last value wins.
                            chatType_ = input.readEnum();
                            bitField0_ |= 0x00000001;
                            break;
                        } // case 8
                        case 18: {
                            // Bytes that are not valid UTF-8 fail with
                            // InvalidProtocolBufferException; each tag-18 entry appends one
                            // string, in wire order.
                            String s = input.readStringRequireUtf8();
                            ensureMsgsIsMutable();
                            msgs_.add(s);
                            break;
                        } // case 18
                        default: {
                            // Any other field is kept in the unknown-field set so writeTo emits it
                            // again; a false result signals an end-group tag, which ends this
                            // message.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (InvalidProtocolBufferException e) {
                // unwrapIOException rethrows the underlying IOException when the parse error
                // wrapped one.
                throw e.unwrapIOException();
            } finally {
                // Runs even on failure, so a parent builder is notified of the fields merged
                // before the error.
                onChanged();
            } // finally
            return this;
        }

        @java.lang.Override
        public int getChatTypeValue() {
            return chatType_;
        }

        /**
         * Stores any int, including numbers IMPBChatType does not define.
         */
        public Builder setChatTypeValue(int value) {
            chatType_ = value;
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        @java.lang.Override
        public IMPBChatType getChatType() {
            // forNumber returns null for numbers outside the enum, so such values read as
            // UNRECOGNIZED while getChatTypeValue still returns the raw number.
            IMPBChatType result = IMPBChatType.forNumber(chatType_);
            return result == null ? IMPBChatType.UNRECOGNIZED : result;
        }

        public Builder setChatType(IMPBChatType value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            chatType_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * Resets the field to 0, the value the typed mergeFrom treats as unset.
         */
        public Builder clearChatType() {
            bitField0_ = (bitField0_ & ~0x00000001);
            chatType_ = 0;
            onChanged();
            return this;
        }

        @java.lang.Override
        public ProtocolStringList
                getMsgsList() {
            // Hands out a read-only view, so callers must change the list through the add and set
            // methods, which keep the copy-on-write bit correct.
            return msgs_.getUnmodifiableView();
        }

        @java.lang.Override
        public int getMsgsCount() {
            return msgs_.size();
        }

        @java.lang.Override
        public String getMsgs(int index) {
            return msgs_.get(index);
        }

        @java.lang.Override
        public ByteString
                getMsgsBytes(int index) {
            return msgs_.getByteString(index);
        }

        /**
         * index must be within 0 to count-1, or the list throws IndexOutOfBoundsException; null is
         * rejected before the copy is made.
         */
        public Builder setMsgs(
                int index, String value) {
            if (value == null) {
            throw new NullPointerException();
          }
            ensureMsgsIsMutable();
            msgs_.set(index, value);
            onChanged();
            return this;
        }

        public Builder addMsgs(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureMsgsIsMutable();
            msgs_.add(value);
            onChanged();
            return this;
        }

        public Builder addAllMsgs(
                Iterable<String> values) {
            ensureMsgsIsMutable();
            com.google.protobuf.AbstractMessageLite.Builder.addAll(
                    values, msgs_);
            onChanged();
            return this;
        }

        /**
         * Swaps in the shared EMPTY list instead of clearing in place, since the current list may
         * be shared with a built message.
         */
        public Builder clearMsgs() {
            msgs_ = LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000002);
            onChanged();
            return this;
        }

        public Builder addMsgsBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Throws IllegalArgumentException for bytes that are not valid UTF-8, before the list
            // is touched.
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            ensureMsgsIsMutable();
            msgs_.add(value);
            onChanged();
            return this;
        }

        @java.lang.Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }

    @java.lang.Override
    public int getChatTypeValue() {
        return chatType_;
    }

    @java.lang.Override
    public IMPBChatType getChatType() {
        IMPBChatType result = IMPBChatType.forNumber(chatType_);
        return result == null ? IMPBChatType.UNRECOGNIZED : result;
    }

    public static final int MSGS_FIELD_NUMBER = 2;

    @java.lang.Override
    public ProtocolStringList
            getMsgsList() {
        // Returned directly, with no wrapping; see the rule on msgs_.
        return msgs_;
    }

    @java.lang.Override
    public int getMsgsCount() {
        return msgs_.size();
    }

    @java.lang.Override
    public String getMsgs(int index) {
        return msgs_.get(index);
    }

    @java.lang.Override
    public ByteString
            getMsgsBytes(int index) {
        return msgs_.getByteString(index);
    }

    @java.lang.Override
    public final boolean isInitialized() {
        // Memoized, and with no required fields the check can only end true.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Field 1 is left out when it equals the ChatTypeNone number; getSerializedSize applies
        // the same test.
        if (chatType_ != IMPBChatType.ChatTypeNone
                .getNumber()) {
          output.writeEnum(1, chatType_);
        }
        // Each string is written as its own tag-2 entry in list order; getRaw hands over whichever
        // String or ByteString form is stored, avoiding a conversion.
        for (int i = 0; i < msgs_.size(); i++) {
            GeneratedMessageV3.writeString(output, 2, msgs_.getRaw(i));
        }
        // Unknown fields kept from parsing are written last.
        getUnknownFields().writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
        // memoizedSize is -1 until first computed; the message is immutable, so the cached size
        // stays valid.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (chatType_ != IMPBChatType.ChatTypeNone
                .getNumber()) {
            // Counts the tag byte plus the varint of the number, so a number from 0 to 127 costs 2
            // bytes and a negative one costs 11.
            size += CodedOutputStream
                    .computeEnumSize(1, chatType_);
        }
        {
            // Each string costs its varint length prefix plus its UTF-8 bytes, so ["hi","abc"]
            // gives (1+2)+(1+3)=7, and the two tag bytes added below make 9.
            int dataSize = 0;
            for (int i = 0; i < msgs_.size(); i++) {
                dataSize += computeStringSizeNoTag(msgs_.getRaw(i));
            }
            size += dataSize;
            // one tag byte per repeated entry
            size += getMsgsList().size();
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @java.lang.Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    @java.lang.Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IMPBPullMsgs)) {
            return super.equals(obj);
        }
        IMPBPullMsgs other = (IMPBPullMsgs) obj;

        // Compares raw numbers, so two different undefined chat-type values are unequal even
        // though both read as UNRECOGNIZED.
        if (chatType_ != other.chatType_) return false;
        if (!getMsgsList()
                .equals(other.getMsgsList())) return false;
        if (!getUnknownFields().equals(other.getUnknownFields()))
            return false;
        return true;
    }

    @java.lang.Override
    public int hashCode() {
        // 0 doubles as "not yet computed", so a hash that happens to be 0 is recomputed on each
        // call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        // The chat type is always mixed in, but the list only when it is non-empty; equal messages
        // still hash alike because equals compares the same fields.
        hash = (37 * hash) + CHATTYPE_FIELD_NUMBER;
        hash = (53 * hash) + chatType_;
        if (getMsgsCount() > 0) {
            hash = (37 * hash) + MSGS_FIELD_NUMBER;
            hash = (53 * hash) + getMsgsList().hashCode();
        }
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @java.lang.Override
    public Object newInstance(
            GeneratedMessageV3.UnusedPrivateParameter unused) {
        // Returns a new empty message rather than the shared default instance.
        return new IMPBPullMsgs();
    }

    @java.lang.Override
    public Builder newBuilderForType() {
      // Same as newBuilder(): a blank Builder with no parent.
      return newBuilder();
    }
}
